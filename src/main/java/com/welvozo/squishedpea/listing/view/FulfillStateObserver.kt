/*
 * Applies a fulfillment result to one product row in the search results. When the item at
 * state.position has a coupon or a bmsm coupon, the coupon id is recorded in one of the adapter's
 * two coupon collections, and the list is rebuilt twice, first for quantity and then for coupons.
 * Otherwise only the quantity rebuild is submitted. A row not marked as updated is also rebound
 * directly.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange

private class FulfillStateObserver(private val fragment: ProductResultsFragment) :
    (FulFillState) -> Unit {
    override fun invoke(state: FulFillState) {
        val currentList = fragment.searchResultsAdapter.currentList
        if (isIndexInRange(state.position, currentList)) {
            val item = currentList[state.position]
            if (item is ProductListViewModel.DataItem.ProductItem) {
                // The plain coupon wins when both are set; bmsmCoupons is used only when coupon is
                // null.
                val couponItem = item.coupon ?: item.bmsmCoupons
                val isCouponAvailable = couponItem != null
                val qty = state.qty
                val isSuccess = state.isSuccess
                if (isCouponAvailable) {
                    // Products flagged hasCoupon go to couponItems and all others go to couponIds,
                    // with isSuccess passed through to decide the change.
                    if (item.product.hasCoupon) {
                        CouponHelper.addOrRemoveCouponId(
                            state.couponId,
                            fragment.searchResultsAdapter.couponItems,
                            isSuccess)
                    } else {
                        CouponHelper.addOrRemoveCouponId(
                            state.couponId,
                            fragment.searchResultsAdapter.couponIds,
                            isSuccess)
                    }

                    val fulfilledCoupons = fragment.productResultsViewModel
                        .updateProductItemCoupon(state.position, qty, currentList, isSuccess)

                    fragment.searchResultsAdapter.submitList(
                        CouponHelper.updateProductCoupons(
                            fulfilledCoupons,
                            couponItem,
                            isSuccess,
                            item.product.bmsm))
                } else {
                    fragment.searchResultsAdapter.submitList(
                        fragment.productResultsViewModel
                            .updateProductItemCoupon(state.position, qty, currentList, isSuccess))
                }

                if (!state.isUpdated) {
                    // Forces a rebind of that row even if the diff of the submitted list finds no
                    // change.
                    fragment.searchResultsAdapter.notifyItemChanged(state.position)
                }
            }
        }
    }
}
