/*
 * Reads one element of the ratingDistribution list as an object, delegating its fields to
 * RatingDistributionReader; Statistics uses it through readList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object RatingDistributionListItemReader : Function1<ResponseReader.ListItemReader, GetProductReviewsQuery.RatingDistribution> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetProductReviewsQuery.RatingDistribution = reader.readObject(RatingDistributionReader)
}
