/*
 * Stateless singleton returning a fresh, unexecuted customer GET Call per invoke.
 */
package com.radiusnetworks.flybuy.api.network

internal object GetCustomerCall : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).getCustomer()
}
