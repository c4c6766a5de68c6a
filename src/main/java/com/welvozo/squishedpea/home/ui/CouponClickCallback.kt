/*
 * Handles a tap on a coupon in the home carousel. It builds a click handler from the coupon, its
 * row state and the user's login and loyalty status, then publishes that handler through the home
 * view model's primary basket value.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper
import kotlin.jvm.functions.Function7

class CouponClickCallback(private val homeFragment: HomeFragment) :
    Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {
    override fun invoke(
        coupon: CouponCarouselItem.CouponItem,
        adapterPosition: Int,
        selected: Boolean,
        qualifying: Boolean,
        isCaC: Boolean,
        recordCount: String?,
        tier: Product.BmsmTier?,
    ) {

        val isLoggedIn = homeFragment.homeViewModel.user.registered
        val userData = homeFragment.homeViewModel.userData.value
        // Both a null userData and an empty loyalty id count as having no loyalty id, so before
        // user data loads noLoyaltyId is true.
        val noLoyaltyId = userData?.loyaltyId.isNullOrEmpty()

        val result = CouponHelper.createClickHandler(
            couponItem = coupon,
            position = adapterPosition,
            isSelected = selected,
            isQualifying = qualifying,
            recordCount = recordCount,
            bmsMTier = tier,
            isLoggedIn = isLoggedIn,
            noLoyaltyId = noLoyaltyId
        )
        // The handler is assigned and then at once replaced with DoNothing. The value left behind
        // afterwards is DoNothing, so only observers notified by the first assignment receive the
        // handler.
        homeFragment.homeViewModel.primaryBasketLiveData.value = result
        homeFragment.homeViewModel.primaryBasketLiveData.value =
            CouponHelper.CouponClickHandler.DoNothing
    }
}
