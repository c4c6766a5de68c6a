/*
 * Routes a tap on a coupon's clip control in the save screen by the user's state. Unregistered
 * users go to login, and registered users without a user name go to loyalty-card creation. For
 * other users the action depends on the coupon's clip state: unclipped coupons are clipped through
 * the fragment's view model and reported to the Epsilon view model, while clipped ones persist
 * their state and open coupon details. A select-promotion analytics event follows in every case,
 * after any navigation call.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Top-level class to handle coupon item clicks.
 */
class ClipClickHandler(private val fragment: SaveFragment) :
    (CouponCarouselItem.CouponItem, Int) -> Unit {

    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int) {
        // Registration is checked first, so an unregistered user reaches login whatever the
        // coupon's state.
        if (fragment.viewModel.user.registered) {

            // A null or empty user name sends the user to card creation, passing the email in its
            // nullSafeString form, instead of clipping.
            if (fragment.viewModel.userNameState.value.isNullOrEmpty()) {
                // Add new loyalty card
                val emailuID = fragment.viewModel.userEmailState.value.nullSafeString()
                fragment.navigateIfCurrentDestination(
                    SaveFragmentDirections.actionSaveFragmentToCreateLoyaltyCardFragment(
                        emailuID
                    )
                )

            } else {

                when (couponItem.state) {
                    CouponClipState.UnClipped -> {
                        // A coupon with a null id is not clipped, but the Epsilon event below is
                        // still sent.
                        couponItem.id?.let { couponID ->
                            fragment.viewModel.clipCoupon(
                                CouponType.SAVECOUPON, couponID, position, null, couponItem
                            )
                        }

                        // Sends a couponclip event carrying the package name, the Android ID and
                        // the IP address, placed in the subsectionName and itemsInCart fields.
                        fragment.epsilonViewModel.sendEpsilonEvents(
                            eventName = "couponclip",
                            type = fragment.requireActivity().packageName,
                            subsectionName = with(Utility) { fragment.requireActivity().getAndroidId() },
                            itemsInCart = with(Utility) { fragment.requireActivity().getIpAddress() }
                        )
                    }
                    // Both clipped states take the same path, and a null id skips both the
                    // persisting and the navigation.
                    CouponClipState.ClippedWithoutProducts -> {
                        couponItem.id?.let { couponID ->
                            fragment.viewModel.persistClipState(
                                couponID, position, couponItem.state, false
                            )
                            fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToCouponDetails(couponID))
                        }
                    }
                    CouponClipState.ClippedWithProducts -> {
                        couponItem.id?.let { couponID ->
                            fragment.viewModel.persistClipState(
                                couponID, position, couponItem.state, false
                            )
                            fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToCouponDetails(couponID))
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // Any other clip state falls to the empty else branch, so it only reaches the
            // analytics call below.
            fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToLogin())
        }

        // Runs after every branch above, including the login and card-creation redirects, with the
        // clip label as action text.
        CouponAnalyticsHelper.sendCarouselSelectPromotionEvents(
            couponItems = couponItem,
            couponIndex = position,
            screenName = fragment.getString(R.string.save_tab),
            actionText = fragment.getString(R.string.clip)
        )
    }
}
