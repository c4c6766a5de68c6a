/*
 * Fetches sponsored products for a service location by moving the remote call onto the injected
 * dispatcher and returning its result as is.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.GetSponsoredProductsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource
import com.welvozo.squishedpea.type.SponsoredProductsType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductSponsoredRepository(
    private val remote: ProductSponsoredRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The three Input wrappers are passed on untouched, so the caller decides whether each
     * optional filter is present or absent, not this method.
     */
    suspend fun getSponsoredProducts(
        serviceLocationId: String,
        type: Input<SponsoredProductsType>,
        productIds: Input<String>,
        categoryIds: Input<String>,
    ): PeapodResult<GetSponsoredProductsQuery.SponsoredProducts> = withContext(dispatcher) {
        remote.getSponsoredProducts(serviceLocationId, type, productIds, categoryIds)
    }
}
