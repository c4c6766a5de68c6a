/*
 * Applies a coupon fulfillment result to one sponsored item in the adapter. The coupon id is added
 * to or removed from the clipped or unclipped set, the item's quantity is updated through the
 * sponsored view model, and the coupon data is refreshed before the list is resubmitted. An item
 * with no coupon only gets the quantity update.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isValidIndex

// Sponsored product fulfill state handler
internal class SponsoredFulfillStateHandler(
    private val fragment: ProductDetailFragment
) : (FulFillState) -> Unit {
    override fun invoke(fulfillState: FulFillState) {
        with(fragment.sponsoredProductAdapter) {
            // An out-of-range position is ignored, which leaves both the list and the id sets
            // unchanged.
            if (isValidIndex(fulfillState.position, fragment.sponsoredProductAdapter.currentList)) {
                fragment.sponsoredProductAdapter.currentList.get(index = fulfillState.position)?.let { item ->
                    val itemData = item as ProductSponsoredData
                    (itemData.coupon ?: itemData.bmsmCoupons)?.let { coupon ->
                        val couponUpdatedList = if (itemData.product.hasCoupon) clippedCoupons else unclippedCoupons
                        // The product's hasCoupon flag picks the set, and isFulfilled decides
                        // whether the id is added or removed.
                        CouponHelper.addOrRemoveCouponId(fulfillState.couponId, couponUpdatedList, fulfillState.isFulfilled)
                        // Update item at a specific index
                        val updatedList = fragment.productDetailViewModel.sponsoredProductViewModel.updateCouponFulfillment(fulfillState.position, fulfillState.qty, currentList, fulfillState.isFulfilled)
                        // The coupon passed here is the item's own coupon, or its BMSM coupons
                        // when it has none.
                        submitList(CouponHelper.updateSponsoredCoupons(updatedList, coupon, fulfillState.isFulfilled, itemData.product.bmsm))
                    } ?: run {
                        // Update item at a specific index
                        submitList(fragment.productDetailViewModel.sponsoredProductViewModel.updateCouponFulfillment(fulfillState.position, fulfillState.qty, currentList, fulfillState.isFulfilled))
                    }
                    // Update qty count item
                    if (fulfillState.isSuccess.not())
                        // After a failed result the row is rebound, so its shown quantity comes
                        // from the adapter data again.
                        notifyItemChanged(fulfillState.position)
                }
            }
        }
    }
}
