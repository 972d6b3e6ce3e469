/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.domain.money;

import java.math.BigDecimal;

/**
 * Importe.
 */
public class MoneyUnit {

	/**
	 * el valor
	 */
	private final BigDecimal valor;

	/**
	 * constructor
	 * @param valor el importe como texto
	 * @throws NumberFormatException si el texto no es un importe
	 */
	public MoneyUnit(String valor) {
		this.valor = new BigDecimal(valor.trim());
	}

	/**
	 * devuelve el valor
	 */
	@Override
	public String toString() {
		return valor.toPlainString();
	}
}
