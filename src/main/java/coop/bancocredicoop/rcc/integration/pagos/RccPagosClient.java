package coop.bancocredicoop.rcc.integration.pagos;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import coop.bancocredicoop.common.domain.banco.ClaveBup;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;
import coop.bancocredicoop.common.exception.ExceptionFactory;
import coop.bancocredicoop.common.exception.ServiceException;
import coop.bancocredicoop.rcc.config.RCCConfiguration;
import coop.bancocredicoop.rcc.integration.pagos.exposition.EmpresaService;
import coop.bancocredicoop.rcc.integration.pagos.exposition.LoginResponse;
import coop.bancocredicoop.rcc.integration.pagos.exposition.TransaccionResponse;
import coop.bancocredicoop.rcc.integration.pagos.exposition.TransaccionesResponse;
import coop.bancocredicoop.rcc.integration.pagos.interceptor.HeaderOutInterceptor;
import coop.bancocredicoop.service.load.ServiceProvider;

import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.jaxrs.client.ClientConfiguration;
import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.apache.cxf.jaxrs.client.WebClient;

/**
 * A client for calling RCC Pagos webservices.
 */
public class RccPagosClient {
	
	/**
	 * Each field looks up the "RCCPagosConfiguration" service on its own and keeps the value it
	 * returns when this client is created.
	 */
	private String url      = ((RCCConfiguration)ServiceProvider.getInstance().lookupService("RCCPagosConfiguration")).getUrl();
	private String username = ((RCCConfiguration)ServiceProvider.getInstance().lookupService("RCCPagosConfiguration")).getUsername();
	private String password = ((RCCConfiguration)ServiceProvider.getInstance().lookupService("RCCPagosConfiguration")).getPassword();
	private String token;
	private EmpresaService proxy;
	private ClientConfiguration config;

	/**
	 * Builds the EmpresaService proxy on the configured url. The ClientConfiguration taken from it
	 * is where the request interceptors are attached. The logging interceptors are added only when
	 * the configuration's debug flag is on.
	 */
	public RccPagosClient() throws ServiceException{
		proxy  = JAXRSClientFactory.create(url, EmpresaService.class);
		config = WebClient.getConfig(proxy);
		if(((RCCConfiguration)ServiceProvider.getInstance().lookupService("RCCPagosConfiguration")).isDebug()) {
			config.getOutInterceptors().add(new LoggingOutInterceptor());
			config.getInInterceptors().add(new LoggingInInterceptor());
		}
	}

	/** 
	 * Preset the authentication token on this client (so lazy authentication is not required)
	 * @param token the token
	 * @return this same client  
	 */
	public RccPagosClient token(String token) {
		// A preset token means getToken never calls login. Passing null makes the next query log
		// in again.
		this.token = token;
		return this;
	}
	
	/**
	 * Obtains the authentication token using preconfigured credentials
	 * @return an instance of {@linkplain LoginResponse}, containing the authentication token
	 * @throws ServiceException
	 */
	public LoginResponse login() throws ServiceException {
		// The credentials are sent as a JSON object with "username" and "password" fields, turned
		// into a string for proxy.login.
		ObjectNode credentials = new ObjectMapper().createObjectNode();
		credentials.put("username", username);
		credentials.put("password", password);
		LoginResponse response = null;
		// Any failure, in the call or in mapping the JSON, comes out as the same ServiceException
		// with the cause attached.
		try {
			response = new ObjectMapper().readValue(proxy.login(credentials.toString()), LoginResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}

	
	/**
	 * Search for transactions in a given date range (by fecha_liquidacion)
	 * 
	 * @param clave the clave BUP 
	 * @param fechaDesde start of the fecha_liquidacion range
	 * @param fechaHasta end of the fecha_liquidacion range
	 * @return the corresponding transactions wrapped in a instance of {@linkplain TransaccionesResponse}
	 * @throws ServiceException
	 */
	public TransaccionesResponse findTransaccionesBetweenFechaLiquidacion(ClaveBup clave, DateUnit fechaDesde, DateUnit fechaHasta) throws ServiceException{
		// getToken runs before the request, so the first query on a client without a token logs in
		// first. If that login fails, the query stops with a ServiceException.
		config.getOutInterceptors().add(new HeaderOutInterceptor(getToken()));
		TransaccionesResponse response = null;
		try {
			String responseTxt = proxy.findTransaccionesBetweenFechaLiquidacion(clave, fechaDesde, fechaHasta);
			response = new ObjectMapper().readValue(responseTxt, TransaccionesResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}
	
	/**
	 * Search for transactions in a given date range (by fecha_pago)
	 * 
	 * @param clave the clave BUP 
	 * @param fechaDesde start of the fecha_pago range
	 * @param fechaHasta end of the fecha_pago range
	 * @return the corresponding transactions wrapped in a instance of {@linkplain TransaccionesResponse}
	 * @throws ServiceException
	 */
	public TransaccionesResponse findTransaccionesBetweenFechaPago(ClaveBup clave, DateUnit fechaDesde, DateUnit fechaHasta) throws ServiceException{
		config.getOutInterceptors().add(new HeaderOutInterceptor(getToken()));
		TransaccionesResponse response = null;
		try {
			String responseTxt = proxy.findTransaccionesBetweenFechaPago(clave, fechaDesde, fechaHasta);
			response = new ObjectMapper().readValue(responseTxt, TransaccionesResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}
	
	/**
	 * Search for transactions in a given ID range
	 * 
	 * @param clave the clave BUP 
	 * @param idDesde start of the ID range
	 * @param idHasta end of the ID range
	 * @return the corresponding transactions wrapped in a instance of {@linkplain TransaccionesResponse}
	 * @throws ServiceException
	 */
	public TransaccionesResponse findTransaccionesBetweenID(ClaveBup clave, Numeric idDesde, Numeric idHasta) throws ServiceException {
		config.getOutInterceptors().add(new HeaderOutInterceptor(getToken()));
		TransaccionesResponse response = null;
		try {
			// The ID range goes to the proxy as Numeric values, with no check on the order of the
			// two ends.
			String responseTxt = proxy.findTransaccionesBetweenID(clave, idDesde, idHasta);
			response = new ObjectMapper().readValue(responseTxt, TransaccionesResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}	
	
	/**
	 * Search all transactions
	 * 
	 * @param clave the clave BUP 
	 * @return the corresponding transactions wrapped in a instance of {@linkplain TransaccionesResponse}
	 * @throws ServiceException
	 */
	public TransaccionesResponse findTransacciones(ClaveBup clave) throws ServiceException {
		config.getOutInterceptors().add(new HeaderOutInterceptor(getToken()));
		TransaccionesResponse response = null;
		try {
			String responseTxt = proxy.findTransacciones(clave);
			response = new ObjectMapper().readValue(responseTxt, TransaccionesResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}
	
	/**
	 * Get detail for a specific transaction, identified by its ID
	 * 
	 * @param clave the clave BUP
	 * @param servicio the service of the transaction
	 * @param idTransaccion the transaction ID
	 * @return detail for the corresponding transaction, wrapped inside a {@linkplain TransaccionResponse}
	 * @throws ServiceException
	 */
	public TransaccionResponse getTransaccion(ClaveBup clave, String servicio, Numeric idTransaccion) throws ServiceException {
		config.getOutInterceptors().add(new HeaderOutInterceptor(getToken()));
		TransaccionResponse response = null;
		try {
			String responseTxt = proxy.getTransaccion(clave, servicio, idTransaccion);
			response = new ObjectMapper().readValue(responseTxt, TransaccionResponse.class);
		} catch(Exception e) {
			throw ExceptionFactory.createServiceException("Problema de parseo de respuesta de RCC", e);
		}
		return response;
	}
	
	/**
	 * Lazy login. The token is fetched once, cached on this instance and reused by every later
	 * query on the same client.
	 */
	private String getToken() throws ServiceException{
		if(token == null) {
			token = login().getData().getToken();
		}
		return token;
	}
	
}
