package com.welvozo.squishedpea.account.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.UserSubscriptionsQuery
import timber.log.Timber

/**
 * this remote data source sends a request to backend to receive the value of UserSubscriptions
 * and tells whether the user has a current or pending delivery subscription
 *
 * in case of failure, we just return false
 *
 */
class UserInformationAndSettingsDataSource(serverClient: ApolloClient) {

    private val apolloClient = serverClient

    suspend fun hasUserDeliverySubscription(): Boolean {
        return try {
            val response = apolloClient.query(UserSubscriptionsQuery()).await()
            val userSubscriptions = response.data?.deliverySubscriptions?.userSubscriptions

            // A missing data or subscriptions node counts as no subscription; either a current or
            // a pending one is enough.
            userSubscriptions?.let {
                it.current != null || it.pending != null
            } ?: false
        } catch (e: Exception) {
            Timber.e(e, "Error Getting User Delivery Subscriptions from Graphql")
            false
        }
    }
}
