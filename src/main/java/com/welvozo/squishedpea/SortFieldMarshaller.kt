/*
 * Writes a Sort back into a response as three fields: typename, name and value.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class SortFieldMarshaller(
  private val sort: GetWeeklyAdItemsQuery.Sort
) : ResponseFieldMarshaller {
  /**
   * Each index must point at the matching entry in Sort.fields, so reordering that array breaks
   * the output.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetWeeklyAdItemsQuery.Sort.fields[0], sort.typename)
    writer.writeString(GetWeeklyAdItemsQuery.Sort.fields[1], sort.name)
    writer.writeDouble(GetWeeklyAdItemsQuery.Sort.fields[2], sort.value)
  }
}
