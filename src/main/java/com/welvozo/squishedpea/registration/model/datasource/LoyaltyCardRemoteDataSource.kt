/*
 * Wraps three loyalty-card GraphQL operations, each run through the injected ApolloClient and
 * awaited as a coroutine: fetching a profile, allocating a new card and linking an existing card.
 * Each call catches exceptions, logs them with Timber and returns null, so callers get null both
 * for a failure and for a response without data. Only the profile fetch also publishes its result
 * to a shared flow, or null after a failure, and that flow replays the latest value to new
 * collectors.
 */
package com.welvozo.squishedpea.registration.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AllocateLoyaltyCardMutation
import com.welvozo.squishedpea.GetLoyaltyCardProfileQuery
import com.welvozo.squishedpea.LinkLoyaltyCardMutation
import com.welvozo.squishedpea.type.UserAddressInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber
import javax.inject.Singleton

@Singleton
open class LoyaltyCardRemoteDataSource(
    private val serverClient: ApolloClient,
) {
    // Holds the last fetched profile (or null after a failure) for new collectors
    private val profileFlowMutable = MutableSharedFlow<GetLoyaltyCardProfileQuery.LoyaltyProfile?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Read-only view of the profile stream; because replay is 1, a collector that subscribes after
     * a fetch receives that fetch's result at once.
     */
    val profileFlow = profileFlowMutable.asSharedFlow()

    open suspend fun getLoyaltyCardProfile(loyaltyIdentifier: String) = try {
        val profile = serverClient.query(GetLoyaltyCardProfileQuery(loyaltyIdentifier)).await().data?.loyaltyProfile

        // With DROP_OLDEST and a replay buffer, tryEmit does not suspend and replaces the
        // previously held profile instead of failing.
        profileFlowMutable.tryEmit(profile)
        profile
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of the stored profile being
        // cleared to null.
        if (e is CancellationException) throw e
        Timber.e(e)
        profileFlowMutable.tryEmit(null)
        null
    }

    suspend fun allocateLoyaltyCard(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zipCode: String,
        phone: String,
        email: String,
        marketingSubscriptions: Boolean,
    ) = try {
        // Every address field is sent as a present optional value, so empty strings are passed to
        // the server rather than omitted.
        serverClient.mutate(
            AllocateLoyaltyCardMutation(
                deliveryAddress = UserAddressInput(
                    firstName = Input.optional(firstName),
                    lastName = Input.optional(lastName),
                    addressLine1 = Input.optional(addressLine1),
                    addressLine2 = Input.optional(addressLine2),
                    city = Input.optional(city),
                    state = Input.optional(state),
                    zip = Input.optional(zipCode),
                    phone = Input.optional(phone)
                ),
                email = email,
                marketingSubscriptions = Input.optional(marketingSubscriptions),
            )
        ).await().data
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    suspend fun linkLoyaltyCard(lastName: String, loyaltyIdentifier: String): LinkLoyaltyCardMutation.LinkLoyaltyCard? = try {
        serverClient.mutate(
            LinkLoyaltyCardMutation(
                lastName = lastName,
                loyaltyIdentifier = loyaltyIdentifier
            )
        ).await().data?.linkLoyaltyCard
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
