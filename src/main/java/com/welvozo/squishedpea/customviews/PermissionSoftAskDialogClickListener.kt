/*
 * Answers the settings alert built by PermissionSoftAskClickListener: action 0 finishes the
 * fragment with false, and any other code opens this app's system details settings page.
 */
package com.welvozo.squishedpea.customviews

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import timber.log.Timber

class PermissionSoftAskDialogClickListener(val owner: PermissionSoftAskDialogFragment, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (action == 0) {
            owner.finishWithResult(false)
            // dialog is asserted non-null, so a null dialog throws here, after the result has
            // already been reported.
            dialog!!.dismiss()
            return
        } else {
            dialog!!.dismiss()
            try {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + owner.requireActivity().getPackageName())
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                // This is set before startActivity, so it stays true even when the launch throws
                // and the error is only logged through Timber.
                owner.resumePending = true
                owner.startActivity(intent)
            } catch (e: java.lang.Exception) {
                Timber.e("Failed to open app settings: $e")
            }
            return
        }
    }

}
