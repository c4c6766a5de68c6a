/*
 * Passes each observed weekly ads item unchanged to the fragment's showWeeklyAds for display.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.WeeklyAdsItem

internal class WeeklyAdListObserver(
    private val fragment: ShoppingListFragment
) : (WeeklyAdsItem) -> Unit {

    override fun invoke(weeklyItemList: WeeklyAdsItem) {
        fragment.showWeeklyAds(weeklyItemList)
    }
}
