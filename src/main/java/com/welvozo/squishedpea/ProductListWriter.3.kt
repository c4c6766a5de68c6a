/*
 * Writes a nullable list of Product objects into a response list, one item per element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductListWriter : Function2<List<GetWeeklyAdItemsQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(p1: List<GetWeeklyAdItemsQuery.Product?>?, p2: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element hands b a null marshaller.
    p1?.forEach { value ->
      p2.b(value?.marshaller())
    }
  }
}
