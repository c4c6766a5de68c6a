/*
 * Turns a weekly-ad row's checkbox toggle into a shopping-list change: checked adds and unchecked
 * removes a WEEKLY_AD item keyed by the ad's adId, through shoppingListViewModel.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

internal class WeeklyAdCheckHandler(
    private val fragment: ShoppingListFragment
) : (
    data: ShoppingListData,
    position: Int,
    bool: Boolean
) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int, bool: Boolean) = with(fragment) {
        val type = ShoppingListItemType.WEEKLY_AD
        // adId is null when the row has no weeklyAd; nullSafeString converts it before either
        // call.
        val adId = item.weeklyAd?.adId

        if (bool) {
            shoppingListViewModel.addItem(
                type,
                nullSafeString(adId)
            )
        } else {
            shoppingListViewModel.removeItem(
                type,
                nullSafeString(adId)
            )
        }
    }
}
