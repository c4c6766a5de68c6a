/*
 * Function form of RatingDistribution's companion invoke, used by RatingDistributionListItemReader
 * to read each list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object RatingDistributionReader : Function1<ResponseReader,
    GetProductReviewsQuery.RatingDistribution> {
  override fun invoke(reader: ResponseReader): GetProductReviewsQuery.RatingDistribution =
      GetProductReviewsQuery.RatingDistribution(reader)
}
