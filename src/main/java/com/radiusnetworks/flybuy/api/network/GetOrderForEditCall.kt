/*
 * Returns the unexecuted edit-view GET Call for one order code per invoke.
 */
package com.radiusnetworks.flybuy.api.network

internal class GetOrderForEditCall(
    private val orderCode: String
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).getOrderForEdit(orderCode)
}
