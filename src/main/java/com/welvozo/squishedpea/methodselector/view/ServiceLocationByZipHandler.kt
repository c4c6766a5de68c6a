/*
 * Handles each state of a zip-code service-location lookup for the delivery address fragment.
 * InProgress shows the progress bar. Error hides it and shows a dialog. Success publishes a
 * ServiceLocation to the previous back stack entry under "DeliveryLocationData". While the view
 * model's dry-run flag is set, Success then checks the typed city and state against the results.
 * Depending on that check, it shows a field error, saves the address, reuses a known service
 * location or opens the store search, and then it clears the flag.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel.ServiceLocationByZipResponse
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class ServiceLocationByZipHandler(private val fragment: DeliveryAddressFragment) :
    (Any?) -> Unit {
    override fun invoke(status: Any?) {
        // A value of any other type throws ClassCastException here, before any branch runs.
        val status = status as DeliveryAddressViewModel.ServiceLocationByZipResponse
        when (status) {
            ServiceLocationByZipResponse.InProgress -> {
                fragment.showProgressBar(true)
            }

            is ServiceLocationByZipResponse.Success -> {
                fragment.showProgressBar(false)
                // A success with no location list, or whose first entry has no location, ends here
                // without touching the dry-run flag.
                val serviceLocations = status.serviceLocations ?: return
                // Only the first entry feeds the published location; the other entries matter only
                // for the city and state checks below.
                val serviceLocation = serviceLocations.firstOrNull()
                val location = serviceLocation?.location ?: return
                val binding = fragment.binding as FragmentDeliveryAddressBinding

                // The street line comes from the address field, while city, state, zip and both
                // ids come from the looked-up location rather than the city and state fields.
                val deliveryLocationData = ServiceLocation(
                    address1 = nullSafeString(binding.editTextAddress1.editableText),
                    city = location.city,
                    state = location.state,
                    zip = location.zip,
                    id = location.id,
                    pickupLocationId = location.pickupLocationId,
                )

                // bundle to send to previous fragment
                fragment.findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("DeliveryLocationData", deliveryLocationData)

                // Without a dry run the handler stops after publishing the location.
                if (fragment.viewModel.isDryRunInProgress) {
                    val city = binding.editTextCity.editableText.toTrimmedString()
                    val state = nullSafeString(binding.editTextState.editableText)

                    // Any entry can match, and case is ignored: with results for "Austin" and
                    // "Waco", a typed "waco" passes. An entry with a null location does not match.
                    val validCity = serviceLocations.any {
                        it?.location?.city.equals(
                            city,
                            ignoreCase = true
                        )
                    }
                    val validState = serviceLocations.any {
                        it?.location?.state.equals(
                            state,
                            ignoreCase = true
                        )
                    }

                    when {
                        // City is checked first, so when both city and state are wrong, only the
                        // city error shows.
                        !validCity -> {
                            fragment.showFieldError(binding.layoutCity, fragment.getString(R.string.invalid_city))
                        }

                        !validState -> {
                            fragment.showFieldError(binding.layoutState, fragment.getString(R.string.invalid_state))
                        }

                        else -> {
                            // skip the store search and save the address directly
                            if ((fragment.viewModel.buildUserProfile()?.serviceType == ServiceType.P ||
                                    fragment.viewModel.buildUserProfile()?.serviceType == ServiceType.B)
                                && fragment.navArgs.source == "user_account" &&
                                fragment.viewModel.user.accountProgress?.deliveryAddress == true
                            ) {
                                // Saving directly needs service type P or B, a navArgs source of
                                // "user_account" and accountProgress.deliveryAddress already true.
                                fragment.saveAddress()
                            } else {
                                // The listener is registered before any navigation, so results
                                // sent under "STORE_SEARCH_REQUEST_KEY" reach
                                // HandleSaveButtonClickListener.
                                fragment.setFragmentResultListener("STORE_SEARCH_REQUEST_KEY",
                                    HandleSaveButtonClickListener(fragment)
                                )
                                val enteredSearchText = nullSafeString(binding.editTextSearch.text)
                                val cityFromAddress = fragment.viewModel.buildUserProfile()?.city
                                // A store is sought only when the search text differs from the
                                // profile city and the cart is empty. For example, if both are
                                // "Austin", the address is saved directly.
                                if (enteredSearchText != cityFromAddress && !fragment.viewModel.cartHasItems) {
                                    fragment.viewModel.isDeliveryAddressSubmitted = false
                                    // reuse an already known service location instead of searching stores again
                                    when (val serviceLocationTemp = fragment.serviceLocation) {
                                        // With no known service location, the store search opens
                                        // with the typed search text and an empty second argument.
                                        null -> {
                                            binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                                            navigateIfCurrentDestination(
                                                fragment,
                                                DeliveryAddressFragmentDirections.actionDeliveryAddressFragmentToDeliveryStoreSearch(
                                                    enteredSearchText,
                                                    ""
                                                )
                                            )
                                        }

                                        else -> {
                                            fragment.applyServiceLocation(serviceLocationTemp)
                                        }
                                    }
                                } else {
                                    fragment.saveAddress()
                                }
                            }

                        }
                    }
                    // The flag is cleared after every dry-run outcome, field errors included, so a
                    // later Success skips these checks until it is set again.
                    fragment.viewModel.isDryRunInProgress = false
                }
            }

            // The progress bar is hidden here as well as on success.
            ServiceLocationByZipResponse.Error -> {
                fragment.showProgressBar(false)
                val errorMessage = fragment.getString(R.string.delivery_address_is_not_available_for_this_store)
                fragment.showErrorDialog(R.string.generic_error_title, errorMessage)
            }
        }
    }
}
