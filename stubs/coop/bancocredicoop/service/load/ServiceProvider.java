/*
 * Stand-in de la biblioteca comun del Banco Credicoop (ningun registro la sirve):
 * solo los miembros que usa rcc-pagos-client.
 */
package coop.bancocredicoop.service.load;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registro de servicios por nombre.
 */
public final class ServiceProvider {

	/**
	 * la unica instancia
	 */
	private static final ServiceProvider INSTANCE = new ServiceProvider();

	/**
	 * los servicios registrados
	 */
	private final Map<String, Object> servicios = new ConcurrentHashMap<>();

	/**
	 * no se instancia
	 */
	private ServiceProvider() {
	}

	/**
	 * devuelve la unica instancia
	 * @return el registro
	 */
	public static ServiceProvider getInstance() {
		return INSTANCE;
	}

	/**
	 * registra un servicio bajo un nombre
	 * @param nombre el nombre
	 * @param servicio el servicio
	 */
	public void registerService(String nombre, Object servicio) {
		servicios.put(nombre, servicio);
	}

	/**
	 * busca un servicio por nombre
	 * @param nombre el nombre
	 * @return el servicio, o null si no esta registrado
	 */
	public Object lookupService(String nombre) {
		return servicios.get(nombre);
	}
}
