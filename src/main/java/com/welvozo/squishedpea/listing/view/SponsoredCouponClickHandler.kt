/*
 * Turns a sponsored coupon tap into a coupon click handler and publishes it through the view
 * model's cart update state. The user's registered flag is passed along. The screen counts as
 * online when the product error state holds no message, either null or empty.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

// Sponsored product coupon click handler
internal class SponsoredCouponClickHandler(
    private val fragment: ProductDetailFragment
) : (CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit {
    override fun invoke(coupon: CouponCarouselItem.CouponItem, couponAction: Int, isBmsm: Boolean, isProduct: Boolean, needsShoppingCart: Boolean, prodId: String?, bmsmTier: Product.BmsmTier?) {
        val handler = CouponHelper.createClickHandler(
            coupon, couponAction, isBmsm, isProduct, prodId, bmsmTier, fragment.productDetailViewModel.user.registered,
            isOnline = fragment.productDetailViewModel.productErrorStateLiveData.value.isNullOrEmpty()
        )
        fragment.productDetailViewModel.cartUpdateState.value = handler
    }
}
