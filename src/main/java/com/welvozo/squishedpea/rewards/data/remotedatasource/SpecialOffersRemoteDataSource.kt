/*
 * Uses an Apollo GraphQL client to redeem a loyalty special offer for a card and to fetch the
 * card's redeemable offers for an order day and service type. Each suspend call awaits the
 * response and turns a present payload into PeapodResult.Success, an absent or empty one into
 * NullOrEmpty, and a thrown exception into Failure after logging it with Timber. The two methods
 * share only the injected client.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.RedeemLoyaltySpecialOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.LoyaltyOfferTypes

import timber.log.Timber

class SpecialOffersRemoteDataSource(
    private val apolloClient: ApolloClient,
) {

    /**
     * Returns the server's redeemLoyaltyOffer object, not a refreshed offer list.
     */
    suspend fun activatedSpecialOffers(cardNumber: String, offerId: String): PeapodResult<RedeemLoyaltySpecialOfferMutation.RedeemLoyaltyOffer> {
        return try {
            val response = apolloClient
                .mutate(RedeemLoyaltySpecialOfferMutation(cardNumber, offerId)).await()
            // The return inside let leaves the whole function, so NullOrEmpty is reached only when
            // data or redeemLoyaltyOffer is null.
            response.data?.redeemLoyaltyOffer?.let {
                return PeapodResult.Success(it)
            }
            PeapodResult.NullOrEmpty
        } catch (e: ApolloHttpException) {
            Timber.e(e, "Error When Requesting Special Offers From GraphQL")
            PeapodResult.Failure(e)
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting Special Offers Activated From GraphQL")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getSpecialOffers(
        cardNumber: String,
        orderDay: String,
        serviceType: String,
    ): PeapodResult<List<RewardsLoyaltyOfferData>> {
        return try {
            val response = apolloClient
                .query(
                    GetBonusOffersListQuery(
                        cardNumber,
                        LoyaltyOfferTypes.REDEEMABLE_OFFERS,
                        orderDay,
                        serviceType,
                    )
                ).await()
            // Null list entries are still mapped, each becoming an offer with id "0", redeemValue
            // "0" and every other field null. A missing data or list yields an empty list.
            val offers = response.data?.loyaltyOffersV2?.map {
                RewardsLoyaltyOfferData(
                    id = it?.id ?: "0",
                    name = it?.name,
                    description = it?.description,
                    title = it?.title,
                    startDate = it?.startDate,
                    endDate = it?.endDate,
                    optedIn = it?.optedIn,
                    progress = it?.progress,
                    unit = it?.unit,
                    goal = it?.goal,
                    percentComplete = it?.percentComplete,
                    redeemValue = it?.redeemValue ?: "0",
                    rewardType = it?.rewardType,
                    rewardValue = it?.rewardValue,
                    maxDiscount = it?.maxDiscount,
                    pointDisplay = it?.pointDisplay,
                    free = it?.free,
                    legalText = it?.legalText,
                    offerType = it?.offerType,
                    imageUrl = it?.imageUrl,
                    limitsReached = it?.limitsReached
                )
            } ?: listOf()
            // An empty list, whether sent by the server or caused by a missing payload, becomes
            // NullOrEmpty, never an empty Success.
            if(offers.isNotEmpty())
                PeapodResult.Success(offers)
            else
                PeapodResult.NullOrEmpty
        } catch (e: ApolloHttpException) {
            Timber.e(e, "Error When Requesting Special Offers From GraphQL")
            PeapodResult.Failure(e)
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting Special Offers From GraphQL")
            PeapodResult.Failure(e)
        }
    }
}
