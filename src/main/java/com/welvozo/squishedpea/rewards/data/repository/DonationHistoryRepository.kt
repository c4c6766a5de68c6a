/*
 * Loads one page of charity donation history for a locale from the remote data source on the
 * injected dispatcher and returns that result unchanged.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.CharityDonationHistoryQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DonationHistoryRepository(
    private val donationHistoryRemoteDataSource: DonationHistoryRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Page and locale are not checked here, so any range rules for them are left to the data
     * source.
     */
    suspend fun getDonationHistory(locale: String, page: Int): PeapodResult<CharityDonationHistoryQuery.CharityDonationHistory?> {
        return withContext(dispatcher) {
            donationHistoryRemoteDataSource.getDonationHistory(locale, page)
        }
    }

}
