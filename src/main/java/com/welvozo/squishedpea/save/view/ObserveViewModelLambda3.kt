/*
 * Applies a per-row fulfill result to the coupon product adapter. The row is found by position,
 * and when it carries a coupon, its coupon ids are updated in place. The view model then rebuilds
 * the list, CouponHelper rebuilds it again when a coupon exists, and the result is submitted.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

/**
 * Maps to the lambda invoked by the fulfill-state observer inside
 * [observeViewModel].
 */
class ObserveViewModelLambda3(
    private val fragment: CouponDetailsFragment,
    private val viewModel: CouponDetailsViewModel
) : Function1<FulFillState, Unit> {
    override fun invoke(fulfillState: FulFillState) {
        fragment.couponProductAdapter.apply {
            val productList = this.currentList
            // A position outside the current list, such as 5 in a three-row list, or a row that is
            // not a ProductItem, leaves the adapter untouched.
            if (isIndexInBounds(fulfillState.position, productList)) {
                val dataItem = this.currentList[fulfillState.position]
                if (dataItem is ProductListViewModel.DataItem.ProductItem) {
                    // The single coupon takes precedence over bmsmCoupons, and when neither exists
                    // the plain view model list is submitted below.
                    val usedCoupon = dataItem.coupon ?: dataItem.bmsmCoupons
                    usedCoupon?.run {
                        CouponHelper.addOrRemoveCouponId(
                            fulfillState.couponId,
                            if (dataItem.product.hasCoupon) {
                                couponItems
                            } else {
                                couponIds
                            },
                            fulfillState.isFulfilled
                        )
                        val updatedList = CouponHelper.updateProductCoupons(
                            viewModel.updateProductItemCoupon(
                                fulfillState.position,
                                fulfillState.qty,
                                currentList,
                                fulfillState.isFulfilled
                            ),
                            this, fulfillState.isFulfilled, dataItem.product.extendedInfo
                        )
                        submitList(updatedList)
                    } ?: run {
                        submitList(
                            viewModel.updateProductItemCoupon(
                                fulfillState.position,
                                fulfillState.qty,
                                currentList,
                                fulfillState.isFulfilled
                            )
                        )
                    }
                    // A failed result also rebinds that row directly, in addition to the submitted
                    // list.
                    if (!fulfillState.isSuccess) notifyItemChanged(fulfillState.position)
                }
            }
        }
    }
}
