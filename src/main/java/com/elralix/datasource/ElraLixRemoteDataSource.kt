/*
 * Builds JSON ad request bodies, posts them to the ad endpoints of the injected Retrofit service
 * and turns the replies into banner or ad lists. It also sends click and impression events and
 * fetches a shelf header through GraphQL. Every Retrofit request carries remoteConfig.userAgent.
 * All three ad calls use getFilterArray, which picks filter groups by the FilterScreen subtype,
 * and two of them also share citrusBannerXRequest for the body. Failures in the ad and event calls
 * are logged with Timber and turned into null or Unit rather than rethrown, while the shelf header
 * call returns a PeapodResult.
 */
package com.elralix.datasource

import android.annotation.SuppressLint
import androidx.constraintlayout.core.a_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.elralix.model.CitrusAd
import com.elralix.model.CitrusAdBelowBannerX
import com.elralix.model.ElraLixResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.RetrofitService
import com.welvozo.squishedpea.utils.Utility
import javax.inject.Inject
import timber.log.Timber

/**
 * The class holds no state beyond its three injected collaborators. Each public method suspends,
 * so it must be called from a coroutine or from another suspend function.
 */
@SuppressLint("TimberArgCount")
class ElraLixRemoteDataSource @Inject constructor(
    private val service: RetrofitService,
    private val serverClient: ApolloClient,
    private val remoteConfig: RemoteConfig
) {

    /**
     * Assembles the body shared by citrusBannerXCall and citrusCallForBelowBannerX, asking for one
     * slot with at most one ad. The body includes searchTerm only when it is non-empty. Example:
     * placement "p", catalog "c", slot "s", an empty searchTerm and FilterScreen.None give
     * {placement:"p", catalogId:"c", productFilters:[], options:{filterMode:"OrAnd", cached:true},
     * contentStandardId:…, bannerSlotIds:[{slotId:"s", maxNumberOfAds:1}]}.
     */
    private fun citrusBannerXRequest(
        catalogId: String,
        contentStandardId: String,
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen = FilterScreen.None
    ): JsonObject {
        val elraLixBodyRequest = JsonObject()
        val citrusAdOptions = JsonObject()
        val bannerSlotsObject = JsonObject()
        val bannerSlotArray = JsonArray()

        elraLixBodyRequest.addProperty("placement", screenName)
        elraLixBodyRequest.addProperty("catalogId", catalogId)
        if (searchTerm.isNotEmpty()) {
            elraLixBodyRequest.addProperty("searchTerm", searchTerm)
        }
        elraLixBodyRequest.add("productFilters", getFilterArray(filterScreen))
        citrusAdOptions.addProperty("filterMode", "OrAnd")
        citrusAdOptions.addProperty("cached", true)
        elraLixBodyRequest.add("options", citrusAdOptions)
        elraLixBodyRequest.addProperty("contentStandardId", contentStandardId)
        bannerSlotsObject.addProperty("slotId", slotId)
        bannerSlotsObject.addProperty("maxNumberOfAds", 1)
        bannerSlotArray.add(bannerSlotsObject)
        // This body puts the slot list under bannerSlotIds, while elraLixCall sends its slot list
        // under bannerSlots.
        elraLixBodyRequest.add("bannerSlotIds", bannerSlotArray)

        return elraLixBodyRequest
    }

    // Builds the Citrus product filter groups for the given screen
    private fun getFilterArray(filterScreen: FilterScreen): JsonArray {
        // Each branch returns an array of groups, and each group is a JSON array of "key:value"
        // strings. PastPurchases yields one group per product pair. WeeklyAds, RunOfSiteBanner,
        // HomePage, SearchResult and CouponList each yield a single group, and None yields an
        // empty array.
        return if (filterScreen is FilterScreen.PastPurchases) {
            val productFilterArray = JsonArray()
            // Example: pairs [("a","1"),("b","2")] with the flag on and priceZone "z" give two
            // groups, the first being ["a:1", "platform:android_native_app",
            // "category_id:Past_Purchases", "price_zone:z"]. An empty pair list gives an empty
            // outer array.
            for (productSlot in filterScreen.productAndCategoryIdList) {
                val productSlotArrayFilter = JsonArray()
                productSlotArrayFilter.add("${productSlot.first}:${productSlot.second}")
                productSlotArrayFilter.add("platform:android_native_app")
                productSlotArrayFilter.add("category_id:Past_Purchases")
                // The price zone is added only when the global flag is on and the zone is
                // non-empty. Otherwise the group keeps its three entries.
                if (Utility.isPremiumPriceZoneFeatureEnabled &&
                    filterScreen.priceZone.isNotEmpty()
                ) {
                    productSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
                productFilterArray.add(productSlotArrayFilter);
            }
            productFilterArray
        } else if (filterScreen is FilterScreen.WeeklyAds) {
            val weeklyAdFilterArray = JsonArray()
            val bannerSlotArrayFilter = JsonArray()
            bannerSlotArrayFilter.add("platform:android_native_app")
            bannerSlotArrayFilter.add("category_id:weekly-ad")
            if (Utility.isPremiumPriceZoneFeatureEnabled) {
                if (filterScreen.priceZone.isNotEmpty()) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
            }
            weeklyAdFilterArray.add(bannerSlotArrayFilter);
            weeklyAdFilterArray
        } else if (filterScreen is FilterScreen.RunOfSiteBanner) {
            // The screen name is matched exactly and case-sensitively. Any other name falls
            // through to the platform-only group below.
            if(filterScreen.screenName == "past-purchases-banner-x") {
                val pastPurchasesFilterArray = JsonArray()
                val bannerSlotArrayFilter = JsonArray()
                bannerSlotArrayFilter.add("platform:android_native_app")
                bannerSlotArrayFilter.add("category_id:Past_Purchases")
                if (Utility.isPremiumPriceZoneFeatureEnabled &&
                    filterScreen.priceZone.isNotEmpty()
                ) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
                pastPurchasesFilterArray.add(bannerSlotArrayFilter);
                pastPurchasesFilterArray
            } else {
                val priceZoneFilterArray = JsonArray()
                val bannerSlotArrayFilter = JsonArray()
                bannerSlotArrayFilter.add("platform:android_native_app")
                // In this branch the price zone is added whenever it is non-empty, and
                // Utility.isPremiumPriceZoneFeatureEnabled is not consulted.
                if (filterScreen.priceZone.isNotEmpty()) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
                priceZoneFilterArray.add(bannerSlotArrayFilter);
                priceZoneFilterArray
            }
        } else if (filterScreen is FilterScreen.HomePage) {
            val priceZoneFilterArray = JsonArray()
            val bannerSlotArrayFilter = JsonArray()
            bannerSlotArrayFilter.add("platform:android_native_app")
            if (Utility.isPremiumPriceZoneFeatureEnabled) {
                if (filterScreen.priceZone.isNotEmpty()) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
            }
            priceZoneFilterArray.add(bannerSlotArrayFilter);
            priceZoneFilterArray
        } else if (filterScreen is FilterScreen.SearchResult) {
            val priceZoneFilterArray = JsonArray()
            val bannerSlotArrayFilter = JsonArray()
            bannerSlotArrayFilter.add("platform:android_native_app")
            if (Utility.isPremiumPriceZoneFeatureEnabled) {
                if (filterScreen.priceZone.isNotEmpty()) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
            }
            priceZoneFilterArray.add(bannerSlotArrayFilter);
            priceZoneFilterArray
        } else if(filterScreen is FilterScreen.CouponList) {
            val couponsFilterArray = JsonArray()
            val bannerSlotArrayFilter = JsonArray()
            bannerSlotArrayFilter.add("platform:android_native_app")
            bannerSlotArrayFilter.add("category_id:coupons")
            if (Utility.isPremiumPriceZoneFeatureEnabled) {
                if (filterScreen.priceZone.isNotEmpty()) {
                    bannerSlotArrayFilter.add("price_zone:" + filterScreen.priceZone)
                }
            }
            couponsFilterArray.add(bannerSlotArrayFilter)
            couponsFilterArray
        }
        else if (filterScreen is FilterScreen.None) {
            // An empty array is still set as productFilters, so that key is present in every body.
            JsonArray()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds its own body inline rather than through citrusBannerXRequest, posts it with
     * getElraLix and wraps the reply's banners in a new ElraLixResponse. It returns null on a
     * non-successful status, a null body or any caught exception.
     */
    suspend fun elraLixCall(
        catalogId: String,
        contentStandardId: String,
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen = FilterScreen.None

    ): ElraLixResponse? {
        var elraLixBody: ElraLixResponse? = null
        try {
            val elraLixBodyRequest = JsonObject()
            val citrusAdOptions = JsonObject()
            val bannerSlotsObject = JsonObject()
            val bannerSlotArray = JsonArray()
            elraLixBodyRequest.addProperty("placement", screenName)
            elraLixBodyRequest.addProperty("catalogId", catalogId)
            // searchTerm is sent only for placements whose name contains "search-banner", ignoring
            // case, and then it is sent even when empty. For example, "Search-Banner-Top" includes
            // it and "home-banner" does not.
            if (screenName.contains("search-banner", true) ) {
                elraLixBodyRequest.addProperty("searchTerm", searchTerm)
            }
            elraLixBodyRequest.add("productFilters", getFilterArray(filterScreen))
            citrusAdOptions.addProperty("filterMode", "OrAnd")
            citrusAdOptions.addProperty("cached", true)
            elraLixBodyRequest.add("options", citrusAdOptions)
            elraLixBodyRequest.addProperty("contentStandardId", contentStandardId)
            bannerSlotsObject.addProperty("slotId", slotId)
            bannerSlotsObject.addProperty("maxNumberOfAds", 1)
            bannerSlotArray.add(bannerSlotsObject)
            elraLixBodyRequest.add("bannerSlots", bannerSlotArray)

            val response = service.getElraLix(remoteConfig.userAgent, elraLixBodyRequest)
            if (response.isSuccessful) {
                // A successful response with a null body leaves elraLixBody null, so the caller
                // gets null just as on failure.
                elraLixBody = response.body()?.run { ElraLixResponse(this.banners) }

            } else Timber.e("ElraLixRemoteDataSource: Response is not successful for elraLixCall")
            return elraLixBody
        } catch (e: Exception) {
            Timber.e("ElraLixRemoteDataSource: Exception while calling elraLixCall")
        }
        // Reached only after a caught exception, since the try block always returns.
        return null
    }

    suspend fun elraLixClickCall(
        adId: String,
        userId: String,
        timeStamp: String
    ) = try {
        service.getElraLixClickEvent(
            remoteConfig.userAgent,
            adId,
            userId,
            timeStamp
        )
        // Ending the try branch with Unit makes both branches Unit. The function's inferred return
        // type is therefore Unit, and the Retrofit result is discarded.
        Unit
    } catch (exception: Exception) {
        Timber.e("ElraLixRemoteDataSource: Error while calling elraLixClickCall")
    }

    suspend fun elraLixImpressionsCall(
        adId: String,
        userId: String,
        timeStamp: String
    ) = try {
        service.getElraLixImpressionsEvent(
            remoteConfig.userAgent,
            adId,
            userId,
            timeStamp
        )
        // As in elraLixClickCall, the response is ignored and exceptions are swallowed, so
        // callers cannot tell success from failure.
        Unit
    } catch (exception: Exception) {
        Timber.e("ElraLixRemoteDataSource: Error while calling elraLixImpressionsCall")
    }

    /**
     * Returns the ads from a successful reply, or null when the body is null. It also returns null
     * on an unsuccessful status or a caught exception, so callers cannot tell a null ads field
     * from a failure.
     */
    suspend fun citrusBannerXCall(
        catalogId: String,
        contentStandardId: String,
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen
    ): List<CitrusAd>? {
        try {
            val response = service.getCitrusBannerX(
                remoteConfig.userAgent,
                citrusBannerXRequest(
                    catalogId, contentStandardId, slotId,screenName, searchTerm, filterScreen
                )
            )
            if(response.isSuccessful) {
                return response.body()?.ads
            } else {
                Timber.e("ElraLixRemoteDataSource: Response is not successful for citrusBannerXCall")
            }

        } catch (exception: Exception) {
            Timber.e("ElraLixRemoteDataSource: Exception while calling citrusBannerXCall")
        }
        // Reached on an unsuccessful status or after a caught exception.
        return null
    }

    /**
     * Follows the same flow and uses the same request body as citrusBannerXCall, but posts to
     * getCitrusBelowBannerX and returns that reply's ads list.
     */
    suspend fun citrusCallForBelowBannerX(
        catalogId: String,
        contentStandardId: String,
        slotId: String,
        screenName: String,
        searchTerm: String,
        filterScreen: FilterScreen

    ): List<CitrusAdBelowBannerX>? {
        try {

            val response = service.getCitrusBelowBannerX(
                remoteConfig.userAgent,
                citrusBannerXRequest(
                    catalogId, contentStandardId, slotId,screenName, searchTerm, filterScreen
                )
            )
            if(response.isSuccessful) {
                return response.body()?.run { this.ads }

            } else {
                Timber.e("ElraLixRemoteDataSource: Response is not successful for citrusCallForBelowBannerX")
            }
        } catch (exception: Exception) {
            Timber.e("ElraLixRemoteDataSource: Exception while calling citrusCallForBelowBannerX")
        }
        return null
    }

    suspend fun getNativeShelfHeader(
        serviceLocationId: String,
        searchKeyword: String
    ): PeapodResult<List<ShelfBannerQuery.Content>> {
        try {
            val response = serverClient
                .query(ShelfBannerQuery(serviceLocationId, searchKeyword)).await()
            // Takes only the first region's contents and drops null entries, and an empty list
            // still counts as Success. The return inside apply leaves the whole function, so the
            // failure path below runs only when some link in this chain is null.
            response.data?.cmsContentV2?.regionContents?.getOrNull(0)?.asRegionContent?.contents?.filterNotNull()?.apply {
                return PeapodResult.Success(this)
            }
            // The failure message is the statusText custom attribute of the first GraphQL error.
            // When there is no error or no such attribute, toString on the null value yields the
            // text "null".
            Exception(response.errors?.firstOrNull()?.customAttributes?.get("statusText").toString())
                .apply { return PeapodResult.Failure(this) }
        } catch (e: Exception) {
            // Exceptions thrown by the query, the await or the result chain are passed with a
            // fixed message to a_2.i, and its value is returned as this function's result.
            return a_2.i(e, "Error from Graphql while calling ShelfBannerQuery", arrayOf<Any>(), e, null, 2, null)
        }
    }

}
