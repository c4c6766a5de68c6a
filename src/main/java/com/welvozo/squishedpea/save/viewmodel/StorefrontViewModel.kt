/*
 * Backs a weekly ad storefront screen. It pages weekly ad products from SaveRepository, turns them
 * into list rows with a trailing footer or spacer and an optional banner, and marks which products
 * are on the shopping list. Loads run in viewModelScope and publish through LiveData. Paged
 * results flow from weeklyAdItemsEvent into weeklyAdItemsState, and print-view results flow from
 * mutableItems into items; both mediators drop repeated values. The paging fields are shared
 * across getWeeklyAdItems calls and only resetPagination empties the accumulated products, so
 * without it a new search appends to the old ones. Shopping list add and remove calls post
 * WeeklyAdNavigation events and then republish the added item ids; storefront URLs, coupons and
 * publications are mapped to their own view states.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.elralix.model.CitrusBannerXData
import com.fenrolor.sfml.StoreFront
import com.fenrolor.sfml.net.ParseStorefrontHelper
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.Categories
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.utils.WeeklyAdNavigation
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Acts as its own ParseStorefrontHelper listener: loadStorefront passes this instance, and the two
 * overrides below receive the result. user is read only for the store number in click analytics.
 */
@ExperimentalCoroutinesApi
class StorefrontViewModel constructor(
    private val saveRepository: SaveRepository,
    private val shoppingList: ShoppingList,
    val user: User,
) : ViewModel(), ParseStorefrontHelper.ParseStorefrontLoadListener {

    /**
     * Rows of the paged list view. Each subtype derives its Long id from its own content, and
     * buildDisplayItems is where the rows are created and ordered.
     */
    sealed class DataItem {

        abstract val id: Long?

        data class WeeklyAdItems(
            val product: GetWeeklyAdItemsQuery.Product,
            val stateShoppingList: ShoppingListState,
        ) : DataItem() {

            // Null when the product has no itemId. A non-numeric itemId makes toLong throw
            // NumberFormatException while the row is being built.
            override val id = product.itemId?.toLong()
        }

        /**
         * Closing row used when no more pages remain. size carries the total count from paging,
         * and the id is that same count.
         */
        data class FooterItem(
            val size: Int,
        ) : DataItem() {

            override val id = size.toLong()
        }

        /**
         * Placeholder row appended instead of the footer while more pages remain. Being a single
         * object, every use shares the same fixed id.
         */
        object EmptySpace : DataItem() {
            override val id: Long
                get() = -Long.MAX_VALUE
        }

        /**
         * Ad banner row inserted by buildDisplayItems. Its id is the hash of citrusAdId widened to
         * Long, so equal ad ids give equal row ids.
         */
        data class BannerX(
            val citrusBannerXData: CitrusBannerXData,
        ) : DataItem() {

            override val id = citrusBannerXData.citrusAdId.hashCode().toLong()
        }
    }

    /**
     * Total result count from the last successful paged response, zero when paging is absent.
     */
    private var totalCount = 0
    /**
     * Offset sent as from on the next paged request; after each success it equals loadedCount.
     */
    private var startIndex = 0
    /**
     * Running sum of pageCount over successful paged responses. For example, two pages of 30 give
     * 60, which also becomes the next startIndex.
     */
    private var loadedCount = 0
    /**
     * Chooses the trailing row in buildDisplayItems: EmptySpace while true, FooterItem once false.
     */
    private var hasMorePages: Boolean = false
    var sortOrder: String? = null
    var retainOffset: Boolean = false
    /**
     * Must be assigned before bannerEnabled is set true and a long enough list is built, since
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var banner: CitrusBannerXData
    var bannerEnabled = false
    /**
     * Request limit. It is 30 by default and is raised by resetPagination to the current offset
     * when that is larger.
     */
    private var pageSize: Int = 30
    /**
     * Set from the caller's pendingReloadItem for one paged load, so that weeklyAdItemsState
     * re-emits an unchanged list. It is cleared when that load finishes.
     */
    private var reloadPending: Boolean = false
    var bannerLoaded = false


    var availableDisplayCoupon: Product.AvailableDisplayCoupon? = null
    var pendingAdItem: AdItemWithPosition? = null

    /*
    *
    * Keyword for search Bar
    *
    * */
    var keyword: String = ""

    /*
   *
   * Storefront view state; the last Print/List state is remembered
   *
   * */
    val state = MutableLiveData<StorefrontState>()
    /**
     * setStorefrontState stores only Print or List here; Loading never overwrites it.
     */
    var lastViewState: StorefrontState = StorefrontState.Print

    private val pendingItems = mutableListOf<Any>()

    val pendingIds = mutableSetOf<Int>()


    /**
     * Written by the print-view load and by the Loading step of the paged load; observers read
     * items instead.
     */
    private val mutableItems = MutableLiveData<WeeklyAdProductsLoadingState>()
    val items = MediatorLiveData<WeeklyAdProductsLoadingState>()

    /*
        *
        * WeeklyAd items for Search Handling
        * on Keyword search changes weeklyAd items
        *
        * */
    val weeklyAdItemsEvent = SingleLiveEvent<WeeklyAdProductsLoadingState>()
    /**
     * Mediator fed by weeklyAdItemsEvent. It holds the last paged result, and weeklyAdError maps
     * from it.
     */
    val weeklyAdItemsState = MediatorLiveData<WeeklyAdProductsLoadingState>()

    /*
        *
        * Navigation events for adding/removing weekly ad items to/from the shopping list
        *
        * */
    private val navigationEvent = SingleLiveEvent<WeeklyAdNavigation>()
    val weeklyAdNavigation: MediatorLiveData<WeeklyAdNavigation>
        get() {
            // Each read of weeklyAdNavigation builds a fresh mediator with no value, so the
            // filtering below only compares against events that reached that same instance.
            val mediatorLiveData = MediatorLiveData<WeeklyAdNavigation>()
            mediatorLiveData.addSource(navigationEvent) { event ->
                if (event != null) {
                    // A GetAddedItemId event is forwarded whenever its list differs from the list of
                    // the GetAddedItemId this mediator holds, if any. Other
                    // events are forwarded whenever they differ from the current value.
                    if (event is WeeklyAdNavigation.GetAddedItemId) {
                        if ((mediatorLiveData.value as? WeeklyAdNavigation.GetAddedItemId)?.shoppingList != event.shoppingList
                        ) {
                            mediatorLiveData.value = event
                        }
                    } else {
                        if (mediatorLiveData.value != event) {
                            mediatorLiveData.value = event
                        }
                    }
                }
            }
            return mediatorLiveData
        }

    /*
    *
    * Selected weekly ad product
    *
    * */
    private val mutableSelectedProduct = MutableLiveData<GetWeeklyAdItemsQuery.Product>()
    val selectedProduct = mutableSelectedProduct

    /*
   *
   * Weekly ad items count
   *
   * */
    private val mutableItemCount = MutableLiveData<Int>()
    val itemCount = mutableItemCount

    /**
     * Products accumulated across pages. getWeeklyAdItems appends each page, and resetPagination
     * empties it.
     */
    private var weeklyAdProducts: List<GetWeeklyAdItemsQuery.Product?> = emptyList()

    /*
   *
   * Categories list for category based handling
   *
   * */
    val categories = mutableListOf<Categories>()
    /**
     * Receives the categories list after every successful paged load.
     */
    private val mutableAuxState = MutableLiveData<Any>()
    val auxState = mutableAuxState
    val selectedCategories = arrayListOf<String>()


    private val addedItemIdEvent = SingleLiveEvent<Any>()
    val addedItemId = addedItemIdEvent


    init {

        /*
         * Mediator LiveData for items
         * Only emits when the state or its products actually change
         *
         * */
        items.addSource(mutableItems) {
            // Loaded, LoadedWithPagination and UpdatedWeeklyAdList are compared by their products,
            // so a new wrapper around an equal list is dropped. Loading, Failed and Unknown are
            // single objects, so the else branch drops a repeat of the same state, such as a
            // second Loading.
            when (it) {
                is WeeklyAdProductsLoadingState.Loaded -> {
                    if (it.products != (items.value as? WeeklyAdProductsLoadingState.Loaded)?.products) {
                        items.value = it
                    }
                }
                is WeeklyAdProductsLoadingState.LoadedWithPagination -> {
                    if (it.products != (items.value as WeeklyAdProductsLoadingState.LoadedWithPagination).products) {
                        items.value = it
                    }
                }
                is WeeklyAdProductsLoadingState.UpdatedWeeklyAdList -> {
                    if (it.products != (items.value as WeeklyAdProductsLoadingState.UpdatedWeeklyAdList).products) {
                        items.value = it
                    }
                }
                else -> {
                    if (it != items.value) {
                        items.value = it
                    }
                }
            }
        }

        /*
       * Mediator LiveData for weekly Ad Items schema
       *
       * Only emits when the state or its products actually change
       *
       * */

        weeklyAdItemsState.addSource(weeklyAdItemsEvent) {
            // Filters like items does, with two differences for LoadedWithPagination: it is always
            // taken when nothing is held yet, and an equal list is still re-emitted while
            // reloadPending is true.
            when (it) {
                is WeeklyAdProductsLoadingState.Loaded -> {
                    if (it.products != (weeklyAdItemsState.value as WeeklyAdProductsLoadingState.Loaded).products) {
                        weeklyAdItemsState.value = it
                    }
                }
                is WeeklyAdProductsLoadingState.LoadedWithPagination -> {
                    if (weeklyAdItemsState.value == null) {
                        weeklyAdItemsState.value = it
                    } else {
                        // A requested reload re-emits even when the products are unchanged

                        if (it.products != (weeklyAdItemsState.value as? WeeklyAdProductsLoadingState.LoadedWithPagination)?.products || reloadPending) {
                            weeklyAdItemsState.value = it
                        }
                    }
                }
                else -> {
                    if (it != weeklyAdItemsState.value) {
                        weeklyAdItemsState.value = it
                    }
                }
            }
        }
    }

    /*
        * Get weekly ad products
        *
        * */
    fun getWeeklyAdItems(
        page: Int,
        keyword: String = this.keyword,
        pendingReloadItem: Boolean = false,
    ) {

        // The paging values are read before launching, so the request uses the offset and limit in
        // effect at call time; from and limit change only after the response arrives.
        val from = startIndex
        val limit = pageSize
        val parentCategories = selectedCategories
        val sortOrder = this.sortOrder.orEmpty()
        reloadPending = pendingReloadItem
        // loadingEvent is raised here and lowered at the end of the coroutine on both success and
        // failure.
        loadingEvent.value = true
        viewModelScope.launch {

            // The paged path publishes Loading and a zero count on mutableItems and itemCount, but
            // its result goes to weeklyAdItemsEvent instead.
            mutableItems.value = WeeklyAdProductsLoadingState.Loading
            mutableItemCount.value = 0

            val response = saveRepository.getWeeklyAdItems(
                page = page,
                from = from,
                limit = limit,
                parentCategory = parentCategories,
                sortOrder = sortOrder,
                keyword = keyword
            )

            when (response) {

                is PeapodResult.Success -> {

                    // Only non-empty keywords are recorded in the recent search list.
                    if (keyword.isNotEmpty()) {
                        saveRepository.addUpdateRecentWeeklyAdSearchList(searchTerm = keyword)
                    }

                    response.data.apply {

                        // Worked example: starting from 0, a response with pageCount 30,
                        // totalCount 75 and hasMore true leaves loadedCount and startIndex at 30,
                        // so the next call asks for from 30. A null paging block adds nothing and
                        // sets hasMorePages false.
                        totalCount = paging?.totalCount ?: 0
                        loadedCount += paging?.pageCount ?: 0
                        hasMorePages = paging?.hasMore == true
                        startIndex = loadedCount
                        products?.let {
                            // Products are appended, never replaced, so earlier pages stay in the
                            // list until resetPagination.
                            weeklyAdProducts = weeklyAdProducts + it
                        }

                        mutableItemCount.value = paging?.totalCount ?: 0
                        // An empty accumulated list yields an empty LoadedWithPagination with no
                        // footer or spacer row. Otherwise the rows come from buildDisplayItems,
                        // which reads the paging fields just updated.
                        weeklyAdItemsEvent.value =
                            if (weeklyAdProducts.isEmpty()) WeeklyAdProductsLoadingState.LoadedWithPagination(
                                emptyList()
                            )
                            else {
                                val displayedProducts = buildDisplayItems()
                                WeeklyAdProductsLoadingState.LoadedWithPagination(displayedProducts)
                            }

                        /*
                        *
                        * Categories suggestions
                        *
                        * */
                        this@StorefrontViewModel.categories.clear()
                        // The shared categories list is rebuilt from this response on each success
                        // and then posted on auxState. Null entries are kept as Categories with
                        // null fields.
                        categories?.forEach {
                            this@StorefrontViewModel.categories.add(
                                Categories(
                                    count = it?.count,
                                    categoryName = it?.name
                                )
                            )
                        }
                        mutableAuxState.value = this@StorefrontViewModel.categories
                    }
                }
                else -> {
                    // A failure only posts Failed; the paging counters and accumulated products
                    // keep their previous values.
                    weeklyAdItemsEvent.value = WeeklyAdProductsLoadingState.Failed
                }
            }

            loadingEvent.value = false
            // reloadPending is cleared after the result has been posted, so the weeklyAdItemsState
            // source can still see it while comparing.
            reloadPending = false
        }
    }

    /*
   * Get weekly ad products for print View
   *
   * */
    fun getWeeklyAdItemsForPrintView(page: Int) {
        // Unpaged load for the print view, with null offset, limit and sort, no categories and an
        // empty keyword. The result is published whole on mutableItems as Loaded, and the paging
        // fields are not touched.
        viewModelScope.launch {
            loadingEvent.value = true
            mutableItems.value = WeeklyAdProductsLoadingState.Loading
            val response = saveRepository.getWeeklyAdItems(
                page = page,
                from = null,
                limit = null,
                parentCategory = listOf(),
                sortOrder = null,
                keyword = ""
            )
            when (response) {
                is PeapodResult.Success -> {
                    // A null product list becomes an empty Loaded list rather than a failure.
                    mutableItems.value =
                        WeeklyAdProductsLoadingState.Loaded(response.data.products ?: emptyList())
                }
                else -> {
                    // On failure the item count is also reset to zero; on success it is left as it
                    // was.
                    mutableItems.value = WeeklyAdProductsLoadingState.Failed
                    mutableItemCount.value = 0
                }
            }

            loadingEvent.value = false
        }
    }

    /*
   *  Add a weekly ad product to the shopping list
   *
   * */

    fun addToShoppingList(itemId: String, displayType: Int, isFromGridView: Boolean) {

        viewModelScope.launch {

            // Items are added with the WEEKLY_AD type, and addShoppingListItems in the result
            // decides which event is posted.
            val response = shoppingList.addItem(
                item = ShoppingListItem(
                    itemId = itemId,
                    itemType = ShoppingListItemType.WEEKLY_AD
                )
            )

            response?.data?.addShoppingListItems.apply {
                // With no add result, the failure message is the first error's statusText; when
                // there is none, toString on null gives the text "null".
                if (this == null) {
                    navigationEvent.value =
                        WeeklyAdNavigation.Failed(response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                            .toString())
                } else {
                    // Only the first returned entry is checked. Its success code posts Success and
                    // then republishes the added ids; any other code posts Failed with its msg or
                    // a fixed fallback.
                    if (firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                        navigationEvent.value =
                            WeeklyAdNavigation.Success(isAdded = true, itemId = itemId, itemPosition = displayType, isFromGridView = isFromGridView)
                        getShoppingList()
                    } else {
                        navigationEvent.value =
                            WeeklyAdNavigation.Failed(
                                firstOrNull()?.msg ?: "Something went wrong"
                            )
                    }

                    // This check runs after the outcome above, so any error in the response posts
                    // a later Failed, even after a Success.
                    response?.errors?.firstOrNull()?.let {
                        navigationEvent.value =
                            WeeklyAdNavigation.Failed(it.customAttributes?.get("statusText").toString())
                    }
                }
            }
        }
    }

    /*
     * Remove a weekly ad product from the shopping list
     *
     * */

    fun removeFromShoppingList(itemId: String, displayType: Int) {
        viewModelScope.launch {

            val response = shoppingList.removeItem(
                item = ShoppingListItem(
                    itemId = itemId,
                    itemType = ShoppingListItemType.WEEKLY_AD
                )
            )

            response?.data?.deleteShoppingListItems.apply {
                if (this == null) {
                    navigationEvent.value =
                        WeeklyAdNavigation.Failed(response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                            .toString())
                } else {
                    // Only the deleted-success code posts Success. Any other code posts nothing
                    // unless the response also carries errors, which then post Failed.
                    if (firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS") {
                        navigationEvent.value =
                            WeeklyAdNavigation.Success(isAdded = false, itemId = itemId, itemPosition = displayType, isFromGridView = false)
                        getShoppingList()
                    }

                    response?.errors?.firstOrNull()?.let {
                        navigationEvent.value =
                            WeeklyAdNavigation.Failed(it.customAttributes?.get("statusText").toString())
                    }
                }
            }
        }
    }

    // Clears the category selection when the filter goes back to "all"
    fun setFromValid(from: String) { if (from == "all") selectedCategories.clear() }

    /*
        *
        * Toggle a category in the selected category filter
        *
        * */
    fun addRemoveCategoriesFromList(categories: String) {

        // A category name is added once, and removeAll drops every matching entry, so a name
        // already in the list is taken out on the next toggle.
        if (selectedCategories.contains(categories)) {
            selectedCategories.removeAll { it == categories }
        } else {
            selectedCategories.add(categories)
        }
    }

    /*
        *
        * store front view state handling
        *
        * */
    fun setStorefrontState(state: StorefrontState) {
        this.state.value = state
        // Loading is shown through state but not remembered, so lastViewState still gives the
        // previous Print or List view.
        if (state == StorefrontState.Print || state == StorefrontState.List)
            lastViewState = state
    }

    /*
      *
      * weekly ad publication
      *
      * */
    private val mutablePublicationsState = MutableLiveData<PublicationLoadingState>()

    val _publicationsState = mutablePublicationsState

    fun getPublications() {
        viewModelScope.launch {
            mutablePublicationsState.value = PublicationLoadingState.Loading
            loadingEvent.value = true

            // Each PeapodResult case maps to one publication state; NullOrEmpty becomes a Failure
            // with a fixed message.
            val response = saveRepository.getWeeklyAdFlyers()
            when (response) {
                is PeapodResult.Success -> {
                    mutablePublicationsState.value =
                        PublicationLoadingState.Success(weeklyAdFlyers = response.data)

                }
                is PeapodResult.Failure -> {
                    mutablePublicationsState.value =
                        PublicationLoadingState.Failure(message = response.error.message.nullSafeString())
                }

                is PeapodResult.NullOrEmpty -> {
                    mutablePublicationsState.value =
                        PublicationLoadingState.Failure(message = "null or empty")
                }
            }
            loadingEvent.value = false
        }
    }

    /*
        *
        * Publish the item ids currently in the weekly ad shopping list
        *
        * */
    private fun getShoppingList() {
        viewModelScope.launch {
            // An empty weekly ad list is posted as an empty GetAddedItemId list rather than
            // skipped, so observers also receive the case where nothing is added.
            if (shoppingList.weeklyAdItems.isNotEmpty()) {

                navigationEvent.value =
                    WeeklyAdNavigation.GetAddedItemId(shoppingList = shoppingList.weeklyAdItems)
            } else {
                navigationEvent.value = WeeklyAdNavigation.GetAddedItemId(shoppingList = listOf<String>())
            }
        }
    }

    /*
      *
      * Remove a weekly ad item from the shopping list and refresh the added item ids
      *
      * */
    fun removeWeeklyAdFromShoppingList(itemId: String, displayType: Int) {
        viewModelScope.launch {

            // Uses removeWeeklyAdItem, which returns a PeapodResult. Success posts Success with
            // isFromGridView true and refreshes the added ids, Failure posts its error message,
            // and NullOrEmpty posts nothing.
            val response = shoppingList.removeWeeklyAdItem(
                shoppingListItem = ShoppingListItem(
                    itemId = itemId,
                    itemType = ShoppingListItemType.WEEKLY_AD
                )
            )

            when (response) {
                is PeapodResult.Success -> {
                    navigationEvent.value =
                        WeeklyAdNavigation.Success(isAdded = false, itemId = itemId, itemPosition = displayType, isFromGridView = true)
                    getShoppingList()
                }

                is PeapodResult.Failure -> {
                    navigationEvent.value =
                        WeeklyAdNavigation.Failed(
                            response.error.message.toString()
                        )
                }
                else -> {}
            }
        }
    }

    /*
      *
      * build weeklyAd items for list view
      *
      * */
    fun buildDisplayItems(): ArrayList<DataItem> {
        // Products that are null or have displayType 5 are left out. Every remaining row starts as
        // RemoveShoppingList and is marked further below.
        val productItems = if (weeklyAdProducts.isEmpty()) emptyList()
        else {
            weeklyAdProducts
                .mapNotNull { product ->
                    if (product != null && product.displayType != 5) {
                        DataItem.WeeklyAdItems(product, ShoppingListState.RemoveShoppingList)
                    } else null
                }
        }

        // The trailing row depends on hasMorePages: EmptySpace while more pages exist, otherwise a
        // FooterItem carrying totalCount.
        val headerItems = if (hasMorePages) {
            listOf(DataItem.EmptySpace)
        } else listOf(DataItem.FooterItem(totalCount))

        val data = productItems.plus(headerItems).toMutableList()

        // The banner is inserted at index 8 once the list, trailing row included, has at least 8
        // rows. With 10 products and EmptySpace (11 rows) it lands between the eighth and ninth
        // product; with exactly 8 rows it is appended after the trailing row.
        if (data.size >= WEEKLY_AD_BANNER_ENABLED_SIZE_LIMIT && bannerEnabled) {
            data.add(
                WEEKLY_AD_BANNER_PLACE_INDEX,
                DataItem.BannerX(banner)
            )
        }

        val resultList = ArrayList(data)
        // Each product row gets AddShoppingList when its id, as text, is among
        // shoppingList.weeklyAdItems, and RemoveShoppingList otherwise. The copy replaces the row
        // at the same index.
        for (idx in resultList.indices) {
            val listViewDate = resultList[idx]
            if (listViewDate is DataItem.WeeklyAdItems) {
                if (shoppingList.weeklyAdItems.contains(listViewDate.id.toString())) {
                    resultList[idx] =
                        listViewDate.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                } else {
                    resultList[idx] =
                        listViewDate.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
            }
        }

        return resultList
    }


    /*
    * Whether the product is already in the weekly ad shopping list
    *
    * */
    fun isInShoppingList(product: GetWeeklyAdItemsQuery.Product): Boolean {
        // Matches itemId against weeklyAdItems directly, and is true only when a match exists and
        // is neither null nor empty.
        val shoppingWeeklyItem =
            shoppingList.weeklyAdItems.firstOrNull { it == product.itemId }
        return !shoppingWeeklyItem.isNullOrEmpty()
    }

    /*
        *
        * Publish the selected product with a null-safe subtitle
        *
        * */
    fun selectProduct(selectedWeeklyAds: GetWeeklyAdItemsQuery.Product) {
        // Publishes a copy, so the product held in the lists keeps its own subtitle.
        mutableSelectedProduct.value = selectedWeeklyAds.copy(
            subtitle = selectedWeeklyAds.subtitle.nullSafeString()
        )
    }

    /*
    * Weekly ad Click Analytics
    * */
    fun trackWeeklyAdClick(
        product: GetWeeklyAdItemsQuery.Product,
        position: Int?,
        viewType: String,
        ataPosition: String,
        type: String,
    ) {
        // The store number comes from the user's delivery service location and is passed through
        // nullSafeString when any link in that chain is null.
        val storeNumber =
            user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
        ShopAnalyticsHelper.trackWeeklyAdProductClick(
            product = product,
            position = position,
            listName = viewType,
            productListPosition = ataPosition,
            storeNumber = storeNumber,
            startAt = type
        )
    }

    /*
      *
      * Loading indicator
      *
      * */
    private val loadingEvent = SingleLiveEvent<Boolean>()
    val loading = loadingEvent

    /*
      *
      * Storefront url parsing
      *
      * */
    private val parseStatusEvent = SingleLiveEvent<StoreFrontUrlParseStatus>()
    val parseStatus = parseStatusEvent

    /**
     * Either callback ends the loading started in loadStorefront. An error is also logged and
     * forwarded on errorEvent.
     */
    override fun onStorefrontParseError(e: Exception?) {
        Timber.e(e)
        loadingEvent.value = false
        parseStatus.value = StoreFrontUrlParseStatus.Failure(exception = e)
        errorEvent.value = e
    }

    override fun onStorefrontParsed(store: StoreFront) {
        loadingEvent.value = false
        parseStatus.value = StoreFrontUrlParseStatus.Success(store = store)
    }

    fun loadStorefront(url: String) {
        loadingEvent.value = true
        // loadingEvent is turned on here and is cleared by either parse callback.
        ParseStorefrontHelper().fetchAndParseStorefront(viewModelScope, url, this)
    }

    /*
    * Result of parsing a storefront url
    * */

    sealed class StoreFrontUrlParseStatus {
        data class Success(val store: StoreFront) : StoreFrontUrlParseStatus()
        data class Failure(val exception: Exception?) : StoreFrontUrlParseStatus()
    }

    // Storefront screen state: search kept over a pause, sort/filter chosen, coupons of the tapped item, print view taps
    var keepSearchState = false
    var hasSortOrFilter = false
    val couponInfoList = mutableListOf<ProductDetailViewModel.CouponInfoState>()
    val couponInfoEvent = SingleLiveEvent<List<ProductDetailViewModel.CouponInfoState>>()
    val printViewNavigationData = SingleLiveEvent<PostNavigationForPrintViewArea>()
    val errorEvent = SingleLiveEvent<Exception?>()
    /**
     * True while the last paged result held by weeklyAdItemsState is Failed, and false for any
     * other state.
     */
    val weeklyAdError = weeklyAdItemsState.map { it is WeeklyAdProductsLoadingState.Failed }

    /*
     * A weekly ad coupon as the product page's coupon state (clipped coupons count as clipped but not yet used)
     * */
    fun fetchCoupons(coupon: GetWeeklyAdItemsQuery.Coupon) {
        // A coupon counts as clipped only when isClipped is exactly true; null is treated as not
        // clipped.
        val clipped = coupon.isClipped == true
        val displayCoupon = Product.AvailableDisplayCoupon(
            __typename = "AvailableDisplayCoupon", title = coupon.title, description = coupon.description,
            clippingRequired = coupon.canClip, promotionType = null, multiQty = null, maxDiscount = coupon.value,
            targeted = null, id = coupon.id, loaded = clipped, startDate = coupon.startDate, endDate = coupon.endDate
        )
        // hasCoupon is false only when canClip is exactly false. A clipped coupon gets
        // ClippedWithProducts and NOT_FULFILLED_BUT_CLIPPED; otherwise it gets UnClipped and
        // NOT_FULFILLED_NOT_CLIPPED.
        couponInfoEvent.value = listOf(
            ProductDetailViewModel.CouponInfoState(
                couponInfo = displayCoupon, hasCoupon = coupon.canClip != false, iconUrl = coupon.imageUrl.nullSafeString(),
                couponClipState = if (clipped) CouponClipState.ClippedWithProducts else CouponClipState.UnClipped,
                fulfillmentState = if (clipped) CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED else CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED,
                bmsmPodGroupId = null, bmsmFlag = false, bmsmTiers = null
            )
        )
    }

    /*
     * Reset paging state before a new load
     *
     * */
    fun resetPagination() {
        // Worked example: with startIndex at 45, pageSize becomes 45. With retainOffset false,
        // startIndex and loadedCount go to 0, so the next call reloads those 45 rows from the
        // start; with retainOffset true, both stay at 45. Below 30, pageSize stays 30.
        pageSize = if (startIndex >= 30) startIndex else 30
        startIndex = if (retainOffset.not()) 0 else startIndex
        totalCount = 0
        loadedCount = startIndex
        weeklyAdProducts = emptyList()
        // The keyword and banner flag are reset too, so callers that need them must set them again
        // after this call.
        keyword = ""
        bannerEnabled = false
    }

    /*
    * Store front View State: Loading, List, Print
    *
    * */

    enum class StorefrontState {
        Loading,
        Print,
        List
    }

    /*
    *
    * Product Loading State: Failed, Loaded
    *
    * */

    sealed class WeeklyAdProductsLoadingState {
        object Loading : WeeklyAdProductsLoadingState()
        /**
         * Not a data class, so two Loaded values are equal only when they are the same instance;
         * the mediators therefore compare their products.
         */
        class Loaded(val products: List<GetWeeklyAdItemsQuery.Product?>) :
            WeeklyAdProductsLoadingState()

        /**
         * Paged rows for the list view; as data classes, these compare by their row lists.
         */
        data class LoadedWithPagination(val products: List<DataItem>) :
            WeeklyAdProductsLoadingState()

        data class UpdatedWeeklyAdList(val products: List<DataItem>) :
            WeeklyAdProductsLoadingState()

        object Failed : WeeklyAdProductsLoadingState()
        object Unknown : WeeklyAdProductsLoadingState()
    }

    /*
    * PrintView Path data type for Store based Print View Path
    *
    * */
    sealed class PrintViewAreaPathType {
        data class Uri(val uri: android.net.Uri) : PrintViewAreaPathType()
        data class Path(val path: String) : PrintViewAreaPathType()
    }

    /*
    * Navigation targets for print view areas
    * */
    sealed class PostNavigationForPrintViewArea {
        data class InAppBrowser(
            val url: String,
            val launchBrowserTabWithInApp: Boolean = false,
        ) :
            PostNavigationForPrintViewArea()

        data class BottomSheet(
            val product: GetWeeklyAdItemsQuery.Product,
            val position: Int?,
        ) : PostNavigationForPrintViewArea()

        data class UnATAOrExternalBrowser(
            val url: String? = null,
        ) : PostNavigationForPrintViewArea()

        data class NextScreen(
            val printViewAreaPathType: PrintViewAreaPathType,
        ) : PostNavigationForPrintViewArea()
    }

    /*
        * Coupon Click handling params data class
        *
        * */
    data class CouponClickParams(
        val couponClipState: CouponClipState,
        val couponId: String,
        val position: Int = 0,
        val hasCoupon: Boolean,
        val isCoupon: Boolean,
        val isRootClicked: Boolean,
        val isLoaded: Boolean,
        val couponInfoState: ProductDetailViewModel.CouponInfoState,
    )


    /**
     * Pairs a weekly ad product with its position; pendingAdItem holds one such pair.
     */
    data class AdItemWithPosition(
        val adItem: GetWeeklyAdItemsQuery.Product,
        val position: Int
    )

    companion object {
        /**
         * Row count at which the banner may be inserted, checked with >= in buildDisplayItems.
         */
        private const val WEEKLY_AD_BANNER_ENABLED_SIZE_LIMIT = 8
        /**
         * Index at which buildDisplayItems inserts the banner row.
         */
        private const val WEEKLY_AD_BANNER_PLACE_INDEX = 8
    }
}
