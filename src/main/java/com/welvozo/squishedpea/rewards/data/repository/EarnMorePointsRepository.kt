/*
 * Fetches loyalty offer lists through a single remote data source method. The two entry points
 * differ only in the offer type they request: bonus offers ask for earnable offers and special
 * offers ask for redeemable ones. Each call runs on the injected dispatcher and returns the data
 * source's result unchanged.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource
import com.welvozo.squishedpea.type.LoyaltyOfferTypes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EarnMorePointsRepository(
    private val earnMorePointsRemoteDataSource: EarnMorePointsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getBonusOfferList(
        query: String,
        locale: String,
        currencyCode: String,
    ): PeapodResult<List<GetBonusOffersListQuery.LoyaltyOffersV2?>> {
        val types=LoyaltyOfferTypes.EARNABLE_OFFERS
        return withContext(dispatcher) {
            // The last argument is always 0 here, and getSpecialOffersInfo passes the same value.
            earnMorePointsRemoteDataSource.getBonusOfferList(query,types, locale, currencyCode, 0)
        }
    }
    suspend fun getSpecialOffersInfo(
        query: String,
        locale: String,
        currencyCode: String,
    ): PeapodResult<List<GetBonusOffersListQuery.LoyaltyOffersV2?>> {
        // This type is the only thing that sets this call apart from getBonusOfferList.
        val types=LoyaltyOfferTypes.REDEEMABLE_OFFERS
        return withContext(dispatcher) {
            earnMorePointsRemoteDataSource.getBonusOfferList(query, types,locale, currencyCode,0)
        }
    }
}
