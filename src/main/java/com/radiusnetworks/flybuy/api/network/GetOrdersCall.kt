/*
 * Stateless singleton returning a fresh, unexecuted orders-list GET Call per invoke.
 */
package com.radiusnetworks.flybuy.api.network

internal object GetOrdersCall : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).getOrders()
}
