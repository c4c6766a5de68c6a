/*
 * Applies a fulfillment result to one sponsored row. For an in-range, non-null row, it records the
 * coupon id as clipped or unclipped. It asks productSponsoredViewModel for a list with the new
 * quantity and coupon state and resubmits it to the sponsored adapter. If the row carries a coupon
 * or a bmsm coupon, the list first passes through CouponHelper.updateSponsoredCoupons. A failed
 * result also forces the row to rebind.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

internal class SponsoredFulfillObserver(private val mFragment: PastPurchasesFragment) :
    Function1<FulFillState, Unit> {

    override fun invoke(state: FulFillState) {
        mFragment.apply {
            with(sponsoredProductAdapter) {
                if (state.position.isIndexInBounds(currentList)){
                    val item = currentList[state.position]

                    // A null entry at the position is skipped.
                    item?.let {
                        // A regular coupon wins over bmsmCoupons; when both are null, the plain
                        // update path below is used.
                        val couponItem = it.coupon ?: it.bmsmCoupons
                        val couponExists = couponItem != null
                        val quantity = state.qty
                        val toClip = state.isFulfilled
                        if (couponExists) {
                            val couponIds =
                                if (it.product.hasCoupon) clippedCoupons else unclippedCoupons
                            // toClip true adds the id and false removes it, following
                            // state.isFulfilled.
                            CouponHelper.addOrRemoveCouponId(state.couponId, couponIds, toClip)
                            val sponsored = productSponsoredViewModel.updateCouponFulfillment(
                                state.position,
                                quantity,
                                this.currentList,
                                toClip
                            )
                            this.submitList(
                                CouponHelper.updateSponsoredCoupons(
                                    sponsored,
                                    couponItem,
                                    toClip,
                                    it.product.bmsm
                                )
                            )
                        } else {
                            val sponsored = productSponsoredViewModel.updateCouponFulfillment(
                                state.position,
                                quantity,
                                currentList,
                                toClip
                            )
                            this.submitList(sponsored)
                        }
                        // When the result was not a success, the row is rebound so it shows its
                        // state again.
                        if (!state.isSuccess) this.notifyItemChanged(state.position)
                    }
                }
            }
        }
    }
}
