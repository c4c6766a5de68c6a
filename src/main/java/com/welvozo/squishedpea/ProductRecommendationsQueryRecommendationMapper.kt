package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class ProductRecommendationsQueryRecommendationMapper : ResponseFieldMapper<ProductRecommendationsQuery.Recommendation> {
  /**
   * Delegates to fromReader; only __typename is required, every other field may be null.
   */
  override fun a(reader: RealResponseReader): ProductRecommendationsQuery.Recommendation {
    return ProductRecommendationsQuery.Recommendation.fromReader(reader);
  }
}
