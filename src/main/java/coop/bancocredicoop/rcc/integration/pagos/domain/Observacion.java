/*
 * Maps one entry of the observaciones array in DetalleTransaccion: fecha_observacion becomes a
 * DateUnit, while medio_observacion and the observaciones text (held in detalle) stay strings.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;

import java.io.Serializable;
import java.text.ParseException;

public class Observacion implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@JsonProperty("fecha_observacion")
	private DateUnit fecha;
	
	@JsonProperty("medio_observacion")
	private String medio;
	
	@JsonProperty("observaciones")
	private String detalle;
	
	public Observacion() {
		
	}
	
	public DateUnit getFecha() {
		return fecha;
	}
	/**
	 * Null or whitespace-only text clears the date; other text goes to DateUnit with the
	 * yyyy-MM-dd pattern.
	 */
	public void setFecha(String fecha) throws ParseException {
		if (fecha== null || fecha.trim().length()==0) this.fecha = null;
		else this.fecha = new DateUnit(fecha,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}
	public String getMedio() {
		return medio;
	}
	public String getDetalle() {
		return detalle;
	}
	public void setMedio(String medio) {
		this.medio = medio;
	}
	public void setDetalle(String detalle) {
		this.detalle = detalle;
	}
}
