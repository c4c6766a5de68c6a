/*
 * Shows a dialog with one message and a single OK button that only dismisses it; the dialog is not
 * returned to the caller.
 */
package com.welvozo.squishedpea.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object AlertDialogHelper {

    fun showAlertDialog(context: Context, message: String) {

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setMessage(message)
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
            })

        dialogBuilder.show()
    }
}
