/*
 * Turns a coupon carousel tap into a CouponHelper click handler and publishes it through the view
 * model's searchResults for observers to act on.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

internal class CreateCouponClickHandlerAction(private val fragment: PastPurchasesFragment) :
    Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {
    override fun invoke(
        couponItem: CouponCarouselItem.CouponItem,
        position: Int,
        source: Boolean,
        dirty: Boolean,
        fromPLP: Boolean,
        title: String?,
        tiers: Product.BmsmTier?
    ) {
        // source is passed as fromBMSM, dirty as fromTopPicks and title as the page source. A user
        // counts as a guest when userTitleView is null or empty.
        fragment.viewModel().searchResults.value = CouponHelper.createClickHandler(
            couponItem = couponItem,
            position = position,
            fromBMSM = source,
            fromTopPicks = dirty,
            currentPageSource = title,
            bmsmTiers = tiers,
            isSignedIntoApp = fragment.viewModel().user.isLoggedIn,
            isGuestUser = fragment.viewModel().userTitleView.value.isNullOrEmpty(),
        )
        // Reset so the same click can be handled again
        fragment.viewModel().searchResults.value =
            CouponHelper.CouponClickHandler.DoNothing
    }

}
