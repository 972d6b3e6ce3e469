/*
 * Maps one element of the transferencias list in DetalleTransaccion, with keys ending in
 * _liquidacion, onto typed fields. Text arrives through the setters, which build DateUnit and
 * Numeric values, while medio and cuenta stay plain strings.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;

import java.io.Serializable;
import java.text.ParseException;

public class Liquidacion implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@JsonProperty("fecha_liquidacion")
	private DateUnit fecha;
	
	@JsonProperty("medio_liquidacion")
	private String medio;
	
	@JsonProperty("cuenta_tipo_liquidacion")
	private String cuenta;
	
	@JsonProperty("cuenta_filial_liquidacion")
	private Numeric filial;
	
	@JsonProperty("cuenta_nro_liquidacion")
	private Numeric numero;
	
	public Liquidacion() {
		
	}
	
	/**
	 * Same rule as the other date setters: null or whitespace-only text gives a null date, and
	 * other text is parsed as yyyy-MM-dd.
	 */
	public void setFecha(String fechaLiquidacion) throws ParseException {
		if (fechaLiquidacion== null || fechaLiquidacion.trim().length()==0) this.fecha = null;
		else this.fecha = new DateUnit(fechaLiquidacion,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}

	public DateUnit getFecha() {
		return fecha;
	}
	
	public String getMedio() {
		return medio;
	}
	public String getCuenta() {
		return cuenta;
	}
	public Numeric getFilial() {
		return filial;
	}
	
	public Numeric getNumero() {
		return numero;
	}

	public void setMedio(String medioLiquidacion) {
		this.medio = medioLiquidacion;
		
	}

	public void setCuenta(String cuentaLiquidacion) {
		this.cuenta = cuentaLiquidacion;	
	}

	/**
	 * There is no blank check here, unlike the guarded Numeric setters in Pago, so every value,
	 * null included, reaches the Numeric constructor.
	 */
	public void setFilial(String filialLiquidacion) {
		this.filial = new Numeric(filialLiquidacion);
	}

	public void setNumero(String nroLiquidacion) {
		this.numero = new Numeric(nroLiquidacion);
	}
		

}
