/*
 * Sends a sponsored product impression analytics event for the row at the given position. It then
 * asks the sponsored product view model to remove that product from the cart, using the same
 * arguments it received. Product and price come from the fragment's adapter list, not from the
 * arguments.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function6

class SponsoredProductImpressionCallback(
    private val homeFragment: HomeFragment,
) : Function6<String, String, String, Int, Int, Int, Unit?> {
    override operator fun invoke(
        prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, resetQuantity: Int,
    ) {
        // position is used as a direct index with no range check, so it must be valid for the
        // adapter's current list, and the entry there must be a ProductSponsoredData.
        val product =
            (homeFragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData).product
        val price =
            (homeFragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData).product.price
        val eventFunctionality = homeFragment.getString(R.string.sponsored_suggestions)
        SponsoredAnalyticsHelper.trackSponsoredProductImpression(
            product = product,
            position = position,
            price = price,
            eventFunctionality = eventFunctionality,
            quantity = quantity,
            eventMethod = "",
            status = ""
        )
        // All six arguments, including resetQuantity, are forwarded to removeFromCart in the order
        // received.
        homeFragment.productSponsoredViewModel.removeFromCart(
            prodId,
            couponId,
            bmsmId,
            quantity,
            position,
            resetQuantity
        )
    }
}
