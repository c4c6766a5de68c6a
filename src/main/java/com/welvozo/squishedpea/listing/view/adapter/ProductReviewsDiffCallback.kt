/*
 * Reviews are matched by reviewText alone, so two reviews with identical text count as the same
 * item; contents are unchanged only when equals() holds for the whole review.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welvozo.squishedpea.GetProductReviewsQuery

internal class ProductReviewsDiffCallback : DiffUtil.ItemCallback<GetProductReviewsQuery.Review>() {
    override fun areItemsTheSame(
        oldItem: GetProductReviewsQuery.Review,
        newItem: GetProductReviewsQuery.Review
    ): Boolean {
        return oldItem.reviewText == newItem.reviewText
    }

    override fun areContentsTheSame(
        oldItem: GetProductReviewsQuery.Review,
        newItem: GetProductReviewsQuery.Review
    ): Boolean {
        return oldItem == newItem
    }
}
