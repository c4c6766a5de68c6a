/*
 * Returns an unexecuted nearby-sites Call on each invoke; coordinates pass through
 * Double.toString, so a value such as 0.0001 is sent as 1.0E-4.
 */
package com.radiusnetworks.flybuy.api.network

internal class GetNearbySitesCall(
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Float,
    private val page: Int?,
    private val per: Int?,
    private val operationalStatus: String?
) : () -> Any? {
    override fun invoke(): Any? =
        ApiClient.retrofit.create(ApiService::class.java).getNearbySites(latitude.toString(), longitude.toString(), radius, page, per, operationalStatus)
}
