/*
 * Defers setting a new password; invoke returns a new unexecuted PATCH Call carrying the stored
 * request.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest

internal class SetNewPasswordCall(
    private val request: SetNewPasswordRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).setNewPassword(request)
}
