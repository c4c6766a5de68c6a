/*
 * Builds the coupon rows for a product and publishes them to couponInfoListState on every path,
 * including as an empty list. A product without a coupon gets one row per non-null
 * buy-more-save-more tier, with fulfillment resolved from the cart's group ids. Such a product
 * also pushes the cart's group flag together with the product to shoppingListLiveData. A product
 * with coupons gets one row per non-null sorted display coupon. Each of those rows fetches its
 * image by id and resolves clip and fulfillment state against the cart's applied coupon ids.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.sortCoupons
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.CouponInfoState
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper

internal suspend fun ProductDetailViewModel.processCoupons(productData: ProductData, clipCoupon: CouponClipState?) {
    val couponInfoList = mutableListOf<CouponInfoState>()
    // Both cart values are read once before the loops, and each row passes a new ArrayList built
    // from them to the helper.
    val cartItems = cart.appliedCouponIds
    val cartItemIds = cart.bdsmGroupIds

    if (!productData.hasCoupon) {
        if (productData.bmsm) {
            val bmsmPodGroupId = productData.bmsmPodGroupId
            productData.bmsmTiers?.forEach { bmsmTier ->
                bmsmTier?.let {
                    couponInfoList.add(
                        CouponInfoState(
                            couponInfo = null,
                            hasCoupon = productData.hasCoupon,
                            iconUrl = "",
                            couponClipState = CouponClipState.UnClipped,
                            fulfillmentState = CouponHelper.resolveBmsmFulfillment(bmsmPodGroupId, ArrayList(cartItemIds)),
                            bmsmPodGroupId = productData.bmsmPodGroupId,
                            bmsmFlag = productData.bmsm,
                            bmsmTiers = bmsmTier
                        )
                    )
                }
            }
            // This stays null when the product has no group id; otherwise it holds the cart's
            // answer for that group.
            val shoppingCartAddItem = bmsmPodGroupId?.let { cart.isBdsmGroupApplied(it) }
            (shoppingListLiveData).value = Pair(shoppingCartAddItem, productData)
        }
        couponInfoListState.value = couponInfoList
        return
    }

    val couponDetails = productData.sortCoupons().availableDisplayCoupons ?: run {
        couponInfoListState.value = couponInfoList
        return
    }

    couponDetails.forEach { couponDetail ->
        couponDetail?.let { coupon ->
            val result = repository.getCouponDetailsById(couponId = coupon.id ?: "")
            // A failed lookup leaves the icon URL empty instead of dropping the coupon.
            val couponImageUrl = if (result is PeapodResult.Success) result.data?.imageUrl.orEmpty() else ""
            // A clip state passed in by the caller overrides the one derived from quantity and the
            // loaded flag, and a null loaded counts as false.
            val couponClipState = clipCoupon ?: CouponHelper.resolveClipState(productData.quantity, coupon.loaded ?: false, true)
            couponInfoList.add(
                CouponInfoState(
                    couponInfo = coupon,
                    hasCoupon = productData.hasCoupon,
                    iconUrl = couponImageUrl,
                    couponClipState = couponClipState,
                    fulfillmentState = CouponHelper.resolveCouponFulfillment(ArrayList(cartItems), coupon.id ?: "", couponClipState),
                    bmsmPodGroupId = productData.bmsmPodGroupId,
                    bmsmFlag = false,
                    bmsmTiers = null
                )
            )
        }
    }
    couponInfoListState.value = couponInfoList
}
