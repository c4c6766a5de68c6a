/*
 * Applies a coupon fulfillment result to one item of the similar-products list. It acts only when
 * the position lies inside the adapter list and the item there is a ProductItem. If the item has a
 * coupon or bmsm coupons, it adds or removes the coupon id in couponItems or couponIds, depending
 * on whether the product has a coupon. It then updates the item and the coupon state across the
 * whole list. Without a coupon it only updates the item.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.CouponHelper

class SetupSimilarProductListFulfillState(
    private val fragment: ProductOutOfStockFragment
) : Function1<FulFillState, Unit> {
    override fun invoke(fulfill: FulFillState) {
        val adapter = fragment.productOOSAdapter
        val adapterData = adapter.currentList

        if (adapterData.size > fulfill.position) {
            (adapterData[fulfill.position] as? ProductListViewModel.DataItem.ProductItem)?.let { productItem ->
                val coupon = productItem.coupon ?: productItem.bmsmCoupons
                if (coupon != null) {
                    val isFulfilled = fulfill.isFulfilled
                    if (productItem.product.hasCoupon) {
                        CouponHelper.addOrRemoveCouponId(fulfill.couponId, adapter.couponItems, isFulfilled)
                    } else {
                        CouponHelper.addOrRemoveCouponId(fulfill.couponId, adapter.couponIds, isFulfilled)
                    }

                    val updatedList = fragment.productViewModel
                        .updateProductItemCoupon(fulfill.position, fulfill.qty, adapterData, isFulfilled)

                    val finalList = CouponHelper
                        .updateProductCoupons(
                            updatedList,
                            coupon,
                            isFulfilled,
                            productItem.product.bmsm
                        )

                    adapter.submitList(finalList)
                } else {
                    val updatedList = fragment.productViewModel
                        .updateProductItemCoupon(fulfill.position, fulfill.qty, adapterData, fulfill.isFulfilled)
                    adapter.submitList(updatedList)
                }
                // An unsuccessful result also redraws the row after the new list is submitted.
                if (!fulfill.isSuccess) {
                    adapter.notifyItemChanged(fulfill.position)
                }
            }
        }
    }
}
