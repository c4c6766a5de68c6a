/*
 * Stateless singleton returning a fresh, unexecuted app GET Call per invoke.
 */
package com.radiusnetworks.flybuy.api.network

internal object GetAppCall : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).getApp()
}
