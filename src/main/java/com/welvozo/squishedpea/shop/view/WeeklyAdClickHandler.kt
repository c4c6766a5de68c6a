package com.welvozo.squishedpea.shop.view

import android.net.Uri
import com.welvozo.squishedpea.listing.data.model.toWeeklyAdProduct
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class WeeklyAdClickHandler(
    private val fragment: ShoppingListFragment
) : (
    data: ShoppingListData,
    position: Int
) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) = with(fragment) {

        // Without a weeklyAd nothing is selected here, but navigation still happens.
        item.weeklyAd?.let {
            storefrontViewModel.value.selectProduct(it.toWeeklyAdProduct())
        }

        val uri: Uri = Uri
            .Builder()
            .scheme("app")
            .authority("WeeklyAdDetailFragment")
            .build()

        navigateToDeepLink(uri)
    }
}
