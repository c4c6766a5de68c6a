/*
 * Writes a nullable list of nullable strings into a response list, one item per element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(p1: List<String?>?, p2: ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null string is passed to writeString unchanged.
    p1?.forEach { value ->
      p2.writeString(value)
    }
  }
}
