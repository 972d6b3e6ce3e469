package coop.bancocredicoop.rcc.integration.pagos.interceptor;

import org.apache.cxf.interceptor.AbstractOutDatabindingInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.jaxrs.impl.MetadataMap;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.Phase;

public class HeaderOutInterceptor extends AbstractOutDatabindingInterceptor {
	
	/**
	 * define el token de la peticion
	 */
	private String token;

	/**
	 * constructor
	 */
	public HeaderOutInterceptor(final String token) {
		super(Phase.MARSHAL);
		this.token = token;
	}

	/**
	 * metodo que se encarga del armado de la peticion agregando el header necesario
	 */
	public void handleMessage(Message outMessage) throws Fault {

		// The stored headers are cast to MetadataMap, so another map type there would throw.
		MetadataMap protocol_headers = (MetadataMap) outMessage.get(Message.PROTOCOL_HEADERS);

		// No headers set yet; the new map reaches the message only through the put below.
		if (protocol_headers == null) {
			protocol_headers = new MetadataMap();
		}

		// add appends, so an existing X-Authorization keeps its value and gains this one.
		protocol_headers.add("X-Authorization", this.token);

		outMessage.put(Message.PROTOCOL_HEADERS, protocol_headers);
	}

}
