package com.welvozo.squishedpea.shop.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetCMSContentInShopScreenQuery
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.TopCategoriesQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.type.SortShoppingList
import timber.log.Timber

class ShopRemoteDataSource(
    serverClient: ApolloClient,
    cart: Cart
) {

    // Apollo client instance for making GraphQL requests
    private val apolloClient: ApolloClient = serverClient

    // Properties to hold the state of Products and Coupons
    var productsState: Triple<String, List<Any?>?, Boolean> =
        Triple("", emptyList(), false)

    /**
     * Each state starts as an empty key with an empty list and a false flag, so it differs from a
     * loaded empty section until the first successful fetch.
     */
    var couponsState: Triple<String, List<GetShoppingListQuery.Coupon?>?, Boolean> =
        Triple("", emptyList(), false)

    var weeklyAdsState: Triple<String, List<GetShoppingListQuery.WeeklyAd?>?, Boolean> =
        Triple("", emptyList(), false)

    var writeInsState: Triple<String, List<GetShoppingListQuery.Text?>?, Boolean> =
        Triple("", emptyList(), false)

    /**
     * Asynchronously fetches ShoppingList data from the GraphQL API.
     *
     * @return A [PeapodResult] containing the fetched [GetShoppingListQuery] data or an error.
     */
    suspend fun getShoppingList(
        userId: String,
        serviceLocationId: Int,
        listId: String,
        sort: Input<SortShoppingList>,
        paginationSize: Int,
        paginationStart: Int,
    ): PeapodResult<GetShoppingListQuery.ShoppingList?> {
        return try {
            // Query the GraphQL API for ShoppingList data
            val response = apolloClient.query(
                GetShoppingListQuery(
                    userId,
                    serviceLocationId,
                    listId,
                    sort,
                    paginationSize,
                    paginationStart
                )
            ).await()
            // Only a non-null shoppingList updates the four state triples; on a null one they keep
            // their previous values and Failure is returned instead.
            response.data?.shoppingList?.let {
                // Each state is (section key, items, isEmpty flag); the flag is true for both a
                // null and an empty list, while second stays null when the server sent null.
                productsState = Triple(
                    first = "PRODUCTS",
                    second = it.products?.map {
                        // Every product is converted with index 0, and a null entry or one
                        // without a product fragment stays as a null element, so the list size
                        // matches the server's.
                        it?.fragments?.product?.toProductData(index = 0)
                    },
                    third = it.products.isNullOrEmpty()
                )

                couponsState = Triple(
                    first = "COUPONS",
                    second = it.coupons,
                    third = it.coupons.isNullOrEmpty()
                )

                weeklyAdsState = Triple(
                    first = "WEEKLY_ADS",
                    second = it.weeklyAds,
                    third = it.weeklyAds.isNullOrEmpty()
                )

                writeInsState = Triple(
                    first = "WRITEINS",
                    second = it.writeIns,
                    third = it.writeIns.isNullOrEmpty()
                )

                // Labelled return exits getShoppingList from inside the let lambda, so the elvis
                // Failure branch runs only when shoppingList is null.
                return@getShoppingList PeapodResult.Success(it)
            } ?: return PeapodResult.Failure(
                Exception(
                    response.errors?.firstOrNull()?.customAttributes
                        ?.get("serverMessage").toString()
                )
            )

        } catch (e: Exception) {
            // Handle any exceptions that occur during the request
            Timber.e(e, "Error when requesting the ShoppingList from Graphql")
            // Any exception from the request or response mapping ends here, and the state triples
            // keep whatever values they held before the call.
            PeapodResult.Failure(e)
        }
    }

    suspend fun getShoppingListInfo(userId: String): PeapodResult<GetShoppingListInfoQuery.ShoppingListInfo?> {
        return try {
            // Query the GraphQL API for ShoppingList Info data
            val response = apolloClient.query(
                GetShoppingListInfoQuery(
                    userId = userId,
                )
            ).await()
            // Only the first ShoppingListInfo entry is used; an empty or null list yields
            // NullOrEmpty rather than Failure.
            response.data?.shoppingListInfo?.getOrNull(0)?.let {
                return PeapodResult.Success(it)
            } ?: return PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            // Handle any exceptions that occur during the request
            Timber.e(e, "Error when requesting ShoppingList Info from Graphql")
            PeapodResult.Failure(e)
        }
    }

    /**
     * Retrieves a list of top categories associated with given service location.
     *
     * @param serviceLocationId The service location identifier for the desired categories.
     * @return A [PeapodResult] containing a list of top categories, NullOrEmpty if not found, or a failure.
     */
    suspend fun getTopCategories(serviceLocationId: String): PeapodResult<List<TopCategoriesQuery.ChildCategory?>?> {
        return try {
            // Query the GraphQL API for top categories using the provided service location ID
            val response = apolloClient.query(
                TopCategoriesQuery(
                    serviceLocationId
                )
            ).await()
            // An empty childCategories list still counts as Success; only a null one gives
            // NullOrEmpty.
            response.data?.productCategoriesV2?.childCategories?.let {
                PeapodResult.Success(it)
            } ?: PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            // Log the exception and return it as a failure
            Timber.e(e, "Error when requesting  TopCategories from Graphql")
            PeapodResult.Failure(e)
        }
    }

    /**
     * Gets the list of aisles collections.
     *
     * @param serviceLocationId The service location ID.
     * @return The PeapodResult containing the list of collections.
     */
    suspend fun getAislesCollections(date: String, serviceLocationId: String): PeapodResult<List<GetCMSContentInShopScreenQuery.BrowseAisleCategoryList?>> {
        return try {
            val response = apolloClient.query(
                GetCMSContentInShopScreenQuery(
                    date,
                    serviceLocationId
                )
            ).await()
            val tempList = mutableListOf<GetCMSContentInShopScreenQuery.BrowseAisleCategoryList?>()
            // Region contents that are not BrowseAisleNavContent are skipped, and the category
            // lists of all matching regions are concatenated in order.
            response.data?.cmsContentV2?.regionContents?.forEach {
                it.asBrowseAisleNavContent?.let { content ->
                    content.browseAisleCategoryList?.let { list ->
                        tempList.addAll(list)
                    }
                }
            }
            // Unlike getTopCategories, an empty combined list gives NullOrEmpty, so Success always
            // carries at least one item.
            if (tempList.size > 0) {
                PeapodResult.Success(tempList)
            } else {
                PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting  BrowseAisleCategoryList from Graphql")
            PeapodResult.Failure(e)
        }
    }
}
