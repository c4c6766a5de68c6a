/*
 * Wraps an Apollo client and exposes one suspend call per GraphQL query or mutation for rewards
 * info, rewards preference, fuel rewards connection, savings history and a shop-and-earn banner.
 * Each method builds its operation from caller-supplied ids, awaits it in the calling coroutine
 * and converts the response. Four of them return a PeapodResult that keeps data, missing data and
 * thrown errors apart, while getRewardsPreference and setRewardsPrefFlex return a nullable value
 * that folds errors into null. Every caught exception is logged through Timber first, and no state
 * beyond the client is shared, so the calls can run in any order.
 */
package com.welvozo.squishedpea.rewards.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetCMSShopAndEarnCPGBannerQuery
import com.welvozo.squishedpea.GetFuelRewardsConnectionInfoQuery
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.GetRewardsPreferenceQuery
import com.welvozo.squishedpea.RewardsPrefFlexMutation
import com.welvozo.squishedpea.SavingsHistoryQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.TripsPeriod
import timber.log.Timber

/**
 * This class is used to request rewards data from the Graphql Endpoint.
 *
 * @property  apolloClient ApolloClient is used to instantiate the GraphQl Call.
 */
class RewardsRemoteDataSource(serverClient: ApolloClient) {

    /**
     * Kept private so GraphQL is only reached through the methods below.
     */
    private val apolloClient = serverClient


    /**
     * This function is used to  get the GetFuelRewardsConnectionInfoQuery data from GraphQl.
     */
    suspend fun getFuelRewardsConnectionInfo(cardId:String): PeapodResult<String> {
        try {
            val result =
                apolloClient.query(GetFuelRewardsConnectionInfoQuery(cardId)).await()

            // NullOrEmpty is chosen only when the response has no data object at all; any present
            // data object is wrapped in Success.
            return result.data?.let {
                PeapodResult.Success(it.fuelRewardsConnectionInfo)
            } ?: PeapodResult.NullOrEmpty

        } catch (e: java.lang.Exception) {
            Timber.e(e, "Error When Requesting To getFuelRewardsConnectionInfo from Graphql")
            return PeapodResult.Failure(e)
        }
    }


    suspend fun getRewardsInfo(cardId:String, storeId: String): PeapodResult<GetRewardsInfoQuery.RewardsInfo> {
        return try {
            val call = apolloClient.query(
                GetRewardsInfoQuery(
                    cardNo = cardId,
                    storeNo =  storeId
                )
            )
            val result = call.await()
            // Unlike the fuel call, a null at either data or rewardsInfo gives NullOrEmpty, so
            // Success always carries a non-null RewardsInfo.
            result.data?.rewardsInfo?.let {
                PeapodResult.Success(it)
            } ?: PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetRewardsInfoQuery from Graphql")
            PeapodResult.Failure(e)
        }
    }

    /**
     * This function is used to  get the GetRewardsPreferenceQuery data from GraphQl.
     */
    suspend fun getRewardsPreference(cardId:String): String? {
        try {
            val result =
                apolloClient.query(GetRewardsPreferenceQuery(cardId)).await()
            // A missing data object skips the let and reaches the null return at the end, just as
            // a caught exception does.
            result.data?.let {
                return it.rewardsPreference
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Error When Requesting To GetRewardsPreference from Graphql")
        }
        return null
    }

    suspend fun getSavingsHistory(cardId: String, period :TripsPeriod ,skip: Int, limit: Int): PeapodResult<SavingsHistoryQuery.SavingsHistory> {
        return try {
            // skip and limit become the pagination start and size; for example, skip 20 and limit
            // 10 asks for ten trips starting at position 20.
            val call = apolloClient.query(SavingsHistoryQuery(
                cardNumber = cardId,
                period = period,
                pagination = Input.optional(PaginationInput(start = Input.optional(skip), size = Input.optional(limit)))))
            val result = call.await()
            val data = result.data?.savingsHistory
            // The test is on the nested trip list rather than savingsHistory: null data, null
            // tripsHistory or an empty result list all give NullOrEmpty, so Success only comes
            // back with at least one trip.
            if (data?.tripsHistory?.result.isNullOrEmpty()) PeapodResult.NullOrEmpty else PeapodResult.Success(data)
        } catch (e: Exception) {
            Timber.e(e, "Error getting saving history from Graphql")
            PeapodResult.Failure(e)
        }
    }


    suspend fun getShopAndEarnCPGBanner(serviceLocationId : String): PeapodResult<List<GetCMSShopAndEarnCPGBannerQuery.RegionContent?>> {
        try {
            val result =
                apolloClient.query(GetCMSShopAndEarnCPGBannerQuery(serviceLocationId)).await()

            // Only a null cmsContentV2 or regionContents gives NullOrEmpty; an empty list still
            // counts as Success, and its entries may be null.
            return result.data?.cmsContentV2?.regionContents?.let { PeapodResult.Success(it) }
                ?: PeapodResult.NullOrEmpty

        }
        catch (e: Exception){
            Timber.e(e, "Error getting CMS content banner from Graphql")
            return PeapodResult.Failure(e)
        }
    }


    /**
     * This function is used to send the RewardsPrefFlexMutation to GraphQl.
     */
    suspend fun setRewardsPrefFlex(cardId:String): Response<RewardsPrefFlexMutation.Data>? {

        return try {
            // The raw Apollo Response is returned, so callers must inspect its data and errors
            // themselves; null means the request threw.
            apolloClient.mutate(RewardsPrefFlexMutation(cardId)).await()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Error When Requesting RewardsPrefFlex from GraphQl")
            null
        }
    }

}
