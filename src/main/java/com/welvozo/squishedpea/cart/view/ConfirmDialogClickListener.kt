/*
 * Runs the callback first and then dismisses the dialog, skipping the dismiss when the dialog is
 * null; both branches of the action code do this in the same order.
 */
package com.welvozo.squishedpea.cart.view

import android.content.DialogInterface

class ConfirmDialogClickListener(
    private val clickAction: Int,
    private val callback: () -> Unit
): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(clickAction) {
            0 -> {
                callback()
                dialog?.dismiss()
            }
            else -> {
                callback()
                dialog?.dismiss()
            }
        }
    }
}
