package coop.bancocredicoop.rcc.integration.pagos.exposition;

/**
 * Respuesta del login en la api.
 */
public class LoginResponse extends RccResponse {

	/**
	* datos del login
	*/
	private Login data;

	/**
	* devuelve los datos del login
	*
	* @return Login
	*/
	public Login getData() {
		return data;
	}

	/**
	* setea los datos del login
	*
	* @param data
	*/
	public void setData(Login data) {
		this.data = data;
	}

	/**
	 * Datos del login: el token de autenticacion.
	 */
	public static class Login {

		/**
		* token para el header X-Authorization
		*/
		private String token;

		/**
		* devuelve el token
		*
		* @return String
		*/
		public String getToken() {
			// the example and the tests read this after login(). The tests also hand it to
			// RccPagosClient.token(...) so later calls can use it without logging in again.
			return token;
		}

		/**
		* setea el token
		*
		* @param token
		*/
		public void setToken(String token) {
			this.token = token;
		}
	}
}
