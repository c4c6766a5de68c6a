/*
 * Groups past-purchase products with the optional facets and pagination returned by the same
 * query.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.GetPastPurchaseProductsQuery

data class PastPurchaseResultsWithFacets(
    var products: List<ProductData>,
    val facets: GetPastPurchaseProductsQuery.Facets?,
    val pagination: GetPastPurchaseProductsQuery.Pagination?
)
