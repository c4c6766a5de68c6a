/*
 * Mapper form of Statistics' companion invoke, building a Statistics from a reader positioned on
 * the statistics object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatisticsMapper : ResponseFieldMapper<GetProductReviewsQuery.Statistics> {
  override fun map(reader: ResponseReader): GetProductReviewsQuery.Statistics =
      GetProductReviewsQuery.Statistics(reader)
}
