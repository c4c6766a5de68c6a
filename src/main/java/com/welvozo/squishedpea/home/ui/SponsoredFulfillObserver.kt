/*
 * Performs the same position-checked fulfillment update as the past purchase observer. Here it
 * targets the sponsored products adapter and the product sponsored view model. The coupon branch
 * is written with scope functions instead of if/else.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isValidIndex
import kotlin.jvm.internal.Lambda

/**
 * Applies a fulfillment result to the sponsored products list, updating the product
 * and, when present, its coupon state.
 */
internal class SponsoredFulfillObserver(private val fragment: HomeFragment) : Lambda(1), Function1<FulFillState, Unit>  {
    override fun invoke(fulFillmentState: FulFillState) {
        val adapter: SponsoredProductAdapter = fragment.sponsoredProductAdapter

        val differ = adapter.differ
        if (differ.currentList.isValidIndex(fulFillmentState.position)) {
            val position = fulFillmentState.position
            val sponsoredData = differ.currentList[position]

            // Entries in this list may be null. A null entry at a valid index does nothing.
            sponsoredData?.apply {
                val product = product
                // Inside apply, product, coupon and bmsmCoupons resolve to the sponsored entry's
                // properties, and coupon wins over bmsmCoupons.
                val coupon = coupon ?: bmsmCoupons
                val quantity = fulFillmentState.qty
                val isFulFilled = fulFillmentState.isFulfilled

                // The elvis after this run block submits the plain product update whenever the run
                // result is null, which is the case when coupon is null.
                coupon?.run {
                    val couponId = fulFillmentState.id
                    // Here pending products use clippedCoupons and other products use
                    // unclippedCoupons.
                    val couponIdList =
                        if (product.isPending)
                            adapter.clippedCoupons
                        else
                            adapter.unclippedCoupons

                    CouponHelper.addOrRemoveCouponId(
                        couponId = couponId,
                        couponIdList = couponIdList,
                        isCouponFulfilled = isFulFilled
                    )

                    // updateCouponFulfillment receives differ.currentList before the new list is
                    // submitted, then CouponHelper adjusts the coupon entries in its result.
                    adapter
                        .submitList(
                            CouponHelper
                                .updateSponsoredCoupons(
                                    productSponsoredData = fragment.productSponsoredViewModel
                                        .updateCouponFulfillment(position, quantity, differ.currentList, isFulFilled),
                                    couponItem = coupon,
                                    isFulFilled = isFulFilled,
                                    shouldClipAllBmsmCoupons = product.isBmsmProduct
                                )
                        )

                } ?: adapter.submitList(
                fragment.productSponsoredViewModel
                    .updateCouponFulfillment(position, quantity, differ.currentList, isFulFilled))

                // On failure, the row is refreshed after whichever list was submitted, including
                // when the coupon was null.
                if (!fulFillmentState.isSuccess){
                    adapter.refreshItem(position)
                }
            }
        }
    }
}
