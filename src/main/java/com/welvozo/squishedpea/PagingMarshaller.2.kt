/*
 * Writes a Paging block field by field into an Apollo ResponseWriter, matching each value to the
 * descriptor at the same index in Paging.fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Paging

class PagingMarshaller(
  private val paging: Paging
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Indices 0 to 4 follow the order of Paging.fields and must move whenever that array changes.
    writer.writeString(Paging.fields[0], paging.__typename)
    writer.writeInt(Paging.fields[1], paging.currentPage)
    writer.writeInt(Paging.fields[2], paging.pageSize)
    writer.writeInt(Paging.fields[3], paging.totalPages)
    writer.writeDouble(Paging.fields[4], paging.cursor)
  }
}
