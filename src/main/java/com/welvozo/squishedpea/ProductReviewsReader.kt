/*
 * Function form of ProductReviews' companion invoke, passed to readObject when mapping the
 * productReviews field of Data.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReviewsReader : Function1<ResponseReader, GetProductReviewsQuery.ProductReviews> {
  override fun invoke(reader: ResponseReader): GetProductReviewsQuery.ProductReviews =
      GetProductReviewsQuery.ProductReviews(reader)
}
