/*
 * Returns an unexecuted notify-sites Call per invoke, formatting coordinates with Double.toString
 * as the nearby search does.
 */
package com.radiusnetworks.flybuy.api.network

internal class GetNotifySitesCall(
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Float
) : () -> Any? {
    override fun invoke(): Any? = ApiClient.retrofit.create(ApiService::class.java).getNotifySites(latitude.toString(), longitude.toString(), radius)
}
