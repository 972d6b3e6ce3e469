/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.domain.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Fabrica de formatos de fecha.
 */
public final class DateTimeFormat {

	/**
	 * no se instancia
	 */
	private DateTimeFormat() {
	}

	/**
	 * crea un formato de fecha
	 * @param pattern el patron, como "yyyy-MM-dd"
	 * @return el formato
	 */
	public static DateFormat createFormatter(String pattern) {
		return new SimpleDateFormat(pattern);
	}
}
