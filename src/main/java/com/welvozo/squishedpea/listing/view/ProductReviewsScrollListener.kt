package com.welvozo.squishedpea.listing.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.welvozo.squishedpea.databinding.FragmentProductReviewsBinding

/**
 * Allows for paging of dynamically loaded review items. If we are currently at the bottom of the
 * scroll view, the progress bar is shown and the next page of reviews is requested.
 */
class ProductReviewsScrollListener(
    val nestedScrollView : NestedScrollView,
    val binding : FragmentProductReviewsBinding,
    val fragment : ProductReviewsFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // The last child is the scroll content; its bottom is compared against the visible bottom
        // edge.
        val view = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
        // Example: child bottom 2000, height 800, scrollY 1200 gives diff 0, which means the view
        // is scrolled to the bottom.
        val diff = view.bottom - (nestedScrollView.height + nestedScrollView.scrollY)
        // Only an exact 0 triggers loading, so an overscroll or a fractional stop that skips 0
        // loads no page.
        if (diff == 0) {
            binding.apply {
                pbProductReviewFragment.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                val reviewId = fragment.args.reviewId
                // The offset advances by one page before the request, so each time the bottom is
                // reached the next page is fetched.
                viewModel.offset += viewModel.pageSize
                viewModel.getReviews(
                    reviewID = reviewId,
                    sort = viewModel.sortOption,
                    showAllReviews = true
                )
            }
        }
    }
}
