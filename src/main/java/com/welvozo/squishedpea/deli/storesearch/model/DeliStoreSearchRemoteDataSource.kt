/*
 * Queries the GraphQL server through Apollo for a store id, limited to grocery locations with the
 * deli order-ahead filter, and returns an empty list on any failure; the repository also uses its
 * preferences.
 */
package com.welvozo.squishedpea.deli.storesearch.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetStoresQuery
import com.welvozo.squishedpea.type.Filters
import com.welvozo.squishedpea.type.LocationType
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import timber.log.Timber

class DeliStoreSearchRemoteDataSource(private val serverClient: ApolloClient, val preferences: LiveSharedPreferences){
    suspend fun getStoreInfo(storeId: String): List<GetStoresQuery.Store?>{
        try {
            val deferred = serverClient.query(GetStoresQuery(storeId, Input.optional(LocationType.GROCERY), Input.optional(listOf(Filters.DELIORDERAHEAD))))
            val response = deferred?.await()
            // Only use the data when the response carries no errors
            if (response?.hasErrors()!== true) {
                val data= response?.data
                if(data!=null && data.stores!=null){
                    return data.stores
                }
            }
        }catch (e: Exception){
            // Thrown errors are logged and swallowed, so callers get the same empty list as when
            // no stores are found.
            Timber.e(e, "Error When Requesting To GetStores from Graphql")
        }
        return emptyList()
    }
}
