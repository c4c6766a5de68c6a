/*
 * Opens the product detail screen for a tapped product and logs a select-item analytics event
 * labelled with the past purchases string.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

internal class ProductClickAction(private val fragment: PastPurchasesFragment) :
    Function2<ProductData, Int, Unit> {
    override fun invoke(data: ProductData, position: Int) {
        val directions = PastPurchasesFragmentDirections.ActionToPdp(
            data.prodId, ""
        )
        fragment.navigateIfCurrentDestination(directions)
        // The adapter position is lowered by two before tracking, so a tap at position 5 is
        // reported as 3.
        ShopAnalyticsHelper.trackSelectItemEvents(data, position - 2, fragment.getString(R.string.past_purchases_label))
    }
}
