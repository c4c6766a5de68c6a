/*
 * Runs a GraphQL product search limited to one product group and turns each returned product into
 * ProductData that carries the quantity currently in the cart for it. The single suspend method
 * builds the query, awaits it, and wraps the outcome in a PeapodResult: Success for a non-empty
 * list, NullOrEmpty when no products come back, or Failure with any thrown exception after logging
 * it.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetProductsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.toProductData
import timber.log.Timber

class BmsmDetailRemoteDataSource(
    private val serverClient: ApolloClient,
    private val cart: Cart
) {

    suspend fun searchBmsmProducts(
        searchText: String,
        groupId: String,
        limit: Int,
        offset: Int,
        includeOutOfStock: Boolean,
        userId: String,
        serviceLocationId: String
    ) : PeapodResult<List<ProductData>> {
        return try {

            // The filter is built as productGroups:<groupId>, so a groupId of 42 yields
            // productGroups:42. Sponsored results are excluded, and the sort is left empty.
            val query = GetProductsQuery(
                keywords = searchText,
                limit = limit,
                start = offset,
                filter = "productGroups:$groupId",
                sort = "",
                includeSponsors = false,
                userId = userId,
                serviceLocationId = serviceLocationId
            )

            val call = serverClient.query(query)
            val response = call.await()
            // A missing data or products field leaves productList null, and this ends as
            // NullOrEmpty. A product absent from the cart quantity map gets a quantity of 0.
            val productList = response.data?.products?.products
                ?.map { it.fragments.product }
                ?.map { product -> product.toProductData(cart.cartItemQuantities()[product.prodId] ?: 0) }
            if(!productList.isNullOrEmpty()) PeapodResult.Success(productList)
            else PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetProducts from Graphql")
            PeapodResult.Failure(e)
        }
    }
}
