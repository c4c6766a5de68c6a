/*
 * Each call is moved onto the injected coroutine dispatcher and forwarded to the remote rewards
 * data source, and the source's result is returned unchanged. Only getRewardsInfo reads the
 * signed-in user's profile to build its own arguments. The other methods pass the caller's values
 * straight through.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.GetCMSShopAndEarnCPGBannerQuery
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.RewardsPrefFlexMutation
import com.welvozo.squishedpea.SavingsHistoryQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource
import com.welvozo.squishedpea.type.TripsPeriod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RewardsRepository(
    private val dataSource: RewardsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val user: User
) {

    /**
     * The profile is read inside withContext, so each call uses the profile as it stands at that
     * moment.
     */
    suspend fun getRewardsInfo(): PeapodResult<GetRewardsInfoQuery.RewardsInfo> {
        return withContext(dispatcher) {
            val profile = user.userProfile
            val cardNumber = profile?.cardNumber ?: ""
            // A missing profile, card number or store number still sends the request, with "" as
            // the card and "0" as the store.
            val storeNumber = profile?.refData?.deliveryServiceLocation?.storeNumber ?: "0"
            dataSource.getRewardsInfo(cardId = cardNumber, storeId = storeNumber)
        }
    }

    /**
     * Returns the data source's Apollo Response as is, or null, rather than a PeapodResult.
     */
    suspend fun setRewardPrefFlex(newPref: String): Response<RewardsPrefFlexMutation.Data>? {
        return withContext(dispatcher) {
            dataSource.setRewardsPrefFlex(newPref)
        }
    }

    suspend fun getRewardsPreference(storeNum: String): String? {
        return withContext(dispatcher) {
            dataSource.getRewardsPreference(storeNum)
        }
    }

    suspend fun getFuelRewardsConnectionInfo(storeNum: String): PeapodResult<String> {
        return withContext(dispatcher) {
            dataSource.getFuelRewardsConnectionInfo(storeNum)
        }
    }

    suspend fun getShopAndEarnCPGBanner(
        isOrderFaq: String
    ): PeapodResult<List<GetCMSShopAndEarnCPGBannerQuery.RegionContent?>> {
        return withContext(dispatcher) {
            dataSource.getShopAndEarnCPGBanner(isOrderFaq)
        }
    }

    suspend fun getSavingsHistory(
        customerId: String,
        tripsPeriod: TripsPeriod,
        tripsOffset: Int,
    ): PeapodResult<SavingsHistoryQuery.SavingsHistory> {

        return withContext(dispatcher) {
            // The caller's offset is passed alongside a fixed 5 as the fourth argument.
            dataSource.getSavingsHistory(customerId, tripsPeriod, tripsOffset, 5)
        }
    }

}
