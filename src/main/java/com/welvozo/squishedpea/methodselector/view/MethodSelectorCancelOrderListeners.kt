/*
 * Implements the callbacks of the cancel-order bottom sheet for the method selector screen.
 * Confirming only sends click analytics to Firebase and Adobe. Choosing not to cancel tracks the
 * choice and opens a second confirmation dialog whose buttons are handled by
 * CancelOrderDialogClickListener. Dismissing the sheet tracks a do-not-cancel choice.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.customviews.CancelOrderBottomSheetFragment
import com.welvozo.squishedpea.databinding.LayoutEmptyCartBinding
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.R

class MethodSelectorCancelOrderListeners(val fragment: MethodSelectorFragment) : CancelOrderBottomSheetFragment.CancelOrderListeners {
    override fun onConfirmCancel() {
        fragment.apply {
            val cancel = getString(R.string.cancel)
            val methodSelection = getString(R.string.method_selection)
            val cancelOrderSheet = getString(R.string.cancel_order_bottom_sheet)

            // The same three strings feed both analytics systems; Firebase also gets site_section,
            // while Adobe gets a fixed type of "order" instead.
            FirebaseAnalyticsHelper.logEventWithParams("click") {
                param("link_text", cancel)
                param("site_section", methodSelection)
                param("site_location", cancelOrderSheet)
            }

            val map = mapOf(
                "link_text" to cancel,
                "site_location" to cancelOrderSheet,
                "type" to "order"
            )
            AdobeSdkHelper.sendAnalyticsEvent(map, emptyList(), "click")
        }
    }

    override fun onDoNotCancel() {
        fragment.apply {
            methodSelectorViewModel.trackMethodSelected(
                getString(R.string.content_type_order),
                getString(R.string.cancel_order_bottom_sheet),
                getString(R.string.cancel_order_intent),
                getString(R.string.yes_cancel),
                ""
            )

            val confirmationDialogBinding: LayoutEmptyCartBinding

            // Inflated with a null parent because the view becomes the AlertDialog's content
            // rather than part of the fragment's layout.
            confirmationDialogBinding = LayoutEmptyCartBinding.inflate(layoutInflater, null, false)

            confirmationDialogBinding.run {
                val btnCancel = confirmationDialogBinding.btnCancel
                val btnConfirm = confirmationDialogBinding.btnConfirm


                val alertDialog = AlertDialog.Builder(requireActivity())
                alertDialog.setView(confirmationDialogBinding.root)


                // show() both displays the dialog and returns the AlertDialog instance handed to
                // both click listeners, so the button texts and listeners are applied to a view
                // that is already visible.
                val dialog = alertDialog.show()
                btnCancel.text = getString(R.string.cancel)
                btnConfirm.text = getString(R.string.cancel_order)

                btnCancel.setOnClickListener(CancelOrderDialogClickListener(
                    this@apply,
                    dialog
                ))

                // The two buttons pass the fragment and the dialog in opposite order, so each call
                // resolves to the CancelOrderDialogClickListener constructor that matches its
                // order.
                btnConfirm.setOnClickListener(CancelOrderDialogClickListener(
                    dialog,
                    this@apply
                ))
            }
        }
    }

    override fun onDismiss() {
        fragment.methodSelectorViewModel.trackMethodSelected(
            fragment.getString(R.string.content_type_order),
            fragment.getString(R.string.cancel_order_bottom_sheet),
            fragment.getString(R.string.do_not_cancel_order_intent),
            fragment.getString(R.string.no_do_not_cancel),
            ""
        )

    }
}
