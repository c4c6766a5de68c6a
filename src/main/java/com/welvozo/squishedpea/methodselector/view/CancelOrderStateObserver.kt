/*
 * Reacts to cancel-order outcomes from MethodSelectorViewModel by showing the fragment's
 * cancel-order dialog, recording the result through trackFullRefund and showing a snackbar on the
 * hosting MainActivity. It is a plain (Any) -> Unit callback, so the state arrives untyped and is
 * cast before branching.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class CancelOrderStateObserver(private val fragment: MethodSelectorFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        // The cast throws ClassCastException if anything other than a CancelOrderState is
        // delivered, so this callback must only be attached to that state's source.
        it as MethodSelectorViewModel.CancelOrderState
        when (it) {
            is MethodSelectorViewModel.CancelOrderState.UpdateServiceLocationAndCancelOrder -> {
                val successReasonMessage = fragment.getString(
                    R.string.success
                )
                fragment.showCancelOrderDialog(
                    successReasonMessage
                )

                fragment.trackFullRefund(
                    successReasonMessage
                )

                (fragment.requireActivity() as MainActivity).showSnackbar(fragment.getString(R.string.cancel_order_message))

            }
            is MethodSelectorViewModel.CancelOrderState.CancelOrderFailed -> {
                (fragment.requireActivity() as MainActivity).showSnackbar(it.message)
                // The dialog and the tracking call get the fail text joined with the message,
                // while the snackbar above shows the message alone.
                fragment.showCancelOrderDialog(
                    fragment.getString(
                        R.string.fail
                    ) + " :" + it.message + ")"
                )
                fragment.trackFullRefund(
                    fragment.getString(
                        R.string.fail
                    ) + " :" + it.message + ")"
                )
            }
            MethodSelectorViewModel.CancelOrderState.UpdateServiceLocationWithDryRunChangeAndCancelOrder -> {
                val successReasonMessage = fragment.getString(
                    R.string.success
                )
                fragment.showCancelOrderDialog(
                    successReasonMessage
                )

                fragment.trackFullRefund(
                    successReasonMessage
                )
                (fragment.requireActivity() as MainActivity).showSnackbar(fragment.getString(R.string.cancel_order_message))

                // Unlike the plain success case, this variant then continues the method switch
                // through the same path as a primary button tap.
                fragment.onPrimaryButtonClick()
            }
        }
    }

}
