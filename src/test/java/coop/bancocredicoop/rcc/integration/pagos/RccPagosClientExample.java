/*
 * Starts a local RccPagosStubServer on a free port, fed from a JSON file, and points an
 * RCCConfiguration at its URL. The configuration is registered under "RCCPagosConfiguration"
 * before RccPagosClient is created, the same order the tests use. The client then logs in, runs
 * four searches and one detail lookup, all for the same company key, and prints each result. The
 * server is stopped in a finally block, so it goes down even when a query throws.
 */
package coop.bancocredicoop.rcc.integration.pagos;

import coop.bancocredicoop.common.domain.banco.ClaveBup;
import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;
import coop.bancocredicoop.rcc.config.RCCConfiguration;
import coop.bancocredicoop.rcc.integration.pagos.domain.DetalleTransaccion;
import coop.bancocredicoop.rcc.integration.pagos.domain.Transaccion;
import coop.bancocredicoop.rcc.integration.pagos.exposition.TransaccionesResponse;
import coop.bancocredicoop.service.load.ServiceProvider;

import java.nio.file.Paths;

import rccpagos.RccPagosStubServer;

/**
 * Ejemplo del README: levanta el stand-in de RCC Pagos, registra la configuracion y muestra
 * lo que devuelve cada consulta. Con el argumento "debug" se loguea cada peticion y respuesta.
 */
public class RccPagosClientExample {

	/**
	 * corre el ejemplo
	 */
	public static void main(String[] args) throws Exception {
		// Port 0 lets the system pick a free port. The username and password given here must match
		// those set on the configuration, or the login gets a 401.
		RccPagosStubServer server = new RccPagosStubServer(0, Paths.get("stubs/rccpagos/transacciones.json"), "empresa", "secreta");
		try {
			RCCConfiguration config = new RCCConfiguration();
			config.setUrl(server.getUrl());
			config.setUsername("empresa");
			config.setPassword("secreta");
			// Debug is on only when the first argument is exactly "debug"; the length check keeps
			// an empty args from being read.
			config.setDebug(args.length > 0 && "debug".equals(args[0]));
			// The registry is a map keyed by name, so this replaces any configuration already held
			// under it.
			ServiceProvider.getInstance().registerService("RCCPagosConfiguration", config);

			RccPagosClient client = new RccPagosClient();
			ClaveBup clave = new ClaveBup("1000123");
			System.out.println("login: token " + client.login().getData().getToken());
			imprimir("findTransacciones " + clave, client.findTransacciones(clave));
			// The server includes both bounds and compares ids as integers, not as text.
			imprimir("findTransaccionesBetweenID 102..103", client.findTransaccionesBetweenID(clave, new Numeric("102"), new Numeric("103")));
			// Dates are compared as yyyy-MM-dd text, which sorts the same as the dates; a
			// transaction with an empty payment date falls outside any bounded range.
			imprimir("findTransaccionesBetweenFechaPago 2026-03-02..2026-03-06", client.findTransaccionesBetweenFechaPago(clave, fecha("2026-03-02"), fecha("2026-03-06")));
			imprimir("findTransaccionesBetweenFechaLiquidacion 2026-03-10..2026-03-18", client.findTransaccionesBetweenFechaLiquidacion(clave, fecha("2026-03-10"), fecha("2026-03-18")));

			// The service and id go in the path; a pair the server doesn't have gets a 404.
			DetalleTransaccion detalle = client.getTransaccion(clave, "BOTON", new Numeric("101")).getData();
			System.out.printf("getTransaccion BOTON 101: %s, %s en %s cuotas, %s%n", detalle.getEstado(), detalle.getMarcaTarjeta(), detalle.getNroCuotas(), detalle.getCodigoResultadoPago());
			detalle.getPagos().forEach(p -> System.out.printf("  pago %s %s %s tarjeta %s%n", p.getFecha(), p.getMedio(), p.getImporte(), p.getNroTarjeta()));
			detalle.getTransferencias().forEach(l -> System.out.printf("  transferencia %s %s cuenta %s %s-%s%n", l.getFecha(), l.getMedio(), l.getCuenta(), l.getFilial(), l.getNumero()));
			detalle.getObservaciones().forEach(o -> System.out.printf("  observacion %s %s: %s%n", o.getFecha(), o.getMedio(), o.getDetalle()));
			detalle.getAnulaciones().forEach(a -> System.out.printf("  anulacion %s %s %s autorizacion %s%n", a.getFecha(), a.getMedio(), a.getImporte(), a.getNroAutorizacion()));
		} finally {
			server.stop();
		}
	}

	/**
	 * muestra una lista de transacciones
	 */
	private static void imprimir(String consulta, TransaccionesResponse response) {
		System.out.println(consulta + ": " + response.getMsg());
		for (Transaccion t : response.getData()) {
			System.out.printf("  %s %s %s pago %s liquidacion %s importe %s %s%n", t.getIdTransaccion(), t.getServicio(), t.getExtNombre(), t.getFechaPago(), t.getFechaLiquidacion(), t.getImportePago(), t.getEstado());
		}
	}

	/**
	 * una fecha yyyy-MM-dd
	 */
	private static DateUnit fecha(String texto) throws Exception {
		// Text that doesn't fit the pattern raises ParseException.
		return new DateUnit(texto, DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}
}
