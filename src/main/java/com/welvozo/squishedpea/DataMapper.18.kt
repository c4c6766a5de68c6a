package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data in the same way as the mapper returned by responseFieldMapper, reading the one
 * productReviews object.
 */
class DataMapper : ResponseFieldMapper<GetProductReviewsQuery.Data> {
  override fun a(reader: RealResponseReader): GetProductReviewsQuery.Data {
    return GetProductReviewsQuery.Data(
      productReviews = reader.readObject<GetProductReviewsQuery.ProductReviews>(GetProductReviewsQuery.Data.FIELDS[0], ProductReviewsReader)
    )
  }
}
