/*
 * Converts order states between API strings and the OrderState enum, the two functions mirroring
 * each other for the six named states.
 */
package com.radiusnetworks.flybuy.sdk.data.order

internal fun String.toOrderState(): OrderState {
    // Unmatched or differently cased strings fall back to UNKNOWN.
    return when (this) {
        "created" -> OrderState.CREATED
        "ready" -> OrderState.READY
        "delayed" -> OrderState.DELAYED
        "cancelled" -> OrderState.CANCELLED
        "completed" -> OrderState.COMPLETED
        "gone" -> OrderState.GONE
        else -> OrderState.UNKNOWN
    }
}

internal fun OrderState.toApiOrderState(): String {
    // Any state not listed, such as UNKNOWN, becomes an empty string.
    return when (this) {
        OrderState.CREATED -> "created"
        OrderState.READY -> "ready"
        OrderState.DELAYED -> "delayed"
        OrderState.CANCELLED -> "cancelled"
        OrderState.COMPLETED -> "completed"
        OrderState.GONE -> "gone"
        else -> ""
    }
}
