/*
 * Singleton function that builds GetProductsQuery.Facets from a ResponseReader through the Facets
 * invoke factory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ProductsFacetsReader : Function1<ResponseReader, GetProductsQuery.Facets> {
  override fun invoke(reader: ResponseReader): GetProductsQuery.Facets =
      GetProductsQuery.Facets.invoke(reader)
}
