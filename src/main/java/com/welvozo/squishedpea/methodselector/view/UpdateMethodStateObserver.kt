/*
 * Maps method-update states from the method selector view model onto the fragment's UI and
 * navigation. In progress disables saving and shows the progress bar, and every other state
 * re-enables saving and hides progress. Success navigates up. When the screen was opened from the
 * weekly add print source with the pager on page 0 or 2, it then opens a deep link built from the
 * navigation arguments. An error shows a dialog with the state's title and message, and a dry-run
 * cart change stores the removed items and opens the dry-run cart change screen with them.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class UpdateMethodStateObserver(private val fragment: MethodSelectorFragment) :
    Function1<MethodSelectorViewModel.UpdateMethodState, Unit> {
    override fun invoke(updateMethodState: MethodSelectorViewModel.UpdateMethodState) {
        when (updateMethodState) {
            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateInProgress -> {
                fragment.binding.saveButton.isEnabled = false
                fragment.binding.prismSearchProgressbar.visibility = View.VISIBLE
            }

            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateSuccess -> {
                fragment.enableSaveButton()
                // Only this exact source string leads to the deep-link path; any other source just
                // hides progress and navigates up.
                if (fragment.args.source == "NavigationToWeeklyAddPrintView") {
                    val currentPosition = fragment.binding.viewPager.currentItem

                    if (currentPosition == 0
                        || currentPosition == 2
                    ) {
                        fragment.hideSearchProgress()
                        fragment.findNavController().navigateUp()

                        // An empty addressId or slotId marks the deep link as an error page. For
                        // example, an empty addressId with slotId "A12" gives isErrorPage true.
                        val isErrorPage = fragment.args.addressId.isEmpty() || fragment.args.slotId.isEmpty()

                        val deepLink = DeeplinkConstant.buildDeepLink(
                            addressId = fragment.args.addressId,
                            slotId = fragment.args.slotId,
                            storeId = fragment.args.storeId,
                            serviceType = fragment.args.serviceType,
                            storeName = "",
                            isErrorPage = isErrorPage
                        )

                        fragment.navigateToDeepLink(deepLink)
                    } else {
                        fragment.hideSearchProgress()
                        fragment.findNavController().navigateUp()
                    }
                } else {
                    fragment.hideSearchProgress()
                    fragment.findNavController().navigateUp()
                }
            }

            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateError -> {
                fragment.enableSaveButton()
                fragment.hideSearchProgress()
                fragment.showMethodSelectorDialog(updateMethodState.titleResId, updateMethodState.messageResId)
            }

            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateDryRunCartChange -> {
                fragment.enableSaveButton()
                fragment.hideSearchProgress()
                // The removed items are kept on the view model and are also passed to the
                // destination after conversion to DryRunRemovedCartProducts.
                fragment.methodSelectorViewModel.removedCartItems =
                    updateMethodState.removedCartItems


                fragment.navigateIfCurrentDestination(
                    MethodSelectorFragmentDirections.actionToDryRunCartItemChangeFragment(
                        DryRunRemovedCartProducts.fromRemovedCartItems(updateMethodState.removedCartItems),
                    )
                )
            }
        }

    }
}
