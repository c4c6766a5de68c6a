/*
 * Runs the past-purchases screen. It turns user intents into paged searches against the listing
 * repository, marks each returned product by whether it is on the shopping list, and publishes the
 * results through LiveData and a StateFlow. handleIntent sets the period, search type and page
 * offset, then calls getPastPurchases, which records the sort and filter settings, emits Loading,
 * fetches, processes the data through the inherited processSearchResults and emits SearchResults.
 * Adding and removing shopping-list items, clipping coupons, loading the last order and updating
 * the cart each run in viewModelScope and report their outcome through their own observable.
 * purchasePeriod, searchType and currentPage are shared state, so they must be set before
 * getPastPurchases reads them.
 */
package com.welvozo.squishedpea.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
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
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState.ShoppingListFrom
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.extension.isIndexValid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * cartRepository, cart, user and dispatcher are also handed to the base list view model;
 * dispatcher is where the shopping-list membership scans run.
 */
@ExperimentalCoroutinesApi
open class PastPurchasesViewModel(
    val repo: ProductListingRepository,
    private val cartRepository: CartRepository,
    val cart: Cart,
    val user: User,
    val saveRepository: SaveRepository,
    val elraLixRepository: ElraLixRepository,
    val remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList,
    private val dispatcher: CoroutineDispatcher,
) : PastPurchasesListViewModel(cartRepository, cart, user, dispatcher) {
    /**
     * Serves both as the initial sort in sortFilterFlow and as the sort that handleIntent falls
     * back to whenever the purchase period changes.
     */
    internal val defaultSortOrder = SortSearchResults.AISLE_A_TO_Z
    val selectedIds = mutableSetOf<Int>()
    val itemStates = linkedMapOf<ProductData, Int>()

    private val pastPurchasesState = MutableLiveData<PastPurchasesState>()
    val pastPurchasesStateView get() = pastPurchasesState

    /**
     * Starts with the default sort and no filters. getPastPurchases overwrites it at the start of
     * every request, so readers see the latest requested settings even before the results arrive.
     */
    private val sortFilterFlow =
        MutableStateFlow(SortFilterConfiguration(defaultSortOrder, emptySet()))
    val sortFilterState: StateFlow<SortFilterConfiguration> = sortFilterFlow

    /**
     * Mirrors user.registered and is refreshed by the collector in init.
     */
    private val userSummary = MutableLiveData<Boolean>()
    val userSummaryView get() = userSummary

    private val userTitle = MutableLiveData<String?>()
    val userTitleView get() = userTitle

    private val userSubtitle = MutableLiveData<String?>()
    val userSubtitleView get() = userSubtitle

    /**
     * Holds the update success flag, the products that were sent, and the cart subtotal read after
     * the update, which may be null.
     */
    private val cartTotals = MutableLiveData<Triple<Boolean, List<ProductData>, Double?>>()
    val cartTotalsView get() = cartTotals

    /**
     * Starts as UNKNOWN__, so the first Search or carousel intent always counts as a period change
     * and uses the default sort with no filters.
     */
    internal var purchasePeriod = PurchasePeriod.UNKNOWN__
    /**
     * FULL_SEARCH tells processSearchResults to start over (isNewSearch = true); PARTIAL_SEARCH is
     * used only for loading the next set. The value is also sent with the Loading state.
     */
    private var searchType = ProductSearchType.FULL_SEARCH

    /**
     * Pairs the state with the coupon id so the observer can tell which coupon changed.
     */
    private val couponClipState = MutableLiveData<Pair<Int, CouponClipState>>()
    val couponClipStateView get() = couponClipState

    /**
     * Starts in Loading. Because lastOrderView refers to this property when the object is built,
     * the lazy value is created during construction.
     */
    private val lastOrder by lazy { MutableLiveData<LastOrderResultState>(LastOrderResultState.Loading) }
    val lastOrderView = lastOrder
    /**
     * Set to true only when the last order has at least one item in stock; nothing here sets it to
     * false.
     */
    protected val hasLastOrderItems = MutableLiveData<Boolean>()


    /**
     * ApplySortFilter replaces this with the intent's filterData and then adds the readable sort
     * name to it.
     */
    var appliedFilters = arrayListOf<String>()

    init {
        // Sets the registered flag at once, then collect suspends for the life of viewModelScope
        // and refreshes the title, subtitle and summary on each user update.
        viewModelScope.launch {
            userSummary.value = user.registered

            user.updateFlow.collect {
                userSubtitle.value = user.email
                userTitle.value = user.loyaltyId
                userSummary.value = user.registered
            }
        }
    }

    /**
     * Carries the InProgress, Success and Failure states for both adding and deleting
     * shopping-list items.
     */
    private val shoppingListEvent =
        SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEventView get() = shoppingListEvent

    /**
     * Written with postValue by getShoppingItemPastPurchase, because that code runs on the
     * dispatcher rather than the main thread.
     */
    val shoppingItems = MutableLiveData<List<DataItem>>()
    val shoppingItemsView get() = shoppingItems

    private val searchResults = MutableLiveData<PastPurchasesState>()
    val searchResultsView get() = searchResults

    private val productItems = MutableLiveData<List<DataItem>>()
    val productItemsView get() = productItems

    private val pendingUpdates = MutableLiveData<Any>()
    val pendingUpdatesView get() = pendingUpdates

    /**
     * Emits InProgress, then adds the product as a PRODUCT item. It reports Success only when the
     * first response code is LISTS_ITEM_ADDED_SUCCESS. Otherwise it reports Failure with the first
     * message, or a fallback text if there is none.
     */
    fun addItemToShoppingList(product: ProductData, position:Int, shoppingListFrom:ShoppingListFrom) {
        viewModelScope.launch {
            shoppingListEvent.value = AddShoppingListItemState.InProgress

            val shoppingItem = ShoppingListItem(
                itemId = product.prodId,
                itemType = ShoppingListItemType.PRODUCT
            )
            val response = shoppingList.addItem(shoppingItem)

            response?.data?.addShoppingListItems?.let { itemResponse ->
                if (itemResponse.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS")
                    shoppingListEvent.value =
                        AddShoppingListItemState.Success(
                            ShoppingListState.AddShoppingList,
                            position,
                        true,
                        shoppingListFrom
                        )
                else shoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = itemResponse.firstOrNull()?.msg ?: "Something went wrong"
                )
            } ?: kotlin.run {
                // If the response has no list data, the status text of the first error is
                // reported. When that text is null, toString() yields the string "null".
                val errors = response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                shoppingListEvent.value = AddShoppingListItemState.Failure(error = errors.toString())
                // Without list data there is nothing more to report
                return@launch
            }

            // Ad click details are requested only when the remote flag is on and the product
            // carries a sponsored ad id.
            if (remoteConfig.featureCitrusBannerAd){
                product.sponsoredProductInfo?.adId?.let { adId ->
                    elraLixRepository.getElraLixClickDetails(adId)
                }
            }

            // This check runs after the Success or Failure event, so an error entry in the
            // response becomes the last emitted state and replaces an earlier Success.
            response?.errors?.firstOrNull()?.let {
                shoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = it.customAttributes?.get("statusText").toString(),
                    shoppingListFrom = shoppingListFrom
                )
            }
        }
    }

    /**
     * Builds a single header row. Only the button that matches purchasePeriod is checked, and
     * UNKNOWN__ checks none. hasFilters reflects the filters currently stored in sortFilterFlow.
     */
    override fun buildHeaderItems(): List<DataItem> {
        val headerItem = DataItem.Header(
            productsCount = totalRetrievable,
            isBtnPastPurchasesAllTimeChecked = purchasePeriod == PurchasePeriod.ALL_PURCHASES,
            isBtnPastPurchasesLastOrderChecked = purchasePeriod == PurchasePeriod.LAST_ORDER,
            isBtnPastPurchasesThreeMonthsChecked = purchasePeriod == PurchasePeriod.PAST_3_MONTH,
            isBtnPastPurchasesSixMonthsChecked = purchasePeriod == PurchasePeriod.PAST_6_MONTH,
            hasFilters = sortFilterFlow.value.filters.isNotEmpty()
        )

        return listOf(headerItem)
    }

    /**
     * For example, three category rows under AISLE_A_TO_Z give true, but the same rows under any
     * other sort give false.
     */
    fun hasMultipleCategories(pastPurchasesList: List<DataItem>): Boolean {
        return pastPurchasesList.filterIsInstance<DataItem.ProductCategory>().size >= 2
            && sortFilterState.value.sortType == SortSearchResults.AISLE_A_TO_Z
    }


    /**
     * The local filters and sort start empty and at the default. Search and carousel intents keep
     * the stored settings only when the period is unchanged. For example, if PAST_3_MONTH has
     * filters applied and a Search for PAST_6_MONTH arrives, the new request runs with no filters
     * and AISLE_A_TO_Z.
     */
    fun handleIntent(intent: PastPurchasesIntent) {
        var filters: Set<FilterSearchResults> = setOf()
        var sortType: SortSearchResults = defaultSortOrder

        when (intent) {
            is PastPurchasesIntent.Search -> {
                if (intent.period != purchasePeriod) {
                    purchasePeriod = intent.period
                } else {
                    filters = sortFilterState.value.filters
                    sortType = sortFilterState.value.sortType
                }
                searchType = ProductSearchType.FULL_SEARCH

                // Resetting the offset to zero makes the request start from the first item.
                currentPage = 0

                getPastPurchases(
                    purchasePeriod,
                    filters,
                    sortType,
                    false
                )
            }

            is PastPurchasesIntent.PastPurchaseCarouseList -> {
                if (intent.period != purchasePeriod) {
                    purchasePeriod = intent.period
                } else {
                    filters = sortFilterState.value.filters
                    sortType = sortFilterState.value.sortType
                }
                searchType = ProductSearchType.FULL_SEARCH

                currentPage = 0

                getPastPurchases(
                    purchasePeriod,
                    filters,
                    sortType,
                    intent.isPastPurchaseCarousel
                )
            }


            is PastPurchasesIntent.ApplySortFilter -> {
                // Unlike Search, this takes the period, filters and sort straight from the intent
                // instead of from the stored settings.
                purchasePeriod = intent.period
                searchType = ProductSearchType.FULL_SEARCH

                currentPage = 0
                appliedFilters.clear()
                appliedFilters = intent.filterData

                // Turns the enum name into readable text, so AISLE_A_TO_Z is added as "AISLE A TO
                // Z".
                appliedFilters.add(intent.sortType.name.replace("_", " "))
                lastSortName = intent.sortType.name
                getPastPurchases(
                    intent.period,
                    intent.filters,
                    intent.sortType,
                    isPastPurchaseCarousel = false
                )
            }

            is PastPurchasesIntent.GetNextSetItems -> {
                // currentPage is set to the number of items already loaded, so it works as an
                // offset. After 30 items, the next request starts at 30 with the stored filters
                // and sort.
                this.searchType = ProductSearchType.PARTIAL_SEARCH
                currentPage = totalItemsLoaded

                getPastPurchases(
                    purchasePeriod,
                    sortFilterState.value.filters,
                    sortFilterState.value.sortType,
                    isPastPurchaseCarousel = false
                )
            }

        }
    }

    /**
     * Only couponCode is sent to the repository; couponId just tags each emitted state. Success
     * becomes ClippedWithoutProducts, and NullOrEmpty or Failure becomes UnClipped.
     */
    fun clipCoupon(couponId: Int, couponCode: String) {
        viewModelScope.launch {
            couponClipState.value = Pair(couponId, CouponClipState.Loading)
            when (val result = saveRepository.clipCoupon(couponCode)) {
                is PeapodResult.Success -> {
                    couponClipState.value = Pair(couponId, CouponClipState.ClippedWithoutProducts)
                }
                PeapodResult.NullOrEmpty,
                is PeapodResult.Failure,
                -> {
                    couponClipState.value = Pair(couponId, CouponClipState.UnClipped)
                }
            }
        }
    }


    /**
     * Copies the list and replaces each product row with a copy whose stateShoppingList is
     * AddShoppingList when its prodId is in shoppingList.otherItems, and RemoveShoppingList when
     * it is not. Other rows are kept as they are.
     */
    private fun getShoppingItemPastPurchase(productData: List<DataItem>) {
        viewModelScope.launch(dispatcher) {
            val newList = ArrayList(productData)
            productData.forEachIndexed loop@{ index, item ->
                if (!isIndexValid(index, productData)) return@loop

                if (item is DataItem.ProductItem) {
                    newList[index] =
                        if (shoppingList.otherItems.contains(item.product.prodId)) {
                            item.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                        } else item.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
                shoppingItems.postValue(newList)
            }
        }
    }

    /**
     * Works like adding. A missing deleteShoppingListItems result reports the status text of the
     * first error. Otherwise Success requires the first code LISTS_ITEM_DELETED_SUCCESS, and an
     * error entry in the result then overrides the state with Failure.
     */
    fun deleteItemFromShoppingList(productId: String, position:Int,shoppingListFrom: ShoppingListFrom) {
        viewModelScope.launch {
            shoppingListEvent.value = AddShoppingListItemState.InProgress
            val shoppingItem = ShoppingListItem(
                itemId = productId,
                itemType = ShoppingListItemType.PRODUCT
            )
            val result = shoppingList.removeItem(shoppingItem)
            val response = result?.data?.deleteShoppingListItems
            if (response == null) {
                val errors = result?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                shoppingListEvent.value =
                    AddShoppingListItemState.Failure(error = errors.toString())
            } else {
                // Any code other than the deleted-success code reports a failure.
                if (response.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS")
                    shoppingListEvent.value =
                        AddShoppingListItemState.Success(
                            shoppingListState = ShoppingListState.RemoveShoppingList,
                            pos = position,
                            isAdded = false,
                            shoppingListFrom = shoppingListFrom
                        )
                else shoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = response.firstOrNull()?.msg ?: "Something went wrong",
                    shoppingListFrom = shoppingListFrom
                )

                result?.errors?.firstOrNull()?.let {
                    shoppingListEvent.value = AddShoppingListItemState.Failure(
                        error = it.customAttributes?.get("statusText").toString(),
                        shoppingListFrom = shoppingListFrom
                    )
                }
            }
        }
    }

    /**
     * Keeps only products whose flags.outOfStock is exactly false; items with null flags or a null
     * flag value are dropped. For example, from one in-stock item, one out-of-stock item and one
     * with no flags, only the first is kept.
     */
    fun getNonOutOfStockItemsFromLastOrder() {
        viewModelScope.launch {
            when (val result = repo.getLastOrder()) {
                is PeapodResult.Success -> {
                    val productOrders = result.data
                        .filterTo(arrayListOf<ProductData>()) {it.flags?.outOfStock == false}
                    lastOrder.value = LastOrderResultState.Success(productOrders)
                    if (productOrders.isNotEmpty()) hasLastOrderItems.value = true
                }
                PeapodResult.NullOrEmpty,
                is PeapodResult.Failure,
                -> {
                    lastOrder.value = LastOrderResultState.Errors
                }
            }
        }
    }

    /**
     * Each product is sent with quantity 1.
     */
    fun updateCart(product: List<ProductData>) {
        val items = product.map { CartItem(productId = it.prodId, quantity = 1) }
        viewModelScope.launch {
            var success = false
            val res = cartRepository.updateCartItems(items)

            // The update counts as a success if any response item has code SUCCESS. If one of
            // three items succeeds, the flag is true; a null response leaves it false.
            res?.forEach { responseItem ->
                if (responseItem?.fragments?.cartUpdateMessages?.code == "SUCCESS") {
                    success = true
                }
            }
            cartTotals.value = Triple(
                success,
                product,
                cart.cartDetails?.subTotalPrice
            )
        }

    }

    fun getPastPurchases(
        period: PurchasePeriod,
        filters: Set<FilterSearchResults>,
        sortType: SortSearchResults,
        isPastPurchaseCarousel: Boolean,
    ) {
        // Must run after handleIntent has set searchType and currentPage, because both are read
        // here instead of being passed in.
        viewModelScope.launch {
            // Stored before the fetch so that buildHeaderItems and hasMultipleCategories already
            // see the requested settings.
            sortFilterFlow.value = SortFilterConfiguration(
                sortType = sortType,
                filters = filters
            )
            pastPurchasesState.value =
                PastPurchasesState.Loading(searchType)

            // The carousel shows a smaller page than the full list
            val itemsPerPage: Int = if (isPastPurchaseCarousel) 15 else 30

            // currentPage is passed as set by handleIntent: 0 for a new search, or the number of
            // items already loaded for the next set.
            val data = repo.searchPastPurchases(
                period,
                filters,
                sortType,
                currentPage,
                itemsPerPage,
            )


            // A full search starts the pages over; the carousel shows the View All form.
            val productData = processSearchResults(
                isNewSearch = searchType == ProductSearchType.FULL_SEARCH,
                results = data,
                isViewAll = isPastPurchaseCarousel,
                sort = sortType
            )
            // Changes are written into this copy while productData is read, so the list that was
            // iterated is never modified.
            val newList = ArrayList(productData)
            // Mark each product with its shopping list state in the background
            withContext(dispatcher) {
                productData.forEachIndexed loop@{ index, item ->
                    if (!isIndexValid(index, productData)) return@loop
                    if (item is DataItem.ProductItem) {
                        newList[index] =
                            if (shoppingList.otherItems.contains(item.product.prodId)) {
                                item.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                            } else item.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                    }
                }
            }

            // Emits both the marked rows and the raw repository data.
            pastPurchasesState.value = PastPurchasesState.SearchResults(newList, data)
            // Only carousel requests feed pastPurchases, with null rows removed.
            if (isPastPurchaseCarousel) pastPurchases.value = newList.filterNotNull()
        }
    }

    /**
     * Holds the enum name of the sort last applied through ApplySortFilter, with its underscores
     * kept.
     */
    var lastSortName = ""

    // The home screen's past-purchase carousel
    val pastPurchases = MutableLiveData<List<DataItem>>()
    val errorMessage = MutableLiveData<String?>()
    val productRemoveList = MutableLiveData<List<DataItem>>()

}
