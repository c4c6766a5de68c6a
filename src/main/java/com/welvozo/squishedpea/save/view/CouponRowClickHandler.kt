/*
 * Handles the clip action on a coupon row. An unregistered user is sent to login. A registered
 * user with no name is sent to loyalty-card creation with their email. Otherwise the coupon's clip
 * state decides between clipping it and opening its details. Every path, including the ones that
 * do nothing, ends by sending a select-promotion event with the lowercased all-coupon label and
 * the clip label.
 */
package com.welvozo.squishedpea.save.view

import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem.CouponItem
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class CouponRowClickHandler(private val fragment: AllCouponsFragment) : (CouponItem, Int) -> Unit {
    override fun invoke(item: CouponItem, position: Int) {
        val f = fragment
        // Clip code starts
        if (f.allCouponsViewModel.user.registered) {
            // A null or empty name, not the email, decides the loyalty-card detour. The email is
            // passed on as a string through nullSafeString.
            if (f.allCouponsViewModel.userNameState.value.isNullOrEmpty()) {
                val emailAddress = f.allCouponsViewModel.userEmailState.value.nullSafeString()
                f.navigateIfCurrentDestination(
                    AllCouponsFragmentDirections.actionAllCouponsFragmentToCreateLoyaltyCardFragment(
                        emailAddress,
                    ),
                )
            } else {
                when (item.state) {
                    // Clips the coupon through the view model as an all-coupon type with the row
                    // item, passing null as the last argument.
                    CouponClipState.UnClipped -> {
                        item.couponId?.let {
                            f.allCouponsViewModel.clipCoupon(
                                couponType = CouponType.ALLCOUPON,
                                couponId = it,
                                position = position,
                                couponItem = item,
                                null,
                            )
                        }
                        // The clip event is sent even when couponId is null and no clip was
                        // requested. It carries the package name, the Android id and the IP
                        // address, all read from the hosting activity.
                        f.epsilonViewModel.sendEpsilonEvents(
                            "couponclip",
                            f.requireActivity().packageName,
                            with(Utility) { f.requireActivity().getAndroidId() },
                            with(Utility) { f.requireActivity().getIpAddress() },
                        )
                    }

                    // A coupon that is already clipped is not clipped again. Its state is
                    // persisted with false and the details screen opens.
                    CouponClipState.ClippedWithoutProducts -> {
                        item.couponId?.let {
                            f.allCouponsViewModel.persistClipState(
                                couponId = it,
                                position = position,
                                item.state,
                                false,
                            )
                            f.navigateIfCurrentDestination(
                                AllCouponsFragmentDirections.actionAllCouponsFragmentToCouponDetailsFragment(
                                    it,
                                ),
                            )
                        }
                    }

                    // Handled exactly like ClippedWithoutProducts: persist the state with false,
                    // then open the details screen.
                    CouponClipState.ClippedWithProducts -> {
                        item.couponId?.let {
                            f.allCouponsViewModel.persistClipState(
                                couponId = it,
                                position = position,
                                item.state,
                                false,
                            )
                            f.navigateIfCurrentDestination(
                                AllCouponsFragmentDirections.actionAllCouponsFragmentToCouponDetailsFragment(
                                    it,
                                ),
                            )
                        }
                    }

                    // A row in the Loading state ignores taps, so a clip already in progress is
                    // not requested twice.
                    CouponClipState.Loading -> {
                        // Do nothing
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        } else {
            f.navigateIfCurrentDestination(
                ActionOnlyNavDirections(R.id.action_to_login),
            )
        }
        // Clip code ends
        CouponAnalyticsHelper.sendSelectPromotionEvents(
            item,
            position,
            f.getString(R.string.all_coupon).lowercase(),
            f.getString(R.string.clip),
        )
    }
}
