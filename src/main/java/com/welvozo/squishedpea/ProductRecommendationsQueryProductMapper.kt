/*
 * Adapts Product.fromReader to the ResponseFieldMapper interface, so a product object can be read
 * wherever a mapper is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductRecommendationsQueryProductMapper : ResponseFieldMapper<ProductRecommendationsQuery.Product> {
  override fun map(reader: ResponseReader): ProductRecommendationsQuery.Product {
    return ProductRecommendationsQuery.Product.fromReader(reader)
  }
}
