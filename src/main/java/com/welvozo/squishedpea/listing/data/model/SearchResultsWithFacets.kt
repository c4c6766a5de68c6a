/*
 * Holds a page of products with its facets, pagination and a page impression id.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.GetProductsQuery

data class SearchResultsWithFacets(
    var products: List<ProductData>,
    val facets: GetProductsQuery.Facets?,
    val pagination: GetProductsQuery.Pagination?,
    val pageImpressionId: String?
)
