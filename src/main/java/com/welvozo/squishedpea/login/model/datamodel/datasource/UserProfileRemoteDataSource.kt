/*
 * Runs GraphQL queries and mutations on the given Apollo client to read the current basket id,
 * profile and preferences, and to update one preference. Every method catches exceptions, logs
 * them and returns null or an empty UserPreferredData instead of throwing. The one exception is
 * getUserProfile, which rethrows coroutine cancellation. Only getUserProfile also publishes its
 * result to a replaying shared flow, so observers see the last fetched profile.
 */
package com.welvozo.squishedpea.login.model.datamodel.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetCurrentBasketIDQuery
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.GetUserSubstitutionPreferenceQuery
import com.welvozo.squishedpea.UpdateDeliveryPreferenceMutation
import com.welvozo.squishedpea.UserPreferencesPreferredQuery
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.type.UserPreferenceKey
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

@Singleton
open class UserProfileRemoteDataSource(serverClient: ApolloClient) {

    private val apolloClient: ApolloClient = serverClient
    /**
     * Holds one replayed value and drops the oldest on overflow. Because of this, tryEmit always
     * succeeds without suspending, and a new collector at once gets the last emitted profile or
     * null.
     */
    private val profileFlow = MutableSharedFlow<GetUserProfileQuery.UserProfile?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val profileSharedFlow: SharedFlow<GetUserProfileQuery.UserProfile?> = profileFlow.asSharedFlow()

    open suspend fun getBasketId(): String? {
        return try {
            val response = apolloClient.query(
                GetCurrentBasketIDQuery()
            ).await()
            response.data?.currentBasketId
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetCurrentBasketID from Graphql")
            null
        }
    }

    // Publishes the fetched profile (or null on failure) to profileSharedFlow.
    open suspend fun getUserProfile(): GetUserProfileQuery.UserProfile? {
        return try {
            val response = apolloClient.query(
                GetUserProfileQuery()
            ).await()
            // The profile is emitted even when it is null, such as when the response carries no
            // data.
            profileFlow.tryEmit(response.data?.userProfile)
            response.data?.userProfile
        } catch (e: Exception) {
            // Rethrowing cancellation keeps the caller's coroutine cancellable and avoids
            // publishing null for a fetch that was only cancelled.
            if (e is CancellationException) throw e
            Timber.e(e, "Error When Requesting To GetUserProfile from Graphql")
            // A failed fetch replaces the replayed profile with null, so observers can tell the
            // last attempt failed.
            profileFlow.tryEmit(null)
            null
        }
    }

    suspend fun getUserPreferredData(): UserPreferredData {
        return try {
            val response = apolloClient.query(
                UserPreferencesPreferredQuery()
            ).await()

            // Missing response data falls back to the no-argument UserPreferredData, the same
            // value returned when an exception is caught.
            response.data?.let {
                UserPreferredData(it)
            } ?: UserPreferredData()
        } catch (e: Exception) {
            Timber.e(e)
            UserPreferredData()
        }
    }

    /**
     * The return type is inferred as the nullable userPreference. This catch takes every
     * exception, cancellation included, and returns null.
     */
    suspend fun getUserSubstitutionPreference() = try {
        val response = apolloClient.query(
            GetUserSubstitutionPreferenceQuery()
        ).await()
        response.data?.userPreference
    } catch (e: Exception) {
        Timber.e(e, "Error When Requesting To GetUserSubstitutionPreference from Graphql")
        null
    }

    suspend fun updateUserPreference(key: UserPreferenceKey, value: String?):String? {
        return try {
            val response = apolloClient.mutate(
                UpdateDeliveryPreferenceMutation(key, value.orEmpty())).await()
            response.data?.updateUserPreference?.result
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
