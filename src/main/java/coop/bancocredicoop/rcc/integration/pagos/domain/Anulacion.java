/*
 * Maps a JSON object whose keys end in _anulacion onto typed fields. Jackson pairs each annotated
 * field with its same-named getter and setter, so incoming text passes through the setters below,
 * which turn it into DateUnit, MoneyUnit or Numeric values while medio stays plain text.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.money.MoneyUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;

import java.io.Serializable;
import java.text.ParseException;

public class Anulacion implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@JsonProperty("fecha_anulacion")
	private DateUnit fecha;
	
	@JsonProperty("medio_anulacion")
	private String medio;
	
	@JsonProperty("importe_anulacion")
	private MoneyUnit importe;
	
	@JsonProperty("autorizacion_anulacion")
	private Numeric nroAutorizacion;
	
	@JsonProperty("ticket_anulacion")
	private Numeric ticket;
	
	@JsonProperty("lote_anulacion")
	private Numeric lote;	
		
	public Anulacion() {
		
	}
	
	public String getMedio() {
		return medio;
	}
	public MoneyUnit getImporte() {
		return importe;
	}
	public Numeric getNroAutorizacion() {
		return nroAutorizacion;
	}
	public Numeric getTicket() {
		return ticket;
	}
	public Numeric getLote() {
		return lote;
	}
	public void setMedio(String medio) {
		this.medio = medio;
	}
	/**
	 * Every value, blank or null included, is passed straight to MoneyUnit; only the date setter
	 * treats blank text specially.
	 */
	public void setImporte(String importe) {
		this.importe = new MoneyUnit(importe);
	}
	public void setNroAutorizacion(String nroAutorizacion) {
		this.nroAutorizacion = new Numeric(nroAutorizacion);
	}
	public void setTicket(String ticket) {
		this.ticket = new Numeric(ticket);
	}
	public void setLote(String lote) {
		this.lote = new Numeric(lote);
	}
	public DateUnit getFecha() {
		return fecha;
	}
	/**
	 * Null, empty or whitespace-only text (for example "  ", whose trimmed length is 0) sets the
	 * date to null; any other text is parsed by DateUnit with the yyyy-MM-dd pattern, and a
	 * ParseException it raises leaves this setter.
	 */
	public void setFecha(String fecha) throws ParseException {
		if (fecha== null || fecha.trim().length()==0) this.fecha = null;
		else this.fecha = new DateUnit(fecha,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}
}
