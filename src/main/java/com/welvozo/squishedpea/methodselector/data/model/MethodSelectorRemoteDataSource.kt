/*
 * Wraps three service-location calls on the injected ApolloClient: reading a location by id, a
 * mutation that changes an order's future service type, and a dry-run query built from the same
 * identifiers. Nullable ids become empty strings before each request. Every method catches
 * exceptions, logs them and returns null.
 */
package com.welvozo.squishedpea.methodselector.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetServiceLocationsByIdQuery
import com.welvozo.squishedpea.ServiceLocationDryRunQuery
import com.welvozo.squishedpea.UpdateServiceLocationV2Mutation
import com.welvozo.squishedpea.type.ServiceType
import timber.log.Timber

class MethodSelectorRemoteDataSource(val serverClient: ApolloClient) {

    /**
     * A null id becomes an empty string, so the query is still sent. Null comes back both when the
     * call throws and when the response has no serviceLocations, and callers cannot tell these two
     * cases apart.
     */
    suspend fun getServiceLocation(serviceLocationId: String?): GetServiceLocationsByIdQuery.ServiceLocations? {
        return try {
            val response = serverClient.query(GetServiceLocationsByIdQuery(serviceLocationId.orEmpty())).await()
            response.data?.serviceLocations
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * custTypeChange defaults to false. Null location, order, user and basket ids are sent as
     * empty strings rather than left out.
     */
    suspend fun updateServiceLocation(
        serviceType: ServiceType,
        serviceLocationId: String?,
        orderId: String?,
        userId: String?,
        pupId: String?,
        basketId: String?,
        custTypeChange : Boolean = false,
    ): Response<UpdateServiceLocationV2Mutation.Data>? {
        return try {
            // A missing or empty pickup location id is sent as absent
            val pupIdField = if (pupId.isNullOrEmpty()) {
                Input.absent()
            } else {
                Input.optional(pupId)
            }

            // The whole response is returned, so any GraphQL errors stay in it for the caller to
            // check, and only a thrown exception yields null.
            serverClient.mutate(
                UpdateServiceLocationV2Mutation(
                    serviceLocationId = serviceLocationId.orEmpty(),
                    orderId = orderId.orEmpty(),
                    userId = userId.orEmpty(),
                    futureServiceType = serviceType,
                    pupId = pupIdField,
                    basketId = basketId.orEmpty(),
                    custTypeChange = custTypeChange
                )
            ).await()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Takes the same identifiers as updateServiceLocation, without pupId or custTypeChange, and
     * returns only the removedCartProducts list. Both the list and its items may be null, and a
     * null result also covers a failed request.
     */
    suspend fun updateServiceLocationDryRun(
        serviceType: ServiceType,
        serviceLocationId: String?,
        orderId: String?,
        userId: String?,
        basketId: String?
    ): List<ServiceLocationDryRunQuery.RemovedCartProduct?>? {
        return try {
            val response = serverClient.query(
                ServiceLocationDryRunQuery(
                    serviceLocationId = serviceLocationId.orEmpty(),
                    orderId = orderId.orEmpty(),
                    userId = userId.orEmpty(),
                    futureServiceType = serviceType,
                    basketId = basketId.orEmpty()
                )
            ).await()
            response.data?.serviceLocationDryRun?.removedCartProducts
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
