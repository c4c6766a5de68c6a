/*
 * Handles a coupon tap in the similar-products list by building a click handler with CouponHelper.
 * The handler gets the coupon, position, clip and fulfillment flags, product name and bmsm tier.
 * It also gets the user's registration and whether the loyalty status is null or empty. The result
 * is set on the product view model's facetsLiveData, and isCarouselCoupon is not passed on.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper
import kotlin.jvm.functions.Function7

class SetupSimilarProductListCouponClick(
    private val fragment: ProductOutOfStockFragment
) : Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {
    override fun invoke(
        coupon: CouponCarouselItem.CouponItem,
        position: Int,
        isClip: Boolean,
        isFulfilled: Boolean,
        isCarouselCoupon: Boolean,
        prodName: String?,
        tier: Product.BmsmTier?
    ) {
        val mSuspended = fragment.productViewModel.let { vm ->
            CouponHelper.createClickHandler(
                coupon,
                position,
                isClip,
                isFulfilled,
                prodName,
                tier,
                vm.user.registered,
                vm.userLoyaltyStatusView.value.isNullOrEmpty()
            )
        }
        fragment.productViewModel.facetsLiveData.value = mSuspended
    }
}
