/*
 * Handles each incoming OneSignal remote notification. It logs the event and its action buttons at
 * verbose level and registers the app's open handler. It then completes the event with a mutable
 * copy whose extender is the object returned by getNotificationOpenHandler.
 */
package com.welvozo.squishedpea.utils

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent?) {
        OneSignal.onesignalLog(
                OneSignal.LOG_LEVEL.VERBOSE,
                "OSRemoteNotificationReceivedHandler fired! " +
                        "with OSNotificationReceived: ${notificationReceivedEvent.nullSafeString()}"
        )

        // Runs on every received notification, replacing any opened handler set earlier.
        OneSignal.setNotificationOpenedHandler(context.getNotificationOpenHandler())

        // Log each action button of the received notification
        notificationReceivedEvent?.notification?.actionButtons?.forEach {
            OneSignal.onesignalLog(
                    OneSignal.LOG_LEVEL.VERBOSE,
                    "ActionButton: $it"
            )
        }

        // Complete the event with a mutable copy that carries the app's extender
        val notification = notificationReceivedEvent?.notification?.mutableCopy()
        notification?.setExtender(context.getNotificationOpenHandler())
        // complete receives null when the event or its notification is null.
        notificationReceivedEvent?.complete(notification)
    }
}
