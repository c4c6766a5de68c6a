/*
 * Sends a points donation mutation for a card and wraps the outcome as a result value.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.RedeemLoyaltyDonationMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import javax.inject.Inject

import timber.log.Timber

class CharityDonationDataSource @Inject constructor(private val serverClient: ApolloClient) {

    suspend fun redeemLoyaltyDonation(cardNo: String, points: Int): PeapodResult<String> {
        return try {
            val response = serverClient.mutate(RedeemLoyaltyDonationMutation(cardNo, points)).await()
            // A null anywhere in the chain (data, the mutation field or its result) yields
            // NullOrEmpty instead of an error.
            response.data?.redeemLoyaltyDonation?.result?.let {
                PeapodResult.Success(data = it)
            } ?: run {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            // Exceptions from the request are logged and handed back as Failure, so the caller
            // receives them as a value.
            Timber.e(e)
            PeapodResult.Failure(error = e)
        }
    }
}
