/*
 * Runs the last step before saving a delivery address, driven by the view model's dry-run result.
 * It reads and writes the fragment's viewModel, binding and navArgs, and only DryRunSuccess
 * triggers any work.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

/**
 * Handles a successful dry run: saves the address when no items are unavailable,
 * otherwise navigates to the cart item change screen. The status is then marked as handled.
 */
internal class DryRunStatusCallback(private val fragment: DeliveryAddressFragment) : (DeliveryAddressViewModel.DryRunStatus) -> Unit {
    /**
     * DryRunHandled and any other status match no branch, so invoking with them does nothing.
     */
    override fun invoke(validStatus: DeliveryAddressViewModel.DryRunStatus) {
        when (validStatus) {
            is DeliveryAddressViewModel.DryRunStatus.DryRunSuccess -> {
                // Set before either path, so it stays true whether the address is saved here or
                // the user is sent to the cart change screen.
                fragment.viewModel.isUpdateInProgress = true
                val dryRunValidStatus: DeliveryAddressViewModel.DryRunStatus.DryRunSuccess = validStatus as DeliveryAddressViewModel.DryRunStatus.DryRunSuccess
                // A null list is treated the same as an empty one.
                if (dryRunValidStatus.unAvailableItems.isNullOrEmpty()) {
                    fragment.saveAddress()
                } else {
                    fragment.binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                    val dataClassObj: DryRunRemovedCartProducts? = DryRunRemovedCartProducts.fromRemovedCartItems(dryRunValidStatus.unAvailableItems)
                    // Forwarded unchanged from this fragment's own nav arguments.
                    val destination: String = fragment.navArgs.destination
                    fragment.navigateIfCurrentDestination(DeliveryAddressFragmentDirections.actionDeliveryAddressFragmentToDryRunCartItemChangeFragment(dataClassObj, destination))
                }
                // Runs after both paths and replaces the success value, so this callback does not
                // act on that value again.
                fragment.viewModel.dryRunStatusMutable.value = DeliveryAddressViewModel.DryRunStatus.DryRunHandled
            }
        }
    }
}
