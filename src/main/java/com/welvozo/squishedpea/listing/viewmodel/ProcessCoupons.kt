package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.sortCoupons
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.CouponInfoState
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper

internal suspend fun ProductDetailViewModel.processCoupons(productData: ProductData, clipCoupon: CouponClipState?) {
    val couponInfoList = mutableListOf<CouponInfoState>()
    // Cart items and ids are read once, so every entry is built against the same cart snapshot.
    val cartItems = cart.cartItems
    val cartItemIds = cart.cartItemIds

    // Without a coupon, one entry is built per non-null BMSM tier; a product that is neither gets
    // an empty list.
    if (!productData.hasCoupon) {
        if (productData.bmsm) {
            val bmsmPodGroupId = productData.bmsmPodGroupId
            productData.bmsmTiers?.forEach { bmsmTier ->
                bmsmTier?.let {
                    couponInfoList.add(
                        CouponInfoState(
                            coupon = null,
                            hasCoupon = productData.hasCoupon,
                            couponImageUrl = "",
                            couponTypeIcon = CouponClipState.UnClipped,
                            couponFulfillmentType = CouponHelper.resolveBmsmFulfillment(bmsmPodGroupId, ArrayList(cartItemIds)),
                            bmsmPodGroupId = productData.bmsmPodGroupId,
                            bmsm = productData.bmsm,
                            bmsmTier = bmsmTier
                        )
                    )
                }
            }
            // Null when there is no pod group id; the pair is posted even then.
            val shoppingCartAddItem = bmsmPodGroupId?.let { cart.containsItem(it) }
            (shoppingListLiveData).value = Pair(shoppingCartAddItem, productData)
        }
        (productTypeSelectionState).value = couponInfoList
        return
    }

    // No display coupons posts an empty list rather than leaving the previous one in place.
    val couponDetails = sortCoupons(productData).availableDisplayCoupons ?: run {
        (productTypeSelectionState).value = couponInfoList
        return
    }

    couponDetails.forEach { couponDetail ->
        couponDetail?.let { coupon ->
            val result = couponDetailsRepository.getCouponDetailsById(couponId = coupon.id ?: "")
            val couponImageUrl = if (result is PeapodResult.Success) result.data.imageUrl.orEmpty() else ""
            // A clip state passed in applies to every coupon; otherwise each is resolved from
            // quantity and its loaded flag, with null loaded read as false.
            val couponClipState = clipCoupon ?: CouponHelper.resolveClipState(productData.quantity, coupon.loaded ?: false, true)
            couponInfoList.add(
                CouponInfoState(
                    coupon = coupon,
                    hasCoupon = productData.hasCoupon,
                    couponImageUrl = couponImageUrl,
                    couponTypeIcon = couponClipState,
                    couponFulfillmentType = CouponHelper.resolveCouponFulfillment(ArrayList(cartItems), coupon.id ?: "", couponClipState),
                    bmsmPodGroupId = productData.bmsmPodGroupId,
                    bmsm = false,
                    bmsmTier = null
                )
            )
        }
    }
    (productTypeSelectionState).value = couponInfoList
}
