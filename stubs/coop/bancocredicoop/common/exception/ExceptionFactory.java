/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.common.exception;

/**
 * Fabrica de excepciones.
 */
public final class ExceptionFactory {

	/**
	 * no se instancia
	 */
	private ExceptionFactory() {
	}

	/**
	 * crea una excepcion de servicio
	 * @param mensaje el mensaje
	 * @param causa la causa
	 * @return la excepcion
	 */
	public static ServiceException createServiceException(String mensaje, Exception causa) {
		return new ServiceException(mensaje, causa);
	}
}
