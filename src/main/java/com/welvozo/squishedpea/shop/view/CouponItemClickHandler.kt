/*
 * Decides what tapping a coupon row in the shopping list does, using the fragment's view models
 * and navigation helpers. A signed-out user is sent to login, and a signed-in user with no card
 * number is sent to create a loyalty card. Otherwise the coupon's clip state picks the action. An
 * unclipped coupon is clipped and an analytics event is sent. A clipped coupon has its state
 * updated and its detail deeplink opened.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import androidx.navigation.ActionOnlyNavDirections

internal class CouponItemClickHandler(
    private val fragment: ShoppingListFragment
) : (
    data: ShoppingListData,
    position: Int
) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) {
        with(fragment) {
            if (couponViewModel.user.isLoggedIn) {
                // The card number is read from emailText; a null or empty value means the user has
                // no loyalty card yet, so no coupon action runs.
                val cardNumber = couponViewModel.emailText.getValue()
                if (cardNumber.isNullOrEmpty()) {
                    run {
                        // The create-card screen receives the email address, passed through
                        // nullSafeString in case it is null.
                        navigateIfCurrentDestination(
                            ShoppingListFragmentDirections.actionShoppingListFragmentToCreateLoyaltyCardFragment(
                                nullSafeString(
                                    couponViewModel.emailAddress.getValue()
                                )
                            )
                        )
                    }
                    // Returns from invoke itself, since with and run are inline, so nothing below
                    // runs after the card-creation redirect.
                    return
                }
                // A row without coupon data, or a coupon without a state, does nothing.
                item.couponDataItem?.let { coupon ->
                    coupon.state?.let { state ->
                        val couponId = coupon.couponId

                        if (state == CouponClipState.UnClipped) {
                            if (couponId != null) {
                                couponViewModel.clipCoupon(
                                    CouponType.CLIPPEDCOUPON,
                                    couponId,
                                    position,
                                    coupon,
                                    null
                                )
                            }
                            // This event is sent whenever the state is UnClipped, even if couponId
                            // is null and no clip request went out.
                            epsilonViewModel.value
                                .sendEpsilonEvents(
                                    "couponclip",
                                    requireActivity().packageName,
                                    Utility.getAndroidId(requireActivity()),
                                    Utility.getIpAddress(requireActivity())
                                )
                        } else if (state == CouponClipState.ClippedWithoutProducts) {
                            if (couponId != null) {
                                // Both clipped states take the same two steps: update the clip
                                // state with false, then open the coupon's detail deeplink.
                                couponViewModel.updateCouponClipState(
                                    couponId, position, state, false
                                )
                                val uri = DeeplinkConstant.couponDeeplinkUri(couponId)
                                navigateToDeepLink(uri)
                            }
                        } else if (state == CouponClipState.ClippedWithProducts && couponId != null) {
                            couponViewModel.updateCouponClipState(
                                couponId, position, state, false
                            )
                            val uri = DeeplinkConstant.couponDeeplinkUri(couponId)
                            navigateToDeepLink(uri)
                        }
                    }
                }
            } else {
                // Signed-out users go through the action_to_login navigation action, whatever the
                // row or coupon state.
                navigateIfCurrentDestination(ActionOnlyNavDirections(com.welvozo.squishedpea.R.id.action_to_login))
            }
        }
    }
}
