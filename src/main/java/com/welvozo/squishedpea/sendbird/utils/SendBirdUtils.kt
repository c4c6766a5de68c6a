/*
 * Registers the user with SendBird for push and turns chat messages into system notifications.
 * getPushToken hands an FCM token, cached or fetched from Firebase, to an ITokenResult callback.
 * registerForPushNotification creates an order chat user on a coroutine and connects to SendBird
 * if the connection is not open. showChatNotification builds a deep link to MainActivity from the
 * message and posts it.
 */
package com.welvozo.squishedpea.sendbird.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.welvozo.squishedpea.sendbird.SendBirdConnectListener
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource
import com.welvozo.squishedpea.view.MainActivity
import com.sendbird.android.SendBird
import com.welvozo.squishedpea.R
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

object SendBirdUtils {

    /**
     * getPushToken uses this value while it is non-empty; when it is null or empty, the token is
     * fetched from Firebase instead.
     */
    val cachedToken = AtomicReference<String>()

    @JvmStatic
    fun getPushToken(result: MyFirebaseMessagingService.ITokenResult) {
        val token = cachedToken.get()
        if (!TextUtils.isEmpty(token)) {
            result.onTokenReceived(token)
        } else {
            // The callback runs later, when the task completes; if the task fails it is simply not
            // invoked, so the caller gets no error signal.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    return@addOnCompleteListener
                }
                result.onTokenReceived(it.result)
            }
        }
    }

    fun registerForPushNotification(userProfile: GetUserProfileQuery.UserProfile?, dispatcher: CoroutineDispatcher, remoteDataSource: SendBirdRemoteDataSource) {
        // The new scope is not kept anywhere, so this call returns at once and the work cannot be
        // cancelled from outside.
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            // Registration needs a profile with a non-empty first and last name; otherwise the
            // coroutine ends without contacting SendBird.
            if (userProfile == null)
                return@launch

            val firstName = userProfile.firstName

            if (firstName.isEmpty())
                return@launch

            val lastName = userProfile.lastName

            if (lastName.isEmpty())
                return@launch

            val orderChatUser = remoteDataSource.createOrderChatUser(firstName, lastName)

            if (orderChatUser != null) {
                val sessionToken = orderChatUser.sessionToken?.token

                // Connecting is skipped if the chat user or its session token is missing, or if
                // SendBird already reports an OPEN connection.
                if (sessionToken != null) {
                    if (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN) {
                        val sendBirdConnectListener = SendBirdConnectListener(PushTokenConnectHandler())
                        // Only exceptions thrown by the connect call itself are logged here;
                        // connection results arrive through the listener.
                        try {
                            SendBird.connect(userProfile.userId, sessionToken, sendBirdConnectListener)
                        } catch (t: Exception) {
                            Timber.e(t, "Error Connecting to SendBird")
                        }
                    }
                }
            }
        }
    }

    fun showChatNotification(context: Context, message: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from API 26 on. The channel is created before the message
        // check, so it exists even when no notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("ChannelChat", "Chat", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(context, MainActivity::class.java)
        val apiBaseUrl = "https://grocer.example/"

        // Removing the trailing slash keeps the appended path from producing a double slash.
        val baseURL = apiBaseUrl.trimEnd('/')

        // The product number is the last underscore-separated part of the message
        var productNo = ""
        // A message ending in "_AB12" gives productNo "ab12". A null message, or one with no
        // underscore, splits into a single part, so no notification is shown.
        val paramList = (message ?: "").split("_")
        if (paramList.size >= 2) {
            productNo = paramList[paramList.lastIndex].lowercase(Locale.ROOT)
        }

        if (productNo.isEmpty())
            return

        val uri = Uri.parse("$baseURL/modal/pickup-substitutions/$productNo")
        notificationIntent.data = uri
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a newer
        // notification's deep link replaces the older one's.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "ChannelChat")
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(context.resources.getString(R.string.notification_title))
            .setAutoCancel(true)
            .setSound(soundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setContentText(context.getString(R.string.notification_content_message))

        // The fixed id 0 makes each chat notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build())
    }
}
