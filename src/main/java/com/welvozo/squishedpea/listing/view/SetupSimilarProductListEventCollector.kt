/*
 * Collects message events as pairs of type and text. Type "ALERT" shows the text in an alert
 * dialog, and any other type shows it as a snackbar on MainActivity. requireContext and
 * requireActivity throw if the fragment is detached.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class SetupSimilarProductListEventCollector(
    private val fragment: ProductOutOfStockFragment
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val (type, msg) = value
        if (type == "ALERT") {
            AlertDialogHelper.showAlertDialog(fragment.requireContext(), msg)
        } else {
            (fragment.requireActivity() as MainActivity).showSnackbar(msg)
        }
    }
}
