/*
 * Maps one element of the pagos list in DetalleTransaccion, with keys ending in _pago, onto typed
 * fields through its String setters. The amounts (importe, comision, comision_iva) become
 * MoneyUnit, the card, ticket and lote numbers become Numeric, and fecha_pago becomes a DateUnit.
 * autorizacion_pago, medio_pago and the holder name stay text.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.money.MoneyUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;

import java.io.Serializable;
import java.text.ParseException;

public class Pago implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@JsonProperty("fecha_pago")
	private DateUnit fecha;
	
	@JsonProperty("importe_pago")
	private MoneyUnit importe;
	
	@JsonProperty("medio_pago")
	private String medio;
	
	@JsonProperty("comision_pago")
	private MoneyUnit comision;
	
	@JsonProperty("comision_iva_pago")
	private MoneyUnit comisionIva;
	
	@JsonProperty("nro_tarjeta_pago")
	private Numeric nroTarjeta;
	
	/**
	 * Kept as a String, whereas Anulacion stores its autorizacion_anulacion as Numeric.
	 */
	@JsonProperty("autorizacion_pago")
	private String codigoAutorizacion;
	
	@JsonProperty("ticket_pago")
	private Numeric numeroTicket;
	
	@JsonProperty("lote_pago")
	private Numeric numeroLote;
	
	@JsonProperty("tarjeta_titular_pago")
	private String nombreTitularTarjeta;

	public Pago() {
		
	}
		
	public Numeric getNroTarjeta() {
		return nroTarjeta;
	}



	public String getCodigoAutorizacion() {
		return codigoAutorizacion;
	}



	public Numeric getNumeroTicket() {
		return numeroTicket;
	}



	public Numeric getNumeroLote() {
		return numeroLote;
	}



	public String getNombreTitularTarjeta() {
		return nombreTitularTarjeta;
	}


	/**
	 * The three Numeric setters in this class skip null and whitespace-only text and leave the
	 * field as it was (null on a fresh object), so a blank card, ticket or lote number never
	 * reaches the Numeric constructor.
	 */
	public void setNroTarjeta(String nroTarjeta) {
		if (nroTarjeta != null && nroTarjeta.trim().length()>0) {
    		this.nroTarjeta = new Numeric (nroTarjeta);
    	}
	}



	public void setCodigoAutorizacion(String codigoAutorizacion) {
		this.codigoAutorizacion = codigoAutorizacion;
	}



	public void setNumeroTicket(String numeroTicket) {
		if (numeroTicket != null && numeroTicket.trim().length()>0) {
    		this.numeroTicket = new Numeric(numeroTicket);
    	}
	}



	public void setNumeroLote(String numeroLote) {
		if (numeroLote != null && numeroLote.trim().length()>0) {
    		this.numeroLote = new Numeric (numeroLote);
    	}
	}



	public void setNombreTitularTarjeta(String nombreTitularTarjeta) {
		this.nombreTitularTarjeta = nombreTitularTarjeta;
	}



	public DateUnit getFecha() {
		return fecha;
	}

	public MoneyUnit getImporte() {
		return importe;
	}

	public String getMedio() {
		return medio;
	}

	public MoneyUnit getComision() {
		return comision;
	}

	public MoneyUnit getComisionIva() {
		return comisionIva;
	}
	
	/**
	 * Null or whitespace-only text yields a null date; anything else is parsed as yyyy-MM-dd by
	 * DateUnit.
	 */
	public void setFecha(String fechaPago) throws ParseException {
		if (fechaPago== null || fechaPago.trim().length()==0) this.fecha = null;
		else this.fecha = new DateUnit(fechaPago,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}

	/**
	 * The MoneyUnit setters have no blank check: every value, including null or empty text, is
	 * handed to MoneyUnit unchanged.
	 */
	public void setImporte(String importe) {
		this.importe = new MoneyUnit(importe);
	}

	public void setMedio(String medio) {
		this.medio = medio;
	}

	public void setComision(String comision) {
		this.comision = new MoneyUnit(comision);
	}

	public void setComisionIva(String comisionIva) {
		this.comisionIva = new MoneyUnit(comisionIva);
	}
	
}
