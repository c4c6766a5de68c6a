// Stand-in for the curbside SDK's push payload (com.radiusnetworks.flybuy.sdk.data.push.PushMessagePayload, not served):
// the fields of a push data map that the tree's PushDataKt turns into PushData.
package com.radiusnetworks.flybuy.sdk.data.push

data class PushMessagePayload(
    val messageSource: String?,
    val id: Int,
    val orderState: String?,
    val customerState: String?,
    val etaAt: String?
)

/** Null when the map carries no order id. */
fun Map<String, String>.toPushMessagePayload(): PushMessagePayload? {
    val id = this["order_id"]?.toIntOrNull() ?: return null
    return PushMessagePayload(this["message_source"], id, this["order_state"], this["customer_state"], this["eta_at"])
}
