/*
 * Fetches a card's charity donation history for a number of past months and wraps it as Success,
 * NullOrEmpty when the response lacks it, or Failure on exception.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.CharityDonationHistoryQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import javax.inject.Inject

import timber.log.Timber

class DonationHistoryRemoteDataSource @Inject constructor(
    private val serverClient: ApolloClient
) {

    suspend fun getDonationHistory(cardNumber: String,pastMonths:Int): PeapodResult<CharityDonationHistoryQuery.CharityDonationHistory> {
        return try {
            val response = serverClient.query(CharityDonationHistoryQuery(cardNumber, pastMonths)).await()
            val data = response.data
            // A missing data object and a missing history field both map to NullOrEmpty.
            data?.charityDonationHistory?.let {
                PeapodResult.Success(data =it)
            } ?: run {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            // The exception is logged with a message before being returned as Failure.
            Timber.e(e, "Error When Requesting To CharityDonationHistory from Graphql")
            PeapodResult.Failure(error = e)
        }
    }
}
