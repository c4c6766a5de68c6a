package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PaginationMarshaller(
  val pagination: GetProductsQuery.Pagination
) : ResponseFieldMarshaller {
  override fun a(writer: ResponseWriter) {
    // Indices 0 to 4 must match the order of Pagination.FIELDS; reordering either side mismatches
    // fields.
    val `$fields` = GetProductsQuery.Pagination.FIELDS
    writer.c(`$fields`[0], pagination.typename)
    writer.e(`$fields`[1], pagination.start)
    writer.e(`$fields`[2], pagination.limit)
    writer.e(`$fields`[3], pagination.total)
    writer.g(`$fields`[4], pagination.hasMore)
  }
}
