package com.welvozo.squishedpea.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.view.MainActivity

/**
 * What NotificationServiceExtension hands OneSignal for a received push: the notification shows the app's icon, and
 * opening it opens the app on the notification's launch URL, as an incoming link.
 */
class NotificationOpenHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler, NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        result.notification.launchURL?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        context.startActivity(intent)
    }
}

fun Context.getNotificationOpenHandler() = NotificationOpenHandler(applicationContext)
