/*
 * Defers customer sign-up; invoke returns a new unexecuted PATCH Call carrying the stored request.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest

internal class SignUpCustomerCall(
    private val request: SignUpCustomerRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).signUpCustomer(request)
}
