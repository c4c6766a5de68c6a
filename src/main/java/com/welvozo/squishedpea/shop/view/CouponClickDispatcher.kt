/*
 * Turns a coupon carousel tap into a click handler that CouponHelper builds from the tap details
 * and the current user state. The handler is then published through the view model's productItems.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

class CouponClickDispatcher(private val fragment: PastPurchasesFragment) : Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit?> {
    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int, isTagged: Boolean, isDeals: Boolean, isExepress: Boolean, pageTitle: String?, bmsmTier: Product.BmsmTier?) {
        val handler: CouponHelper.CouponClickHandler = CouponHelper.createClickHandler(
            couponItem = couponItem,
            position = position,
            isTagged = isTagged,
            isDeals = isDeals,
            title = pageTitle,
            bmsmTier = bmsmTier,
            isCartUser = fragment.viewModel.userRepository.isCartUser,
            isYouTitleBlank = fragment.viewModel.userTitleView.value.isNullOrEmpty()
        )

        // The handler is published and then immediately replaced by DoNothing, so the value left
        // in productItems after every tap is DoNothing, not the handler.
        fragment.viewModel.productItems.value = handler
        fragment.viewModel.productItems.value = CouponHelper.CouponClickHandler.DoNothing
    }
}
