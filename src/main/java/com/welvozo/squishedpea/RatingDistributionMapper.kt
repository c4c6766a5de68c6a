/*
 * Mapper form of RatingDistribution's companion invoke, building one RatingDistribution from a
 * reader positioned on that object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RatingDistributionMapper : ResponseFieldMapper<GetProductReviewsQuery.RatingDistribution> {
  override fun map(reader: ResponseReader): GetProductReviewsQuery.RatingDistribution =
      GetProductReviewsQuery.RatingDistribution(reader)
}
