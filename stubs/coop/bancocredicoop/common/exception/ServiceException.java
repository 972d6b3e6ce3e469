/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.exception;

/**
 * Error de un servicio.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 * @param mensaje el mensaje
	 * @param causa la causa
	 */
	public ServiceException(String mensaje, Exception causa) {
		super(mensaje, causa);
	}
}
