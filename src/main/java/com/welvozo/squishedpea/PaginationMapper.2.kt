/*
 * Builds a GetShoppingListQuery.Pagination from a response reader, and Pagination.fromReader does
 * every field read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaginationMapper : ResponseFieldMapper<GetShoppingListQuery.Pagination> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Pagination {
    return with (reader) {
      GetShoppingListQuery.Pagination.fromReader(this)
    }
  }
}
