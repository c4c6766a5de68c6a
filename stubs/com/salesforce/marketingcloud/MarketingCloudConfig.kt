// Stand-in for the Salesforce Marketing Cloud SDK 8.x push configuration (marketingcloudsdk, not served).
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String,
    val accessToken: String,
    val senderId: String,
    val mid: String,
    val marketingCloudServerUrl: String,
    val notificationCustomizationOptions: NotificationCustomizationOptions?
) {

    /** Inbox, analytics, geofencing and proximity need Marketing Cloud itself; their switches are taken and left aside. */
    class Builder internal constructor() {
        private var applicationId = ""
        private var accessToken = ""
        private var senderId = ""
        private var mid = ""
        private var marketingCloudServerUrl = ""
        private var notificationCustomizationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }

        fun setSenderId(senderId: String) = apply { this.senderId = senderId }

        fun setMid(mid: String) = apply { this.mid = mid }

        fun setMarketingCloudServerUrl(url: String) = apply { marketingCloudServerUrl = url }

        fun setInboxEnabled(enabled: Boolean) = this

        fun setAnalyticsEnabled(enabled: Boolean) = this

        fun setPiAnalyticsEnabled(enabled: Boolean) = this

        fun setGeofencingEnabled(enabled: Boolean) = this

        fun setProximityEnabled(enabled: Boolean) = this

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) =
            apply { notificationCustomizationOptions = options }

        fun build(context: Context) = MarketingCloudConfig(
            applicationId, accessToken, senderId, mid, marketingCloudServerUrl, notificationCustomizationOptions
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
