/*
 * Loads bonus offers for a card, order and service location, and retries when the server returns
 * an empty list. Each try issues the query. A null response or null list ends at once as
 * NullOrEmpty, a non-empty list as Success, and any exception as Failure. The retry count and the
 * wait between tries come from remote configuration.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.LoyaltyOfferTypes
import javax.inject.Inject

import kotlinx.coroutines.delay

class EarnMorePointsRemoteDataSource @Inject constructor(
    private val apolloClient: ApolloClient
) {

    /**
     * Field-injected after construction, so it must be set before getBonusOfferList runs.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    suspend fun getBonusOfferList(
        cardNumber: String,
        offerType: LoyaltyOfferTypes,
        orderId: String,
        serviceLocationId: String,
        attempt: Int = 1
    ): PeapodResult<List<GetBonusOffersListQuery.LoyaltyOffersV2?>> {
        return try {
            val response = apolloClient.query(
                GetBonusOffersListQuery(
                    cardNumber = cardNumber,
                    offerType = offerType,
                    orderId = orderId,
                    serviceLocationId = serviceLocationId
                )
            ).await()

            val data = response.data
                ?: return PeapodResult.NullOrEmpty

            val offerList = data.loyaltyOffersV2
                ?: return PeapodResult.NullOrEmpty

            // An empty list is retried after a delay until the configured number of attempts is used up
            if (offerList.isNotEmpty()) {
                PeapodResult.Success(offerList)
            } else if (attempt >= remoteConfig.apiTransmitAttempts) {
                PeapodResult.NullOrEmpty
            } else {
                delay(remoteConfig.apiTransmitInterval)
                getBonusOfferList(cardNumber, offerType, orderId, serviceLocationId, attempt + 1)
            }
        } catch (e: Exception) {
            PeapodResult.Failure(e)
        }
    }
}
