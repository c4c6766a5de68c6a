/*
 * Maps each edit-delivery-address status to fragment actions. On success, it chooses a destination
 * from the navigation argument and two view-model flags; most failure statuses show an error
 * dialog and record a tracking event through trackSaveResult. The isDeliveryAddressSubmitted flag
 * read here is set by DryRunCartChangeListener before saveAddress runs. Every non-Reset status
 * ends with the status set back to Reset, and the Reset branch returns early so that write is not
 * handled again.
 */
package com.welvozo.squishedpea.methodselector.view

import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/** Observer for the edit delivery address status LiveData. */
class EditDeliveryAddressStatusObserver(val fragment: DeliveryAddressFragment) :
    (DeliveryAddressViewModel.EditDeliveryAddressStatus) -> Unit {
    override fun invoke(it: DeliveryAddressViewModel.EditDeliveryAddressStatus) {

        when (it) {
            // Reset is the idle value written at the end; returning here skips that write.
            DeliveryAddressViewModel.EditDeliveryAddressStatus.Reset -> return

            DeliveryAddressViewModel.EditDeliveryAddressStatus.InProgress -> {
                fragment.showProgressBar(true)
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.Success -> {
                fragment.showProgressBar(false)
                // This case covers an update in progress that was not submitted through the
                // cart-change confirmation. "user_account" and "none" go back, and any other
                // destination opens the time slot selector with that destination passed on. For
                // example, destination "checkout" with isUpdateInProgress true and
                // isDeliveryAddressSubmitted false opens the time slot selector.
                if (fragment.viewModel.isUpdateInProgress && !fragment.viewModel.isDeliveryAddressSubmitted) {
                    if (listOf("user_account", "none").contains(fragment.navArgs.destination)) {
                        fragment.navigateUp()
                    } else {
                        // The time slot action is wrapped in navigateIfCurrentDestination, like
                        // the add-address payment navigation. The cart routes below use
                        // navigateSafely with a destination id and no arguments.
                        fragment.navigateIfCurrentDestination(
                            DeliveryAddressFragmentDirections.actionDeliveryAddressFragmentToTimeSlotSelector(
                                fragment.navArgs.destination, "DeliveryAddressFragment", "Delivery", "", ""
                            )
                        )
                    }
                } else {
                    // Reached when no update is in progress or the address was submitted. A
                    // submitted address with destination "checkout_summary" goes to the cart. Any
                    // other combination, such as a submitted address with destination
                    // "user_account", records a success event and goes back.
                    if (fragment.navArgs.destination == "checkout_summary" && fragment.viewModel.isDeliveryAddressSubmitted) {
                        fragment.navigateSafely(R.id.cartFragment, null)
                    } else {
                        fragment.binding.editTextAddress.text.nullSafeString()
                        fragment.trackSaveResult("UPDATE_DELIVERY_ADDRESS_SUCCESS")
                        fragment.navigateUp()
                    }
                }
            }
            // Both UnknownError and Failure show the same store-availability dialog and record no
            // tracking event. Like the add-address failure path, this branch hides the progress
            // bar.
            DeliveryAddressViewModel.EditDeliveryAddressStatus.UnknownError, DeliveryAddressViewModel.EditDeliveryAddressStatus.Failure -> {
                fragment.showProgressBar(false)
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.delivery_address_is_not_available_for_this_store)
                )
            }

            // From here down, no branch touches the progress bar, and each calls trackSaveResult
            // with its own key after showing its error or navigating.
            DeliveryAddressViewModel.EditDeliveryAddressStatus.ZipNoService -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.zip_no_service_error)
                )
                fragment.trackSaveResult("DELIVERY_ZIP_NO_SERVICE")
            }

            is DeliveryAddressViewModel.EditDeliveryAddressStatus.ErrorWithMessage -> {
                // The status's own message is both the dialog text and the tracking key, so the
                // tracked values vary with the message.
                fragment.showErrorDialog(
                    titleResId = R.string.generic_error_title,
                    message = it.message
                )
                fragment.trackSaveResult(it.message)
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.DifferentServiceLocationId -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.market_change_error)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_MARKET_CHANGE")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.PendingReDeliveryOrder -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.order_pending_error)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_SUBMITTED_REDELIVERY_ORDER")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.WithinCutoffTimeLimit -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.addr_order_cutoff_time_error)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_WITHIN_CUTOFF_LIMIT")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.CityNoMatch -> {
                // A city mismatch is shown as an inline error on the city field instead of a
                // dialog, so the user can correct it in place.
                val layoutCity: TextInputLayout = fragment.binding.layoutCity
                fragment.showFieldError(
                    inputLayout = layoutCity, errorMessage =
                    fragment.getString(R.string.invalid_city)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_CITY_NO_MATCH")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.DeliveryAddressMissing -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.delivery_address_invalid)
                )
                fragment.trackSaveResult("DELIVERY_ADDR1_MISSING")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.HasPendingOrder -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.delivery_address_has_pending_order)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_HAS_PENDING_ORDER")
            }

            DeliveryAddressViewModel.EditDeliveryAddressStatus.DeliveryAddressSubmittedPickOrder -> {
                // Reuses the pending-order message text but records a separate tracking key, so
                // the two cases differ only in tracking.
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.delivery_address_has_pending_order)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_SUBMITTED_PICKUP_ORDER")
            }
            DeliveryAddressViewModel.EditDeliveryAddressStatus.DeliveryAddressOrderDropped -> {
                // A dropped order shows no dialog; the user goes straight to the cart, and the
                // event is tracked afterwards.
                fragment.navigateSafely(R.id.cartFragment, null)
                fragment.trackSaveResult("DELIVERY_ADDR_ORDER_DROPPED")
            }
            DeliveryAddressViewModel.EditDeliveryAddressStatus.DeliveryAddressOutOfMarket -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.delivery_address_out_of_market)
                )
                fragment.trackSaveResult("DELIVERY_ADDR_OUT_OF_MARKET")
            }
            DeliveryAddressViewModel.EditDeliveryAddressStatus.CartCannotBeModified -> {
                fragment.showErrorDialog(
                    titleResId = R.string.error_title_cannot_be_completed,
                    message = fragment.getString(R.string.cannot_be_modified)
                )
                fragment.trackSaveResult("CART_CANNOT_BE_MODIFIED")
            }
        }

        // A new observer of this LiveData then receives Reset, which the first branch ignores,
        // instead of this result again.
        fragment.viewModel.editDeliveryAddressStatusMutable.value = DeliveryAddressViewModel.EditDeliveryAddressStatus.Reset
    }
}
