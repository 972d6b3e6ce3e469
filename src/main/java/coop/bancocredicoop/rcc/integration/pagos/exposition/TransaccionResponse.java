package coop.bancocredicoop.rcc.integration.pagos.exposition;

import coop.bancocredicoop.rcc.integration.pagos.domain.DetalleTransaccion;

/**
 * Respuesta con el detalle de una transaccion.
 */
public class TransaccionResponse extends RccResponse {

	/**
	* detalle de la transaccion
	*/
	private DetalleTransaccion data;

	/**
	* devuelve el detalle de la transaccion
	*
	* @return DetalleTransaccion
	*/
	public DetalleTransaccion getData() {
		// the full detail, with the pagos, transferencias, observaciones and anulaciones lists
		// that the example and getTransaccion in the test read.
		return data;
	}

	/**
	* setea el detalle de la transaccion
	*
	* @param data
	*/
	public void setData(DetalleTransaccion data) {
		this.data = data;
	}
}
