/*
 * Redeems a loyalty donation by passing the donation id and amount straight to the data source on
 * the injected dispatcher and returning its PeapodResult unchanged.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CharityDonationRepository(
    private val charityDonationDataSource: CharityDonationDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun redeemLoyaltyDonation(
        donationId: String,
        amount: Int,
    ): PeapodResult<String> {
        // The caller suspends until the data source call finishes on the injected dispatcher.
        return withContext(dispatcher) {
            charityDonationDataSource.redeemLoyaltyDonation(donationId, amount)
        }
    }

}
