package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * A tap on a weekly-ad row, or its shop button, opens the weekly ad.
 */
class WeeklyAdShopHandler(private val fragment: ShoppingListFragment) : (ShoppingListData, Int) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.getStorefrontUri(loadWithoutUrl = true))
    }
}
