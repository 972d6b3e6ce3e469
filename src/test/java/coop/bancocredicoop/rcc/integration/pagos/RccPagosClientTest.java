package coop.bancocredicoop.rcc.integration.pagos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coop.bancocredicoop.common.domain.banco.ClaveBup;
import coop.bancocredicoop.common.domain.date.DateTimeFormat;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;
import coop.bancocredicoop.common.exception.ServiceException;
import coop.bancocredicoop.rcc.config.RCCConfiguration;
import coop.bancocredicoop.rcc.integration.pagos.domain.DetalleTransaccion;
import coop.bancocredicoop.rcc.integration.pagos.exposition.LoginResponse;
import coop.bancocredicoop.rcc.integration.pagos.exposition.TransaccionesResponse;
import coop.bancocredicoop.service.load.ServiceProvider;

import java.io.ByteArrayOutputStream;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import rccpagos.RccPagosStubServer;

/**
 * Cada trabajo de RccPagosClient contra el stand-in de RCC Pagos, como lo usa quien lo llama.
 */
public class RccPagosClientTest {

	/**
	 * empresa con cuatro transacciones: 101 a 104
	 */
	private static final ClaveBup CLAVE = new ClaveBup("1000123");

	/**
	 * el stand-in del servidor
	 */
	private static RccPagosStubServer server;

	/**
	 * levanta el stand-in en un puerto libre
	 */
	@BeforeClass
	public static void levantarServidor() throws Exception {
		// one server is shared by every test in the class. The data path is relative to the
		// working directory, and only the password "secreta" logs in.
		server = new RccPagosStubServer(0, Paths.get("stubs/rccpagos/transacciones.json"), "empresa", "secreta");
	}

	/**
	 * detiene el stand-in
	 */
	@AfterClass
	public static void detenerServidor() {
		server.stop();
	}

	/**
	 * registra la configuracion como "RCCPagosConfiguration" y crea el cliente
	 */
	private static RccPagosClient cliente(String password, boolean debug) throws ServiceException {
		RCCConfiguration config = new RCCConfiguration();
		config.setUrl(server.getUrl());
		config.setUsername("empresa");
		config.setPassword(password);
		config.setDebug(debug);
		// each test registers its own configuration before creating its client, so no test depends
		// on what an earlier test left registered under this name.
		ServiceProvider.getInstance().registerService("RCCPagosConfiguration", config);
		return new RccPagosClient();
	}

	/**
	 * los ids de las transacciones de una respuesta
	 */
	private static List<String> ids(TransaccionesResponse response) {
		return response.getData().stream().map(t -> t.getIdTransaccion().toString()).collect(Collectors.toList());
	}

	/**
	 * una fecha yyyy-MM-dd
	 */
	private static DateUnit fecha(String texto) throws ParseException {
		return new DateUnit(texto, DateTimeFormat.createFormatter("yyyy-MM-dd"));
	}

	/**
	 * trabajo 1: login con las credenciales configuradas
	 */
	@Test
	public void loginDevuelveElToken() throws Exception {
		LoginResponse response = cliente("secreta", false).login();
		assertFalse(response.getError());
		assertFalse(response.getData().getToken().isEmpty());
	}

	/**
	 * trabajo 2: un token previo se usa sin login (con esta clave el login fallaria)
	 */
	@Test
	public void tokenPrevioSinLogin() throws Exception {
		String token = cliente("secreta", false).login().getData().getToken();
		RccPagosClient client = cliente("equivocada", false).token(token);
		assertEquals(List.of("101", "102", "103", "104"), ids(client.findTransacciones(CLAVE)));
		// the same token also works for another empresa, 1000456, whose only transaction is 201.
		// So the token is not tied to one clave.
		assertEquals(List.of("201"), ids(client.findTransacciones(new ClaveBup("1000456"))));
	}

	/**
	 * trabajo 3: todas las transacciones de la empresa; una fecha_pago vacia queda null
	 */
	@Test
	public void findTransacciones() throws Exception {
		TransaccionesResponse response = cliente("secreta", false).findTransacciones(CLAVE);
		assertEquals(List.of("101", "102", "103", "104"), ids(response));
		assertEquals("2026-03-02", response.getData().get(0).getFechaPago().toString());
		// transaction 104 has an empty fecha_pago in the data file, and the client must turn it
		// into null rather than fail.
		assertNull(response.getData().get(3).getFechaPago());
	}

	/**
	 * trabajo 4: entre dos ids, incluidos
	 */
	@Test
	public void findTransaccionesBetweenID() throws Exception {
		// both ends are included: asking for 102..103 returns both 102 and 103.
		assertEquals(List.of("102", "103"), ids(cliente("secreta", false).findTransaccionesBetweenID(CLAVE, new Numeric("102"), new Numeric("103"))));
	}

	/**
	 * trabajo 5: entre dos fechas de pago, incluidas
	 */
	@Test
	public void findTransaccionesBetweenFechaPago() throws Exception {
		// 103 and 104 are left out. When a range is given, the server drops any transaction whose
		// date is empty.
		assertEquals(List.of("101", "102"), ids(cliente("secreta", false).findTransaccionesBetweenFechaPago(CLAVE, fecha("2026-03-02"), fecha("2026-03-06"))));
	}

	/**
	 * trabajo 6: entre dos fechas de liquidacion, incluidas
	 */
	@Test
	public void findTransaccionesBetweenFechaLiquidacion() throws Exception {
		assertEquals(List.of("102", "103"), ids(cliente("secreta", false).findTransaccionesBetweenFechaLiquidacion(CLAVE, fecha("2026-03-10"), fecha("2026-03-18"))));
	}

	/**
	 * trabajo 7: el detalle de una transaccion; un nro_tarjeta_pago vacio queda null
	 */
	@Test
	public void getTransaccion() throws Exception {
		DetalleTransaccion detalle = cliente("secreta", false).getTransaccion(CLAVE, "BOTON", new Numeric("101")).getData();
		// the detail is looked up by service ("BOTON") together with the id. The second pago has
		// an empty card number.
		assertEquals("3", detalle.getNroCuotas().toString());
		assertEquals("4540123412341234", detalle.getPagos().get(0).getNroTarjeta().toString());
		assertNull(detalle.getPagos().get(1).getNroTarjeta());
		assertEquals("123456", detalle.getTransferencias().get(0).getNumero().toString());
		assertEquals("El cliente pidio factura A", detalle.getObservaciones().get(0).getDetalle());
		assertEquals("200.00", detalle.getAnulaciones().get(0).getImporte().toString());
	}

	/**
	 * trabajo 8: con debug se loguean la peticion y la respuesta
	 */
	@Test
	public void debugLogueaPeticionYRespuesta() throws Exception {
		// this logger name has to match the one CXF logs under, or the handler sees nothing.
		Logger logger = Logger.getLogger("org.apache.cxf.interceptor");
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		logger.addHandler(handler);
		try {
			String token = cliente("secreta", true).login().getData().getToken();
			// StreamHandler buffers its output, so without this flush the stream can still be
			// empty when it is checked.
			handler.flush();
			assertTrue(log.toString().contains(server.getUrl() + "/api/login"));
			assertTrue(log.toString().contains(token));
		} finally {
			// the handler is removed even on failure, so later tests do not keep writing into this
			// stream.
			logger.removeHandler(handler);
		}
	}

	/**
	 * una clave equivocada termina en ServiceException, en el login y en el login previo a una consulta
	 */
	@Test
	public void claveEquivocada() throws Exception {
		RccPagosClient client = cliente("equivocada", false);
		assertThrows(ServiceException.class, client::login);
		// a client with no token logs in before it queries, so a wrong password fails on the query
		// too.
		assertThrows(ServiceException.class, () -> client.findTransacciones(CLAVE));
	}

	/**
	 * un token que el servidor no emitio termina en ServiceException
	 */
	@Test
	public void tokenNoEmitido() throws Exception {
		// the server never issued this token, so it answers 401, and the client must report that
		// as ServiceException.
		RccPagosClient client = cliente("secreta", false).token("no-emitido");
		assertThrows(ServiceException.class, () -> client.findTransacciones(CLAVE));
	}
}
