/*
 * Holds one page of coupon product results: a mutable product list, optional facets, the query's
 * pagination and a page impression id. Equality and hash cover all four fields, with products
 * compared by list content.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.GetCouponProductsQuery
import com.welvozo.squishedpea.fragment.FacetsFields

class QualifyProductResultsWithFacets(
    val products: MutableList<ProductData>,
    val facets: FacetsFields.Facets?,
    val pagination: GetCouponProductsQuery.Pagination?,
    val pageImpressionId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualifyProductResultsWithFacets) return false

        if (products != other.products) return false
        if (facets != other.facets) return false
        if (pagination != other.pagination) return false
        if (pageImpressionId != other.pageImpressionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Because products is a MutableList, adding to it after the object sits in a hashed
        // collection changes this hash. Null facets, pagination or id each add 0.
        var result = products.hashCode()
        result = 31 * result + (facets?.hashCode() ?: 0)
        result = 31 * result + (pagination?.hashCode() ?: 0)
        result = 31 * result + (pageImpressionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QualifyProductResultsWithFacets(products=$products, facets=$facets, pagination=$pagination, pageImpressionId=$pageImpressionId)"
    }
}
