package coop.bancocredicoop.rcc.integration.pagos.exposition;

import coop.bancocredicoop.rcc.integration.pagos.domain.Transaccion;

import java.util.List;

/**
 * Respuesta de una busqueda de transacciones.
 */
public class TransaccionesResponse extends RccResponse {

	/**
	* transacciones encontradas
	*/
	private List<Transaccion> data;

	/**
	* devuelve las transacciones
	*
	* @return List
	*/
	public List<Transaccion> getData() {
		// ids() in the test and imprimir in the example iterate this directly. The tests expect it
		// in the order of the data file, such as 101..104.
		return data;
	}

	/**
	* setea las transacciones
	*
	* @param data
	*/
	public void setData(List<Transaccion> data) {
		this.data = data;
	}
}
