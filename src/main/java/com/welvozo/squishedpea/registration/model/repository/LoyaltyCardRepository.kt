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
        affiliate: String,
        fname: String,
        lname: String,
        email: String,
        phoneNumber: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        postalCode: String,
        enrollOnline: Boolean
    ): AllocateLoyaltyCardMutation.Data {
        // Runs the remote call on the injected dispatcher, so callers may invoke this from the
        // main thread.
        return withContext(dispatcher) {
            // postalCode is accepted but not forwarded here, so the data source call receives nine
            // address and contact values plus enrollOnline.
            loyaltyCardRemoteDataSource.allocateLoyaltyCard(affiliate, fname, lname, email, phoneNumber, addressLine1, addressLine2, city, state, enrollOnline)
        }
    }


    suspend fun linkLoyaltyCard(
        profileId: String,
        loyaltyNumber: String,
        orderId: String
    ): LinkLoyaltyCardMutation.LinkLoyaltyCard {
        return withContext(dispatcher) {
            // Only the loyalty number and order id reach the data source; profileId goes no
            // further than this method.
            loyaltyCardRemoteDataSource.linkLoyaltyCard(loyaltyNumber, orderId)
        }
    }


}
