/*
 * Sends Apollo GraphQL queries for one store by number and for service locations by zip code and
 * service type, suspending on await. getStoreByNumber wraps its outcome in PeapodResult, while
 * getStoreList returns the raw location list and turns failures into an empty list.
 */
package com.welvozo.squishedpea.store.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.GetStoreByNumberQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.Opco
import com.welvozo.squishedpea.type.ServiceType
import java.util.Locale

class StoreSearchRemoteDataSource(
    private val serverClient: ApolloClient
) {

    /**
     * GraphQL errors are not checked: only missing data or a null storeByNumber gives NullOrEmpty,
     * and any thrown exception becomes Failure.
     */
    public suspend fun getStoreByNumber(storeNumber: String): PeapodResult<GetStoreByNumberQuery.StoreByNumber> {
        try {
            val response = serverClient.query(GetStoreByNumberQuery(storeNumber)).await()
            val responseData = response.data

            if (responseData?.storeByNumber != null) {
                return PeapodResult.Success(responseData.storeByNumber)
            } else {
                return PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            return PeapodResult.Failure(e)
        }
    }

    public suspend fun getStoreList(
        zipCode: String,
        serviceType: String
    ): List<GetServiceLocationsQuery.Location?>? {
        // Starts empty, so an exception, GraphQL errors or null data all return an empty list; the
        // result is null only when serviceLocations or its locations are null.
        var LocationList: List<GetServiceLocationsQuery.Location?>? = emptyList()

        try {

            val opcoRawValue = "stsh".uppercase(Locale.ROOT)
            // Matches the uppercased constant against Opco raw values and uses UNKNOWN__ when none
            // matches.
            var opco = Opco.values().find {
                it.rawValue == opcoRawValue
            } ?: Opco.UNKNOWN__

            var serviceType = ServiceType.fromRawValue(serviceType)
            val response = serverClient.query(GetServiceLocationsQuery(zipCode, opco, serviceType)).await()

            if (!response.hasErrors()) {
                val responseData = response.data

                if (responseData != null) {
                    LocationList = responseData.serviceLocations?.locations
                }
            }


        } catch (e: Exception) {
            // Failures fall back to the empty list.
        }
        return LocationList

    }


}
