/*
 * Writes a nullable list of Category objects into a response list, one item per element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoryListWriter : Function2<List<GetWeeklyAdItemsQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(p1: List<GetWeeklyAdItemsQuery.Category?>?, p2: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element hands b a null marshaller.
    p1?.forEach { value ->
      p2.b(value?.marshaller())
    }
  }
}
