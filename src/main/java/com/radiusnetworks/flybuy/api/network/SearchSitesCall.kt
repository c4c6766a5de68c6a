/*
 * Holds site-search arguments and returns their unexecuted Call per invoke; any argument left null
 * is omitted from the query string.
 */
package com.radiusnetworks.flybuy.api.network

internal class SearchSitesCall(
    private val query: String?,
    private val page: Int?,
    private val per: Int?,
    private val operationalStatus: String?,
    private val matchPartnerIdentifier: Boolean?
) : () -> Any? {
    override fun invoke(): Any? =
        ApiClient.retrofit.create(ApiService::class.java).searchSites(query, page, per, operationalStatus, matchPartnerIdentifier)
}
