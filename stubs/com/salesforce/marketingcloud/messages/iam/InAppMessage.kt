// Stand-in for the Salesforce Marketing Cloud SDK 8.x in-app message (marketingcloudsdk, not served).
package com.salesforce.marketingcloud.messages.iam

class InAppMessage internal constructor(private val id: String) {
    fun id() = id
}
