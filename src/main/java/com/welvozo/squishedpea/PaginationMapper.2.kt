package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Delegates parsing of pagination info entirely to the Pagination companion fromReader.
 */
class PaginationMapper : ResponseFieldMapper<GetShoppingListQuery.Pagination> {
  override fun map(reader: RealResponseReader): GetShoppingListQuery.Pagination {
    return with (reader) {
      GetShoppingListQuery.Pagination.fromReader(this)
    }
  }
}
