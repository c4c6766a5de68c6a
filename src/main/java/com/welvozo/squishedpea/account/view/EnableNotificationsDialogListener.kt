/*
 * Handles the two buttons of the dialog that PushNotificationsClickListener builds. Both buttons
 * log their label string as an analytics event and dismiss the dialog, and the positive one then
 * opens this app's notification settings.
 */
package com.welvozo.squishedpea.account.view

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.R

class EnableNotificationsDialogListener(
    private val fragment: PushNotificationsFragment,
    private val dialog: AlertDialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> { // negative
                val eventAction = fragment.getString(R.string.push_notifications_cancel_previously)
                fragment.sendAnalyticsEvent(eventAction)
                dialog.dismiss()
            }
            else -> { // positive
                val eventAction = fragment.getString(R.string.push_notifications_go_to_setting)
                fragment.sendAnalyticsEvent(eventAction)
                dialog.dismiss()

                // The literals are the platform's app-notification-settings action and package
                // extra, and the extra carries this app's package name.
                val actionIntent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("android.provider.extra.APP_PACKAGE", fragment.requireActivity().packageName)
                }
                fragment.startActivity(actionIntent)
            }
        }
    }
}
