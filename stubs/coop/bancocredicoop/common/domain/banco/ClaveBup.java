/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.domain.banco;

/**
 * Clave BUP de una empresa.
 */
public class ClaveBup {

	/**
	 * texto de la clave
	 */
	private final String clave;

	/**
	 * constructor
	 * @param clave el texto de la clave
	 */
	public ClaveBup(String clave) {
		this.clave = clave;
	}

	/**
	 * devuelve la clave tal como se la dio (CXF la pone en el path)
	 */
	@Override
	public String toString() {
		return clave;
	}
}
