/*
 * Adapts ProductReviews' companion invoke to Apollo's ResponseFieldMapper, so a reader positioned
 * on that object yields a ProductReviews.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductReviewsMapper : ResponseFieldMapper<GetProductReviewsQuery.ProductReviews> {
  override fun map(reader: ResponseReader): GetProductReviewsQuery.ProductReviews =
      GetProductReviewsQuery.ProductReviews(reader)
}
