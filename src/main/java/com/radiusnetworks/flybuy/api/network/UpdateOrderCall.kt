/*
 * Defers an order update; invoke wraps the data in UpdateOrderRequest and returns the unexecuted
 * PUT Call for orderCode.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequestData

internal class UpdateOrderCall(
    private val orderCode: String,
    private val data: UpdateOrderRequestData
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).updateOrder(orderCode,
        UpdateOrderRequest(data))
}
