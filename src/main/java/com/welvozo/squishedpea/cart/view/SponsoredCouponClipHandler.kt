/*
 * Handles a coupon clip on a sponsored product. It sets the new state on that product's coupon and
 * recomputes the coupon's fulfilled state against the adapter's clipped coupons. It then redraws
 * only that row.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper

internal class SponsoredCouponClipHandler(
    private val fragment: CartFragment
) : Function1<Pair<Int, CouponClipState>, Unit> {
    override fun invoke(clip: Pair<Int, CouponClipState>) {
        val adapter = fragment.sponsoredProductAdapter
        val (position, newState) = clip
        // The cast throws if the row at this position is not a ProductSponsoredData.
        val item = adapter.getItem(position) as ProductSponsoredData

        item.coupon?.state = newState

        item.coupon?.fulfilledState = CouponHelper.resolveCouponFulfillment(
            adapter.clippedCoupons, item.coupon?.id.orEmpty(), newState
        )

        adapter.notifyItemChanged(position)
    }
}
