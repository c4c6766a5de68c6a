/*
 * Applies a new clip state to one sponsored item by resubmitting the adapter list with updated
 * coupon data.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper

// Sponsored product coupon state handler
internal class SponsoredCouponStateHandler(
    private val fragment: ProductDetailFragment
) : (Pair<Int, CouponClipState>) -> Unit {
    override fun invoke(pair: Pair<Int, CouponClipState>) {
        with(fragment.sponsoredProductAdapter) {
            val position = pair.first
            val couponState = pair.second
            // As in the fulfill handler, an out-of-range position is ignored;
            // a non-sponsored item throws.
            if (position !in currentList.indices) return
            val data = currentList.get(index = position) as ProductSponsoredData
            // Only the two clipped states mark the item as having a product offer.
            val hasProductOffer = couponState == CouponClipState.ClippedWithProducts || couponState == CouponClipState.ClippedWithoutProducts
            // The quantity is resolved from the clipped coupon ids and the item's own coupon id,
            // but the list update below is keyed by the product's first display coupon id.
            val qty = CouponHelper.resolveCouponFulfillment(clippedCoupons, data.coupon?.id.orEmpty(), couponState)
            
            submitList(CouponHelper.updateSponsoredListCouponState(
                currentList,
                data.product.availableDisplayCoupons?.firstOrNull()?.id,
                hasProductOffer, couponState, qty
            ))
        }
    }
}
