/*
 * Wraps two GraphQL calls on an Apollo client: a mutation that creates an order chat user from a
 * name, and a query that fetches chat channel info for an order and user. Each call suspends on
 * await and turns any caught Exception, or missing data, into null, so callers get null as their
 * only failure signal.
 */
package com.welvozo.squishedpea.sendbird.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.CreateOrderChatUserMutation
import com.welvozo.squishedpea.OrderChannelChatInfoQuery
import timber.log.Timber

class SendBirdRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun createOrderChatUser(
        firstName: String,
        lastName: String
    ): CreateOrderChatUserMutation.CreateOrderChatUser? {
        return try {
            val response = serverClient.mutate(
                CreateOrderChatUserMutation(
                    firstName,
                    lastName
                )
            ).await()
            // Null when the response carries no data, for example an errors-only response, and
            // that case is not logged.
            response.data?.createOrderChatUser
        } catch (exception: Exception) {
            // Logging keeps the cause visible, because the caller only receives null.
            Timber.e(exception, "Error When Requesting To CreateOrderChatUser from Graphql")
            null
        }
    }

    suspend fun getOrderChannelChatInfo(
        orderId: String,
        userId: String
    ): OrderChannelChatInfoQuery.OrderChannelChatInfo? {
        return try {
            val response = serverClient.query(
                OrderChannelChatInfoQuery(
                    orderId,
                    userId
                )
            ).await()
            response.data?.orderChannelChatInfo
        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting To OrderChannelChatInfo from Graphql")
            null
        }
    }

}
