/*
 * Applies a clip result, paired with its row position, to the coupon product adapter. It resolves
 * the fulfillment for the row's coupon from the adapter's couponItems, then submits a list that
 * CouponHelper rebuilds around the product's first display coupon.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

/**
 * Maps to the lambda invoked by the clip-coupon-state observer inside
 * [observeViewModel].
 */
class ObserveViewModelLambda4(private val fragment: CouponDetailsFragment) :
    Function1<Pair<Int, CouponClipState>, Unit> {
    override fun invoke(clipCouponState: Pair<Int, CouponClipState>) {
        fragment.couponProductAdapter.apply {
            // This is true for both clipped outcomes, with or without products, and false for any
            // other clip state.
            val productState = clipCouponState.second == CouponClipState.ClippedWithProducts
                    || clipCouponState.second == CouponClipState.ClippedWithoutProducts
            val currentList = this.currentList
            // As in the fulfill handler, a stale position or a row that is no product is ignored.
            if (!isIndexInBounds(clipCouponState.first, currentList)) return
            val productItem = currentList[clipCouponState.first]
                as? ProductListViewModel.DataItem.ProductItem ?: return
            val fulfillment = CouponHelper.resolveCouponFulfillment(
                couponItems,
                productItem.coupon?.id.orEmpty(),
                clipCouponState.second
            )
            val updatedList = CouponHelper.updateProductListCouponState(
                this.currentList,
                productItem.product.availableDisplayCoupons?.firstOrNull()?.id,
                productState,
                clipCouponState.second,
                fulfillment
            )
            submitList(updatedList)
        }
    }
}
