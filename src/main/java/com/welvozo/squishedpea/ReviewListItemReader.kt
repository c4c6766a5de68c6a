/*
 * Reads one element of the reviews list as an object via ReviewReader; ProductReviews passes it to
 * readList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ReviewListItemReader : Function1<ResponseReader.ListItemReader, GetProductReviewsQuery.Review> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetProductReviewsQuery.Review = reader.readObject(ReviewReader)
}
