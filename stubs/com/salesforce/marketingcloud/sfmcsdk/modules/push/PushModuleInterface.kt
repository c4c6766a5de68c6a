// Stand-in for the Salesforce Marketing Cloud SDK 8.x push module (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val inAppMessageManager: InAppMessageManager
}
