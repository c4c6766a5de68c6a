// Stand-in for the Salesforce Marketing Cloud SDK 8.x in-app messages (marketingcloudsdk, not served): in-app messages come from Marketing Cloud, so none arrive here.
package com.salesforce.marketingcloud.messages.iam

class InAppMessageManager internal constructor() {

    @Volatile
    private var listener: EventListener? = null

    fun setInAppMessageListener(listener: EventListener?) {
        this.listener = listener
    }

    interface EventListener {
        fun shouldShowMessage(message: InAppMessage): Boolean

        fun didShowMessage(message: InAppMessage)

        fun didCloseMessage(message: InAppMessage)
    }
}
