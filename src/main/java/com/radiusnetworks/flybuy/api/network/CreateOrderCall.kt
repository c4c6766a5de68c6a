/*
 * Defers an order creation; invoke wraps the data in CreateOrderRequest and returns the unexecuted
 * POST Call.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequestData

internal class CreateOrderCall(
    private val data: CreateOrderRequestData
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).createOrder(CreateOrderRequest(data))
}
