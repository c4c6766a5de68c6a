/*
 * Runs user-status and loyalty-profile GraphQL queries through an injected ApolloClient, logging
 * any exception with Timber and returning a default instead of throwing.
 */
package com.welvozo.squishedpea.account.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetUserStatusQuery
import com.welvozo.squishedpea.LoyaltyProfileQuery
import timber.log.Timber

class UserAccountRemoteDataSource(
    private val serverClient: ApolloClient
) {

    suspend fun getSecureLoginStatus(): Boolean {
        return try {
            // Missing data, userStatus or secureLogin all give false, the same as a thrown
            // exception, so callers can't tell a non-secure login from a failed request.
            serverClient.query(GetUserStatusQuery()).await()
                .data?.userStatus?.secureLogin ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting Loyalty Profile from Graphql")
            false
        }
    }

    suspend fun getLoyaltyProfile(
        cardNumber: String
    ): LoyaltyProfileQuery.Data? {
        return try {
            // Returns the whole Data object; null means either no data or a caught exception.
            serverClient.query(LoyaltyProfileQuery(cardNumber)).await().data
        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting Loyalty Profile from Graphql")
            null
        }
    }
}
