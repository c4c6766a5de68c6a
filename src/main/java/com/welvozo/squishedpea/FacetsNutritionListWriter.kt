/*
 * Writes each GetPastPurchaseProductsQuery Nutrition in a list as an object through its own
 * marshaller; FacetsMarshaller uses it for the nutrition field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Nutrition

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsNutritionListWriter : Function2<List<Nutrition?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Nutrition?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, while a null entry passes a null marshaller to writeObject.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
