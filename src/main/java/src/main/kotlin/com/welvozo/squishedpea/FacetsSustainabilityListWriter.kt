package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Sustainability

internal object FacetsSustainabilityListWriter: Function2<List<Sustainability?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Sustainability?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items; a null element still writes a null entry, keeping positions
    // aligned.
    list?.forEach { value_ ->
        listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
