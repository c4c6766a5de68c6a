/*
 * Wraps the loyalty card remote data source so that each call runs on the injected coroutine
 * dispatcher. It either allocates a new card from the customer's name, address, phone, email and
 * online enrollment flag, or links an existing card. Both suspend functions switch context and
 * hand back the data source's nullable result without changing it.
 */
package com.welvozo.squishedpea.registration.model.repository

import com.welvozo.squishedpea.AllocateLoyaltyCardMutation
import com.welvozo.squishedpea.LinkLoyaltyCardMutation
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoyaltyCardRepository(
    private val loyaltyCardRemoteDataSource: LoyaltyCardRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {


    suspend fun allocateLoyaltyCard(
        fname: String,
        lname: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        postalCode: String,
        phoneNumber: String,
        email: String,
        enrollOnline: Boolean
    ): AllocateLoyaltyCardMutation.Data? {
        // withContext suspends the caller until the data source call finishes on the dispatcher,
        // then returns its value, passing a null through unchanged.
        return withContext(dispatcher) {
            loyaltyCardRemoteDataSource.allocateLoyaltyCard(fname, lname, addressLine1, addressLine2, city, state, postalCode, phoneNumber, email, enrollOnline)
        }
    }


    suspend fun linkLoyaltyCard(
        profileId: String,
        loyaltyNumber: String,
        lastName: String
    ): LinkLoyaltyCardMutation.LinkLoyaltyCard? {
        return withContext(dispatcher) {
            // Only the last name and loyalty number reach the data source; profileId goes no
            // further than this method.
            loyaltyCardRemoteDataSource.linkLoyaltyCard(lastName, loyaltyNumber)
        }
    }


}
