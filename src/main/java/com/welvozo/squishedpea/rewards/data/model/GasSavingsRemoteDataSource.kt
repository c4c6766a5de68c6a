/*
 * Redeems loyalty points for gas savings through one GraphQL mutation and maps the outcome to a
 * PeapodResult. The result is Success with the returned redemption, NullOrEmpty when the response
 * has no data, or Failure on any exception.
 */
package com.welvozo.squishedpea.rewards.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.RedeemLoyaltyOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.RewardRedemptionType
import timber.log.Timber

class GasSavingsRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun redeemLoyaltyPoints(
        cardNumber: String,
        points: Int
    ): PeapodResult<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> {
        return try {
            // The redemption type is fixed to GAS_SAVINGS. RedeemOfferRemoteDataSource sends the
            // same mutation with GROCERY_DOLLARS.
            val res = serverClient.mutate(
                RedeemLoyaltyOfferMutation(
                    cardNumber,
                    points,
                    RewardRedemptionType.GAS_SAVINGS
                )
            ).await()

            val redeemLoyaltyOfferResponse = res.data?.redeemLoyaltyPoints
            if (redeemLoyaltyOfferResponse != null) {
                PeapodResult.Success(redeemLoyaltyOfferResponse)
            } else PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            // Every exception, HTTP errors included, is logged and wrapped without a status code.
            Timber.e(e, "Error When Requesting To RedeemLoyaltyOffer from Graphql")
            PeapodResult.Failure(e)
        }
    }
}
