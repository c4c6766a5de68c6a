package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class ProductRecommendationsQueryProductRecommendationsMapper : ResponseFieldMapper<ProductRecommendationsQuery.ProductRecommendations> {
  /**
   * Delegates to fromReader; a missing __typename throws, while a null recommendations list is
   * kept as null.
   */
  override fun a(reader: RealResponseReader): ProductRecommendationsQuery.ProductRecommendations {
    return ProductRecommendationsQuery.ProductRecommendations.fromReader(reader);
  }
}
