// Stand-in for the Salesforce Marketing Cloud SDK 8.x notification options (marketingcloudsdk, not served).
package com.salesforce.marketingcloud.notifications

class NotificationCustomizationOptions private constructor(val notificationBuilder: NotificationManager.NotificationBuilder) {

    companion object {
        @JvmStatic
        fun create(builder: NotificationManager.NotificationBuilder) = NotificationCustomizationOptions(builder)
    }
}
