/*
 * Fetches sponsored products for a service location with one Apollo GraphQL query and wraps the
 * outcome in PeapodResult. It returns Success with the sponsoredProducts payload, NullOrEmpty when
 * the location id is empty or the payload is absent, and Failure for any exception thrown while
 * building or awaiting the query.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetSponsoredProductsQuery
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.application.data.PeapodResult

class ProductSponsoredRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun getSponsoredProducts(
        serviceLocationId: String,
        type : Input<SponsoredProductsType>,
        productIds : Input<String>,
        categoryIds : Input<String>,
    ): PeapodResult<GetSponsoredProductsQuery.SponsoredProducts> {
        return try {
            // Checked before the query is built, so an empty id never reaches the server.
            if (serviceLocationId.isEmpty()) return PeapodResult.NullOrEmpty

            val query = GetSponsoredProductsQuery(
                serviceLocationId,
                type,
                productIds,
                categoryIds
            )

            val response = serverClient.query(query).await()

            val model = response?.data?.sponsoredProducts

            return  if (model != null) {
                PeapodResult.Success(model)
            } else {
                PeapodResult.NullOrEmpty
            }
        } catch (ex: Exception) {
            PeapodResult.Failure(ex)
        }
    }
}
