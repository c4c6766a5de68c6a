/*
 * Writes the reviews list one entry at a time through each Review's marshaller; a null list writes
 * no items, and null entries pass a null marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

object ReviewListWriter : Function2<List<GetProductReviewsQuery.Review?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(reviews: List<GetProductReviewsQuery.Review?>?, listItemWriter: ResponseWriter.ListItemWriter): kotlin.Unit {
    reviews?.forEach { review ->
      listItemWriter.writeObject(review?.marshaller())
    }
  }
}
