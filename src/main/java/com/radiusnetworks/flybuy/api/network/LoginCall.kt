/*
 * Defers sign-in; invoke returns a new unexecuted Call carrying the stored request.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.LoginRequest

internal class LoginCall(
    private val request: LoginRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).login(request)
}
