/*
 * Redeems loyalty points for an offer through RedeemOfferRemoteDataSource on the injected
 * dispatcher, and returns the call's PeapodResult unchanged.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.RedeemLoyaltyOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RedeemOfferRepository(
    private val redeemOfferRemoteDataSource: RedeemOfferRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun redeemLoyaltyOffer(
        offerId: String,
        amount: Int
    ): PeapodResult<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> =
        withContext(dispatcher) {
            // The offer id and amount are passed through without checks.
            redeemOfferRemoteDataSource.redeemLoyaltyPoints(offerId, amount)
        }
}
