/*
 * Holds the site list, its paging details and related included records; only pages is required and
 * non-null.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetSitesResponse(
    val data: List<Site>? = null,
    val pages: Pages,
    val included: SitesIncluded? = null
)
