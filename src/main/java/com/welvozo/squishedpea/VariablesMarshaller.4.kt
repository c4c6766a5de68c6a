/*
 * Writes the query's variables into a GraphQL input writer. storeNumber, flyerId and categories
 * are written on every call. paginationSize, paginationStart, sort and keyword are written only
 * when their defined flag is set.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(
  private val query: GetWeeklyAdItemsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.h("storeNumber", query.storeNumber)
    writer.a(query.flyerId, "flyerId")
    // Optional inputs are written only when they were defined
    if (query.paginationSize.defined) {
      writer.a(query.paginationSize.a, "paginationSize")
    }
    if (query.paginationStart.defined) {
      writer.a(query.paginationStart.a, "paginationStart")
    }
    // This is written even when categories is empty; CategoriesListWriter then emits zero items.
    writer.writeList("categories", CategoriesListWriter(query))
    if (query.sort.defined) {
      writer.h("sort", query.sort.value)
    }
    if (query.keyword.defined) {
      writer.h("keyword", query.keyword.value)
    }
  }
}
