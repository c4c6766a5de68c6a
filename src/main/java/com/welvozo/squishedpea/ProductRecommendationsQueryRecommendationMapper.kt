/*
 * Exposes Recommendation.fromReader as a ResponseFieldMapper, reading one recommendation's seven
 * fields in FIELDS order, with only __typename required.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductRecommendationsQueryRecommendationMapper : ResponseFieldMapper<ProductRecommendationsQuery.Recommendation> {
  override fun map(reader: ResponseReader): ProductRecommendationsQuery.Recommendation {
    return ProductRecommendationsQuery.Recommendation.fromReader(reader);
  }
}
