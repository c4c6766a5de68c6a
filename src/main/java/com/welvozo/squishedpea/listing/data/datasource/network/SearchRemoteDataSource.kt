/*
 * Runs GraphQL queries and mutations through an ApolloClient for product search, past purchases,
 * the last order, recommendations, shelf banners, typeahead suggestions and shopping list edits.
 * The two search methods first turn the chosen sort option and filter set into strings using the
 * companion helpers. They send these with paging values and convert the returned product fragments
 * into ProductData. Search and recommendation results take each item's quantity from the Cart's
 * current quantities, falling back to 0. Every method catches exceptions, logs them with Timber
 * and returns a fallback value: null, an empty list, an empty results object or a Failure.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.GetLastOrderQuery
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery
import com.welvozo.squishedpea.GetProductsQuery
import com.welvozo.squishedpea.GetSearchListQuery
import com.welvozo.squishedpea.ProductRecommendationsQuery
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.PastPurchaseResultsWithFacets
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.SearchResultsWithFacets
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.utils.getErrorExtensionsJson
import timber.log.Timber

/**
 * Keeps no state of its own; cart is only read, to fill in item quantities for recommendations and
 * search results.
 */
class SearchRemoteDataSource(private val serverClient: ApolloClient, private val cart: Cart) {

    companion object {

        /**
         * Because this when is an expression over an enum, it must cover every SortSearchResults
         * value. Several entries add "name asc" as a second key so that ties come back in name
         * order.
         */
        private fun sortToQuery(results: SortSearchResults): String =
            when (results) {
                SortSearchResults.BEST_MATCH -> "bestMatch asc"
                SortSearchResults.MOST_POPULAR -> "itemsPurchased desc, name asc"
                SortSearchResults.PRICE_ASC -> "price asc"
                SortSearchResults.PRICE_DESC -> "price desc"
                SortSearchResults.UNIT_PRICE -> "unitPrice asc, name asc"
                SortSearchResults.AISLE_A_TO_Z -> "category asc, name asc"
                SortSearchResults.NAME_A_TO_Z -> "name asc"
            }

        // Flags are joined with ';', grouped filters are written as "group:value1,value2;"
        private fun filtersToQuery(set: Set<FilterSearchResults>): String {
            // Flag filters are written first, in the set's iteration order. Grouped filters follow
            // in a fixed order: nutrition, brands, sustainability, categories, marketplace.
            // Example: {StoreBrand, Brand("a"), Brand("b"), Nutrition("x")} builds
            // "privateLabel;nutrition:x;brands:a,b;", and the final trim turns it into
            // "privateLabel;nutrition:x;brands:a,b".
            var query = ""
            for (filter in set) {
                // Grouped filters add nothing in this pass; the blocks below write them.
                query += when (filter) {
                    FilterSearchResults.PastPurchases -> "pastPurchases;"
                    FilterSearchResults.StoreBrand -> "privateLabel;"
                    FilterSearchResults.Specials -> "specials;"
                    FilterSearchResults.New -> "newArrivals;"
                    FilterSearchResults.SnapEligible -> "ebtEligible;"
                    else -> ""
                }
            }
            // The any check means at least one value follows the "nutrition:" key. Because of
            // that, the dropLast(1) below always removes a comma rather than the colon.
            if (set.any { it is FilterSearchResults.Nutrition }) {
                query += "nutrition:"
                for (filter in set) {
                    if (filter is FilterSearchResults.Nutrition)
                        query += filter.value + ","
                }
                // Swaps the trailing comma for the ';' that separates this group from the next
                // one.
                query = query.dropLast(1) + ";"
            }

            // Same pattern as nutrition: brand values are joined with commas under the "brands"
            // key.
            if (set.any { it is FilterSearchResults.Brand }) {
                query += "brands:"
                for (filter in set) {
                    if (filter is FilterSearchResults.Brand)
                        query += filter.value + ","
                }
                query = query.dropLast(1) + ";"
            }
            // Same pattern: sustainability values are written under the "sustainability" key.
            if (set.any { it is FilterSearchResults.Sustainability }) {
                query += "sustainability:"
                for (filter in set) {
                    if (filter is FilterSearchResults.Sustainability)
                        query += filter.value + ","
                }
                query = query.dropLast(1) + ";"
            }

            // Same pattern: category values are written under the "categories" key.
            if (set.any { it is FilterSearchResults.Category }) {
                query += "categories:"
                for (filter in set) {
                    if (filter is FilterSearchResults.Category)
                        query += filter.value + ","
                }
                query = query.dropLast(1) + ";"
            }

            // Shipping filters are written under the "marketplace" key, not under a key named
            // after the filter type.
            if (set.any { it is FilterSearchResults.Shipping }) {
                query += "marketplace:"
                for (filter in set) {
                    if (filter is FilterSearchResults.Shipping)
                        query += filter.value + ","
                }
                query = query.dropLast(1) + ";"
            }

            // An empty set returns "" unchanged; otherwise the last ';' is dropped so the string
            // ends on a value or a flag name.
            if (query.isNotEmpty()) {
                query = query.dropLast(1)
            }

            return query
        }
    }

    /**
     * Returns the raw Response, so any GraphQL errors inside it are left for the caller to check.
     * Null means only that an exception was thrown.
     */
    suspend fun addItemToShoppingList(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ): Response<*>? {
        // The mutation takes a list of items; the single item is wrapped in a one-element list.
        val input = listOf(item)
        return try {
            serverClient.mutate(
                AddItemShoppingListItemMutation(
                    userId,
                    listId,
                    input
                )
            ).await()
        } catch (e: Exception) {
            // Something went wrong with the request, return a null response
            Timber.e(e, "Error when requesting addItemToShoppingList from GraphQl")
            null
        }
    }

    /**
     * It gives Success even when the server sends no products,
     * holding an empty list in that case.
     */
    suspend fun getLastOrder(): PeapodResult<List<ProductData>> {
        return try {
            val productDataList = ArrayList<ProductData>()
            val response = serverClient.query(GetLastOrderQuery()).await()

            // Missing data leaves the list empty, and errors in the response do not turn the
            // result into a Failure.
            val products = response.data?.pastPurchaseProductsV2?.products

            // Quantity is fixed at 0 here, unlike the search methods, which read it from the cart.
            products?.forEach { product ->
                productDataList.add(
                    product.fragments.product.toProductData(
                        0
                    )
                )
            }

            PeapodResult.Success(productDataList)
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting LastOrder from GraphQl")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getNativeShelfHeader(
        serviceLocationId: String,
        categoryId: String
    ): PeapodResult<List<ShelfBannerQuery.ContentPiece?>> {
        return try {
            val query =
                ShelfBannerQuery(serviceLocationId, categoryId)
            val response = serverClient.query(query).await()

            // Takes only the first region content and, within it, the first content entry; any
            // null or empty step along the chain gives null.
            val contentPieces =
                response.data
                    ?.cmsContentV2
                    ?.regionContents
                    ?.firstOrNull()
                    ?.asRegionContent
                    ?.contents
                    ?.firstOrNull()
                    ?.scheduledContentData
                    ?.contentPieces
            return if (contentPieces != null) {
                PeapodResult.Success(contentPieces)
            } else {
                // When no pieces are found, the Failure message is the first response error's
                // "statusText" attribute converted to a string.
                PeapodResult.Failure(Exception(response.errors?.firstOrNull()?.customAttributes?.get("statusText").toString()))
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting native shelf header from Graphql")
            PeapodResult.Failure(e)
        }
    }


    /**
     * Note the argument order the query expects: serviceLocationId, maxRequest, relevantProductId,
     * userId.
     */
    suspend fun getProductRecommendation(
        maxRequest: Int,
        serviceLocationId: String,
        userId: String,
        relevantProductId: Int
    ): PeapodResult<List<ProductData>> {
        return try {
            val response =
                serverClient.query(
                    ProductRecommendationsQuery(
                        serviceLocationId,
                        maxRequest,

                        relevantProductId,
                        userId
                    )
                ).await()

            val recommendationsQuery = response.data?.productRecommendations

            val recommendations = arrayListOf<ProductData>()

            recommendationsQuery?.recommendations?.forEach {
                // Null recommendations, or ones without a product fragment, are skipped.
                it?.product?.fragments?.product?.let { recommendedProduct ->
                    cart.cartItemQuantities()[recommendedProduct.prodId]?.let {
                        recommendations.add(recommendedProduct.toProductData(it))
                    } ?: recommendations.add(recommendedProduct.toProductData(0))
                }
            }

            // An empty list is reported as NullOrEmpty, not as a Success holding an empty list,
            // unlike getLastOrder.
            if (recommendations.isNotEmpty()) {
                PeapodResult.Success(recommendations)
            } else {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting ProductRecommendations from GraphQl")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getSearchSuggestions(terms: String, serviceLocationId: String): List<String> {
        return try {
            val response = serverClient.query(GetSearchListQuery(terms, serviceLocationId)).await()

            // Any error in the response discards all suggestions, even if some data came back.
            return if (response.hasErrors()) {
                listOf()
            } else {
                response.data?.typeaheadTermsV2 ?: listOf()
            }
        } catch (e: Exception) {
            // Something went wrong with the request, return an empty list
            Timber.e(e, "Error when requesting SearchList from GraphQl")
            emptyList()
        }
    }

    /**
     * Mirrors addItemToShoppingList: one item is sent as a list input, and null is returned only
     * when an exception is thrown.
     */
    suspend fun removeItemFromShoppingList(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ): Response<*>? {
        val input = listOf(item)
        return try {
            serverClient.mutate(
                DeleteItemShoppingListItemMutation(
                    userId,
                    listId,
                    input
                )
            ).await()
        } catch (e: Exception) {
            // Something went wrong with the request, return a null response
            Timber.e(e, "Error when requesting removeItemFromShoppingList from GraphQl")
            null
        }
    }

    suspend fun searchPastPurchasesProducts(
        period: PurchasePeriod,
        set: Set<FilterSearchResults>,
        results: SortSearchResults,
        start: Int,
        size: Int,
        serviceLocationId: String
    ): PastPurchaseResultsWithFacets {
        // The filter and sort strings are built before the request is sent; an empty filter set is
        // sent as "".
        val filter = filtersToQuery(set)
        val sort = sortToQuery(results)
        return try {
            val response =
                serverClient.query(
                    GetPastPurchaseProductsQuery(
                        period,
                        PaginationInput(
                            start = Input.optional(start),
                            size = Input.optional(size)
                        ),

                        filter,
                        sort,
                        serviceLocationId
                    )
                ).await()

            val data = response.data?.pastPurchaseProductsV2

            // Response errors and missing data produce the same empty result as a thrown
            // exception. The caller cannot tell a failure apart from a period with no purchases.
            if (response.hasErrors() || data == null) {
                return PastPurchaseResultsWithFacets(emptyList(), null, null)
            }

            PastPurchaseResultsWithFacets(
                data.products
                    ?.mapNotNull { it?.fragments?.product }
                    ?.map {
                        it.toProductData(
                            cart.cartItemQuantities()[it.prodId] ?: 0
                        )
                    }
                    ?: emptyList(),
                data.facets,
                data.pagination
            )
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting PastPurchaseProducts from GraphQl")
            PastPurchaseResultsWithFacets(emptyList(), null, null)
        }
    }


    suspend fun searchProducts(
        keywords: String,
        set: Set<FilterSearchResults>,
        sortByOption: SortSearchResults,
        start: Int,
        limit: Int,
        includeSponsors: Boolean,
        userId: String,
        serviceLocationId: String
    ): SearchResultsWithFacets {
        val filter = filtersToQuery(set)
        val sort = sortToQuery(sortByOption)
        return try {
            // Unlike the past-purchase search, start and limit are passed to the query directly,
            // not through a PaginationInput.
            val response =
                serverClient
                    .query(
                        GetProductsQuery(
                            keywords,
                            start,
                            limit,
                            filter,
                            sort,
                            includeSponsors,

                            userId,
                            serviceLocationId
                        )
                    )
                    .await()

            val data = response.data?.products

            if (response.hasErrors() || data == null) {
                // Before the empty result is returned, the error extensions are logged as JSON.
                Timber.e(response.errors.getErrorExtensionsJson())
                return SearchResultsWithFacets(emptyList(), null, null, null)
            }

            // Adds pageImpressionId as a fourth field; all the failure paths set it to null,
            // together with facets and pagination.
            SearchResultsWithFacets(
                data.products
                    ?.map { it.fragments.product }
                    ?.map {
                        it.toProductData(
                            cart.cartItemQuantities()[it.prodId] ?: 0
                        )
                    }
                    ?: emptyList(),
                data.facets,
                data.pagination,
                data.pageImpressionId
            )
        } catch (e: Exception) {
            // Something went wrong with the request, return an empty list
            Timber.e(e, "Error when requesting Products from GraphQl")
            SearchResultsWithFacets(emptyList(), null, null, null)
        }
    }


}
