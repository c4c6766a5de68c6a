/*
 * Builds a JSON-RPC 2.0 syncEvent request from page-visit arguments and remote configuration
 * values, posts it through the Retrofit service, and reduces the outcome to a response object or
 * null. Any exception thrown while building or sending is swallowed and also yields null, so
 * callers cannot tell failures apart.
 */
package com.ixsavio.remotedatasource

import com.ixsavio.model.EpsilonResponse
import com.ixsavio.network.EpsilonApiInterface
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvozo.squishedpea.application.RemoteConfig

/*
Epsilon remote data source class for sending events over the network.
 */
class EpsilonRemoteDataSource(
    private val apiService: EpsilonApiInterface,
    private val remoteConfig: RemoteConfig
) {

    suspend fun sendEpsilonEventsPageVisit(
        eventGroup: String?,
        emailHash: String?,
        userId: String?,
        appId: String?,
        deviceId: String?,
        userIp: String?
    ): EpsilonResponse? {
        return try {
            val jsonObject = JsonObject()
            val paramsObject = JsonObject()
            val eventsObject = JsonObject()
            val eventsProperties = JsonArray()
            // The request id comes from remote config, not from the caller.
            jsonObject.addProperty("id", remoteConfig.epsilonId)
            jsonObject.addProperty("jsonrpc", "2.0")
            jsonObject.addProperty("method", "syncEvent")
            // params is attached before it is filled, and Gson keeps the reference, so the later
            // additions still appear in the request.
            jsonObject.add("params", paramsObject)
            jsonObject.add("params", paramsObject)
            paramsObject.addProperty("appId", appId)
            paramsObject.addProperty("siteId", remoteConfig.epsilonSiteId)
            paramsObject.add("events", eventsProperties)
            paramsObject.addProperty("eventGroup", eventGroup)
            paramsObject.add("eventData", eventsObject)
            paramsObject.addProperty("version", "version")

            // The events array holds only the event group, and a null group is stored as a JSON
            // null element.
            eventsProperties.add(eventGroup)

            eventsObject.addProperty("companyId", remoteConfig.epsilonCompanyId)
            eventsObject.addProperty("companyMagic", remoteConfig.epsilonCompanyMagic)
            eventsObject.addProperty("formId", remoteConfig.epsilonFormId)
            // Null caller arguments here become JSON null members in the tree rather than being
            // left out.
            eventsObject.addProperty("dvcid", deviceId)
            eventsObject.addProperty("userAgent", remoteConfig.userAgent)
            eventsObject.addProperty("userIp", userIp)
            eventsObject.addProperty("emailHash", emailHash)
            eventsObject.addProperty("userId", userId)
            eventsObject.addProperty("currency", "USD")

            val response = apiService.sendTags(jsonObject)
            // Non-2xx statuses and successful replies with an empty body both fall through to
            // null.
            if (response.isSuccessful) {
                response.body()?.run {
                    // This return leaves the whole function from inside run, copying the body's
                    // fields into a new object.
                    return EpsilonResponse(this.jsonRpc, this.id)
                }
            }
            null
        } catch (e: Exception) {
            // Handle exceptions (e.g., network error)
            null
        }
    }
}
