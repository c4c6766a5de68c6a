/*
 * Wraps GetProductsQuery.Pagination's invoke factory as an Apollo ResponseFieldMapper, so code
 * expecting a mapper can build a Pagination from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaginationCompanionMapper : ResponseFieldMapper<GetProductsQuery.Pagination> {
  override fun map(reader: ResponseReader): GetProductsQuery.Pagination =
      GetProductsQuery.Pagination.invoke(reader)
}
