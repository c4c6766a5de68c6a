/*
 * Looks up products by a scanned UPC over GraphQL and maps each one to ProductData with its
 * current cart quantity. The result is Success for a non-empty list, NullOrEmpty otherwise, or
 * Failure carrying any exception thrown by the query or the mapping.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetProductByUPCQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.toProductData

class ProductBarcodeScannerRemoteDataSource(
    private val serverClient: ApolloClient,
    private val cart: Cart
) {
    suspend fun getProductsByUpc(upc: String): PeapodResult<List<ProductData>> {
        return try {
            val call = serverClient.query(GetProductByUPCQuery(upc = upc))
            val response = call.await()
            // A null data or product list and an empty list both lead to NullOrEmpty. Products
            // that are not in the cart get a quantity of 0.
            val productList = response.data?.products?.products
                ?.map { it.fragments.product }
                ?.map { product -> product.toProductData(cart.cartItemQuantities()[product.prodId] ?: 0) }
            if(!productList.isNullOrEmpty()) {
                PeapodResult.Success(productList)
            } else PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            PeapodResult.Failure(e)
        }
    }
}
