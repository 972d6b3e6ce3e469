/*
 * Extends the Transaccion mapping with the extra keys of one transaction's detail, such as
 * ext_extras, tarjeta, cuotas and sub1_resultado. It also holds four nested arrays whose elements
 * Jackson binds to Pago, Liquidacion, Observacion and Anulacion objects. The lists carry no
 * annotation, so they bind by the JSON keys pagos, transferencias, observaciones and anulaciones.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.numeric.Numeric;

import java.util.List;

public class DetalleTransaccion extends Transaccion {

	@JsonProperty("ext_extras")
	private String informacionAdicional;
	
	@JsonProperty("ext_correo_electronico")
	private String emailComprador;
	
	@JsonProperty("tarjeta")
	private String marcaTarjeta;
	
	@JsonProperty("cuotas")
	private Numeric nroCuotas;
	
	@JsonProperty("sub1_resultado")
	private String codigoResultadoPago;
	
	@JsonProperty("sub1_resultado_extendido")
	private String detalleResultadoPago;
	
	/**
	 * The setters store the list reference they are given and the getters return that same
	 * reference; a key absent from the JSON leaves its field null rather than an empty list.
	 */
	private List<Pago> pagos;
	private List<Liquidacion> transferencias;
	private List<Observacion> observaciones;
	private List<Anulacion> anulaciones;
	
	public DetalleTransaccion() {
		
	}
	
	public String getEmailComprador() {
		return emailComprador;
	}

	public String getMarcaTarjeta() {
		return marcaTarjeta;
	}

	public Numeric getNroCuotas() {
		return nroCuotas;
	}

	public String getCodigoResultadoPago() {
		return codigoResultadoPago;
	}

	public String getDetalleResultadoPago() {
		return detalleResultadoPago;
	}

	public void setEmailComprador(String emailComprador) {
		this.emailComprador = emailComprador;
	}

	public void setMarcaTarjeta(String marcaTarjeta) {
		this.marcaTarjeta = marcaTarjeta;
	}

	/**
	 * Null or blank text is ignored, so the field keeps its prior value (null on a fresh object);
	 * for " " the trimmed length is 0 and no Numeric is built.
	 */
	public void setNroCuotas(String nroCuotas) {
		if (nroCuotas != null && nroCuotas.trim().length()>0) {
    		this.nroCuotas = new Numeric (nroCuotas);
    	}
	}

	public void setCodigoResultadoPago(String codigoResultadoPago) {
		this.codigoResultadoPago = codigoResultadoPago;
	}

	public void setDetalleResultadoPago(String detalleResultadoPago) {
		this.detalleResultadoPago = detalleResultadoPago;
	}

	/**
	 * Setter for the ext_extras key; Jackson links it to the annotated field through the shared
	 * name informacionAdicional.
	 */
	public void setInformacionAdicional(String informacionAdicional) {
		this.informacionAdicional = informacionAdicional;
	}

	public List<Pago> getPagos() {
		return pagos;
	}

	public List<Liquidacion> getTransferencias() {
		return transferencias;
	}

	public List<Observacion> getObservaciones() {
		return observaciones;
	}

	public List<Anulacion> getAnulaciones() {
		return anulaciones;
	}

	public void setPagos(List<Pago> pagos) {
		this.pagos = pagos;
	}

	public void setTransferencias(List<Liquidacion> transferencias) {
		this.transferencias = transferencias;
	}

	public void setObservaciones(List<Observacion> observaciones) {
		this.observaciones = observaciones;
	}

	public void setAnulaciones(List<Anulacion> anulaciones) {
		this.anulaciones = anulaciones;
	}

	public String getInformacionAdicional() {
		return informacionAdicional;
	}
		
	

}
