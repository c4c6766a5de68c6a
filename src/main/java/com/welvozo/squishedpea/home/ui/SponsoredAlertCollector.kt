/*
 * Shows a sponsored product message either as an alert dialog or as a snackbar on MainActivity,
 * depending on the message's tag.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class SponsoredAlertCollector(private val fragment: HomeFragment) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // Only the exact tag ALERT opens a dialog. Every other tag goes to the snackbar, so the
        // host activity must be a MainActivity.
        if (value.first == "ALERT")
            AlertDialogHelper.showAlertDialog(fragment.requireContext(), value.second)
        else
            (fragment.activity as MainActivity).showSnackbar(value.second)
    }
}
