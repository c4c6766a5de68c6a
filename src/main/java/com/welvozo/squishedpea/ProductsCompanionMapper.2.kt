package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Delegates to the Products companion so list, facets and pagination parse in one place.
 */
class ProductsCompanionMapper : ResponseFieldMapper<GetProductsQuery.Products> {
  override fun a(reader: RealResponseReader): GetProductsQuery.Products =
      GetProductsQuery.Products.invoke(reader)
}
