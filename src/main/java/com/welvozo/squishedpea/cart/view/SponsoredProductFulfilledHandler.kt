/*
 * Applies a coupon fulfilment change to one product in the sponsored carousel. The state gives a
 * position, quantity, coupon id, fulfilled flag and silent flag. The sponsored view model rebuilds
 * the product at that position, and the new list is submitted to the adapter. When the product
 * carries a coupon, its id is first added to or removed from the adapter's id collection for its
 * kind, and the coupon is also updated across the list.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.utils.CouponHelper

/**
 * Observer for coupon fulfilment changes on sponsored products.
 */
internal class SponsoredProductFulfilledHandler(
    private val fragment: CartFragment
) : Observer<FulFillState> {
    override fun onChanged(fulFillState: FulFillState) {

        val rankedCatalogAdapter = fragment.sponsoredProductAdapter
        // Positions past the end are ignored; for example, position 3 on a list of size 3 fails
        // this check. A null entry at the position is skipped as well.
        if (rankedCatalogAdapter.currentList.size > fulFillState.position) {
            rankedCatalogAdapter.currentList[fulFillState.position]?.let { data ->
                val couponItem = data.coupon ?: data.digitalCoupon
                val couponQty = fulFillState.quantity
                val couponFulfilled = fulFillState.isFulfilled

                if (couponItem != null) {
                    val sponsoredCouponIds =
                        if (data.product.isSponsored)
                            rankedCatalogAdapter.sponsoredCouponIds
                        else
                            rankedCatalogAdapter.couponIds

                    CouponHelper.addOrRemoveCouponId(
                        fulFillState.couponId,
                        sponsoredCouponIds,
                        couponFulfilled
                    )

                    rankedCatalogAdapter.submitList(
                        CouponHelper.updateSponsoredCoupons(
                            fragment.productSponsoredViewModel.updateCouponFulfillment(
                                position = fulFillState.position,
                                quantity = couponQty,
                                rankedCatalogList = rankedCatalogAdapter.currentList,
                                fulFilledState = couponFulfilled
                            ),
                            couponItem,
                            couponFulfilled,
                            data.product.adId
                        )
                    )
                } else {
                    rankedCatalogAdapter.submitList(
                        fragment.productSponsoredViewModel.updateCouponFulfillment(
                            position = fulFillState.position,
                            quantity = couponQty,
                            rankedCatalogList = rankedCatalogAdapter.currentList,
                            fulFilledState = couponFulfilled
                        )
                    )
                }

                // Silent updates skip the forced rebind and rely on the submitted list alone.
                if (!fulFillState.isSilent) {
                    rankedCatalogAdapter.notifyItemChanged(fulFillState.position)
                }
            }
        }
    }
}
