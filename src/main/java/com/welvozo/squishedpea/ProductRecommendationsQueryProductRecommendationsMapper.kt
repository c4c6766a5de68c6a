/*
 * Wraps ProductRecommendations.fromReader as a ResponseFieldMapper and adds no logic, so
 * __typename is still required and a missing one throws NullPointerException.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductRecommendationsQueryProductRecommendationsMapper : ResponseFieldMapper<ProductRecommendationsQuery.ProductRecommendations> {
  override fun map(reader: ResponseReader): ProductRecommendationsQuery.ProductRecommendations {
    return ProductRecommendationsQuery.ProductRecommendations.fromReader(reader);
  }
}
