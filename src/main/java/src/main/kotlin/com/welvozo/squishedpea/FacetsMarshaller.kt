package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Facets

/**
 * Writes the five facet fields in RESPONSE_FIELDS order, 0 to 4, so each value is paired with the
 * field at its index.
 */
class FacetsMarshaller(val facets: Facets): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Facets.RESPONSE_FIELDS[0], facets.typename)
    writer.writeList(Facets.RESPONSE_FIELDS[1], facets.nutrition, FacetsNutritionListWriter)
    writer.writeList(Facets.RESPONSE_FIELDS[2], facets.sustainability, FacetsSustainabilityListWriter)
    // Brands and categories are written with their own list writers, each passed the list as it
    // stands, null included.
    writer.writeList(Facets.RESPONSE_FIELDS[3], facets.brands, FacetsBrandsListWriter)
    writer.writeList(Facets.RESPONSE_FIELDS[4], facets.categories, FacetsCategoriesListWriter)
  }
}
