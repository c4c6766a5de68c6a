/*
 * Displays each coupon event pair. A first value of exactly "ALERT" opens an alert dialog with the
 * second value as its message; any other first value shows that message as a snackbar.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class AlertEventCollector(private val fragment: PastPurchasesFragment) :
    FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        if (value.first == "ALERT") {
            AlertDialogHelper.showAlertDialog(
                fragment.requireContext(), value.second
            )
        } else {
            (fragment.activity as MainActivity).showSnackbar(
                value.second
            )
        }
    }
}
