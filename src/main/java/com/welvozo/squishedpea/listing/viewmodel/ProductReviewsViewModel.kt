/*
 * Loads product reviews page by page from a repository and publishes each outcome through LiveData
 * as a ReviewResponseState. getReviews runs in the view model's scope and records the chosen sort.
 * It calls the repository only while hasMore is set, and otherwise posts End. offset, hasMore and
 * sortOption are public mutable state shared with callers, and nothing here advances offset. The
 * companion's ratingPercent turns one star value's share of the rating distribution into a whole
 * percentage.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetProductReviewsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.model.ProductReviewPair
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository
import com.welvozo.squishedpea.type.ReviewSortOption
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ProductReviewsViewModel(
    private val repository: ProductReviewsRepository,
) : ViewModel() {

    var sortOption: ReviewSortOption = ReviewSortOption.MOSTRECENT
    val pageSize: Int = 10
    var offset: Int = 0
    /**
     * Starts true so the first request is sent; once false, every later call posts End without a
     * request until a caller resets it.
     */
    var hasMore: Boolean = true

    /**
     * Only this class posts states; observers read them through the read-only responseState below.
     */
    private val responseLiveData: MutableLiveData<ReviewResponseState> = MutableLiveData()
    val responseState: LiveData<ReviewResponseState> = responseLiveData


    fun getReviews(
        reviewID: String,
        sort: ReviewSortOption,
        showAllReviews: Boolean
    ) {
        viewModelScope.launch {
            sortOption = sort
            if (hasMore) {

                when (val result =
                    repository.getReviews(reviewID, sort, showAllReviews, offset)
                ) {
                    is PeapodResult.Success -> {
                        val reviewsData = result.data
                        // More pages are assumed while the total review count reaches past this
                        // page's end, e.g. 25 reviews at offset 10 gives 25 > 20, so true. Offset
                        // is advanced by the screen's scroll listener before it asks for the next page.
                        hasMore =
                            (reviewsData.statistics?.reviewCount
                                ?: 0) > (offset + pageSize)
                        // Null entries and reviews with neither a non-empty title nor non-empty
                        // text are dropped; a null review list becomes an empty list and is still
                        // posted as Success.
                        reviewsData.reviews?.filter {
                            (it?.title?.isNotEmpty() == true || it?.reviewText?.isNotEmpty() == true)
                        }.orEmpty().let { validReviews ->
                            responseLiveData.postValue(
                                ReviewResponseState.Success(reviewsData, validReviews)
                            )
                        }
                    }
                    is PeapodResult.NullOrEmpty -> {
                        // hasMore is left unchanged here, so a later call repeats the request.
                        responseLiveData.postValue(ReviewResponseState.None)
                    }
                    is PeapodResult.Failure -> {
                        responseLiveData.postValue(ReviewResponseState.Failure(result.error))
                    }
                }

            } else {
                responseLiveData.postValue(ReviewResponseState.End)
            }
        }
    }

    companion object {
        /**
         * Divides the first matching entry's count by reviewCount, or by 1 when that is null, then
         * rounds; for example 3 of 8 gives 37.5, which rounds to 38. When no entry matches,
         * indexing the empty list throws, and the result is 0.
         */
        fun ratingPercent(
            value: Int,
            ratingDistributions: List<GetProductReviewsQuery.RatingDistribution?>,
            statistics: GetProductReviewsQuery.Statistics
        ): Int {
            return try {
                val filteredList =
                    ratingDistributions.filter { it?.ratingValue == value }
                val ratingCount = filteredList[0]?.count?.toDouble() ?: 0.0
                ((ratingCount / (statistics.reviewCount
                    ?: 1)) * 100).roundToInt()
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * Success carries the whole response pair alongside the filtered reviews, so the screen can
     * still read the statistics.
     */
    sealed class ReviewResponseState {
        object None : ReviewResponseState()
        object End : ReviewResponseState()
        data class Success(
            val reviewData: ProductReviewPair,
            val validReviews: List<GetProductReviewsQuery.Review?>
        ) : ReviewResponseState()

        data class Failure(val error: Throwable) : ReviewResponseState()

    }

}
