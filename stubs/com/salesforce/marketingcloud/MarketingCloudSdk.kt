// Stand-in for the Salesforce Marketing Cloud SDK 8.x push SDK (marketingcloudsdk, not served).
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class MarketingCloudSdk internal constructor(context: Context, config: MarketingCloudConfig) : PushModuleInterface {

    override val pushMessageManager = PushMessageManager(context, config)

    override val inAppMessageManager = InAppMessageManager()

    val registrationManager = RegistrationManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }
}
