/*
 * Writes each GetPastPurchaseProductsQuery Category in a list as an object through that category's
 * own marshaller; FacetsMarshaller uses it for the categories field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsCategoriesListWriter : Function2<List<Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, while a null entry passes a null marshaller to writeObject.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
