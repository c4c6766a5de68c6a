/*
 * Handles taps on the checkout summary screen, choosing a branch by the fixed actionId given at
 * construction. Branches do one of four things: change the driver tip through checkoutViewModel,
 * toggle detail sections, show an info bottom sheet or error dialog, or navigate to payment,
 * promo, gift card, SNAP/EBT or savings screens. Most navigations are followed by an analytics
 * call through CheckoutAnalyticsHelper. The promo code and gift card branches check
 * orderStatusViewModel.isError first and show a dialog instead of navigating when it is set. All
 * values come from CheckoutSummaryFragment, its navArgs and its view models, and the listener
 * holds no state between clicks.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

/**
 * Ids 0 to 10 are matched explicitly; any other id opens the savings dialog in the else branch.
 */
class CheckoutSummaryClickListener(private val fragment: CheckoutSummaryFragment, private val actionId: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            // The tip is changed before pickupNote is set to the matching increase text; ids 0 and
            // 1 differ only in direction and label, and neither records analytics.
            0 -> {
                fragment.checkoutViewModel.changeDriverTip(CheckoutViewModel.DriverTipState.Increase)
                fragment.checkoutViewModel.pickupNote = fragment.getString(R.string.custom_amount_increase)
            }
            1 -> {
                fragment.checkoutViewModel.changeDriverTip(CheckoutViewModel.DriverTipState.Decrease)
                fragment.checkoutViewModel.pickupNote = fragment.getString(R.string.custom_amount_decrease)
            }
            2 -> {
                val driverTip = fragment.getString(R.string.driver_tip)
                val driverTipMessage = fragment.getString(R.string.driver_tool_tip_description)
                // The bottom sheet gets the driver tip title and description and is shown on the
                // parent fragment manager, tagged with its class's simple name.
                val cartFeeBottomSheetFragment = CartFeeBottomSheetFragment(driverTip, driverTipMessage)
                cartFeeBottomSheetFragment.show(
                    fragment.parentFragmentManager,
                    cartFeeBottomSheetFragment::class.java.simpleName
                )
                CheckoutAnalyticsHelper.trackLinkClick(
                    linkTrack = fragment.getString(R.string.expand_driver_tip_info),
                    linkLocation = fragment.getString(R.string.site_location_delivery_checkout),
                    linkPosition = fragment.getString(R.string.expand_driver_tip_info)
                )
            }
            3 -> {
                // Goes back first, then records the back-button tap with the order and cart
                // category values.
                navigateUp(fragment)
                CheckoutAnalyticsHelper.trackLinkClick(
                    linkTrack = fragment.getString(R.string.back_button),
                    linkLocation = fragment.getString(R.string.checkout),
                    orderCategory = fragment.getString(R.string.order),
                    orderAction = fragment.getString(R.string.cart)
                )

            }
            4 -> {
                // == true makes a null (not yet posted) flag take the deep-link branch at the
                // bottom of this case.
                if (fragment.checkoutViewModel.giftCardBalanceLiveData.value == true) {
                    // Total price of the EBT-eligible cart items
                    val totalEbtEligible =
                        fragment.checkoutViewModel.cart.fields?.cartItems?.sumOf { item -> item?.fragments?.cartItem?.let { if (it.ebtEligible == true) it.price * (it.qty ?: 0).toDouble() else 0.0 } ?: 0.0 }
                            ?: 0.0
                    // A total of zero or less shows the cannot-apply dialog and records no
                    // analytics.
                    if (totalEbtEligible > 0) {
                        CheckoutAnalyticsHelper.trackOrderLinkClick(
                            fragment.getString(R.string.apply_snap_benefits),
                            fragment.getString(R.string.checkout_payment_site_location),
                            fragment.getString(R.string.apply_snap_balance_intent_action),
                            fragment.getString(R.string.order),
                            fragment.getString(R.string.apply_snap_benefits)
                        )
                        // A null promo state counts as 0.0. Only a multi-order update with a
                        // positive value navigates with false and successRequired = true; every
                        // other case passes the current isError flag with successRequired = false.
                        if (fragment.navArgs.isMultiOrderUpdate && (fragment.checkoutViewModel.promoCodeStateLiveData.value ?: 0.0) > 0.0) {
                            fragment.navigateToDeeplink(false, successRequired = true)
                        }else{
                            fragment.navigateToDeeplink(fragment.orderStatusViewModel.isError, successRequired = false)
                        }
                    } else {
                        CheckoutSummaryFragment.showErrorDialog(
                            fragment,
                            fragment.getString(R.string.ebt_snap_cant_apply_title),
                            fragment.getString(R.string.ebt_snap_cant_apply_message),
                            fragment.getString(R.string.ebt_snap_error_ok)
                        )
                    }
                } else {
                    // When the balance flag is not true, the deep link is opened without any
                    // analytics call.
                    navigateToDeepLink(fragment, DeeplinkConstant.k())

                }
            }
            5 -> fragment.checkoutViewModel.togglePickupDetails()
            6 -> {
                // capsId falls back to 0 when no payment method is selected.
                fragment.navigateIfCurrentDestination(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToPaymentMethodsFragment(
                        fragment.checkoutViewModel.selectedPaymentMethod?.capsId
                            ?: 0, fragment.getString(R.string.payment_methods_title)
                    )
                )
                CheckoutAnalyticsHelper.trackOrderLinkClick(
                    fragment.getString(R.string.change),
                    fragment.getString(R.string.checkout),
                    fragment.getString(R.string.change_order_payment_intent),
                    fragment.getString(R.string.order),
                    fragment.getString(R.string.payment_methods)
                )

            }
            7 -> {
                // While isError is set, the promo screen is not opened and no analytics is
                // recorded; only the dialog appears.
                if (fragment.orderStatusViewModel.isError) {
                    CheckoutSummaryFragment.showErrorDialog(
                        fragment,
                        fragment.getString(R.string.promo_error_title),
                        fragment.getString(R.string.promo_error_message),
                        fragment.getString(R.string.ebt_snap_error_ok)
                    )
                } else {
                    fragment.navigateIfCurrentDestination(
                        CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToPromoCodeFragment(
                            fragment.checkoutViewModel.deliveryInstructions
                        )
                    )
                    CheckoutAnalyticsHelper.trackOrderLinkClick(
                        fragment.getString(R.string.promo_code),
                        fragment.getString(R.string.checkout),
                        fragment.getString(R.string.apply_promo_code_intent),
                        fragment.getString(R.string.order),
                        fragment.getString(R.string.apply_promo_code)
                    )

                }

            }
            8 -> {
                // Uses the same isError guard as the promo branch, but with the gift-card error
                // title and message.
                if (fragment.orderStatusViewModel.isError) {
                    CheckoutSummaryFragment.showErrorDialog(
                        fragment,
                        fragment.getString(R.string.gift_card_snap_error_title),
                        fragment.getString(R.string.gift_card_error_message),
                        fragment.getString(R.string.ebt_snap_error_ok)
                    )
                } else {
                    fragment.navigateIfCurrentDestination(
                        CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToGiftCardFragment(
                            fragment.checkoutViewModel.tipSelectionLiveData.value.nullSafeString()
                        )
                    )
                    CheckoutAnalyticsHelper.trackOrderLinkClick(
                        fragment.getString(R.string.gift_card),
                        fragment.getString(R.string.checkout),
                        fragment.getString(R.string.apply_gift_card_intent),
                        fragment.getString(R.string.order),
                        fragment.getString(R.string.apply_gift_card)
                    )

                }
            }
            // Ids 9 and 10 both toggle the order details section.
            9 -> fragment.checkoutViewModel.toggleOrderDetails()
            10 -> fragment.checkoutViewModel.toggleOrderDetails()
            else -> {
                // The savings dialog gets the date and serviceType from this screen's navArgs, and
                // the tap is then tracked as a view-savings click.
                fragment.navigateIfCurrentDestination(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToSavingsDialogFragment(
                        fragment.navArgs.date,
                        fragment.navArgs.serviceType
                    )
                )
                CheckoutAnalyticsHelper.trackLinkClick(
                    linkTrack = fragment.getString(R.string.view_savings),
                    linkLocation = fragment.getString(R.string.checkout),
                    orderCategory = fragment.getString(R.string.order),
                    orderAction = fragment.getString(R.string.savings_checkout)
                )
            }
        }
    }

}
