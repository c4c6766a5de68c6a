/*
 * Applies a coupon clip result to the past-purchase carousel. The pair carries an adapter index
 * and the new clip state. When the index is in range, it copies the list and replaces every
 * product item whose first display coupon has the same id as the clipped item's. Each replacement
 * gets a copied product and coupon carrying the clip and fulfillment states. The result is
 * submitted to the adapter, and an out-of-range index changes nothing.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.listing.data.model.applyFirstCouponKeepIndex
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

class CouponClipStateObserver(private val fragment: HomeFragment) : Observer<Pair<Int, CouponClipState>> {
    override fun onChanged(p: Pair<Int, CouponClipState>) {
        fragment.pastPurchaseCarouselAdapter.let { adapter ->
            val clipState = p.second
            if (isIndexInBounds(p.first, adapter.currentList)) {
                // The item at the given index must be a ProductItem, because this cast is
                // unchecked.
                val item = adapter.currentList[p.first] as PastPurchasesListViewModel.DataItem.ProductItem
                // Both clipped states count as complete, so any other clip state gives false to
                // applyFirstCouponKeepIndex.
                val isClipComplete = clipState == CouponClipState.ClippedWithProducts || clipState == CouponClipState.ClippedWithoutProducts
                // CouponHelper works out the fulfillment state from the adapter's pending coupons,
                // the item's coupon id and the clip state.
                val couponState = CouponHelper.resolveCouponFulfillment(adapter.pendingCoupons, item.coupon?.id ?: "", clipState)
                var updatedList = adapter.currentList
                val targetCouponId = item.product.availableDisplayCoupons?.firstOrNull()?.id
                // Without a first display coupon there is nothing to match on, so the current list
                // is resubmitted as it is.
                if (targetCouponId != null) {
                    // Edits go into this copy, so the adapter's current list is not changed while
                    // it is being iterated.
                    val newList = ArrayList(updatedList)
                    updatedList.withIndex()
                            .filter {
                                val currentProduct = it.value as? PastPurchasesListViewModel.DataItem.ProductItem
                                // Only the first display coupon is compared, so one clip updates
                                // every carousel product that shares that coupon.
                                currentProduct?.product?.availableDisplayCoupons?.firstOrNull()?.id == targetCouponId
                            }
                            .forEach {
                                // Items that are not ProductItem are skipped, which leaves their
                                // slots unchanged.
                                val productItem = (it.value as? PastPurchasesListViewModel.DataItem.ProductItem) ?: return@forEach
                                val updatedProduct = productItem.copy()
                                updatedProduct.product = updatedProduct.product.applyFirstCouponKeepIndex(isClipComplete).copy()
                                updatedProduct.coupon?.apply {
                                    this.state = clipState
                                    this.fulfilledState = couponState
                                }
                                updatedProduct.coupon = updatedProduct.coupon?.copy()
                                // Writing back at the same index keeps every item in its original
                                // position.
                                newList[it.index] = updatedProduct
                            }
                    updatedList = newList
                }
                adapter.submitList(updatedList)
            }
        }
    }
}
