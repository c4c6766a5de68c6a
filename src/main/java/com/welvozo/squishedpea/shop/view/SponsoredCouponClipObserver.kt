/*
 * Handles a coupon clip result for one sponsored row, given as a position paired with the clip
 * state. For an in-range row, it resolves the coupon's fulfillment state against clippedCoupons.
 * It then submits a list rebuilt by CouponHelper.updateSponsoredListCouponState.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

internal class SponsoredCouponClipObserver(private val mFragment: PastPurchasesFragment) :
    Function1<Pair<Int, CouponClipState>, Unit> {

    override fun invoke(it: Pair<Int, CouponClipState>) {
        mFragment.sponsoredProductAdapter.apply {
            val position = it.first
            val state = it.second
            if(position.isIndexInBounds(currentList)) {
                val product = currentList[position] as ProductSponsoredData

                // Only the two clipped states count as success; any other state is treated as a
                // failed clip.
                val isCouponClipSuccess =
                    state == CouponClipState.ClippedWithProducts || state == CouponClipState.ClippedWithoutProducts
                // When the product has no coupon, orEmpty passes an empty id.
                val couponState = CouponHelper.resolveCouponFulfillment(
                    clippedCoupons, product.coupon?.id.orEmpty(), state
                )
                // Keys the update by the product's first available display coupon id, which is
                // null when there is none.
                submitList(
                    CouponHelper.updateSponsoredListCouponState(
                        currentList,
                        product.product.availableDisplayCoupons?.firstOrNull()?.id,
                        isCouponClipSuccess,
                        state,
                        couponState
                    )
                )
            }
        }
    }
}
