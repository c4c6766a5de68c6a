/*
 * Pairs one page of products from the circular-id products query with optional facets, that
 * query's pagination and a page impression id. The shape matches QualifyProductResultsWithFacets,
 * except that the pagination type comes from a different query, so the two classes never compare
 * equal.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.GetCircularIdProductsQuery
import com.welvozo.squishedpea.fragment.FacetsFields

class WeeklyQualifyProductResultsWithFacets(
    val products: MutableList<ProductData>,
    val facets: FacetsFields.Facets?,
    val pagination: GetCircularIdProductsQuery.Pagination?,
    val pageImpressionId: String?
) {

    /**
     * Compares all four fields, with products compared element by element, so two pages holding
     * equal products in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklyQualifyProductResultsWithFacets) return false

        if (products != other.products) return false
        if (facets != other.facets) return false
        if (pagination != other.pagination) return false
        if (pageImpressionId != other.pageImpressionId) return false

        return true
    }

    override fun hashCode(): Int {
        // products is non-null and seeds the hash; null facets, pagination or id each add 0.
        // Adding to products after storing the object in a hashed collection changes this value.
        var result = products.hashCode()
        result = 31 * result + (facets?.hashCode() ?: 0)
        result = 31 * result + (pagination?.hashCode() ?: 0)
        result = 31 * result + (pageImpressionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WeeklyQualifyProductResultsWithFacets(products=$products, facets=$facets, pagination=$pagination, pageImpressionId=$pageImpressionId)"
    }
}
