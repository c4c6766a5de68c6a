/*
 * Holds product reviews, review statistics and a flag marking a reviews-only update.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.GetProductReviewsQuery

data class ProductReviewPair(
    val reviews: List<GetProductReviewsQuery.Review?>?,
    val statistics: GetProductReviewsQuery.Statistics?,
    val updateReviewOnly:Boolean,
)
