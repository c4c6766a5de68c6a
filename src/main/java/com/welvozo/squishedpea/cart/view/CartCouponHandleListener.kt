/*
 * Collects the values of a coupon-carousel click, adds the login state and whether a loyalty card
 * number is missing, and builds a CouponHelper click handler from them. The handler is posted to
 * couponClickEvent instead of being acted on here. Handlers of this type are what
 * CartCouponClickHandler.invoke receives.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

class CartCouponHandleListener(private val fragment: CartFragment) :
    Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {

    override fun invoke(
        couponItem: CouponCarouselItem.CouponItem,
        position: Int,
        isBsmm: Boolean,
        isBmprm: Boolean,
        productDetailHideKeyboard: Boolean,
        podGroupId: String?,
        bmsmTier: Product.BmsmTier?
    ) {
        // productDetailHideKeyboard is not forwarded. The last, positional argument is true when
        // loyaltyCardNumber holds null or an empty value.
        val clickHandler = CouponHelper.createClickHandler(
            item = couponItem,
            position = position,
            isBsmm = isBsmm,
            isBmprm = isBmprm,
            podGroupId = podGroupId,
            bmsmTier = bmsmTier,
            isUserLoggedIn = fragment.cartViewModel.userInfo.isUserLoggedIn,
            fragment.cartViewModel.loyaltyCardNumber.value.isNullOrEmpty()
        )

        fragment.cartViewModel.couponClickEvent.value = clickHandler
    }
}
