/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.domain.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Fecha con el formato en que se la escribe.
 */
public class DateUnit {

	/**
	 * la fecha
	 */
	private final Date fecha;

	/**
	 * el formato de la fecha
	 */
	private final DateFormat formato;

	/**
	 * constructor
	 * @param fecha la fecha como texto
	 * @param formato el formato del texto
	 * @throws ParseException si el texto no es una fecha en ese formato
	 */
	public DateUnit(String fecha, DateFormat formato) throws ParseException {
		this.fecha = formato.parse(fecha);
		this.formato = formato;
	}

	/**
	 * devuelve la fecha en su formato (CXF la pone en la query)
	 */
	@Override
	public String toString() {
		return formato.format(fecha);
	}
}
