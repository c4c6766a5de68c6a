/*
 * Sealed hierarchy of screen variants; each one except None carries a priceZone string, while
 * PastPurchases also holds string pairs and RunOfSiteBanner a screenName.
 */
package com.elralix.datasource

sealed class FilterScreen {

    object None : FilterScreen()

    class HomePage(val priceZone: String) : FilterScreen()

    class CouponList(val priceZone: String) : FilterScreen()

    class WeeklyAds(val priceZone: String) : FilterScreen()

    class PastPurchases(
        val productAndCategoryIdList: List<Pair<String, String>>,
        val priceZone: String
    ) : FilterScreen()

    class SearchResult(val priceZone: String) : FilterScreen()

    class RunOfSiteBanner(val screenName: String, val priceZone: String) : FilterScreen()
}
