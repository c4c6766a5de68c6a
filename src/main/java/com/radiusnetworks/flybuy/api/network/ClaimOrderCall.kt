/*
 * Wraps claiming an order as a no-argument function whose invoke builds a fresh ApiService proxy
 * and returns the unexecuted PATCH Call for orderCode.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequestData

internal class ClaimOrderCall(
    private val orderCode: String,
    private val data: ClaimOrderRequestData
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).claimOrder(orderCode, ClaimOrderRequest(data))
}
