/*
 * Applies a coupon clip result to the similar-products list; the result is given as an adapter
 * position paired with a CouponClipState. Both clipped states count as clipped. CouponHelper works
 * out the fulfillment state of the item's coupon against the adapter's couponItems. It then
 * rebuilds the list for the product's first display coupon, and the new list is submitted.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import kotlin.jvm.functions.Function1

class SetupSimilarProductListClipState(
    private val fragment: ProductOutOfStockFragment
) : Function1<Pair<Int, CouponClipState>, Unit> {
    override fun invoke(clipState: Pair<Int, CouponClipState>) {
        val adapter = fragment.productOOSAdapter
        val position = clipState.first
        val state = clipState.second

        val adapterData = adapter.currentList
        val productItem = adapterData[position] as ProductListViewModel.DataItem.ProductItem
        val isClipped = state == CouponClipState.ClippedWithProducts || state == CouponClipState.ClippedWithoutProducts
        val couponList = adapter.couponItems

        // An item with no coupon is looked up with an empty id.
        val fulfillState = CouponHelper.resolveCouponFulfillment(couponList, productItem.coupon?.id ?: "", state)

        val list = CouponHelper.updateProductListCouponState(
            adapterData,
            productItem.product.availableDisplayCoupons?.firstOrNull()?.id,
            isClipped,
            state,
            fulfillState
        )
        adapter.submitList(list)
    }
}
