package coop.bancocredicoop.rcc.integration.pagos.exposition;

import coop.bancocredicoop.common.domain.banco.ClaveBup;
import coop.bancocredicoop.common.domain.date.DateUnit;
import coop.bancocredicoop.common.domain.numeric.Numeric;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Interfaz service de EMPRESA
 */

@Path("/api")
public interface EmpresaService {

    /**
     * logeo de la aplicacion en la api con los usuarios alta en rcc
     * @param datosEmpresa
     * @return String
     */
    @POST
    @Path("login")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    String login(String datosEmpresa);

    /**
     * obtiene las transacciones de la empresa
     * @param cbup el codigo BUP de la empresa
     * @return String
     */
    @GET
    @Path("empresas/{claveBup}/transacciones")
    String findTransacciones(@PathParam("claveBup") final ClaveBup cbup);

    /**
     * obtiene las transacciones de la empresa entre dos ID
     * @param cbup el codigo BUP de la empresa
     * @param id_desde
     * @param id_hasta
     * @return String
     */
    @GET
    @Path("empresas/{claveBup}/transacciones")
    String findTransaccionesBetweenID(@PathParam("claveBup") final ClaveBup cbup,@QueryParam("id_desde") final Numeric id_desde, @QueryParam("id_hasta") final Numeric id_hasta);

    /**
     * obtiene las transacciones de la empresa entre dos fechas de Pago
     * @param cbup el codigo BUP de la empresa
     * @param fecha_desde
     * @param fecha_hasta
     * @return String
     */
    @GET
    @Path("empresas/{claveBup}/transacciones")
    String findTransaccionesBetweenFechaPago(@PathParam("claveBup") final ClaveBup cbup,@QueryParam("fecha_desde") final DateUnit fecha_desde, @QueryParam("fecha_hasta") final DateUnit fecha_hasta);

    /**
     * obtiene las transacciones de la empresa entre dos fechas de liquidacion
     * @param cbup el codigo BUP de la empresa
     * @param liquidacion_desde
     * @param liquidacion_hasta
     * @return String
     */
    @GET
    @Path("empresas/{claveBup}/transacciones")
    String findTransaccionesBetweenFechaLiquidacion(@PathParam("claveBup") final ClaveBup cbup,@QueryParam("liquidacion_desde") final DateUnit liquidacion_desde, @QueryParam("liquidacion_hasta") final DateUnit liquidacion_hasta);

    /**
     * obtiene el objeto transaccion pedida
     * @param cbup el codigo BUP de la empresa
     * @param tipo_servicio 
     * @param idTransaccion
     * @return String
     */
    @GET
    @Path("empresas/{claveBup}/transacciones/{servicio}/{idTransaccion}")
    String getTransaccion(@PathParam("claveBup") final ClaveBup cbup, @PathParam("servicio") final String tipo_servicio,@PathParam("idTransaccion") final Numeric idTransaccion);
}
