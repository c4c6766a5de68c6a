/*
 * Defers an order-event report; invoke wraps the data in OrderEventRequest and returns the
 * unexecuted POST Call.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequestData

internal class OrderEventCall(
    private val data: OrderEventRequestData
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).orderEvent(OrderEventRequest(data))
}
