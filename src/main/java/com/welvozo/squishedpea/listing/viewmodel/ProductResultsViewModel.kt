/*
 * Runs product searches for a results screen and publishes their state, rows and shopping-list
 * changes through LiveData and StateFlow. applyIntent turns a new search, a sort or filter change,
 * or a next-page request into a keyword, sort, filter set and page. getProducts then queries the
 * listing repository in viewModelScope and emits Loading, then SearchResults with the processed
 * rows. The current sort and filters live in mutableSortFilter, which is read by the header, the
 * filter add and remove helpers and the header chips; all of them search again through
 * applyIntent. getShoppingInfo must have succeeded before getUpdatedListWithAddedShoppingItem can
 * mark any row as saved.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.elralix.viewmodel.CitrusViewModel
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.ProductSearchType
import com.welvozo.squishedpea.listing.view.SortFilterConfiguration
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import com.welvozo.squishedpea.utils.nullSafeString
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * cartRepository, saveRepository and cartCache go only to the ProductListViewModel constructor;
 * the other repositories and the dispatcher are also kept as properties for the methods below.
 */
@ExperimentalCoroutinesApi
class ProductResultsViewModel constructor(
    cartRepository: CartRepository,
    saveRepository: SaveRepository,
    cartCache: Cart,
    val user: User,
    val productListingRepository: ProductListingRepository,
    val quotientElevaateRepository: QuotientElevaateRepository,
    val elraLixRepository: ElraLixRepository,
    val remoteConfig: RemoteConfig,
    citrusViewModel: CitrusViewModel,
    val shoppingList: ShoppingList,
    val dispatcher: CoroutineDispatcher
) : ProductListViewModel(
    cartRepository,
    cartCache,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig,
    dispatcher
) {
    /**
     * A full search with this sort asks the repository for availability, because applyIntent
     * passes it to getProducts as isDefaultSort.
     */
    val defaultSort = SortSearchResults.BEST_MATCH

    /**
     * getProducts sets Loading and then SearchResults on this for each search.
     */
    private val mutableSearchResultsState = MutableLiveData<ProductResultsState>()
    val searchResultsState: MutableLiveData<ProductResultsState> = mutableSearchResultsState
    /**
     * Carries InProgress and then, in most cases, one Success or Failure for each shopping-list
     * add or remove.
     */
    private val mutableShoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEvent: SingleLiveEvent<AddShoppingListItemState> = mutableShoppingListEvent
    /**
     * A copy of the adapter's rows in which products on the shopping list are marked, posted from
     * the injected dispatcher.
     */
    private val mutableUpdatedItems = MutableLiveData<List<DataItem>>()
    val updatedItems: MutableLiveData<List<DataItem>> = mutableUpdatedItems
    /**
     * Product ids from the shopping-list info call. It stays null until the first Success, and
     * until then no row can be marked.
     */
    private val mutableShoppingInfo = MutableLiveData<List<String>>()
    val shoppingInfo: MutableLiveData<List<String>> = mutableShoppingInfo
    val productTypeHeader = MutableLiveData<DataItem.Header?>()
    val shelfHeaderBanner = SingleLiveEvent<NativeShelfHeaderBanner>()

    /**
     * Starts at the default sort with no filters. getProducts replaces it at the start of every
     * search, and resetFilters restores the start value.
     */
    private val mutableSortFilter = MutableStateFlow(
        SortFilterConfiguration(
            defaultSort,
            filters = emptySet()
        )
    )
    val sortFilter: StateFlow<SortFilterConfiguration> = mutableSortFilter

    /** The past-purchases filter is offered to registered users only, as on the results header. */
    val pastPurchasesVisible = MutableLiveData(user.registered)

    /**
     * The keyword of the latest search. Next-page loads and retry reuse it.
     */
    var searchKeyword = ""
    var searchType = ProductSearchType.FULL_SEARCH
    val selectedItems = ArrayList<Any>()
    var pendingKeyword = ""
    var isPaging = false
    /**
     * True only when the latest request was a full search with the default sort.
     */
    var isDefaultSort = false

    /** The rows of the latest results, for the results screen's list. */
    val productItems = MutableStateFlow<List<DataItem>>(emptyList())
    /** True when the latest search returned no product. */
    val emptyResults = MutableLiveData<Boolean>()
    /** Set by a sort or filter change until the screen reports the filter result. */
    var filterTrackPending = false
    /**
     * The enum name of the current sort, for example "BEST_MATCH" before any change.
     */
    val filterLabel: String get() = mutableSortFilter.value.sortType.name
    /** Adapter positions whose impression was sent, and the products of the latest pass by index. */
    val selectedCouponIds = mutableSetOf<Int>()
    val productIndex = linkedMapOf<ProductData, Int>()

    /**
     * Works out the keyword, search type, sort and filters for the intent, resets the page for
     * full searches and starts getProducts. Filters, the sort and the page all reach the
     * repository only through here.
     */
    fun applyIntent(intent: ProductResultsIntent) {
        var keyWord = ""
        var type = ProductSearchType.FULL_SEARCH
        var sortType = defaultSort
        var filters: Set<FilterSearchResults> = setOf()
        when (intent) {
            is ProductResultsIntent.SearchFor -> {

                keyWord = intent.keyWord
                // A new keyword starts again from the default sort and no filters. A repeated one,
                // as in retry, keeps the current configuration. Searching "milk" after "eggs" with
                // a filter on drops the filter, while searching "eggs" again keeps it.
                if (keyWord != searchKeyword) {
                    searchKeyword = keyWord
                } else {
                    filters = mutableSortFilter.value.filters
                    sortType = mutableSortFilter.value.sortType
                }
            }
            is ProductResultsIntent.ApplySortFilter -> {
                keyWord = intent.keyWord
                type = ProductSearchType.FULL_SEARCH
                searchKeyword = keyWord
                sortType = intent.sortType
                filters = intent.filters
                // Stays true until the screen reports the filter result, so the tracking belongs
                // to this sort or filter change.
                filterTrackPending = true
            }
            is ProductResultsIntent.GetNextSetItems -> {
                keyWord = searchKeyword
                type = ProductSearchType.PARTIAL_SEARCH
                // The page takes the number of items retrieved so far, so with 40 rows loaded the
                // next request asks from 40.
                page = retrievedItemsCount
                filters = mutableSortFilter.value.filters
                sortType = mutableSortFilter.value.sortType
            }
        }
        searchType = type
        // Reset the page value in case of new search triggered.
        if (searchType == ProductSearchType.FULL_SEARCH) {
            page = 0
        }

        // Loading the next page never counts as a default-sorted search.
        isDefaultSort = type == ProductSearchType.FULL_SEARCH && sortType == defaultSort

        getProducts(keyWord, filters, sortType, isDefaultSort)
    }

    /**
     * Stores the requested configuration, shows Loading, awaits the search and then publishes the
     * rows. searchResults is assigned before processing because processSearchResults and
     * createHeaderItems both read it.
     */
    private fun getProducts(
        searchKeyword: String,
        filters: Set<FilterSearchResults>,
        sortType: SortSearchResults,
        isDefaultSort: Boolean
    ) {
        viewModelScope.launch {

            // Set before the request, so sortFilter already shows the requested sort and filters
            // while Loading is shown.
            mutableSortFilter.value = SortFilterConfiguration(sortType, filters)

            mutableSearchResultsState.value =
                ProductResultsState.Loading(searchType = searchType)

            // Availability is requested only for a full search with BEST_MATCH. Loading a next
            // page passes false.
            searchResults = productListingRepository.search(
                query = searchKeyword,
                filter = filters,
                sort = sortType,
                page = page,
                availability = isDefaultSort
            )

            // Since we are going to request the next page, we should keep the previous page in
            // the memory in order to render it instantly. On the other hand, we should remove
            // the old data in a full search.
            val replacePrevious = searchType == ProductSearchType.FULL_SEARCH
            // A full search replaces the earlier rows, while a next page is appended to them.
            val items = processSearchResults(replacePrevious, searchResults, sortType)

            mutableSearchResultsState.value = ProductResultsState.SearchResults(
                items, searchResults
            )
            productItems.value = items
            // Looks only at this response, so an empty next page also sets it to true.
            emptyResults.value = searchResults.products.isEmpty()

// ###### Begin :: Track the page view event when the products list is not empty ######

            if (searchResults.products.isNotEmpty()) {
                // Only searches that return products are recorded as recent searches.
                productListingRepository.addUpdateRecentSearchList(searchKeyword)
                val ads = ProductSponsoredViewModel.getSponsoredProducts(
                    searchResults.products,
                    remoteConfig.featureCitrusBannerAd
                )
                // The product view is tracked here only when the Citrus banner feature is off and
                // the response has a page impression id.
                if (!remoteConfig.featureCitrusBannerAd) {
                    searchResults.pageImpressionId?.let {
                        quotientElevaateRepository.trackProductView(it, ads)
                    }
                }
            }

// ###### End :: Track the page view event when the products list is not empty ######
        }
    }

    /**
     * Any result other than Success leaves the previous shopping info in place.
     */
    fun getShoppingInfo() {
        viewModelScope.launch {
            val response = productListingRepository.getShoppingListInfo()
            if (response is PeapodResult.Success) {
                // Unchecked cast: the Success data is used as a list of product-id strings.
                mutableShoppingInfo.value = response.data as List<String>
            }
        }
    }

    /**
     * Maps each PeapodResult case for the user's store and this shelf to the matching banner
     * event. Success data is copied into a mutable list.
     */
    fun getNativeShelfHeaderData(shelfId: String) {
        viewModelScope.launch {
            when (val result = productListingRepository.getNativeShelfHeader(user.storeId, shelfId)) {
                is PeapodResult.Success -> shelfHeaderBanner.value = NativeShelfHeaderBanner.Success(result.data.toMutableList())
                is PeapodResult.Failure -> shelfHeaderBanner.value = NativeShelfHeaderBanner.Failure
                is PeapodResult.NullOrEmpty -> shelfHeaderBanner.value = NativeShelfHeaderBanner.NullOrEmpty
            }
        }
    }

    /**
     * Builds the single header row. Past purchases shows only for registered users and on sale
     * always shows; both chips are checked from the current filters. With Specials and
     * PastPurchases active, filterCount is 2. isFiltersEmpty is true only when all four facet
     * lists are null or empty.
     */
    override fun createHeaderItems(): List<DataItem> {
        return listOf(
            DataItem.Header(
                productsCount = retrievableItemsCount,
                isBtnPastPurchasesResultsVisible = user.registered,
                isBtnPastPurchasesResultsChecked = mutableSortFilter.value.filters.contains(FilterSearchResults.PastPurchases),
                isBtnOnSaleVisible = true,
                isBtnOnSaleChecked = mutableSortFilter.value.filters.contains(FilterSearchResults.Specials),
                filterCount = mutableSortFilter.value.filters.size, isFiltersEmpty = listOf(
                    searchResults.facets?.nutrition,
                    searchResults.facets?.sustainability,
                    searchResults.facets?.brands,
                    searchResults.facets?.categories
                ).all { it.isNullOrEmpty() }


            )
        )
    }

    /**
     * Does nothing when the filter is not active. Otherwise it runs a new full search with the
     * same sort and one filter fewer.
     */
    private fun removeFilter(
        filter: FilterSearchResults,
        keyword: String
    ) {
        val currentSortByAndFilters = mutableSortFilter.value

        if (currentSortByAndFilters.filters.contains(filter)) {
            val filters = currentSortByAndFilters.filters.toMutableSet()
            filters.remove(filter)

            applyIntent(
                ProductResultsIntent.ApplySortFilter(
                    keyWord = keyword,
                    filters = filters,
                    sortType = currentSortByAndFilters.sortType
                )
            )
        }
    }

    /**
     * Does nothing when the filter is already active. Otherwise it runs a new full search with the
     * same sort and the filter added.
     */
    private fun addFilter(
        filter: FilterSearchResults,
        keyword: String
    ) {
        val currentSortByAndFilters = mutableSortFilter.value

        if (!currentSortByAndFilters.filters.contains(filter)) {
            val filters = currentSortByAndFilters.filters.toMutableSet()
            filters.add(filter)

            applyIntent(
                ProductResultsIntent.ApplySortFilter(
                    keyWord = keyword,
                    filters = filters,
                    sortType = currentSortByAndFilters.sortType
                )
            )
        }
    }

    /**
     * Works on a copy of the adapter list and replaces each product row whose id is in
     * shoppingInfo with a copy marked AddShoppingList. Other rows stay unchanged. An empty list
     * posts nothing.
     */
    fun getUpdatedListWithAddedShoppingItem(adapter: SearchResultsAdapter) {
        viewModelScope.launch(dispatcher) {
            val updatedAdapterList = adapter.currentList.toMutableList()

            adapter.currentList.forEachIndexed { index, dataItem ->
                if (adapter.currentList.isIndexInRange(index)) {
                    when (val productItemCheck = adapter.currentList[index]) {
                        is DataItem.ProductItem -> {
                            mutableShoppingInfo.value?.let { shoppingItems ->

                                if (shoppingItems.contains(productItemCheck.product.prodId)) {
                                    if (updatedAdapterList.isIndexInRange(index)) {
                                        updatedAdapterList[index] =
                                            productItemCheck.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Non-product rows, such as the header, are logged and left as they
                            // are.
                            Timber.e("Failed to process item in updateShoppingListProduct as not a ProductItem")
                        }
                    }
                }
                // This is posted once per row, and LiveData delivers only the latest pending
                // posted value, so observers may get fewer updates than rows. The last post holds
                // the full result.
                mutableUpdatedItems.postValue(updatedAdapterList)

            }
        }
    }

    /**
     * Emits InProgress and then reports the add. The final event depends on the result code and on
     * any error in the response, as traced below.
     */
    fun addItemToShoppingList(product: ProductData, pos : Int) {

        viewModelScope.launch {
            mutableShoppingListEvent.value = AddShoppingListItemState.InProgress
            val response = shoppingList.addItem(ShoppingListItem(product.prodId, ShoppingListItemType.PRODUCT))

            val code = response?.data?.addShoppingListItems?.firstOrNull()?.code
            // With no result code, a Failure is emitted with the first error's statusText, or a
            // generic text when there is none.
            if (code == null) {
                mutableShoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = response?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.toString()
                        ?: "Something went wrong",
                    isAdded = true
                )
                return@launch
            }
            response?.data?.let { data ->
                val items = data.addShoppingListItems
                // Only LISTS_ITEM_ADDED_SUCCESS counts as success. The Success carries the row
                // position so the screen can update that row.
                if (items?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_ADDED_SUCCESS") == true) {
                    mutableShoppingListEvent.value =
                        AddShoppingListItemState.Success(ShoppingListState.AddShoppingList, pos, true)
                    // With the Citrus feature on, adding a sponsored product requests the click
                    // details for its ad id.
                    if (remoteConfig.featureCitrusBannerAd) {
                        product.sponsoredProductInfo?.adId?.let { adId ->
                            elraLixRepository.getElraLixClickDetails(adId)
                        }
                    }
                } else {
                    mutableShoppingListEvent.value =
                        AddShoppingListItemState.Failure(
                            error = items?.firstOrNull()?.msg ?: "Something went wrong"
                        )
                }
            }
            // An error in the response is reported even after a success code, so this Failure
            // replaces the Success emitted above. If customAttributes or statusText is missing, the
            // message becomes the text "null".
            response?.errors?.firstOrNull()?.let { errorMessage ->
                mutableShoppingListEvent.value =
                    AddShoppingListItemState.Failure(
                        error = errorMessage.customAttributes?.get("statusText").toString(),
                        isAdded = true
                    )
            }

        }

    }

    /**
     * Emits InProgress and then the removal result. A Success carries the position and isAdded =
     * false.
     */
    fun removeItemFromShoppingList(pos:Int,productId : String) {
        viewModelScope.launch {
            // Removal failures are marked as expected (isAdded = false), while failures when
            // adding are marked as unexpected.
            mutableShoppingListEvent.value = AddShoppingListItemState.InProgress
            val response = shoppingList.removeItem(ShoppingListItem(productId, ShoppingListItemType.PRODUCT))

            val code = response?.data?.deleteShoppingListItems?.firstOrNull()?.code
            if (code == null) {
                // With no result code and no statusText, no event follows InProgress.
                response?.errors?.firstOrNull()?.customAttributes?.get("statusText")?.let { exception ->
                    mutableShoppingListEvent.value =
                        AddShoppingListItemState.Failure(error = exception.toString(), isAdded = false)
                }
            } else {
                response?.data?.let { data ->
                    if (data.deleteShoppingListItems?.firstOrNull()?.code
                            ?.contentEquals("LISTS_ITEM_DELETED_SUCCESS") == true
                    ) {
                        // A code other than LISTS_ITEM_DELETED_SUCCESS emits no event of its own
                        // here.
                        mutableShoppingListEvent.value =
                            AddShoppingListItemState.Success(ShoppingListState.RemoveShoppingList, pos, false)
                    }
                }
                // As when adding, an error in the response replaces the Success with a Failure.
                response?.errors?.firstOrNull()?.let { errorMessage ->
                    mutableShoppingListEvent.value =
                        AddShoppingListItemState.Failure(
                            error = errorMessage.customAttributes?.get("statusText").toString(),
                            isAdded = false
                        )
                }
            }
        }
    }

    /** The results header's chips: the on-sale and past-purchases filters as checked, other filters kept. */
    fun applyFilter(keyWord: String, onSale: Boolean, pastPurchases: Boolean) {
        // Removes both chip filters and then adds back the checked ones. With {Specials, another
        // filter}, onSale false and pastPurchases true, the result is {another filter,
        // PastPurchases}.
        val filters = mutableSortFilter.value.filters - FilterSearchResults.Specials - FilterSearchResults.PastPurchases
        applyIntent(
            ProductResultsIntent.ApplySortFilter(
                keyWord,
                filters + listOfNotNull(
                    FilterSearchResults.Specials.takeIf { onSale },
                    FilterSearchResults.PastPurchases.takeIf { pastPurchases }
                ),
                mutableSortFilter.value.sortType
            )
        )
    }

    /** Runs the current search again from its first page. */
    fun retry() = applyIntent(ProductResultsIntent.SearchFor(searchKeyword))

    /** Back to the default sort without filters, so the next search starts without them. */
    fun resetFilters() {
        // Starts no search. A later SearchFor with the same keyword keeps this cleared
        // configuration, because it reads the current value.
        mutableSortFilter.value = SortFilterConfiguration(defaultSort, emptySet())
    }

    /**
     * Searches again only if the facet was not already active.
     */
    fun addFacet(results: FilterSearchResults, keyWord: String) {
        addFilter(results, keyWord)
    }

    /**
     * Forwards the product and its position to ShopAnalyticsHelper with the list name and the
     * store number from the user's delivery profile.
     */
    fun trackAddToCart(product: ProductData, indexPosition: Int, brandName: String?, listName: String?) {
        ShopAnalyticsHelper.trackAddToCartEvents(
            product,
            indexPosition,
            listName.nullSafeString(),
            user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
            0
        )
    }

    /**
     * Searches again only if the facet was active.
     */
    fun removeFacet(results: FilterSearchResults, keyWord: String) {
        removeFilter(results, keyWord)
    }
}
