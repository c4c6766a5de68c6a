/*
 * Runs every call on the injected coroutine dispatcher and hands it to one of three sources: the
 * local database for recent searches and recently viewed items, the search remote source for
 * search, suggestions, shelf headers, recommendations, last order and shopping-list edits, and the
 * product detail remote source for shopping-list id and info. User id, store id and service
 * location id are read from the injected User on each call, so results follow whatever profile is
 * current at that moment. Local reads are wrapped in PeapodResult here, while remote results are
 * returned as the data sources give them.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearch
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource
import com.welvozo.squishedpea.listing.data.model.PastPurchaseResultsWithFacets
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.SearchResultsWithFacets
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

class ProductListingRepository(
    private val localDataSource: ProductSearchLocalDataSource,
    private val remoteDataSource: SearchRemoteDataSource,
    private val user: User,
    private val productDetailRemoteDataSource: ProductDetailRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Stores the term lowercased with the default locale, so "Milk" and "milk" are saved as the
     * same text "milk", and passes 0 as the id.
     */
    suspend fun addUpdateRecentSearchList(searchTerm: String) {
        withContext(dispatcher) {
            localDataSource.database.recentlySearchDao()
                .insertSearches(RecentlySearch(0, queryString = searchTerm.lowercase(Locale.getDefault())))
            // Runs after the insert, so the trim already counts the row just added.
            localDataSource.database.recentlySearchDao().trimOldSearches()
        }
    }

    suspend fun getLastOrder(): PeapodResult<List<ProductData>> = withContext(dispatcher) {
        remoteDataSource.getLastOrder()
    }

    suspend fun getNativeShelfHeader(
        shelfId: String,
        shelfType: String
    ): PeapodResult<List<ShelfBannerQuery.ContentPiece?>> = withContext(dispatcher) {
        remoteDataSource.getNativeShelfHeader(shelfId, shelfType)
    }

    suspend fun getProductRecommendation(productId: Int, sku: String, category: String, limit: Int): PeapodResult<List<ProductData>> = withContext(dispatcher) {
        remoteDataSource.getProductRecommendation(productId, sku, category, limit)
    }

    /**
     * A null or empty list becomes NullOrEmpty rather than Success with no items. Otherwise only
     * each entry's queryString is kept.
     */
    suspend fun getRecentlySearchedList(): PeapodResult<List<String>> = withContext(dispatcher) {
        try {
            localDataSource.database.recentlySearchDao().getRecentSearches().let { recentlySearchedList ->
                if (recentlySearchedList.isNullOrEmpty()) {
                    PeapodResult.NullOrEmpty
                } else {
                    PeapodResult.Success(recentlySearchedList.map { it.queryString })
                }
            } ?: PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To getRecentlySearchList from Graphql")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getRecentlyViewedList(): PeapodResult<List<RecentlyViewedItem>> = withContext(dispatcher) {
        // Uses the delivery location first, then the customer's default delivery location. If
        // neither exists, for example when there is no profile, -1 is used as the store key for
        // the query.
        val serviceLocationId =
            user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId
                ?: user.userProfile?.refData?.customerDefaultDeliveryServiceLocation?.serviceLocationId
                ?: -1
        try {
            localDataSource.database.recentlyViewedDao()
                .getRecentlyViewedByStore(serviceLocationId).let { recentlyViewedList ->
                    if (recentlyViewedList.isNullOrEmpty()) {
                        PeapodResult.NullOrEmpty
                    } else {
                        PeapodResult.Success(recentlyViewedList)
                    }
                } ?: PeapodResult.NullOrEmpty
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To ProductSearchLocal from Graphql")
            PeapodResult.Failure(e)
        }
    }

    /**
     * Caps suggestions at five entries; a null result from the remote source stays null.
     */
    suspend fun getSearchSuggestions(query: String): List<String>? = withContext(dispatcher) {
        remoteDataSource.getSearchSuggestions(query, user.storeId)?.take(5)
    }

    suspend fun getShoppingListId(): PeapodResult<String> = withContext(dispatcher) {
        // With no profile, an empty string is sent as the user id instead of skipping the call.
        productDetailRemoteDataSource.getShoppingListId(user.userProfile?.userId ?: "")
    }

    suspend fun getShoppingListInfo(): PeapodResult<List<String>> = withContext(dispatcher) {
        productDetailRemoteDataSource.getShoppingListInfo(user.userProfile?.userId ?: "")
    }

    suspend fun addItemToShoppingList(listId: String, item: ShoppingListItem) = withContext(dispatcher) {
        remoteDataSource.addItemToShoppingList(
            user.userProfile?.userId ?: "",
            listId,
            item
        )
    }

    suspend fun removeItemFromShoppingList(listId: String, item: ShoppingListItem) = withContext(dispatcher) {
        remoteDataSource.removeItemFromShoppingList(
            user.userProfile?.userId ?: "",
            listId,
            item
        )
    }

    suspend fun search(
        query: String,
        filter: Set<FilterSearchResults>,
        sort: SortSearchResults,
        page: Int,
        availability: Boolean
    ): SearchResultsWithFacets =
        withContext(dispatcher) {
            // The page value is passed straight through as start, not multiplied by the page size,
            // so a caller passing 2 sends start=2 with limit 30. The availability flag is sent as
            // includeSponsors.
            remoteDataSource.searchProducts(
                keywords = query,
                set = filter,
                sortByOption = sort,
                start = page,
                limit = 30,
                includeSponsors = availability,
                userId = user.userProfile?.userId ?: "",
                serviceLocationId = nullSafeString(user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId ?: -1)
            )
        }

    suspend fun searchPastPurchases(
        purchasePeriod: PurchasePeriod,
        filter: Set<FilterSearchResults>,
        sort: SortSearchResults,
        page: Int,
        pageSize: Int
    ): PastPurchaseResultsWithFacets = withContext(dispatcher) {
        // Arguments are positional, so their order must match the remote method's parameters.
        // Unlike search, the page size comes from the caller, and the store id is taken from the
        // user.
        remoteDataSource.searchPastPurchasesProducts(
            purchasePeriod,
            filter,
            sort,
            page,
            pageSize,
            user.storeId
        )
    }
}
