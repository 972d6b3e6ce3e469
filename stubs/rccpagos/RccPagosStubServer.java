/*
 * Stand-in del servidor RCC Pagos, que no se puede tener aqui: una api minima en 127.0.0.1
 * con las rutas que llama EmpresaService, que lee sus transacciones de un archivo JSON
 * (transacciones.json: clave BUP -> lista de transacciones con todo su detalle).
 * Uso: java rccpagos.RccPagosStubServer puerto archivo usuario clave
 */
package rccpagos;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RccPagosStubServer {

	/**
	 * campos de cada transaccion en una lista (los que mapea Transaccion)
	 */
	private static final Set<String> CAMPOS_LISTA = Set.of("id_transaccion", "fecha", "importe", "fecha_pago",
			"importe_pago", "fecha_liquidacion", "ext_orden", "ext_nombre", "ext_usuario", "medio_pago", "estado", "servicio");

	/**
	 * lector y escritor de JSON
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * transacciones por clave BUP
	 */
	private final JsonNode empresas;

	/**
	 * usuario aceptado en el login
	 */
	private final String username;

	/**
	 * clave aceptada en el login
	 */
	private final String password;

	/**
	 * tokens emitidos
	 */
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();

	/**
	 * el servidor http
	 */
	private final HttpServer server;

	/**
	 * levanta el servidor en 127.0.0.1
	 * @param port el puerto (0: uno libre)
	 * @param datos el archivo JSON de transacciones
	 * @param username el usuario aceptado
	 * @param password su clave
	 */
	public RccPagosStubServer(int port, Path datos, String username, String password) throws IOException {
		this.empresas = MAPPER.readTree(datos.toFile());
		this.username = username;
		this.password = password;
		this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api/login", this::login);
		server.createContext("/api/empresas/", this::empresas);
		server.start();
	}

	/**
	 * levanta el servidor: puerto archivo usuario clave
	 */
	public static void main(String[] args) throws IOException {
		RccPagosStubServer server = new RccPagosStubServer(Integer.parseInt(args[0]), Paths.get(args[1]), args[2], args[3]);
		System.out.println("RCC Pagos stand-in en " + server.getUrl());
	}

	/**
	 * devuelve la url base del servidor
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/**
	 * detiene el servidor
	 */
	public void stop() {
		server.stop(0);
	}

	/**
	 * POST /api/login: emite un token si las credenciales son las aceptadas
	 */
	private void login(HttpExchange exchange) throws IOException {
		JsonNode credenciales = MAPPER.readTree(exchange.getRequestBody());
		if (!username.equals(credenciales.path("username").asText()) || !password.equals(credenciales.path("password").asText())) {
			responder(exchange, 401, "credenciales invalidas", null);
			return;
		}
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		responder(exchange, 200, "login correcto", MAPPER.createObjectNode().put("token", token));
	}

	/**
	 * GET /api/empresas/{claveBup}/transacciones[/{servicio}/{idTransaccion}], con un token emitido
	 */
	private void empresas(HttpExchange exchange) throws IOException {
		if (!tokens.contains(exchange.getRequestHeaders().getFirst("X-Authorization"))) {
			responder(exchange, 401, "token invalido", null);
			return;
		}
		String[] partes = exchange.getRequestURI().getPath().split("/");
		JsonNode transacciones = empresas.path(partes.length > 3 ? partes[3] : "");
		if (partes.length == 5 && "transacciones".equals(partes[4])) {
			Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
			ArrayNode lista = MAPPER.createArrayNode();
			for (JsonNode transaccion : transacciones) {
				if (enRango(transaccion, "id_transaccion", query.get("id_desde"), query.get("id_hasta"), Comparator.comparing(BigInteger::new))
						&& enRango(transaccion, "fecha_pago", query.get("fecha_desde"), query.get("fecha_hasta"), Comparator.naturalOrder())
						&& enRango(transaccion, "fecha_liquidacion", query.get("liquidacion_desde"), query.get("liquidacion_hasta"), Comparator.naturalOrder())) {
					lista.add(((ObjectNode) transaccion.deepCopy()).retain(CAMPOS_LISTA));
				}
			}
			responder(exchange, 200, "transacciones encontradas", lista);
			return;
		}
		if (partes.length == 7 && "transacciones".equals(partes[4])) {
			for (JsonNode transaccion : transacciones) {
				if (partes[5].equals(transaccion.path("servicio").asText()) && partes[6].equals(transaccion.path("id_transaccion").asText())) {
					responder(exchange, 200, "transaccion encontrada", transaccion);
					return;
				}
			}
		}
		responder(exchange, 404, "transaccion inexistente", null);
	}

	/**
	 * indica si el campo esta entre desde y hasta, incluidos; sin cotas, toda transaccion esta en rango
	 */
	private static boolean enRango(JsonNode transaccion, String campo, String desde, String hasta, Comparator<String> orden) {
		if (desde == null && hasta == null) {
			return true;
		}
		String valor = transaccion.path(campo).asText();
		return !valor.isEmpty() && (desde == null || orden.compare(valor, desde) >= 0) && (hasta == null || orden.compare(valor, hasta) <= 0);
	}

	/**
	 * separa los parametros de la query
	 */
	private static Map<String, String> query(String rawQuery) {
		Map<String, String> parametros = new HashMap<>();
		if (rawQuery != null) {
			for (String par : rawQuery.split("&")) {
				String[] claveValor = par.split("=", 2);
				parametros.put(URLDecoder.decode(claveValor[0], StandardCharsets.UTF_8),
						claveValor.length > 1 ? URLDecoder.decode(claveValor[1], StandardCharsets.UTF_8) : "");
			}
		}
		return parametros;
	}

	/**
	 * responde {status, error, msg, data} en JSON
	 */
	private static void responder(HttpExchange exchange, int status, String msg, JsonNode data) throws IOException {
		ObjectNode respuesta = MAPPER.createObjectNode().put("status", String.valueOf(status)).put("error", status != 200).put("msg", msg);
		respuesta.set("data", data);
		byte[] cuerpo = MAPPER.writeValueAsBytes(respuesta);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, cuerpo.length);
		try (OutputStream salida = exchange.getResponseBody()) {
			salida.write(cuerpo);
		}
	}
}
