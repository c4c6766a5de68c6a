/*
 * Forwards product tracking events to the remote data source, running each call on the injected
 * dispatcher. Click, add-to-cart and remove-from-cart share one interaction call and differ only
 * in the event string passed first, while views send a whole list through a separate call. Results
 * pass back unchanged.
 */
package com.norlelin.data.repository

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Elevaate repository. This repository is used to communicate with the Elevaate remote data source.
 */
class QuotientElevaateRepository(
    private val quotientElevaateRemoteDataSource: QuotientElevaateRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun trackProductClick(sessionKey: String, product: ProductData, index: Int, limit: Int): PeapodResult<Boolean> {
        // withContext suspends the caller until the remote call finishes on the dispatcher, then
        // resumes in the caller's context with that result.
        return withContext(dispatcher) {
            quotientElevaateRemoteDataSource.trackProductInteraction(
                "product",
                sessionKey,
                product,
                index,
                limit
            )
        }
    }

    suspend fun trackProductView(sessionKey: String, products: List<ProductData>): PeapodResult<Boolean> {
        return withContext(dispatcher) {
            // The whole list goes out in one call rather than one call per product.
            quotientElevaateRemoteDataSource.trackProductView(
                sessionKey,
                products
            )
        }
    }

    suspend fun trackProductAddToCart(sessionKey: String, product: ProductData, index: Int, limit: Int): PeapodResult<Boolean> {
        return withContext(dispatcher) {
            // Only this string separates an add-to-cart event from a click ("product") or a
            // removal ("rfb").
            quotientElevaateRemoteDataSource.trackProductInteraction(
                "atb",
                sessionKey,
                product,
                index,
                limit
            )
        }

    }

    suspend fun trackProductRemoveFromCart(sessionKey: String, product: ProductData, index: Int, limit: Int): PeapodResult<Boolean> {
        return withContext(dispatcher) {
            quotientElevaateRemoteDataSource.trackProductInteraction(
                "rfb",
                sessionKey,
                product,
                index,
                limit
            )
        }
    }

}
