/*
 * Writes a Facets value to a response writer: the typename as a string, then four lists, each
 * handed to the matching list writer object, which writes every item through that item's own
 * marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetProductsQuery.Facets

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class FacetsMarshaller(val facets: Facets) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Indexes 0 to 4 must follow the order of Facets.FIELDS, since each value is written under
    // whatever field sits at that position.
    val `$fields`: Array<ResponseField> = Facets.FIELDS
    writer.writeString(`$fields`[0], facets.__typename)
    writer.writeList(`$fields`[1],
        facets.nutrition, FacetsNutritionListWriter)
    writer.writeList(`$fields`[2],
        facets.sustainability, FacetsSustainabilityListWriter)
    writer.writeList(`$fields`[3],
        facets.brands, FacetsBrandsListWriter)
    writer.writeList(`$fields`[4],
        facets.categories, FacetsCategoriesListWriter)
  }
}
