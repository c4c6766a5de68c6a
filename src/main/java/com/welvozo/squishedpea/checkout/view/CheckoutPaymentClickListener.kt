/*
 * Handles taps on the checkout payment review screen, with one listener per control and the branch
 * picked by the integer actionId given at construction. Each click reads its values from the
 * owning CheckoutPaymentFragment and its viewModel. Most branches navigate, through
 * navigateIfCurrentDestination or a deep link, and then report the tap through
 * CheckoutAnalyticsHelper, using the review-payment site location string. The listener keeps no
 * state of its own. Every branch calls fragment.getString or reads the fragment's viewModel, so a
 * click is only handled correctly while the fragment is attached.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.Ecommerce
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R
import java.util.Locale

/**
 * actionId never changes after construction, so a given view always takes the same branch; ids 0
 * to 6 have their own cases and any other value falls through to else.
 */
class CheckoutPaymentClickListener(private val fragment: CheckoutPaymentFragment, private val actionId: Int): View.OnClickListener {

    override fun onClick(paramView: View?) {
        when (actionId) {

            1 -> fragment.viewModel.toggleOrderDetails()
            2 -> {
                // The delivery instructions from the viewModel become the promo-code destination's
                // argument; the analytics call below runs after the navigation request, whether or
                // not navigation happened.
                fragment.navigateIfCurrentDestination(CheckoutPaymentFragmentDirections.actionCheckoutPaymentFragmentToPromoCodeFragment(fragment.viewModel.deliveryInstructions))
                val siteLocation = fragment.getString(R.string.site_location_review_payment)
                val linkTrack = fragment.getString(R.string.analytics_promo_code)
                CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
            }
            3 -> {
                // The gift card LiveData value may be null before anything is posted, so it is
                // passed through nullSafeString to form the navigation argument.
                fragment.navigateIfCurrentDestination(
                    CheckoutPaymentFragmentDirections.actionCheckoutPaymentFragmentToGiftCardFragment(fragment.viewModel.appliedGiftCardsLiveData.value.nullSafeString())
                )
                val siteLocation = fragment.getString(R.string.site_location_review_payment)
                val linkTrack = fragment.getString(R.string.analytics_gift_card)
                CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
            }
            4 -> {
                // Comparing with == true treats a not-yet-posted (null) value like false, so an
                // unset balance flag takes the deep-link branch below.
                if (fragment.viewModel.giftCardBalanceLiveData.value == true) {
                    val siteLocation = fragment.getString(R.string.site_location_review_payment)
                    val linkTrack = fragment.getString(R.string.analytics_snap_benefits)
                    CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
                } else {
                    fragment.navigateToDeepLink(DeeplinkConstant.getPaymentAddSnapEbtCardUri())
                    val siteLocation = fragment.getString(R.string.site_location_review_payment)
                    val linkTrack = fragment.getString(R.string.analytics_ebt_card)
                    CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
                }
            }
            // Unlike the other branches, this one navigates by destination id through
            // findNavController and records no analytics.
            5 -> fragment.findNavController().navigate(R.id.savingsDialogFragment)

            0 -> {
                // capsId falls back to 0 when no payment method is selected.
                fragment.navigateIfCurrentDestination(
                    CheckoutPaymentFragmentDirections.actionCheckoutPaymentFragmentToPaymentMethodsFragment(
                        fragment.viewModel.selectedPaymentMethod?.capsId
                            ?: 0, fragment.getString(R.string.payment_methods_title)
                    )
                )
                val siteLocation = fragment.getString(R.string.site_location_review_payment)
                val linkTrack = fragment.getString(R.string.analytics_change_payment_method)
                CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
            }
            6 -> {
                // Four viewModel values are written to memStore as (value, key) pairs before
                // navigating. The cast needs the payment state to be null or a Method; a null
                // state stores a null payment method.
                fragment.memStore.put(
                    (fragment.viewModel.paymentStateLiveData.value as CheckoutViewModel.PaymentState.Method?)?.paymentMethod,
                    "CheckoutPaymentMethodKey"
                )
                fragment.memStore.put(
                    fragment.viewModel.deliveryInstructions,
                    "CheckoutPromoCodeKey"
                )
                fragment.memStore.put(
                    fragment.viewModel.serviceNote,
                    "CheckoutDeliveryInstructionKey"
                )
                fragment.memStore.put(
                    fragment.viewModel.isOrderPreviewLoaded,
                    "CheckoutDeliveryLeaveAtMyDoorKey"
                )
                // The summary screen gets the same payment method and delivery instructions that
                // were just stored, plus the review-payment site location, false and two empty
                // strings.
                fragment.navigateIfCurrentDestination(
                    CheckoutPaymentFragmentDirections.actionCheckoutPaymentFragmentToCheckoutSummaryFragment(
                        (fragment.viewModel.paymentStateLiveData.value as CheckoutViewModel.PaymentState.Method?)?.paymentMethod,
                        fragment.viewModel.deliveryInstructions,
                        fragment.getString(R.string.site_location_review_payment),
                        false,
                        "",
                        ""
                    )
                )
                // linkTrack is a var because it is reused: first it is the link text of the click
                // event, then at the reassignment below it becomes the contentType of the
                // ecommerce event.
                var linkTrack = fragment.getString(R.string.analytics_review_your_order)
                val siteLocation = fragment.getString(R.string.site_location_review_payment)
                CheckoutAnalyticsHelper.trackLinkClick(linkTrack, siteLocation)
                linkTrack = fragment.getString(R.string.order)
                val categoryValue = fragment.viewModel.ebtCardNumber
                val action = fragment.getString(R.string.checkout_continue_to_payment)
                // Locale.ROOT makes the lowercasing independent of the device locale, so the
                // analytics type value is the same on every device.
                val currentPaymentMethod = fragment.serviceMethod.lowercase(Locale.ROOT)
                // When no promo error has been posted, the result field is sent as an empty
                // string.
                val errorMessage = fragment.viewModel.promoCodeErrorLiveData.value ?: ""
                val location = fragment.getString(R.string.site_location_review_payment)
                CheckoutAnalyticsHelper.trackEcommerce(
                    Ecommerce(
                        contentType = linkTrack,
                        basketId = categoryValue,
                        transactionId = "",
                        action = action,
                        type = currentPaymentMethod,
                        siteLocation = location,
                        storeNumber = null,
                        result = errorMessage,
                        numDeliveryTip = 0.0
                    )
                )
            }
            else -> {
                // The else branch covers every unmatched id, for example 7 or -1: it goes back and
                // tracks a back click whose action string has serviceMethod formatted into it.
                fragment.navigateUp()
                val linkTrack = fragment.getString(R.string.back_click_analytics)
                val location = fragment.getString(R.string.site_location_review_payment)
                val linkPosition =
                    fragment.getString(R.string.analytics_return_to_review_screen, fragment.serviceMethod)
                CheckoutAnalyticsHelper.trackLinkClick(
                    linkText = linkTrack,
                    siteLocation = location,
                    action = linkPosition
                )
            }
        }
    }

}
