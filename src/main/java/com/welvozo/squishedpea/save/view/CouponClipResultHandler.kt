/*
 * Applies the outcome of a coupon clip to the list it came from. Main-list results update the
 * weekly ad adapter's product rows, and clip-screen results update the clip card adapter's coupon
 * rows. Both branches drop a result whose position lies outside the current list. They then read
 * the row at that position for its coupon id and ask CouponHelper how that coupon is fulfilled.
 * Finally they submit a new list built by CouponHelper with the clip state applied.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

internal class CouponClipResultHandler(private val fragment: WeeklyAdDetailFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as WeeklyAdDetailViewModel.CouponClipResult
        val itemPosition = result.position
        when (result.adapterType) {
            WeeklyAdDetailViewModel.CouponClipAdapterType.MAIN_LIST -> {
                val adapter = fragment.weeklyAdDetailsAdapter
                if (!itemPosition.isIndexInBounds(adapter.currentList)) return
                // A main-list position must hold a product row, or this cast throws.
                val productsListItem =
                    adapter.currentList[itemPosition] as ProductListViewModel.DataItem.ProductItem
                // Both clipped states, with or without products, count as clipped. Every other
                // state is passed on as not clipped.
                val isItemCouponClipped =
                    result.state == CouponClipState.ClippedWithProducts || result.state == CouponClipState.ClippedWithoutProducts
                // Fulfillment is resolved against the coupons the main adapter holds.
                val couponList = adapter.couponItems
                val couponType = productsListItem.coupon?.id ?: ""
                val couponInnerState =
                    CouponHelper.resolveCouponFulfillment(couponList, couponType, result.state)
                // Match on the id of the product's own coupon
                val matchCouponId = productsListItem.coupon?.id
                // The helper gets the whole current list plus the coupon id, not the position, and
                // its result replaces the adapter's list.
                adapter.submitList(
                    CouponHelper.updateProductListCouponState(
                        adapter.currentList,
                        matchCouponId,
                        isItemCouponClipped,
                        result.state,
                        couponInnerState,
                    )
                )
            }

            WeeklyAdDetailViewModel.CouponClipAdapterType.CLIP_SCREEN -> {
                val adapter = fragment.clipCardAdapter
                // As in the main list, an out-of-range position is dropped.
                if (!itemPosition.isIndexInBounds(adapter.currentList)) return
                // A clip-screen position must hold a coupon info row, read here for its available
                // coupon's id.
                val couponItemList = adapter.currentList[itemPosition] as ProductDetailViewModel.CouponInfoState
                val isItemCouponClipped =
                    result.state == CouponClipState.ClippedWithProducts || result.state == CouponClipState.ClippedWithoutProducts
                // This branch resolves fulfillment against the clip card adapter's items rather
                // than the main adapter's couponItems.
                val couponList = adapter.items
                val couponType = couponItemList.availableCoupon?.id ?: ""
                val couponInnerState =
                    CouponHelper.resolveCouponFulfillment(couponList, couponType, result.state)
                adapter.submitList(
                    CouponHelper.updateDetailCouponState(
                        adapter.currentList,
                        couponItemList.availableCoupon?.id,
                        isItemCouponClipped,
                        result.state,
                        couponInnerState
                    )
                )
            }
        }
    }
}
