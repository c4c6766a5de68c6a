package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Delegates to the Product companion, which also reads the fragment fields.
 */
class ProductCompanionMapper : ResponseFieldMapper<GetProductsQuery.Product> {
  override fun a(reader: RealResponseReader): GetProductsQuery.Product =
      GetProductsQuery.Product.invoke(reader)
}
