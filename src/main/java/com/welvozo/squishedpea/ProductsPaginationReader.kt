/*
 * Singleton function that reads a GetProductsQuery.Pagination from a ResponseReader through the
 * Pagination invoke factory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ProductsPaginationReader : Function1<ResponseReader, GetProductsQuery.Pagination> {
  override fun invoke(reader: ResponseReader): GetProductsQuery.Pagination =
      GetProductsQuery.Pagination.invoke(reader)
}
