/*
 * Redeems loyalty points for an offer by passing the offer id and amount to the remote data
 * source, on the injected dispatcher.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.RedeemLoyaltyOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GasSavingsRepository(
    private val gasSavingsRemoteDataSource: GasSavingsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getRedeemLoyaltyOffer(offerId: String, amount: Int): PeapodResult<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> =
        withContext(dispatcher) {
            // The data source's PeapodResult is returned as is, so success and failure handling is
            // left to the caller.
            gasSavingsRemoteDataSource.redeemLoyaltyPoints(offerId, amount)
        }
}
