/*
 * Maps customer states between the API's snake_case strings and the CustomerState enum in both
 * directions.
 */
package com.radiusnetworks.flybuy.sdk.data.customer

internal fun String.toCustomerState(): CustomerState {
    // Matching is exact and case-sensitive, so any unrecognised or differently cased string
    // becomes UNKNOWN.
    return when (this) {
        "en_route" -> CustomerState.EN_ROUTE
        "nearby" -> CustomerState.NEARBY
        "arrived" -> CustomerState.ARRIVED
        "waiting" -> CustomerState.WAITING
        "completed" -> CustomerState.COMPLETED
        "created" -> CustomerState.CREATED
        else -> CustomerState.UNKNOWN
    }
}

internal fun CustomerState.toApiCustomerState(): String {
    // Values without a listed string, such as UNKNOWN, map to an empty string, so they do not
    // round-trip.
    return when (this) {
        CustomerState.EN_ROUTE -> "en_route"
        CustomerState.NEARBY -> "nearby"
        CustomerState.ARRIVED -> "arrived"
        CustomerState.WAITING -> "waiting"
        CustomerState.COMPLETED -> "completed"
        CustomerState.CREATED -> "created"
        else -> ""
    }
}
