/*
 * Fetches content parts for the charity donation screen and submits donation redemptions through
 * one remote data source, running each call on the injected dispatcher. Content requests always
 * use the native app target and mobile screen size with the caller's locale, and redemption passes
 * its id and amount through unchanged.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.GetCmsContentsInCharityDonationQuery
import com.welvozo.squishedpea.RedeemLoyaltyDonationsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource
import com.welvozo.squishedpea.type.AppTargets
import com.welvozo.squishedpea.type.ScreenSizes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class CharityDonationsRepository(
    private val charityDonationsRemoteDataSource: CharityDonationsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getCmsContentsInCharityDonation(
        locale: String,
    ): PeapodResult<List<GetCmsContentsInCharityDonationQuery.Part?>> {
        // These are fixed, so callers cannot ask for content for another app target or screen
        // size; only the locale varies.
        val app = AppTargets.NATIVE
        val size = ScreenSizes.MOBILE

        return withContext(dispatcher) {
            charityDonationsRemoteDataSource.getCmsContentsInCharityDonation(
                app,
                size,
                locale
            )
        }
    }
    suspend fun getRedeemDonations (
        donation_id: String,
        amount: Int,
    ): PeapodResult<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation?> {
        // The data source's result is returned as is, and the redemption payload inside it may be
        // null.
        return withContext(dispatcher) {
            charityDonationsRemoteDataSource.getRedeemDonations(donation_id,amount)
        }
    }



}
