/*
 * Shows alert dialogs on the given activity: a plain message, a message with a caller-chosen
 * button label, and a fingerprint-setup prompt whose OK runs a callback. Each call builds a new
 * dialog, and no state is kept between calls.
 */
package com.welvozo.squishedpea.capabilities

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.R

class AlertServices(
    activity: FragmentActivity
) {
    private val activity: Activity = activity

    fun showMessage(title: String?, message: String?) {

        AlertDialog.Builder(activity).apply {
            // A null title or message is shown as an empty string rather than being left unset.
            setTitle(title ?: "")
            setMessage(message ?: "")
            setPositiveButton(R.string.ok, DismissDialogClickListener(9))
            show()
        }
    }

    fun showMessageWithButton(title: String, message: String, buttonText: String?) {
        val builder = AlertDialog.Builder(activity).apply {
            setMessage(message)
            // title is non-null, so this let always sets the title.
            title.let {
                setTitle(it)
            }

            setPositiveButton(
                buttonText,
                DismissDialogClickListener(8)
            )
        }

        // Creating the dialog and then showing it works the same as Builder.show().
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Asks the user to enrol a fingerprint; the positive button runs [onSetup].
     */
    fun setupFingerPrint(onSetup: () -> Unit) {
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.alert_service_setup_fingerprint_title)
            setMessage(R.string.alert_service_setup_fingerprint_message)
            setPositiveButton(R.string.ok) { _, _ -> onSetup() }
            // A null listener means Cancel only closes the dialog, and onSetup is not run.
            setNegativeButton(R.string.cancel, null)
            show()
        }
    }
}
