/*
 * Collects the view model's message flow and suspends the calling coroutine for as long as it
 * runs. Each pair is routed by its first element: the tag ALERT opens an alert dialog, and
 * anything else shows a snackbar. The second element is the text shown.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WeeklyAdDetailViewModel.collectAlertMessages(fragment: WeeklyAdDetailFragment) {
    messageFlow.collect(object : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            // The match is exact and case-sensitive, so a tag written in any other case goes to
            // the snackbar.
            val isAlert = value.first == "ALERT"

            val message = value.second

            if (isAlert) {
                AlertDialogHelper.showAlertDialog(fragment.requireContext(), message)
            } else {
                (fragment.activity as MainActivity).showSnackbar(message)
            }
        }
    })
}
