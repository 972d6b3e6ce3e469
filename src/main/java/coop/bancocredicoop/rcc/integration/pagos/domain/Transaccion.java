/*
 * Maps the summary fields of one transaction from RCC Pagos JSON and is the base that
 * DetalleTransaccion extends with detail-only keys. Fields with @JsonProperty bind to snake_case
 * keys, while fecha, importe, estado and servicio bind by their own names. Jackson feeds each
 * value as text through the setters, which build Numeric, MoneyUnit and DateUnit objects.
 */
package coop.bancocredicoop.rcc.integration.pagos.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.money.MoneyUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;

import java.io.Serializable;
import java.text.ParseException;

public class Transaccion implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@JsonProperty("id_transaccion")
	private Numeric idTransaccion;
	
	/**
	 * Bound by the plain keys fecha and importe, separate from the fecha_pago and importe_pago
	 * pair below.
	 */
	private DateUnit fecha;
	
	private MoneyUnit importe;
	
	
	@JsonProperty("fecha_pago")
	private DateUnit fechaPago;
	
	@JsonProperty("importe_pago")
	private MoneyUnit importePago;
	
	
	@JsonProperty("fecha_liquidacion")
	private DateUnit fechaLiquidacion;

	@JsonProperty("ext_orden")
	private Numeric extOrden;
	
	@JsonProperty("ext_nombre")
	private String extNombre;
	
	@JsonProperty("ext_usuario")
	private String extUsuario;
	
	@JsonProperty("medio_pago")
	private String medioPago;
	
	private String estado;
	
	private String servicio;
	
	public Transaccion() {
		
	}
	
	
	public DateUnit getFecha() {
		return fecha;
	}

	public MoneyUnit getImporte() {
		return importe;
	}

	public DateUnit getFechaPago() {
		return fechaPago;
	}

	public MoneyUnit getImportePago() {
		return importePago;
	}

	public Numeric getExtOrden() {
		return extOrden;
	}

	public Numeric getIdTransaccion() {
		return idTransaccion;
	}
	
	/**
	 * There is no blank check here: each id text is passed to Numeric as it is.
	 */
	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = new Numeric(idTransaccion);
	}

	/**
	 * Unlike setFechaPago and setFechaLiquidacion, this setter has no blank check. Any value, null
	 * or empty included, goes straight to DateUnit with the yyyy-MM-dd pattern, and a
	 * ParseException it raises leaves the setter.
	 */
	public void setFecha(String fecha) throws ParseException {
		this.fecha = new DateUnit (fecha,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}

	public void setImporte(String importe) {
		 this.importe = new MoneyUnit(importe);
	}

	/**
	 * Null or whitespace-only text, for example "" or "   ", leaves fechaPago null; other text is
	 * parsed as yyyy-MM-dd.
	 */
	public void setFechaPago(String fechaPago) throws ParseException {
		if (fechaPago== null || fechaPago.trim().length()==0) this.fechaPago = null;
		else this.fechaPago = new DateUnit(fechaPago,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}

	public void setImportePago(String importePago) {
		this.importePago = new MoneyUnit(importePago);
	}

	public void setExtOrden(String extOrden) {
		this.extOrden = new Numeric(extOrden);
	}

	public String getMedioPago() {
		return medioPago;
	}

	public String getServicio() {
		return servicio;
	}


	public DateUnit getFechaLiquidacion() {
		return fechaLiquidacion;
	}


	public String getExtNombre() {
		return extNombre;
	}


	public String getExtUsuario() {
		return extUsuario;
	}


	public String getEstado() {
		return estado;
	}


	public void setServicio(String servicio) {
		this.servicio = servicio;
	}


	public void setMedioPago(String medioPago) {
		this.medioPago = medioPago;
	}


	/**
	 * Same blank rule as setFechaPago, applied to the fecha_liquidacion key.
	 */
	public void setFechaLiquidacion(String fechaLiquidacion) throws ParseException {
		if (fechaLiquidacion== null || fechaLiquidacion.trim().length()==0) this.fechaLiquidacion = null;
		else this.fechaLiquidacion = new DateUnit(fechaLiquidacion,DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}


	public void setExtNombre(String extNombre) {
		this.extNombre = extNombre;
	}


	public void setExtUsuario(String extUsuario) {
		this.extUsuario = extUsuario;
	}


	public void setEstado(String estado) {
		this.estado = estado;
	}
	
}
