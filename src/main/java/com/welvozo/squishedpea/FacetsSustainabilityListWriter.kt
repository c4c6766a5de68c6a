/*
 * Writes each GetPastPurchaseProductsQuery Sustainability in a list as an object through its own
 * marshaller; FacetsMarshaller uses it for the sustainability field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Sustainability

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsSustainabilityListWriter : Function2<List<Sustainability?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Sustainability?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, while a null entry passes a null marshaller to writeObject.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
