/*
 * Turns coupon click events from the view model into screen actions. Each CouponClickHandler case
 * picks one step: clipping an unclipped coupon, opening the coupon, login or loyalty-card deep
 * links, or navigating to the buy-more details screen. Any other case does nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

internal class WeeklyAdDetailFragmentSetUpQualifyingProductList_1_1 (
    val fragment: WeeklyAdDetailFragment,
    val viewModel: WeeklyAdDetailViewModel
) : (CouponHelper.CouponClickHandler) -> Unit {
    override fun invoke(it: CouponHelper.CouponClickHandler) {
        when (it) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                // A coupon without an id ends handling here with no action.
                val id: String = it.coupon?.id ?: return

                // Coupons in either clipped state open their deep link instead of being clipped
                // again; any other state is ignored.
                when (it.coupon?.state) {
                    CouponClipState.UnClipped -> {
                        // The row position and PRODUCT_ADAPTER type go with the clip request,
                        // which tells the view model which list and row the clip belongs to.
                        fragment.weeklyAdDetailViewModel.clipCouponForWeeklyAd(id, it.position, WeeklyAdDetailViewModel.CouponClipAdapterType.PRODUCT_ADAPTER)
                    }
                    CouponClipState.ClippedWithoutProducts, CouponClipState.ClippedWithProducts -> {
                        fragment.navigateToDeepLink(DeeplinkConstant.couponDeeplink(id))
                    }
                    else -> {}
                }
            }
            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // Navigation happens only if the fragment is still the current destination; a
                // missing tier description or unit count is passed through nullSafeString.
                fragment.navigateIfCurrentDestination(
                    WeeklyAdDetailFragmentDirections.actionWeeklyAdDetailFragmentToProductBmsmDetailFragment(
                        it.bmsmPodGroupID,
                        it.bmsmTiers?.description.nullSafeString(),
                        it.bmsmTiers?.units.nullSafeString()
                    )
                )
            }
            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                val lazyScreenWidth = WeeklyAdDetailFragment.screenWidth
                fragment.navigateToDeepLink(DeeplinkConstant.couponDeeplink(it.couponId ?: ""))
                // Resetting the handler to DoNothing after navigating keeps the same event from
                // opening the coupon again when the LiveData value is redelivered to a new
                // observer.
                viewModel.couponClickHandler.value = CouponHelper.CouponClickHandler.DoNothing
            }
            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeeplink())
            }
            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                val lazyScreenWidth = WeeklyAdDetailFragment.screenWidth
                // Name, phone and address are read from the view model's current LiveData values,
                // each converted to text through nullSafeString.
                fragment.navigateToDeepLink(
                    deeplink = DeeplinkConstant.loyaltyCardCreateDeeplink(
                        fragment.weeklyAdDetailViewModel.userNameView.value?.toString().nullSafeString(), fragment.weeklyAdDetailViewModel.userPhoneView.value?.toString().nullSafeString(), fragment.weeklyAdDetailViewModel.userAddressView.value?.toString().nullSafeString())
                )
            }
            else -> {}
        }
    }
}
