package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Nutrition

internal object FacetsNutritionListWriter: Function2<List<Nutrition?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Nutrition?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items; a null element writes a null object, so the list keeps its
    // length and order.
    list?.forEach { value_ ->
        listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
