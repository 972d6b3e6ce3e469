package coop.bancocredicoop.rcc.integration.pagos.exposition;

/**
 * Abstract base for response types. Every field stays null until its setter runs.
 */
public abstract class RccResponse{

	/**
	* mensaje de resultado
	*/
	private String msg;	
	
	/**
	* indica si hubo error
	*/
	private Boolean error;	
	
	/**
	* mensaje de status
	*/
	private String status;	

	
	public RccResponse(){
		super();
	}
	
	/**
	* devuelve el mensaje de respuesta
	* 
	* @return String 
	*/
	public String getMsg(){
		return this.msg;
	}
	
	/**
	* devuelve el estado del error
	* 
	* @return Boolean 
	*/
	public Boolean getError(){
		// Can return null if setError was never called, so unboxing to boolean would then throw.
		return this.error;
	}
	
	/**
	* devuelve el estado de la respuesta
	* 
	* @return String 
	*/
	public String getStatus(){
		return this.status;
	}

		/**
		* setea el mensaje de respuesta
		*
		* @param String msg
		*/
		public void setMsg(String msg){
			this.msg = msg;
		}	
		
		/**
		* setea el error
		*
		* @param Boolean error
		*/
		public void setError(Boolean error){
			this.error = error;
		}	
		
		/**
		* setea el estado de la respuesta
		*
		* @param String status
		*/
		public void setStatus(String status){
			this.status = status;
		}	
}
