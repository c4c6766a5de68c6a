/*
 * Turns a coupon tap into a click handler built by CouponHelper and posts it to the view model's
 * facetsLiveData. It adds the user's registration and loyalty-card status to the coupon details
 * the caller supplies.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.CouponHelper

internal class CouponClickBinder(private val model: WeeklyAdDetailViewModel) :
    (CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit {
    override fun invoke(
        coupon: CouponCarouselItem.CouponItem,
        couponType: Int,
        isCouponClipped: Boolean,
        isCouponSelectable: Boolean,
        isItemSelected: Boolean,
        couponId: String?,
        bmsmTier: Product.BmsmTier?
    ) {
        // Both flags are read at tap time, so each handler reflects the user's state at the moment
        // of the click.
        val isUserSignedIn = model.user.registered
        // The no-card view is chosen when the loyalty status value is null or empty.
        val shouldShowNoCardView = model.userLoyaltyStatusView.value.let {
            it.isNullOrEmpty()
        }

        model.facetsLiveData.value = CouponHelper.createClickHandler(
            coupon,
            couponType,
            isCouponClipped,
            isCouponSelectable,
            couponId,
            bmsmTier,
            isUserSignedIn,
            shouldShowNoCardView
        )
    }
}
