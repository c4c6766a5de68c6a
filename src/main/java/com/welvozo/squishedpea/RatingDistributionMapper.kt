package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper form of the RatingDistribution factory; it performs the same parsing as
 * RatingDistributionReader.
 */
class RatingDistributionMapper : ResponseFieldMapper<GetProductReviewsQuery.RatingDistribution> {
  override fun a(reader: RealResponseReader): GetProductReviewsQuery.RatingDistribution =
      GetProductReviewsQuery.RatingDistribution(reader)
}
