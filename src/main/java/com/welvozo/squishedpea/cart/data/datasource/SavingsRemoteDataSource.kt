package com.welvozo.squishedpea.cart.data.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.SavingsDetailsQuery
import timber.log.Timber

/**
 * Reads the savings breakdown of a basket; a failed request is logged and gives null.
 */
class SavingsRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun getSavingsDetails(basketId: String): SavingsDetailsQuery.OrderSavings? {
        return try {
            serverClient.query(SavingsDetailsQuery(basketId)).await().data?.orderSavings
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting Savings Details from Graphql")
            null
        }
    }
}
