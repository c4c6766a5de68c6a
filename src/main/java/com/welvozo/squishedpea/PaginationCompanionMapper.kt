package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Delegates to the Pagination companion so every read path parses pagination the same way.
 */
class PaginationCompanionMapper : ResponseFieldMapper<GetProductsQuery.Pagination> {
  override fun a(reader: RealResponseReader): GetProductsQuery.Pagination =
      GetProductsQuery.Pagination.invoke(reader)
}
