/*
 * Reacts to a fulfillment result for one past purchase row. It reads the row at the reported
 * position from the adapter's differ list. It updates the coupon id list kept on the adapter. It
 * asks the past purchases view model for a list with the new quantity and fulfillment, then
 * submits that list back. Rows with a coupon also pass through CouponHelper, so related coupon
 * entries change as well.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isValidIndex
import kotlin.jvm.internal.Lambda

/**
 * Applies a fulfillment result to the past purchase carousel, updating the product
 * and, when present, its coupon state.
 */
internal class PastPurchaseFulfillObserver(private val fragment: HomeFragment) : Lambda(1), Function1<FulFillState, Unit>  {
    override fun invoke(fulFillmentState: FulFillState) {

        val adapter = fragment.pastPurchaseCarouselAdapter

        val differ = adapter.differ

        // Positions outside the current list are dropped with no effect, for example position 5 on
        // a 3-item list.
        if (differ.currentList.isValidIndex(fulFillmentState.position)) {

            val position = fulFillmentState.position
            val dataItem = differ.currentList[position]

            // Rows that are not ProductItem are ignored, so no list is submitted and no refresh
            // happens.
            if (dataItem is PastPurchasesListViewModel.DataItem.ProductItem) {

                val product = dataItem.product
                // A regular coupon takes precedence. The bmsm coupon is used only when coupon is
                // null.
                val coupon = dataItem.coupon ?: dataItem.bmsmCoupons
                val quantity = fulFillmentState.qty
                val isFulFilled = fulFillmentState.isFulfilled


                if (coupon != null) {
                    val couponId = fulFillmentState.id
                    // Pending products record their coupon id in pendingCoupons and other products
                    // in clippedCoupons. The fulfilled flag tells addOrRemoveCouponId which way to
                    // change the chosen list.
                    val couponIdList =
                        if (product.isPending)
                            adapter.pendingCoupons
                        else
                            adapter.clippedCoupons

                    CouponHelper.addOrRemoveCouponId(
                        couponId = couponId,
                        couponIdList = couponIdList,
                        isCouponFulfilled = isFulFilled
                    )

                    // Reads differ.currentList before submitList replaces it, so the update works
                    // on the same snapshot the position was validated against.
                    val pastPurchaseProductUpdatedList = fragment.pastPurchasesViewModel
                        .updateCouponState(
                            position = position,
                            quantity = quantity,
                            currentList = differ.currentList,
                            isFulfilled = isFulFilled
                        )

                    // The product's isBmsmProduct flag is passed on as shouldClipAllBmsmCoupons.
                    adapter.submitList(
                        CouponHelper
                            .updatePastPurchaseCoupons(
                                pastPurchasesDataItems = pastPurchaseProductUpdatedList,
                                couponItem = coupon,
                                isFulFilled = isFulFilled,
                                shouldClipAllBmsmCoupons = product.isBmsmProduct
                            )
                    )
                } else {

                    // No coupon on this item: update only the product item state
                    adapter.submitList(
                        fragment.pastPurchasesViewModel
                            .updateCouponState(
                                position = position,
                                quantity = fulFillmentState.qty,
                                currentList = differ.currentList,
                                isFulfilled = fulFillmentState.isFulfilled
                            )
                    )
                }

                // On a failed result, the row at that position is refreshed after the new list has
                // been submitted. This applies on both the coupon and no-coupon paths.
                if (!fulFillmentState.isSuccess){
                    adapter.refreshItem(position)
                }
            }
        }

    }
}
