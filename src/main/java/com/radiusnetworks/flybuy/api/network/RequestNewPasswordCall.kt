/*
 * Defers a password-reset request; invoke returns a new unexecuted POST Call with no response
 * body.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest

internal class RequestNewPasswordCall(
    private val request: RequestNewPasswordRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).requestNewPassword(request)
}
