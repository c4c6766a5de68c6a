package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(
  private val query: GetWeeklyAdItemsQuery
) : InputFieldMarshaller {
  override fun a(writer: InputFieldWriter) {
    // storeNumber and flyerId are always sent, unlike the optional inputs below.
    writer.h("storeNumber", query.storeNumber)
    writer.a(query.flyerId, "flyerId")
    // Optional inputs are written only when they were defined
    if (query.paginationSize.b) {
      writer.a(query.paginationSize.a, "paginationSize")
    }
    if (query.paginationStart.b) {
      writer.a(query.paginationStart.a, "paginationStart")
    }
    // categories is always sent as a list, even when it has no elements.
    writer.d("categories", CategoriesListWriter(query))
    if (query.sort.b) {
      writer.h("sort", query.sort.a)
    }
    if (query.keyword.b) {
      writer.h("keyword", query.keyword.a)
    }
  }
}
