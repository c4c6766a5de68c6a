/*
 * Wraps OrderEventRequestData under the top-level "data" key for Gson serialization.
 */
package com.radiusnetworks.flybuy.api.model

data class OrderEventRequest(
    val data: OrderEventRequestData
)
