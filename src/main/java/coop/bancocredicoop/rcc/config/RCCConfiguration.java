package coop.bancocredicoop.rcc.config;

/**
 * Configuracion de la conexion con RCC Pagos, registrada en el ServiceProvider como "RCCPagosConfiguration".
 */
public class RCCConfiguration {

	/**
	* url base de la api
	*/
	private String url;

	/**
	* usuario de la api
	*/
	private String username;

	/**
	* clave del usuario
	*/
	private String password;

	/**
	* indica si se loguean peticiones y respuestas
	*/
	private boolean debug;

	/**
	* devuelve la url base de la api
	*
	* @return String
	*/
	public String getUrl() {
		return url;
	}

	/**
	* devuelve el usuario
	*
	* @return String
	*/
	public String getUsername() {
		return username;
	}

	/**
	* devuelve la clave
	*
	* @return String
	*/
	public String getPassword() {
		return password;
	}

	/**
	* indica si se loguean peticiones y respuestas
	*
	* @return boolean
	*/
	public boolean isDebug() {
		// false unless setDebug(true). When it is true, the test debugLogueaPeticionYRespuesta
		// looks for the request URL and the token in the org.apache.cxf.interceptor log.
		return debug;
	}

	/**
	* setea la url base de la api
	*
	* @param url
	*/
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	* setea el usuario
	*
	* @param username
	*/
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	* setea la clave
	*
	* @param password
	*/
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	* setea si se loguean peticiones y respuestas
	*
	* @param debug
	*/
	public void setDebug(boolean debug) {
		this.debug = debug;
	}
}
