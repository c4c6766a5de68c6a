/*
 * Reacts to zip-code service-location lookups from the delivery address view model by driving the
 * fragment's save button, progress bar and error dialog. While a lookup runs, saving is disabled
 * and progress is shown. Success or Error re-enables saving and hides progress. On Success, the
 * returned locations must include the expected city and the expected state before the method
 * selector view model is asked to update the cart for delivery.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.R

internal class ServiceLocationByZipObserver(private val fragment: MethodSelectorFragment) :
    Function1<DeliveryAddressViewModel.ServiceLocationByZipResponse, Unit> {
    override fun invoke(response: DeliveryAddressViewModel.ServiceLocationByZipResponse) {
        if (response == DeliveryAddressViewModel.ServiceLocationByZipResponse.InProgress) {
            fragment.binding.saveButton.isEnabled = false
            fragment.binding.prismSearchProgressbar.visibility = View.VISIBLE
        } else {
            if (response is DeliveryAddressViewModel.ServiceLocationByZipResponse.Success) {
                fragment.enableSaveButton()
                fragment.hideSearchProgress()
                // A null list, an empty list or a null location on the first entry skips every
                // check, so no dialog or update follows.
                response.serviceLocations?.let {
                    it.firstOrNull()?.location?.let { location ->
                        val buildDeliveryAddress =
                            fragment.deliveryAddressViewModel.buildUserProfile()
                        // Logged-in users are checked against the view model's delivery service
                        // location. Guests are checked against the built profile, whose
                        // addressLine1 is compared as the city and addressLine2 as the state.
                        val city =
                            if (fragment.isLoggedIn) fragment.methodSelectorViewModel.deliveryServiceLocation.city else buildDeliveryAddress?.addressLine1
                        val state =
                            if (fragment.isLoggedIn) fragment.methodSelectorViewModel.deliveryServiceLocation.state else buildDeliveryAddress?.addressLine2

                        // City and state are tested separately, so one location may match the city
                        // and a different one the state. Either miss shows the same not-available
                        // dialog.
                        if (!it.any { it?.location?.city == city }) {
                            fragment.showMethodSelectorDialog(
                                title = R.string.generic_error_title,
                                message = R.string.delivery_address_is_not_available_for_this_store
                            )
                        } else if (!it.any { it?.location?.state == state }) {
                            fragment.showMethodSelectorDialog(
                                title = R.string.generic_error_title,
                                message = R.string.delivery_address_is_not_available_for_this_store
                            )
                        } else {
                            fragment.methodSelectorViewModel.updateMethodCartItemCheck(
                                ServiceType.D,
                                fragment.selectedAddressId,
                                null
                            )
                        }
                    }
                }
            } else if (response == DeliveryAddressViewModel.ServiceLocationByZipResponse.Error) {
                fragment.showMethodSelectorDialog(
                    title = R.string.generic_error_title,
                    message = R.string.delivery_address_is_not_available_for_this_store
                )
                fragment.enableSaveButton()
                fragment.hideSearchProgress()
            }
        }
    }
}
