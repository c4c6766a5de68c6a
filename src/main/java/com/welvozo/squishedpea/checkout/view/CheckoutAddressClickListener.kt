/*
 * Handles taps on the checkout address links: mode 0 is the delivery address link and any other
 * value is the pickup link. Each link navigates away from the checkout summary only when the
 * address view's checkoutStep is SUMMARY, then records an analytics link click whatever the step.
 * The NavController is looked up from addressView, so the view has to sit inside a navigation
 * host.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import androidx.navigation.Navigation
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.CheckoutStep
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.R
import timber.log.Timber

class CheckoutAddressClickListener(
    private val addressView: CheckoutAddressView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // mode is fixed at construction, so one listener instance always takes the same branch.
        when (mode) {
            0 -> {
                // Navigation only happens in the summary step; other steps only log, but the
                // analytics call below still runs.
                when (addressView.checkoutStep) {
                    CheckoutStep.SUMMARY -> {
                        Navigation.findNavController(addressView).navigate(
                            CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToEditDeliveryAddressFragment()
                        )
                    }
                    else -> {
                        Timber.e("Error when navigating to destination from checkout step")
                    }
                }
                // Delivery tracking passes two strings: the link label and the site location.
                CheckoutAnalyticsHelper.trackLinkClick(
                    addressView.getStringRes(R.string.change_delivery_location),
                    addressView.getStringRes(R.string.site_location_delivery_checkout)
                )
            }
            else -> {
                when (addressView.checkoutStep) {
                    CheckoutStep.SUMMARY -> {
                        // The pickup link opens store search with "P" as its argument, again only
                        // in the summary step.
                        Navigation.findNavController(addressView).navigate(
                            CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToStoreSearchFragment(
                                serviceType = "P"
                            )
                        )
                    }

                    else -> {}
                }
                // Pickup tracking passes five strings, adding intent, order and the pickup-address
                // selection label to the link label and location; unlike the delivery branch, a
                // non-summary step here logs no error.
                CheckoutAnalyticsHelper.trackLinkClick(
                    addressView.getStringRes(R.string.change_pickup_location),
                    addressView.getStringRes(R.string.site_location_pickup_checkout),
                    addressView.getStringRes(R.string.change_pickup_location_intent),
                    addressView.getStringRes(R.string.order),
                    addressView.getStringRes(R.string.select_pickup_address),
                )
            }
        }
    }
}
