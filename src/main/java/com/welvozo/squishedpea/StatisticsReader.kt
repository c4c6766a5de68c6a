/*
 * Function form of Statistics' companion invoke, passed to readObject when ProductReviews reads
 * its statistics field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object StatisticsReader : Function1<ResponseReader, GetProductReviewsQuery.Statistics> {
  override fun invoke(reader: ResponseReader): GetProductReviewsQuery.Statistics =
      GetProductReviewsQuery.Statistics(reader)
}
