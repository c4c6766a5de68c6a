/*
 * Holds the shared state behind the coupon screens. It pages coupons from SaveRepository into a
 * display list that carries footer and banner entries, clips coupons and then loads their
 * products, adds coupons to and removes them from the shopping list, and loads facets and the
 * clipped count. Each action usually sets a loading value at once, then does its work in
 * viewModelScope and posts the result to LiveData or to single-shot events that the screens
 * observe. Paging state survives across fetchCoupons calls until resetPagination clears it. The
 * companion functions write the observed states back onto adapter items.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.GetCouponsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponCountLoadingState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem.CouponItem
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.model.FacetsLoadingState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.isValidIndex
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

/**
 * Open so that screen-specific view models can extend it. The repository, user, clip-persistence
 * helper and shopping list are injected and shared by every method here.
 */
open class ParentCouponViewModel(private val saveRepository: SaveRepository, val user: User, private val couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper, private val shoppingList: ShoppingList) : ViewModel() {

    var isRefreshing = false
    var isLoadingMore = false
    var sortKey: String? = null
    /**
     * Set from paging.total after each paged fetch. It feeds the page-number LiveData and the
     * footer item.
     */
    var totalCount = 0
    /**
     * The start index sent with the next page request. fetchCoupons copies loadedCount into it
     * just before it builds the request.
     */
    var offset = 0
    /**
     * Running sum of the paging.size values returned since the last resetPagination. It decides
     * where the next page starts.
     */
    private var loadedCount = 0
    /**
     * True when the last paged response reported isEndOfList == false. It chooses EmptySpace over
     * FooterItem at the end of the list.
     */
    private var hasMorePages = false
    /**
     * Accumulates the mapped items across pages, so each page is appended to the pages before it.
     * resetPagination empties it.
     */
    private var coupons: List<CouponDataItem?> = emptyList()
    /**
     * The collector launched for the current user update. It is cancelled and replaced on the next
     * update, so that block never runs more than one collector at a time.
     */
    private var userShoppingListJob: Job? = null

    /**
     * Raised by one on each successful clip and overwritten by the total that fetchClippedCoupons
     * receives.
     */
    var clippedCount = 0

    // Track the selected couponId to know which is to be updated
    private var selectedCouponId: String? = null

    var pendingSearchKey: String = ""

    private val userNameLiveData = MutableLiveData<String>()
    val userNameState: LiveData<String>
        get() = userNameLiveData

    private val userEmailLiveData = MutableLiveData<String>()
    val userEmailState: LiveData<String>
        get() = userEmailLiveData

    /**
     * Single-shot event for add and remove results, so an observer that subscribes again does not
     * replay an old outcome.
     */
    private val addShoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val addShoppingListState: LiveData<AddShoppingListItemState>
        get() = addShoppingListEvent

    /**
     * Holds whatever data getShoppingListInfo returns, untyped.
     */
    private val shoppingInfoLiveData = MutableLiveData<Any?>()
    val shoppingInfo: LiveData<Any?>
        get() = shoppingInfoLiveData

    /**
     * Despite the name, this holds totalCount after each paged fetch. resetPagination sets it to
     * 0.
     */
    private val pageNumberLiveData = MutableLiveData<Int?>()
    val pageNumber: LiveData<Int?>
        get() = pageNumberLiveData

    private val userUpdatedEvent = SingleLiveEvent<Boolean>()
    val userUpdated: LiveData<Boolean>
        get() = userUpdatedEvent

    // Shopping list
    private val shoppingListCouponsLiveData = MutableLiveData<List<String>>()
    val shoppingListCoupons: LiveData<List<String>>
        get() = shoppingListCouponsLiveData

    // Committed shopping list
    val committedShoppingListIds: HashMap<Int?, String?> = HashMap()

    // Pending shopping list
    var pendingShoppingListIds: HashMap<Int?, String?> = HashMap()

    // Facets
    private val facetsLiveData = MutableLiveData<FacetsLoadingState>()
    val facets: LiveData<FacetsLoadingState>
        get() = facetsLiveData

    // Clip coupon
    private val clipStateLiveData = MutableLiveData<Pair<Int, CouponClipState>>()
    val clipState: LiveData<Pair<Int, CouponClipState>>
        get() = clipStateLiveData

    // user clip coupon status
    private val userUpdateStatusLiveData = MutableLiveData(false)
    val userUpdateStatus: LiveData<Boolean>
        get() = userUpdateStatusLiveData

    /**
     * Set to user.registered on each user update.
     */
    val userInfoLiveData = MutableLiveData<Boolean>()

    // Coupons list
    private val couponsLoadingLiveData = MutableLiveData<CouponLoadingState>()
    val couponsLoadingState: LiveData<CouponLoadingState>
        get() = couponsLoadingLiveData

    // Clipped coupons count
    private val clippedCountLiveData = MutableLiveData<CouponCountLoadingState>()
    val clippedCountState: LiveData<CouponCountLoadingState>
        get() = clippedCountLiveData

    init {
        // Runs for each emission of user.updateFlow. It refreshes the registration flag, card
        // number and email (a null profile value leaves the old one in place), signals
        // userUpdated, and restarts the shopping-list collector.
        viewModelScope.launch {
            user.updateFlow.collect {
                userInfoLiveData.value = user.registered
                user.userProfile?.cardNumber?.let {
                    userNameLiveData.value = it
                }
                user.userProfile?.email?.let {
                    userEmailLiveData.value = it
                }
                userUpdatedEvent.value = true
                userShoppingListJob?.cancel()
                userShoppingListJob = viewModelScope.launch {
                    shoppingList.regularItemsStream.collect { items ->
                        shoppingListCouponsLiveData.value = items
                    }
                }
            }
        }

        viewModelScope.launch {
            // Replays a clip state held by the persistence helper. Only when canClip is true, the
            // helper's couponId matches selectedCouponId, and both position and clipState are
            // non-null.
            couponClipPersistenceDataHelper.clipEvents.collect { canClip ->
                if (canClip) {
                    if (selectedCouponId != couponClipPersistenceDataHelper.couponId) return@collect
                    val position = couponClipPersistenceDataHelper.position
                    val clipState = couponClipPersistenceDataHelper.clipState
                    if (position != null && clipState != null) {
                        clipStateLiveData.value = Pair(position, clipState)
                    }
                }
            }
        }
        viewModelScope.launch {
            // Keeps shoppingListCoupons in step with the shopping list's regular items from the
            // moment the view model is created.
            shoppingList.regularItemsStream.collect { items ->
                shoppingListCouponsLiveData.value = items
            }
        }
    }

    /**
     * Acts as a switch per index. Calling it twice with the same index removes the entry again,
     * whatever couponId is passed the second time.
     */
    fun togglePendingShoppingList(index: Int?, couponId: String?) {
        if (pendingShoppingListIds.containsKey(index)) {
            pendingShoppingListIds.remove(index)
        } else {
            pendingShoppingListIds[index] = couponId
        }
    }

    /**
     * Emits InProgress, then exactly one of Success or Failure. The exception is the success
     * branch: if the response also carries errors, a Failure follows.
     */
    fun addShoppingList(pos: Int, couponId: String) {
        viewModelScope.launch {
            addShoppingListEvent.value = AddShoppingListItemState.InProgress
            val result = shoppingList.addItem(item = ShoppingListItem(couponId, ShoppingListItemType.COUPON))
            val data = result?.data?.addShoppingListItems

            // A null payload counts as failure. The error text is taken from the first error's
            // statusText attribute.
            if (data == null) {
                addShoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = result?.errors?.firstOrNull()?.customAttributes?.get("statusText").nullSafeString(), isAdded = true
                )
            } else {
                val item = data.firstOrNull()
                // Only this code from the first returned item counts as success. Any other code,
                // or an empty list, gives a Failure with the item's msg or a fallback text.
                if (item?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                    addShoppingListEvent.value = AddShoppingListItemState.Success(shoppingListState = ShoppingListState.AddShoppingList, pos = pos, isAdded = true)
                } else {
                    addShoppingListEvent.value = AddShoppingListItemState.Failure(error = item?.msg ?: "Something went wrong")
                }
                // Runs after the Success or Failure above, so when errors are present the observer
                // receives a second emission, carrying the first error's statusText.
                result?.errors?.firstOrNull()?.let {
                    addShoppingListEvent.value = AddShoppingListItemState.Failure(
                        error = it.customAttributes["statusText"].nullSafeString(), isAdded = true
                    )
                }
            }
        }
    }

    /**
     * Order matters. Copying before clearing moves pending into committed; clearing first would
     * commit an empty map.
     */
    fun commitPendingShoppingList() {
        committedShoppingListIds.clear()
        committedShoppingListIds.putAll(pendingShoppingListIds)
        pendingShoppingListIds.clear()
    }

    /**
     * Emits Loading for the row at once, then clips in the background. Every path below ends with
     * a clip state for the position. For example, a successful clip of a SAVECOUPON with a null
     * carouselItem leaves handled false, and the row falls back to UnClipped.
     */
    fun clipCoupon(couponType: CouponType, couponId: String, position: Int, couponItem: CouponItem?, carouselItem: com.welvozo.squishedpea.save.data.model.CouponCarouselItem.CouponItem?) {
        clipStateLiveData.value = Pair(position, CouponClipState.Loading)
        viewModelScope.launch {
            // Handle list clip or coupon clip
            var handled = false
            // If fetchListId yields null, no clip request is made and handled stays false.
            shoppingList.fetchListId()?.let {
                when (val shoppingListId = saveRepository.clipCoupon(couponId)) {
                    is PeapodResult.Success -> {
                        // Only this response code counts as clipped. Any other code under Success
                        // sets the row back to UnClipped.
                        if (shoppingListId.data.code == "CLIP_COUPON_SUCCESS") {
                            clippedCount += 1
                            // Carousel and save-screen types are completed with carouselItem, and
                            // all other types with couponItem. Each branch marks the clip handled
                            // only when its item is non-null.
                            if (couponType == CouponType.HOMECOUPONCAROUSEL || couponType == CouponType.CLIPPEDCOUPONCAROUSEL || couponType == CouponType.SAVECOUPON) {
                                carouselItem?.let {
                                    handleCarouselCouponClip(couponId, position, carouselItem)
                                    handled = true
                                }
                            } else {
                                couponItem?.let {
                                    handleCouponClip(couponId, position, couponItem)
                                    handled = true
                                }
                            }
                        } else {
                            clipStateLiveData.value = Pair(position, CouponClipState.UnClipped)
                            handled = true
                        }
                    }

                    is PeapodResult.NullOrEmpty, is PeapodResult.Failure -> {
                        // Flags the failure for observers of userUpdateStatus, as well as
                        // resetting the row.
                        userUpdateStatusLiveData.value = true
                        clipStateLiveData.value = Pair(position, CouponClipState.UnClipped)
                        handled = true
                    }
                }
            }
            // Covers a null list id, and a successful clip where the item for the coupon type was
            // null.
            if (!handled) {
                clipStateLiveData.value = Pair(position, CouponClipState.UnClipped)
            }

        }
    }

    /**
     * Mirrors addShoppingList with the delete response and code. Every Failure here carries
     * isAdded = false, so observers can tell a removal outcome from an add.
     */
    fun deleteShoppingList(pos: Int, couponId: String) {
        viewModelScope.launch {
            addShoppingListEvent.value = AddShoppingListItemState.InProgress
            val result = shoppingList.removeItem(item = ShoppingListItem(couponId, ShoppingListItemType.COUPON))
            val data = result?.data?.deleteShoppingListItems

            if (data == null) {
                addShoppingListEvent.value = AddShoppingListItemState.Failure(
                    error = result?.errors?.firstOrNull()?.customAttributes?.get("statusText").nullSafeString(), isAdded = false
                )
            } else {
                val item = data.firstOrNull()
                if (item?.code == "LISTS_ITEM_DELETED_SUCCESS") {
                    addShoppingListEvent.value = AddShoppingListItemState.Success(shoppingListState = ShoppingListState.RemoveShoppingList, pos = pos, isAdded = false)
                } else {
                    addShoppingListEvent.value = AddShoppingListItemState.Failure(error = item?.msg ?: "Something went wrong", isAdded = false)
                }
                // As in addShoppingList, errors in a non-null response replace the preceding
                // Success or Failure with a Failure.
                result?.errors?.firstOrNull()?.let {
                    addShoppingListEvent.value = AddShoppingListItemState.Failure(
                        error = it.customAttributes["statusText"].nullSafeString(), isAdded = false
                    )
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    fun fetchCoupons(
        couponType: CouponType,
        couponSearchType: CouponSearchType?,
        category: Input<Boolean>,
        source: Input<Boolean>,
        title: Input<Boolean>,
        searchKey: String,
    ) {
        // Absent when sortKey is null or empty. A sortKey matching no SortParam rawValue is sent
        // as UNKNOWN__ rather than dropped.
        var sort: Input<SortParam> = Input.absent()
        if (!sortKey.isNullOrEmpty()) {
            SortParam.values().find { it.rawValue == sortKey }?.let { sortParamEnum ->
                sort = Input.fromNullable(sortParamEnum)
            } ?: run {
                sort = Input.fromNullable(SortParam.UNKNOWN__)
            }
        }
        // Each page starts where the last one ended. For example, after two responses of size 10,
        // loadedCount is 20, so the request asks for start 20 and size 10.
        offset = loadedCount
        // For clipped coupons only the first page (offset 0) shows the Loading state. Later pages
        // of that type load without it.
        if (couponType != CouponType.CLIPPEDCOUPON || offset <= 0) {
            couponsLoadingLiveData.value = CouponLoadingState.Loading(couponSearchType)
        }
        viewModelScope.launch {
            // Only the home carousel sends a filtered, paged query. The other carousel types call
            // getCoupons() with no arguments.
            val withId = (couponType == CouponType.HOMECOUPONCAROUSEL)
            val couponsResult = when (couponType) {
                CouponType.HOMECOUPON, CouponType.ALLCOUPON, CouponType.CLIPPEDCOUPON -> {
                    if (searchKey.isNotEmpty()) {
                        // A non-empty search key is saved, trimmed, to recent searches before the
                        // fetch. The untrimmed key is still used as the keyword filter below.
                        saveRepository.addUpdateRecentCouponSearch(searchKey.trim())
                    }
                    val searchTitle = Input.fromNullable(searchKey)
                    val coupons = Input.fromNullable(
                        CouponFilterParam(
                            categories = Input.fromNullable(ArrayList(pendingShoppingListIds.keys).filterNotNull()),
                            keywords = searchTitle
                        )
                    )
                    saveRepository.getCoupons(
                        couponsFilter = coupons,
                        sort = sort,
                        page = Input.fromNullable(
                            PaginationInput(
                                start = Input.fromNullable(offset),
                                size = Input.fromNullable(10)
                            )
                        ),
                        source = source,
                        title = title,
                        category = category,
                        searchFacet = Input.fromNullable(searchKey.isNotEmpty())
                    )
                }

                CouponType.HOMECOUPONCAROUSEL, CouponType.CLIPPEDCOUPONCAROUSEL, CouponType.SAVECOUPON -> {
                    if (withId) {
                        val coupons = Input.fromNullable(
                            CouponFilterParam(
                                categories = Input.fromNullable(ArrayList(pendingShoppingListIds.keys).filterNotNull()),
                                keywords = Input.absent()
                            )
                        )
                        saveRepository.getCoupons(
                            couponsFilter = coupons,
                            sort = Input.fromNullable(SortParam.RECOMMENDED),
                            page = Input.fromNullable(PaginationInput(start = Input.fromNullable(offset), size = Input.fromNullable(10))),
                            source = source,
                            title = title,
                            category = category,
                            searchFacet = Input.fromNullable(false)
                        )
                    } else {
                        saveRepository.getCoupons()
                    }
                }
            }

            when (couponsResult) {
                is PeapodResult.Success -> {
                    // The paged types rebuild the whole display list from the accumulated coupons.
                    // The carousel types replace it with a single capped list.
                    if (couponType == CouponType.HOMECOUPON || couponType == CouponType.ALLCOUPON || couponType == CouponType.CLIPPEDCOUPON) {
                        val paging = couponsResult.data.paging
                        totalCount = paging?.total ?: 0
                        val currentlyLoadedPageNumber = pageNumberLiveData.value
                        // The page number is set whenever it is null, 0 or differs from
                        // totalCount. An equal value is left as it is, so observers get no repeat
                        // emission.
                        when {
                            currentlyLoadedPageNumber == null || currentlyLoadedPageNumber == 0 -> {
                                pageNumberLiveData.value = totalCount
                            }

                            currentlyLoadedPageNumber != totalCount -> {
                                pageNumberLiveData.value = totalCount
                            }
                        }
                        // Uses the size the server reports rather than the requested 10, so a
                        // short page advances the next offset by fewer items.
                        loadedCount += paging?.size ?: 0
                        // If there's no next page, enable pagination footer
                        if (paging?.isEndOfList == false) {
                            hasMorePages = true
                        } else {
                            hasMorePages = false
                        }
                        // A null coupon in the response stays null here and is removed by the
                        // filterNotNull at the end.
                        val couponItems = couponsResult.data.coupons?.map { coupon ->
                            coupon?.let {
                                couponItem(it)
                            }
                        }
                        couponItems?.let { items ->
                            coupons = coupons + listOf(*items.toTypedArray())
                        }

                        // EmptySpace is appended while more pages remain, and FooterItem with the
                        // total once the end is reached.
                        val footerItem = if (hasMorePages) {
                            CouponDataItem.EmptySpace
                        } else {
                            CouponDataItem.FooterItem(totalCount, couponType)
                        }

                        // The footer is placed after all coupons. When no coupons
                        // are loaded, neither a footer nor an EmptySpace is shown.
                        var displayedCoupons = if (coupons.isNotEmpty()) {
                            coupons + listOf(footerItem)
                        } else {
                            coupons
                        }

                        // With the footer at the end, displayedCoupons has at least 9 entries
                        // whenever coupons.size >= 8, so inserting at index 8 is in range. For
                        // example, 10 coupons plus the footer give 11 items, and BannerX becomes
                        // the ninth entry.
                        if (coupons.size >= 8) {
                            val items = displayedCoupons.toMutableList()
                            items.add(8, CouponDataItem.BannerX)
                            displayedCoupons = items
                        }

                        // Nulls are removed only after the banner is inserted, so null entries
                        // count toward the index 8 used for BannerX.
                        couponsLoadingLiveData.value = CouponLoadingState.LoadedWithPagination(displayedCoupons.filterNotNull())
                    } else if (couponType == CouponType.HOMECOUPONCAROUSEL || couponType == CouponType.CLIPPEDCOUPONCAROUSEL || couponType == CouponType.SAVECOUPON) {
                        // At most the first 15 coupons are kept. A null coupons list sets the
                        // state to null rather than to a loaded state.
                        couponsLoadingLiveData.value = couponsResult.data.coupons?.let { coupons ->
                            CouponLoadingState.Loaded(coupons.take(15))
                        }

                    }
                }

                is PeapodResult.NullOrEmpty -> {
                    // NullOrEmpty and Failure are reported as distinct states, Failed and Error,
                    // so screens can tell an empty result from a failed call.
                    couponsLoadingLiveData.value = CouponLoadingState.Failed
                }

                is PeapodResult.Failure -> {
                    couponsLoadingLiveData.value = CouponLoadingState.Error
                }
            }
        }
    }

    /***
     * Fetch clipped coupons count
     */
    fun fetchClippedCoupons() {
        // Loading is emitted before the request. Both NullOrEmpty and Failure lead to Failed.
        clippedCountLiveData.value = CouponCountLoadingState.Loading
        viewModelScope.launch {
            when (val count = saveRepository.getCouponsCount(Input.fromNullable(true))) {
                is PeapodResult.Success -> {
                    // A null total leaves clippedCount unchanged, but the state still becomes
                    // Loaded.
                    count.data.total?.let {
                        clippedCount = it.toInt()
                    }
                    clippedCountLiveData.value = CouponCountLoadingState.Loaded
                }

                is PeapodResult.NullOrEmpty -> {
                    clippedCountLiveData.value = CouponCountLoadingState.Failed
                }

                is PeapodResult.Failure -> {
                    clippedCountLiveData.value = CouponCountLoadingState.Failed
                }
            }
        }
    }

    /**
     * Shows Loading on the row, then loads products for a coupon without sending a clip request.
     */
    fun fetchCouponProducts(position: Int, couponObj: CouponItem, couponId: String) {
        clipStateLiveData.value = Pair(position, CouponClipState.Loading)
        viewModelScope.launch {
            handleCouponClip(couponId, position, couponObj)
        }
    }

    fun fetchFacets(couponType: String) {
        val isClientCoupon = couponType == "CLIPPEDCOUPON"
        facetsLiveData.value = FacetsLoadingState.Loading
        viewModelScope.launch {
            when (val facets = saveRepository.getFacets()) {
                is PeapodResult.Success -> {
                    // Keeps the first facet for each id, then orders them by name; null names sort
                    // first because sortedBy compares nulls as smaller. Null facets are dropped
                    // afterwards.
                    val sortedFacets = facets.data.distinctBy { it?.id }.sortedBy { it?.name }
                    facetsLiveData.value = FacetsLoadingState.Loaded(ArrayList(sortedFacets.filterNotNull()))
                }

                is PeapodResult.NullOrEmpty -> {
                    facetsLiveData.value = FacetsLoadingState.Failed
                }

                is PeapodResult.Failure -> {
                    facetsLiveData.value = FacetsLoadingState.Failed
                }
            }
        }
    }

    /**
     * Call this before fetching a fresh first page. Without it, the next fetchCoupons continues
     * from loadedCount and appends to the old coupons.
     */
    fun resetPagination() {
        offset = 0
        totalCount = 0
        pageNumberLiveData.value = 0
        loadedCount = 0
        coupons = emptyList()
    }

    fun fetchShoppingInfo() {
        viewModelScope.launch {
            // Posts only the data of the result. Any errors it carries are not read.
            shoppingInfoLiveData.value = shoppingList.getShoppingListInfo().data
        }
    }

    /**
     * Only ever marks items as added. Items already marked are not cleared when they are off the
     * list. The whole adapter is refreshed afterwards.
     */
    fun markShoppingListItems(couponsList: List<CouponDataItem?>, couponsListVerticalAdapter: CouponsListVerticalAdapter) {
        couponsList.forEach { item ->
            (item as? CouponItem)?.let { couponItem ->
                if (shoppingList.regularItems.contains(couponItem.couponId)) {
                    couponItem.stateShoppingList = ShoppingListState.AddShoppingList
                }
            }
        }
        couponsListVerticalAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the coupon, position and state on the shared helper, and remembers the coupon id
     * here. A later clip event is forwarded only for this coupon.
     */
    fun persistClipState(couponId: String, position: Int, clipState: CouponClipState, insertToFirebase: Boolean?) {
        selectedCouponId = couponId
        couponClipPersistenceDataHelper.couponId = couponId
        couponClipPersistenceDataHelper.position = position
        couponClipPersistenceDataHelper.clipState = clipState
    }

    fun trackCoupon(coupon: com.welvozo.squishedpea.save.data.model.CouponCarouselItem.CouponItem, position: Int, source: String? = null, sourceName: String? = null) {
        // The store number is read from the delivery location in the user profile and passed to
        // the analytics event, along with source and sourceName.
        val storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
        ShopAnalyticsHelper.trackCouponAddToWishListEvents(coupon, position, source.nullSafeString(), sourceName.nullSafeString(), storeId)
    }

    fun trackCoupon(coupon: CouponItem, position: Int, source: String? = null, sourceName: String? = null) {
        val storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
        ShopAnalyticsHelper.trackCouponAddToWishListEvents(coupon, position, source.nullSafeString(), sourceName.nullSafeString(), storeId)
    }

    // Maps a coupon of the coupons query to its list item; loaded (on the card) shows as clipped.
    private fun couponItem(coupon: GetCouponsQuery.Coupon) = CouponItem(
        coupon.id, coupon.name, coupon.description, coupon.title, coupon.startDate, coupon.endDate, coupon.imageUrl,
        if (coupon.loaded == true) CouponClipState.ClippedWithoutProducts else CouponClipState.UnClipped,
        coupon.circularId, coupon.couponType, coupon.sourceSystem, coupon.loyaltyReward, coupon.multiQty, coupon.maxDiscount, null
    )

    /**
     * Runs after the clip has succeeded. Products that load are attached to the carousel item and
     * the row shows ClippedWithProducts. If they fail, the row still shows clipped, without
     * products.
     */
    private suspend fun handleCarouselCouponClip(couponId: String, position: Int, couponItem: com.welvozo.squishedpea.save.data.model.CouponCarouselItem.CouponItem) {
        when (val couponProducts = saveRepository.getCouponProducts(couponId)) {
            is PeapodResult.Success -> {
                couponProducts.data.let { products ->
                    couponItem.products = products
                }
                clipStateLiveData.value = Pair(position, CouponClipState.ClippedWithProducts)
            }

            is PeapodResult.Failure, is PeapodResult.NullOrEmpty -> {
                clipStateLiveData.value = Pair(position, CouponClipState.ClippedWithoutProducts)
            }
        }
    }

    /**
     * Same flow as handleCarouselCouponClip, but for list items. It is also used by
     * fetchCouponProducts without a prior clip.
     */
    private suspend fun handleCouponClip(couponId: String, position: Int, couponItem: CouponItem) {
        when (val couponProducts = saveRepository.getCouponProducts(couponId)) {
            is PeapodResult.Success -> {
                couponProducts.data.let { products ->
                    couponItem.products = products
                }
                clipStateLiveData.value = Pair(position, CouponClipState.ClippedWithProducts)
            }

            is PeapodResult.Failure, is PeapodResult.NullOrEmpty -> {
                clipStateLiveData.value = Pair(position, CouponClipState.ClippedWithoutProducts)
            }
        }
    }

    companion object {
        /**
         * pos must be a valid index into shoppingListItems, because it is indexed directly. A
         * non-coupon entry at pos is left alone and no row is refreshed.
         */
        fun updateShoppingListState(shoppingListItems: List<CouponDataItem?>, pos: Int, isAdded: Boolean, couponsListVerticalAdapter: CouponsListVerticalAdapter) {
            val couponItem = shoppingListItems[pos] as? CouponItem
            couponItem?.let {
                if (isAdded) {
                    it.stateShoppingList = ShoppingListState.AddShoppingList
                } else {
                    it.stateShoppingList = ShoppingListState.RemoveShoppingList
                }
                couponsListVerticalAdapter.notifyItemChanged(pos)
            }
        }

        /**
         * Out-of-range positions are logged instead of applied. An in-range non-coupon entry, such
         * as a footer or banner, is skipped silently.
         */
        fun updateClipState(position: Int, state: CouponClipState, couponsList: List<CouponDataItem?>, couponsListVerticalAdapter: CouponsListVerticalAdapter) {
            if (isValidIndex(position, couponsList)) {
                (couponsList[position] as? CouponItem)?.let {
                    it.state = state
                    couponsListVerticalAdapter.notifyItemChanged(position)
                }
            } else {
                Timber.e(IndexOutOfBoundsException())
            }
        }
    }
}
