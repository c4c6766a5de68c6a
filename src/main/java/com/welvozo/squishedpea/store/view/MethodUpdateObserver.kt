/*
 * Maps each method-update state to screen changes on the delivery store search fragment: the
 * in-progress state shows the progress bar, and every other non-null state hides it first. Success
 * navigates to a destination chosen from the stored ORTEC_STORE_SEARCH entry, an error shows a
 * dialog built from string resources, and a dry-run cart change opens the dry-run item change
 * screen with the removed items.
 */
package com.welvozo.squishedpea.store.view

import android.view.View
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.methodselector.view.MethodSelectorDialog
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragmentDirections
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/** Observe updateMethod call response for Ortec service */
internal class MethodUpdateObserver(private val fragment: DeliveryStoreSearchFragment) :
    (MethodSelectorViewModel.UpdateMethodState?) -> Unit {
    override fun invoke(state: MethodSelectorViewModel.UpdateMethodState?) {
        when (state) {
            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateInProgress -> fragment.binding!!.progressBar.visibility = View.VISIBLE
            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateSuccess -> {
                fragment.hideProgressBar()
                // The stored entry is compared with the home, cart and shop string resources in
                // that order; a value that matches none of them navigates back up instead.
                when (nullSafeString(fragment.memStore?.get("ORTEC_STORE_SEARCH"))) {
                    fragment.getString(R.string.ortec_home) -> {
                        fragment.navigateSafely(R.id.homeFragment, null)
                    }
                    fragment.getString(R.string.ortec_cart) -> {
                        fragment.navigateSafely(R.id.cartFragment, null)
                    }
                    fragment.getString(R.string.ortec_shop) -> {
                        fragment.navigateSafely(R.id.nav_graph_shop, null)
                    }
                    else -> {
                        fragment.navigateUp()
                    }
                }
            }
            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateError -> {
                fragment.hideProgressBar()
                val outputTitle = fragment.getString(state.titleResId)
                // The message resource is optional; without one the dialog shows an empty message.
                val outputMessage =
                    state.messageResId?.let { fragment.getString(it) } ?: ""

                MethodSelectorDialog(outputTitle, outputMessage)
                    .show(fragment.childFragmentManager, "AlertDialog")
            }
            is MethodSelectorViewModel.UpdateMethodState.MethodUpdateDryRunCartChange -> {
                fragment.hideProgressBar()
                // The removed cart items are converted to the navigation argument type before the
                // dry-run screen is opened.
                fragment.navigateIfCurrentDestination(
                    MethodSelectorFragmentDirections.actionToDryRunCartItemChangeFragment(
                        DryRunRemovedCartProducts.fromRemovedCartItems(state.removedCartItems)
                    )
                )
            }
            // A null state leaves the screen untouched.
            null -> Unit
        }
    }
}
