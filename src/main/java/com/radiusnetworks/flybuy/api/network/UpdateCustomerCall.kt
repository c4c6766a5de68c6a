/*
 * Defers a customer update; invoke returns a new unexecuted PATCH Call carrying the stored
 * request.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest

internal class UpdateCustomerCall(
    private val request: UpdateCustomerRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).updateCustomer(request)
}
