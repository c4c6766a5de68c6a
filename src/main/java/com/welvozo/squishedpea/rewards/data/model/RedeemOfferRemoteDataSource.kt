/*
 * Redeems loyalty points as grocery dollars through one GraphQL mutation and maps the outcome to a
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

class RedeemOfferRemoteDataSource(private val serverClient: ApolloClient) {
    suspend fun redeemLoyaltyPoints(
        cardNumber: String,
        points: Int
    ): PeapodResult<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> {
        return try {
            // The redemption type is fixed to GROCERY_DOLLARS. GasSavingsRemoteDataSource sends
            // the same mutation with GAS_SAVINGS.
            val res = serverClient.mutate(
                RedeemLoyaltyOfferMutation(
                    cardNumber,
                    points,
                    RewardRedemptionType.GROCERY_DOLLARS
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
