/*
 * Turns each add-address status into work on DeliveryAddressFragment: a progress bar while the
 * save runs, navigation on success, an error dialog on failure, and a snackbar for each validation
 * problem. Every status except Reset ends with the view model's status set back to Reset, so each
 * result is acted on once.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

/** Observer for the add address status LiveData. */
class AddAddressStatusObserver(val fragment: DeliveryAddressFragment) :
    (DeliveryAddressViewModel.AddAddressStatus) -> Unit {
    override fun invoke(it: DeliveryAddressViewModel.AddAddressStatus) {
        when (it) {
            // Returning here skips the Reset write at the end, so handling Reset does not set the
            // status again.
            DeliveryAddressViewModel.AddAddressStatus.Reset -> return
            DeliveryAddressViewModel.AddAddressStatus.InProgress -> {
                fragment.showProgressBar(true)
            }
            DeliveryAddressViewModel.AddAddressStatus.Success -> {
                fragment.showProgressBar(false)

                // The navigation argument picks the next screen: both checkout destinations go on
                // to the payment screen, and any other value goes back.
                when (fragment.navArgs.destination) {
                    "checkout", "checkout registration" -> {
                        fragment.navigateIfCurrentDestination(
                            DeliveryAddressFragmentDirections.actionDeliveryAddressFragmentToAddPaymentFragment(
                                if (fragment.navArgs.destination == "checkout") 0 else
                                    2))

                    }
                    else -> {
                        fragment.navigateUp()
                    }
                }
            }
            DeliveryAddressViewModel.AddAddressStatus.Failure -> {
                fragment.showProgressBar(false)
                fragment.showErrorDialog(
                    titleResId = R.string.delivery_address_error_dialog_title,
                    message = fragment.getString(R.string.delivery_address_error_dialog_message)
                )
            }
            // Validation problems show only a snackbar and leave the progress bar as it was.
            DeliveryAddressViewModel.AddAddressStatus.ZipMismatch -> fragment.showSnackbar(
                message = fragment.getString(R.string.delivery_address_error_zip_mismatch)
            )
            DeliveryAddressViewModel.AddAddressStatus.FieldTooLong -> fragment.showSnackbar(
                message = fragment.getString(R.string.delivery_address_error_address_too_long)
            )
            DeliveryAddressViewModel.AddAddressStatus.InvalidPhoneNumber -> fragment.showSnackbar(
                message = fragment.getString(R.string.delivery_address_error_invalid_phone_number)
            )
            DeliveryAddressViewModel.AddAddressStatus.NoServiceZip -> fragment.showSnackbar(
                message = fragment.getString(R.string.delivery_address_error_invalid_zip)
            )
            DeliveryAddressViewModel.AddAddressStatus.InvalidAddress -> fragment.showSnackbar(
                message = fragment.getString(R.string.delivery_address_error_invalid_address)
            )
        }

        // A new observer of this LiveData then receives Reset, which the first branch ignores,
        // instead of the last result again.
        fragment.viewModel.addAddressStatusMutable.value = DeliveryAddressViewModel.AddAddressStatus.Reset
    }
}
