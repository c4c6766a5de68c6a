/*
 * Applies a fulfillment result to one past-purchases row. For an in-range ProductItem, it records
 * the coupon id as clipped or unclipped and asks the view model for a list with the new quantity
 * and coupon state. That list is resubmitted to the adapter. If the row carries a coupon or a bmsm
 * coupon, the list first passes through CouponHelper.updatePastPurchaseCoupons. A failed result
 * also forces the row to rebind.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

internal class PastPurchasesFulfillObserver(private val mFragment: PastPurchasesFragment) :
    Function1<FulFillState, Unit> {

    override fun invoke(state: FulFillState) {
        mFragment.apply {
            with(pastPurchasesAdapter) {
                // Positions outside the current list are ignored.
                if (state.position.isIndexInBounds(currentList)) {
                    val pastPurchasesItem =
                        currentList[state.position] as PastPurchasesListViewModel.DataItem
                    if (pastPurchasesItem is PastPurchasesListViewModel.DataItem.ProductItem) {
                        // A regular coupon wins over bmsmCoupons; when both are null, the plain
                        // update path below is used.
                        val couponItem = pastPurchasesItem.coupon ?: pastPurchasesItem.bmsmCoupons
                        val couponExists = couponItem != null
                        val quantity = state.qty
                        val toClip = state.isFulfilled
                        if (couponExists) {
                            val couponIds =
                                if (pastPurchasesItem.product.hasCoupon) couponItems else couponOffers
                            // toClip true adds the id and false removes it, following
                            // state.isFulfilled.
                            CouponHelper.addOrRemoveCouponId(state.couponId, couponIds, toClip)
                            val pastPurchases = viewModel.updateCouponState(
                                state.position,
                                quantity,
                                currentList,
                                toClip
                            )
                            this.submitList(
                                CouponHelper.updatePastPurchaseCoupons(
                                    pastPurchases,
                                    couponItem,
                                    toClip,
                                    pastPurchasesItem.product.bmsm
                                )
                            )

                        } else {
                            val pastPurchases = viewModel.updateCouponState(
                                state.position,
                                quantity,
                                currentList,
                                toClip
                            )
                            this.submitList(pastPurchases)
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
