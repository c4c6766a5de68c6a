/*
 * Function form of Review's companion invoke, used by ReviewListItemReader for each element of
 * reviews.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ReviewReader : Function1<ResponseReader, GetProductReviewsQuery.Review> {
  override fun invoke(reader: ResponseReader): GetProductReviewsQuery.Review =
      GetProductReviewsQuery.Review(reader)
}
