/*
 * Mapper form of Review's companion invoke, turning a reader positioned on one review object into
 * a Review.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReviewMapper : ResponseFieldMapper<GetProductReviewsQuery.Review> {
  override fun map(reader: ResponseReader): GetProductReviewsQuery.Review =
      GetProductReviewsQuery.Review(reader)
}
