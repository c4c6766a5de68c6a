/*
 * Handles clicks in a permission dialog shown for a BasePermissionFragment. Branch chooses between
 * sending the user to the app's system settings screen and asking for the permission again. The
 * index of the clicked button is never read.
 */
package com.welvozo.squishedpea.capabilities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class PermissionDialogClickListener(@JvmField val fragment: BasePermissionFragment, @JvmField val branch: Int) :
        DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (branch) {
            0 -> {
                // Opens the app's system settings page so the user can grant the permission there.
                di.dismiss()
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + fragment.requireActivity().packageName)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                // pendingCheck is set before the settings activity starts, so the flag is already
                // true when the fragment loses the foreground.
                fragment.pendingCheck = true
                fragment.startActivity(intent)
            }
            else -> {
                // Any other branch launches the fragment's permission request again through its
                // launcher, then closes the dialog.
                val permission = fragment.permission
                fragment.permissionLauncher.launch(permission)
                di.dismiss()
            }
        }
    }
}
