/*
 * Handles two clicks on the push notifications screen. caseIndex 0 goes back and records an
 * analytics click. Any other value logs an intent event and shows a custom dialog asking the user
 * to enable notifications. The dialog layout is inflated here and its required views are looked up
 * one by one. Its two buttons then get EnableNotificationsDialogListener instances that hold the
 * shown dialog so they can dismiss it.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.R

class PushNotificationsClickListener(
    private val fragment: PushNotificationsFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                fragment.findNavController().navigateUp()

                val eventAction = fragment.getString(R.string.back_text)
                val eventName = fragment.getString(R.string.push_notifications)
                val eventCategory = fragment.getString(R.string.title_my_account)
                val screenName = fragment.getString(R.string.analytics_account)

                // The strings map onto parameters with different names: the event action becomes
                // linkText, the category becomes siteLocation, the event name becomes linkUrl, and
                // the screen name becomes type.
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = eventAction,
                    siteLocation = eventCategory,
                    linkUrl = eventName,
                    type = screenName
                )
            }
            else -> {
                val eventAction = fragment.getString(R.string.enable_push_notifications_intent_analytic)
                fragment.sendAnalyticsEvent(eventAction)

                // The layout is inflated with no parent because the dialog, not a container, takes
                // the view.
                val view = fragment.layoutInflater.inflate(R.layout.layout_enable_notifications, null)

                // Each lookup throws a NullPointerException naming the missing ID's resource, so a
                // layout without these views fails as soon as the dialog is opened.
                val negativeButton =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_cancel_settings)
                        ?: throw missingView(view, R.id.btn_cancel_settings)
                val positiveButton =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_go_to_settings)
                        ?: throw missingView(view, R.id.btn_go_to_settings)
                // The title is only checked for presence, and its view is not kept.
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_enable_notifications_title)
                    ?: throw missingView(view, R.id.tv_enable_notifications_title)
                val notificationDesc =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_notification_desc)
                        ?: throw missingView(view, R.id.tv_notification_desc)

                val builder = AlertDialog.Builder(fragment.requireActivity()).setView(view)
                // show() returns the dialog that the button listeners below need for dismissal, so
                // it must run before they are built.
                val dialog = builder.show()

                // The description gets the app name as its format argument after the dialog is
                // already showing.
                notificationDesc.text = fragment.getString(
                    R.string.allow_notifications,
                    fragment.getString(R.string.app_name)
                )

                negativeButton.setOnClickListener(
                    EnableNotificationsDialogListener(
                        fragment,
                        dialog,
                        0
                    )
                )
                positiveButton.setOnClickListener(
                    EnableNotificationsDialogListener(
                        fragment,
                        dialog,
                        1
                    )
                )
            }
        }

    }

    // Error for a view that the inflated dialog layout lacks
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

}
