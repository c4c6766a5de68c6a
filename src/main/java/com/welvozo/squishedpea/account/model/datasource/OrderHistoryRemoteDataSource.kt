/*
 * Fetches a card's completed order history through one GraphQL query, filtered and sorted as
 * given. It returns the raw list, or null, with no result wrapper.
 */
package com.welvozo.squishedpea.account.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetOrderHistoryQuery
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort

import timber.log.Timber

class OrderHistoryRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun getCompletedOrders(
        externalCardNumber: String,
        filter: List<OrderHistoryFilter?>,
        sort: OrderHistorySort
    ): List<GetOrderHistoryQuery.OrderHistory?>? {
        return try {
            serverClient
                .query(GetOrderHistoryQuery(externalCardNumber, filter,sort))
                .await()
                .data?.orderHistory

        } catch (ex: Exception) {
            // A failure is logged and then reported as null. Callers therefore cannot tell an
            // error apart from a response with no orderHistory data.
            Timber.e(ex,"Error When Requesting To Completed orders from Graphql")
            null
        }
    }
}
