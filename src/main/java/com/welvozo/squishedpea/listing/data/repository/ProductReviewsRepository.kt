/*
 * Wraps the remote product-detail source so that review pages are fetched on the injected
 * dispatcher. The single method passes the sort field, direction and page number through unchanged
 * and returns whatever result the remote call yields.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource
import com.welvozo.squishedpea.listing.data.model.ProductReviewPair
import com.welvozo.squishedpea.type.ReviewSortOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductReviewsRepository(
    private val remote: ProductDetailRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getReviews(
        productQuery: String,
        sortOption: ReviewSortOption,
        ascending: Boolean,
        pageNumber: Int
    ): PeapodResult<ProductReviewPair> = withContext(dispatcher) {
        remote.getReviews(productQuery, sortOption, ascending, pageNumber)
    }
}
