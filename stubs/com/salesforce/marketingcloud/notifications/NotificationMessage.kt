// Stand-in for the Salesforce Marketing Cloud SDK 8.x push message (marketingcloudsdk, not served): read from the push data.
package com.salesforce.marketingcloud.notifications

/** Push data keys: _m the message id, title, alert, _od the URL to open. */
class NotificationMessage internal constructor(private val data: Map<String, String>) {

    fun id(): String = data["_m"] ?: ""

    fun title(): String = data["title"] ?: ""

    fun alert(): String = data["alert"] ?: ""

    fun url(): String? = data["_od"]

    fun type(): Type = if (url() != null) Type.OPEN_DIRECT else Type.OTHER

    enum class Type {
        OTHER,
        OPEN_DIRECT
    }
}
