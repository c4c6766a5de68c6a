package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each collected message either as an alert dialog (type "ALERT")
 * or as a snackbar.
 */
class ObserveViewModelCollector(private val fragment: CouponDetailsFragment) :
    FlowCollector<Pair<*, *>> {
    override suspend fun emit(msg: Pair<*, *>) {
        // Only the exact string "ALERT" in first shows a dialog; the message in second must be a
        // String or the cast throws.
        if (msg.first == "ALERT") {
            AlertDialogHelper.showAlertDialog(
                fragment.requireContext(),
                msg.second as String
            )
        } else {
            (fragment.activity as MainActivity).showSnackbar(
                msg.second as String
            )
        }
    }
}
