/*
 * Collects the view model's message events for the product results screen. A pair whose first
 * value is "ALERT" opens a dialog with its second value as the message; any other pair shows a
 * fixed cart-maximum snackbar and ignores the second value.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.flow.FlowCollector

private class AlertCollector(private val fragment: ProductResultsFragment) :
    FlowCollector<Pair<String, String>> {
    override suspend fun emit(pair: Pair<String, String>) {
        if (pair.first == "ALERT") {
            AlertDialogHelper.showAlertDialog(fragment.requireContext(), pair.second)
        } else {
            (fragment.activity as MainActivity).showSnackbar(fragment.getString(R.string.snackbar_cart_maximum_message))
        }
    }
}

private suspend fun ProductResultsFragment.observeAlerts() =
    productResultsViewModel.messageEvents.collect(
        AlertCollector(this@observeAlerts)
    )
