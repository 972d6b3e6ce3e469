/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.domain.numeric;

import java.math.BigInteger;

/**
 * Numero entero.
 */
public class Numeric {

	/**
	 * el valor
	 */
	private final BigInteger valor;

	/**
	 * constructor
	 * @param valor el numero como texto
	 * @throws NumberFormatException si el texto no es un numero entero
	 */
	public Numeric(String valor) {
		this.valor = new BigInteger(valor.trim());
	}

	/**
	 * devuelve el valor (CXF lo pone en la query)
	 */
	@Override
	public String toString() {
		return valor.toString();
	}
}
