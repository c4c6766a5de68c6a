/*
 * Defers a create-customer POST: invoke returns a new unexecuted Call, typed as Any? for the
 * caller to cast.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest

internal class CreateCustomerCall(
    private val request: CreateCustomerRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).createCustomer(request)
}
