// Stand-in for the Salesforce Marketing Cloud SDK 8.x push messages (marketingcloudsdk, not served): shows a Marketing Cloud push through the app's notification builder.
package com.salesforce.marketingcloud.messages.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationMessage

class PushMessageManager internal constructor(private val context: Context, private val config: MarketingCloudConfig) {

    @Volatile
    private var pushToken: String? = null

    fun setPushToken(pushToken: String) {
        this.pushToken = pushToken
    }

    /** Push display is on once the app has the user's notification permission. */
    @Volatile
    var isPushEnabled: Boolean = false
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun handleMessage(message: RemoteMessage): Boolean = handleMessage(message.data)

    /** Shows the push when it is a Marketing Cloud one and the app gave a notification builder. */
    fun handleMessage(data: Map<String, String>): Boolean {
        if (!isMarketingCloudPush(data)) return false
        val message = NotificationMessage(data)
        val builder = config.notificationCustomizationOptions?.notificationBuilder?.setupNotificationBuilder(context, message)
            ?: return false
        NotificationManagerCompat.from(context).notify(message.id().hashCode(), builder.build())
        return true
    }

    companion object {
        /** Marketing Cloud marks its pushes with _sid = SFMC. */
        @JvmStatic
        fun isMarketingCloudPush(data: Map<String, String>?): Boolean = data?.get("_sid") == "SFMC"
    }
}
