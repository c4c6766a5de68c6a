/*
 * Fetches product detail, shopping list, nutrition and review data through the Apollo GraphQL
 * client and wraps each outcome in a PeapodResult. Each suspend method awaits its GraphQL call,
 * then returns Success when the expected payload is present, NullOrEmpty when a needed field is
 * null, and Failure when anything throws. The cart is read only by the product lookup, to attach
 * the quantity already held. getShoppingListId falls through to createShoppingList when the user
 * has no list entries, so one call can issue both a query and a mutation.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.CreateShoppingListMutation
import com.welvozo.squishedpea.GetNutritionInfoQuery
import com.welvozo.squishedpea.GetProductByIdQuery
import com.welvozo.squishedpea.GetProductReviewsQuery
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.ProductItemMasterPair
import com.welvozo.squishedpea.listing.data.model.ProductReviewPair
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.type.ReviewSortOption
import timber.log.Timber

/**
 * Holds the client and cart it is given; it keeps no other state, so calls do not depend on each
 * other's order.
 */
class ProductDetailRemoteDataSource constructor(
    private val serverClient: ApolloClient,
    private val cart: Cart
) {

    suspend fun getProductById(
        productId: String,
        serviceLocationId: String,
        includeSubstitute: Boolean,
        includeExtendedInfo: Boolean,
        includeFlags: Boolean,
        includeNutrition: Boolean,
        includeItemMaster: Boolean
    ): PeapodResult<ProductItemMasterPair> {
        // Network errors, parse errors and the NoSuchElementException that first() throws on an
        // empty product list all end up in the Failure branch.
        return try {
            val response = serverClient.query(
                GetProductByIdQuery(
                    id = productId,
                    serviceLocationId = serviceLocationId,
                    includeSubstitute = includeSubstitute,
                    includeExtendedInfo = includeExtendedInfo,
                    includeFlags = includeFlags,
                    includeNutrition = includeNutrition,
                    itemMasterInfo = includeItemMaster
                )
            ).await()

            // Only the first product is used, and its cart quantity is looked up by prodId: a
            // product with 3 in the cart gets 3, one not in the cart gets 0.
            response.data?.productByIds?.let { productDetailResponse ->

                val dbData =
                    productDetailResponse.products.first().fragments.product.toProductData(
                        cart.cartItemQuantities()[productDetailResponse.products.first().fragments.product.prodId] ?: 0
                    )

                // Item master details are passed through as received, next to the converted
                // product.
                val apiData = productDetailResponse.itemMasterDetails

                PeapodResult.Success(ProductItemMasterPair(dbData, apiData))

            } ?: run {
                PeapodResult.NullOrEmpty
            }

        } catch (e: Exception) {
            return PeapodResult.Failure(e)
        }
    }

    suspend fun getShoppingListInfo(userId: String): PeapodResult<List<String>> {
        return try {
            val response = serverClient.query(
                GetShoppingListInfoQuery(userId)
            ).await()

            // An empty shoppingListInfo makes firstOrNull yield null and so NullOrEmpty; nulls
            // inside productIds are dropped, so [a, null, b] becomes [a, b].
            response.data?.shoppingListInfo?.let {
                val productsIds = it.firstOrNull()?.productIds
                productsIds?.let {
                    return PeapodResult.Success(it.filterNotNull())
                } ?: return PeapodResult.NullOrEmpty
            } ?: run {
                return PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            // Builds the failure result for the exception and message
            Timber.e(e, "Error When Requesting To GetShoppingListInfo from Graphql")
            return PeapodResult.Failure(e)
        }
    }

    suspend fun getShoppingListId(userId: String): PeapodResult<String> {
        return try {
            val response = serverClient.query(
                GetShoppingListInfoQuery(userId)
            ).await()

            response.data?.shoppingListInfo?.let {
                // A non-empty list whose first entry lacks a listId gives NullOrEmpty and does not
                // create a new list.
                if (response.data?.shoppingListInfo?.isNotEmpty() == true) {
                    val listId = it.firstOrNull()?.shoppingList?.listId
                    listId?.let {
                        return PeapodResult.Success(listId)
                    } ?: return PeapodResult.NullOrEmpty
                } else {
                    // An empty list means the user has none yet, so one is created and the
                    // mutation's own result, including its Failure, is returned unchanged.
                    return createShoppingList(userId)
                }
            } ?: kotlin.run {
                // A missing shoppingListInfo is handled the same way as an empty one.
                return createShoppingList(userId)
            }
        } catch (e: Exception) {
            // Builds the failure result for the exception and message
            Timber.e(e, "Error When Requesting To GetShoppingListInfo from Graphql")
            return PeapodResult.Failure(e)
        }
    }

    suspend fun createShoppingList(userId: String): PeapodResult<String> {
        return try {
            val response = serverClient.mutate(
                CreateShoppingListMutation(userId)
            ).await()

            // Only the first entry the mutation returns is read; a null list or null listId both
            // give NullOrEmpty.
            response.data?.createShoppingList?.firstOrNull()?.let {
                it.listId?.let {
                    PeapodResult.Success(it)
                } ?: PeapodResult.NullOrEmpty
            } ?: kotlin.run {
                return PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            // Builds the failure result for the exception and message
            Timber.e(e, "Error When Requesting To CreateShoppingList from Graphql")
            return PeapodResult.Failure(e)
        }
    }

    suspend fun getNutritionInfo(productId: String, serviceLocationId: String): PeapodResult<Product> {
        return try {
            val response = serverClient.query(
                GetNutritionInfoQuery(
                    id = productId,
                    serviceLocationId = serviceLocationId
                )
            ).await()
            // Returns the raw Product fragment of the first match, without the cart quantity that
            // getProductById adds.
            response.data?.productByIds?.products?.firstOrNull()?.fragments?.product?.let {
                return PeapodResult.Success(it)
            } ?: run {
                return PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            return PeapodResult.Failure(e)
        }
    }

    suspend fun getReviews(
        productId: String,
        reviewSortOption: ReviewSortOption,
        peapodCommunityServe: Boolean,
        reviewLimit: Int
    ): PeapodResult<ProductReviewPair> {
        return try {
            // Both the sort option and reviewLimit are wrapped with Input.optional, so they are
            // always sent as present values.
            val response = serverClient.query(
                GetProductReviewsQuery(
                    id = productId,
                    sort = com.apollographql.apollo.api.Input.optional(reviewSortOption),
                    start = Input.optional(reviewLimit)
                )
            ).await()
            // peapodCommunityServe is never sent to the server; it is only copied into the result
            // pair beside the reviews and statistics.
            response.data?.productReviews?.let {
                return PeapodResult.Success(
                    ProductReviewPair(
                        it.reviews,
                        it.statistics,
                        peapodCommunityServe
                    )
                )
            } ?: run {
                return PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            return PeapodResult.Failure(e)
        }
    }
}
