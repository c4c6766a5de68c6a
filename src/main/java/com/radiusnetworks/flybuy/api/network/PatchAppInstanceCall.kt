/*
 * Defers an app-instance PATCH; invoke returns a new unexecuted Call whose response body is
 * discarded.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest

internal class PatchAppInstanceCall(
    private val request: PatchAppInstanceRequest
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).patchAppInstance(request)
}
