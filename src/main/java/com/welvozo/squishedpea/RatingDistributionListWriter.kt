/*
 * Writes a ratingDistribution list item by item through each entry's marshaller; a null list
 * writes no items, and a null entry passes a null marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

object RatingDistributionListWriter : Function2<List<GetProductReviewsQuery.RatingDistribution?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(ratingDistributions: List<GetProductReviewsQuery.RatingDistribution?>?, listItemWriter: ResponseWriter.ListItemWriter):
      kotlin.Unit {
    ratingDistributions?.forEach { ratingDistribution ->
      listItemWriter.writeObject(ratingDistribution?.marshaller())
    }
  }
}
