/*
 * Drives the buttons of PermissionSoftAskDialogFragment. Action 1 handles the permission named by
 * the fragment's content: if already granted it finishes with true, a rationale case shows an
 * alert whose buttons use PermissionSoftAskDialogClickListener, and otherwise it starts the system
 * request through permissionLauncher. Action 0 and every other code report to the optional
 * resultCallback and then dismiss the fragment.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.R

class PermissionSoftAskClickListener(val owner: PermissionSoftAskDialogFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {


        when (action) {
            1 -> {
                val flag = owner.content
                if (owner.hasPermission()) {
                    owner.finishWithResult(true)
                } else if (owner.shouldShowRequestPermissionRationale(flag.type)) {
                    // Permission was denied before: point the user to the app settings instead
                    val builder = AlertDialog.Builder(owner.requireActivity())
                    val contentBundle = owner.content
                    val str: String
                    // Only fine location and camera have a title; any other permission type gets
                    // an empty title.
                    if (contentBundle.type == "android.permission.ACCESS_FINE_LOCATION") {
                        str = owner.getString(R.string.alert_service_location_title)
                    } else if (contentBundle.type == "android.permission.CAMERA") {
                        str = owner.getString(R.string.alert_service_camera_title)
                    } else {
                        str = ""
                    }
                    builder.setTitle(str)
                    // The message string is formatted with the app name as its argument.
                    builder.setMessage(owner.getString(R.string.permission_required_app_setting, owner.getString(R.string.app_name)))
                    // Cancel maps to action 0 of the dialog listener and OK maps to action 1.
                    builder.setNegativeButton(R.string.cancel, PermissionSoftAskDialogClickListener(owner, 0))
                    builder.setPositiveButton(R.string.ok, PermissionSoftAskDialogClickListener(owner, 1))
                    builder.create().show()
                } else {
                    owner.permissionLauncher.launch(flag.type)
                }
                return
            }
            else -> {
                // The callback is null-checked, so dismiss still runs when no callback is set.
                // Code 0 reports CLOSE_DIALOG, and any code other than 0 or 1 reports
                // REJECTED_SOFT_ASK.
                val callback: Function1<SoftAskPermissionResult, Unit>?
                if (action == 0) {
                    callback = owner.resultCallback
                    callback?.invoke(SoftAskPermissionResult.CLOSE_DIALOG)
                    owner.dismiss()
                    return
                } else {
                    callback = owner.resultCallback
                    callback?.invoke(SoftAskPermissionResult.REJECTED_SOFT_ASK)
                    owner.dismiss()
                    return
                }
            }
        }
    }

}
