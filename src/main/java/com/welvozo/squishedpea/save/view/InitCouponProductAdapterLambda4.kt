/*
 * Handles the coupon's clip action. Unregistered users go to login, and registered users with a
 * null or empty isLoyaltySettingsEnabled value go to loyalty card creation with the coupon id.
 * Every other user has the coupon clipped through the view model.
 */
package com.welvozo.squishedpea.save.view

import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Clips the coupon when the user is logged in and has a loyalty card;
 * otherwise navigates to loyalty card creation or to login.
 */
class InitCouponProductAdapterLambda4(private val fragment: CouponDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (fragment.couponDetailsViewModel.user.registered) {
            if (fragment.couponDetailsViewModel.isLoyaltySettingsEnabled
                    .value.isNullOrEmpty()
            ) {
                // The id is read from the view model's couponIdState at click time, not taken from
                // the adapter row.
                val couponId =
                    (fragment.couponDetailsViewModel.couponIdState.value).nullSafeString()
                fragment.navigateIfCurrentDestination(
                    CouponDetailsFragmentDirections.actionCouponDetailsFragmentToCreateLoyaltyCardFragment(
                        couponId
                    )
                )
            } else {
                fragment.couponDetailsViewModel.clipCoupon()
            }
        } else {
            fragment.navigateIfCurrentDestination(
                ActionOnlyNavDirections(R.id.action_to_login)
            )
        }
    }
}
