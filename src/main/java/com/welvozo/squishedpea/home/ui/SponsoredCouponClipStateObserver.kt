/*
 * Applies a coupon clip state change to one sponsored product in the home screen adapter, found by
 * its list index, and redraws only that row.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isValidIndex

internal class SponsoredCouponClipStateObserver(private val homeFragment: HomeFragment) : Function1<Pair<Int, CouponClipState>, Unit> {
    override fun invoke(pair: Pair<Int, CouponClipState>) {
        val adapter = homeFragment.sponsoredProductAdapter
        val index = pair.first
        val newState = pair.second

        val currentList = adapter.differ.currentList
        // Indices outside the adapter's current list are dropped without any change.
        if (!isValidIndex(index, currentList)) return

        // The cast requires every entry in the list to be a ProductSponsoredData.
        val product = currentList[index] as ProductSponsoredData

        product.coupon?.state = newState
        product.coupon?.let {
            // Fulfillment is resolved against the adapter's clipped coupons; a null coupon id is
            // passed as an empty string.
            val fulfillmentState = CouponHelper.resolveCouponFulfillment(adapter.clippedCoupons, it.id ?: "", newState)
            it.fulfilledState = fulfillmentState
        }
        adapter.notifyItemChanged(index)
    }
}
