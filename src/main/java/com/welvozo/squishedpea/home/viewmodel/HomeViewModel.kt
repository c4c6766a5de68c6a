/*
 * Backs the home screen by pulling CMS content, weekly ad flyers, store services, shopping-list
 * state and coupon clips from the repositories and helpers passed to its constructor, and exposing
 * each result as LiveData, most as a mutable source paired with a read-only view. Shopping-list
 * membership is cached from the shopping list's two item streams, which are collected from
 * construction on, and it is used to mark past purchases, sponsored products and coupons as added.
 * Add and delete calls report InProgress, then Success or Failure, through a single-event stream
 * after checking the result code of the mutation. Once observeUserProfileChanges has been called,
 * user updates drive the order, reward, store-service, contextual-module and publication
 * refreshes. The impression helpers hand lists with their positions to the analytics helpers.
 */
package com.welvozo.squishedpea.home.viewmodel

import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.customviews.data.ContextualModuleData
import com.welvozo.squishedpea.home.data.repository.HomeRepository
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState.ShoppingListFrom
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem
import com.welvozo.squishedpea.store.model.StoreRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * All work runs in viewModelScope, so pending calls are cancelled when the ViewModel is cleared,
 * and the value writes happen on that scope's main dispatcher.
 */
@ExperimentalCoroutinesApi
class HomeViewModel(
    val storeRepository: StoreRepository,
    val saveRepository : SaveRepository,
    val user: User,
    val homeRepository: HomeRepository,
    val cartRepository: CartRepository,
    val cart: Cart,
    val order: Order,
    val memStore: MemStore,
    liveSharedPreferences: LiveSharedPreferences,
    val elraLixRepository: ElraLixRepository,
    val remoteConfig: RemoteConfig,
    val orderStatusViewModel: OrderStatusViewModel,
    val rewardsViewModel: RewardsViewModel,
    internal val shoppingList: ShoppingList
) : ViewModel() {
    /**
     * Each pair is one MutableLiveData written here plus a read-only LiveData alias of the same
     * object, so observers of either one see the same values.
     */
    val userLiveData = MutableLiveData<User>()
    val userData: LiveData<User> = userLiveData
    val storeServicesLiveData = MutableLiveData<InStoreServices>()
    val storeServicesData: LiveData<InStoreServices> = storeServicesLiveData
    val publicationsLiveData = MutableLiveData<PublicationLoadingState>()
    val publicationsData: LiveData<PublicationLoadingState> = publicationsLiveData
    val homeTilesLiveData = MutableLiveData<List<Any?>>()
    val homeTiles: LiveData<List<Any?>> = homeTilesLiveData
    val galleryLiveData = MutableLiveData<List<Any?>>()
    val gallery: LiveData<List<Any?>> = galleryLiveData
    val heroLiveData = SingleLiveEvent<List<Any?>>()
    val heroData: LiveData<List<Any?>> = heroLiveData
    val cmsCouponsAvailableLiveData = MutableLiveData<Boolean>()
    val primaryBasketLiveData = MutableLiveData<String>()
    val primaryBasket: LiveData<String> = primaryBasketLiveData
    val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData
    val couponClipStateLiveData = MutableLiveData<Pair<Int, CouponClipState?>>()
    val couponClipState: MutableLiveData<Pair<Int, CouponClipState?>> = couponClipStateLiveData
    val couponListLiveData = MutableLiveData<List<CouponCarouselItem>>()
    val couponList: LiveData<List<CouponCarouselItem>> = couponListLiveData
    val sponsoredProductsLiveData = MutableLiveData<List<ProductSponsoredData>>()
    val sponsoredProducts: LiveData<List<ProductSponsoredData>> = sponsoredProductsLiveData
    val shoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEventData: SingleLiveEvent<AddShoppingListItemState> = shoppingListEvent
    val pastPurchasesLiveData = MutableLiveData<List<DataItem?>?>()
    val pastPurchases: LiveData<List<DataItem?>?> = pastPurchasesLiveData
    val shoppingListLiveData = MutableLiveData<GetShoppingListInfoQuery.ShoppingListInfo?>()
    /**
     * Starts with a default ContextualModuleData so that updateContextualModuleData has a value to
     * copy from.
     */
    val contextualModuleLiveData = MutableLiveData(ContextualModuleData())
    val contextualModuleData: LiveData<ContextualModuleData> = contextualModuleLiveData
    val basketLoadingLiveData = MutableLiveData<Boolean>()
    val basketLoading = basketLoadingLiveData
    /**
     * Read once at construction from user.storeId, so later changes to the user do not reach it.
     */
    val userId: String? = user.storeId
    val selectedProductIds = mutableSetOf<String>()
    val selectedCouponIds = mutableSetOf<String>()
    val couponIdsByCode = mutableMapOf<String, String>()
    /**
     * shoppingListProducts mirrors the latest otherItemsStream emission so updatePastPurchases can
     * check membership without reading the LiveData, and it stays empty until the first emission.
     */
    private val shoppingListProductsLiveData = MutableLiveData<List<String>>()
    internal val shoppingListProductsData = shoppingListProductsLiveData
    private var shoppingListProducts = listOf<String>()
    private val shoppingListCouponsLiveData = MutableLiveData<List<String>>()
    internal val shoppingListCouponsData = shoppingListCouponsLiveData
    /**
     * Set only by the regularItemsStream collector, so reading it before that stream's first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingListCoupons: List<String>
    /**
     * Number of hero banners last posted after the asset filter in getCmsContents, and 0 until
     * then.
     */
    internal var heroCount = 0

    /**
     * Three independent coroutines start at construction: one loads the CMS-coupon flag for the
     * user's store, and two collect the shopping list's item streams for the life of the scope,
     * keeping the cached lists and their LiveData in step.
     */
    init {
        viewModelScope.launch {
            cmsCouponsAvailableLiveData.value = homeRepository.getCmsCouponsInHome(user.storeId)
        }
        viewModelScope.launch {
            shoppingList.otherItemsStream.collect {
                shoppingListProducts = it
                shoppingListProductsLiveData.value = it
            }
        }
        viewModelScope.launch {
            shoppingList.regularItemsStream.collect {
                shoppingListCoupons = it
                shoppingListCouponsLiveData.value = it
            }
        }
    }

    /**
     * Sends the resolved id with the given type, and quantity and from are only handed back in the
     * Success event, where quantity goes in as pos.
     */
    fun addItemToShoppingList(data: ProductData? = null, id:String? = null, quantity: Int, from: ShoppingListFrom, type: ShoppingListItemType) {
        viewModelScope.launch {
            shoppingListEvent.value = AddShoppingListItemState.InProgress
            // The id comes from the product data first, then from id, so data with prodId "P1" and
            // id "X" gives "P1", while no data and no id gives an empty id.
            val shoppingItemId = data?.prodId ?: (id?:"")
            val item = ShoppingListItem(shoppingItemId, type)
            val response = shoppingList.addItem(item)
            // The refresh runs in its own coroutine whether or not the add succeeded.
            getShoppingListInfo()
            // A missing or differently typed payload, or a null addShoppingListItems, counts as
            // failure, and the message then comes from the first error's statusText attribute,
            // where toString turns a missing attribute into the text "null".
            if ((response?.data as? AddItemShoppingListItemMutation.Data)?.addShoppingListItems == null) {
                shoppingListEvent.value = AddShoppingListItemState.Failure(response?.errors?.firstOrNull()?.customAttributes?.get("statusText").toString())
            } else {
                // Success needs the first returned item to be an AddShoppingListItem whose code
                // equals LISTS_ITEM_ADDED_SUCCESS, and any other code or an empty list falls to
                // the else branch.
                if ((response?.data as AddItemShoppingListItemMutation.Data).addShoppingListItems?.firstOrNull() as? AddItemShoppingListItemMutation.AddShoppingListItem != null && (( response?.data as AddItemShoppingListItemMutation.Data).addShoppingListItems?.firstOrNull() as? AddItemShoppingListItemMutation.AddShoppingListItem)?.code != null && (( response?.data as AddItemShoppingListItemMutation.Data).addShoppingListItems?.firstOrNull() as? AddItemShoppingListItemMutation.AddShoppingListItem)?.code.contentEquals("LISTS_ITEM_ADDED_SUCCESS")) {
                    shoppingListEvent.value = AddShoppingListItemState.Success(shoppingListState = ShoppingListState.AddShoppingList, pos = quantity, isAdded = true, shoppingListFrom = from)
                    // The ad click is only reported when the remote flag is on and the add came
                    // from product data that carries a sponsored ad id.
                    if (remoteConfig.featureCitrusBannerAd && data != null) {
                        data.sponsoredProductInfo?.adId?.let {
                            elraLixRepository.getElraLixClickDetails(
                                it
                            )
                        }
                    }
                } else {
                    // Uses the first item's msg, and falls back to the fixed text when the item or
                    // its message is absent.
                    val message = (( response?.data as AddItemShoppingListItemMutation.Data).addShoppingListItems?.firstOrNull() as? AddItemShoppingListItemMutation.AddShoppingListItem)?.msg ?: "Something went wrong"

                    shoppingListEvent.value = AddShoppingListItemState.Failure(message)
                }
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts so the row at index changes at once, and the
     * result then replaces it with ClippedWithoutProducts on Success or with UnClipped on any
     * other result.
     */
    fun clipCoupon(index: Int, couponId: String) {
        couponClipStateLiveData.value = Pair(index, CouponClipState.Loading)
        viewModelScope.launch {
            val couponResponse = saveRepository.clipCoupon(couponId)
            if (couponResponse is PeapodResult.Success) {
                couponClipStateLiveData.value = Pair(index, CouponClipState.ClippedWithoutProducts)
            }
            else {
                couponClipStateLiveData.value = Pair(index, CouponClipState.UnClipped)
            }
        }
    }

    /**
     * Follows the same steps as addItemToShoppingList for removal, checking for
     * LISTS_ITEM_DELETED_SUCCESS and posting RemoveShoppingList with isAdded false.
     */
    fun deleteItemFromShoppingList(id: String, quantity: Int, from: ShoppingListFrom, type: ShoppingListItemType) {
        viewModelScope.launch {
            shoppingListEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(id, type)
            val response = shoppingList.removeItem(item)
            getShoppingListInfo()
            if ((response?.data as? DeleteItemShoppingListItemMutation.Data)?.deleteShoppingListItems == null) {
                shoppingListEvent.value = AddShoppingListItemState.Failure(
                    response?.errors?.firstOrNull()?.customAttributes?.get(
                        "statusText"
                    ).toString()
                )
            } else {
                if ((response?.data as DeleteItemShoppingListItemMutation.Data).deleteShoppingListItems?.firstOrNull() as? DeleteItemShoppingListItemMutation.DeleteShoppingListItem != null && (( response?.data as DeleteItemShoppingListItemMutation.Data).deleteShoppingListItems?.firstOrNull() as? DeleteItemShoppingListItemMutation.DeleteShoppingListItem)?.code != null && (( response?.data as DeleteItemShoppingListItemMutation.Data).deleteShoppingListItems?.firstOrNull() as? DeleteItemShoppingListItemMutation.DeleteShoppingListItem)?.code.contentEquals("LISTS_ITEM_DELETED_SUCCESS")) {
                    shoppingListEvent.value = AddShoppingListItemState.Success(shoppingListState = ShoppingListState.RemoveShoppingList, pos = quantity, isAdded = false, shoppingListFrom = from)
                } else {
                    val message = (( response?.data as DeleteItemShoppingListItemMutation.Data).deleteShoppingListItems?.firstOrNull() as? DeleteItemShoppingListItemMutation.DeleteShoppingListItem)?.msg ?: "Something went wrong"

                    shoppingListEvent.value =
                        AddShoppingListItemState.Failure(message)
                }
                // When the response also carries errors, a further Failure with the first error's
                // statusText and the source is posted after the Success or Failure set just above,
                // so it becomes the last event.
                response?.errors?.firstOrNull()?.let {
                    shoppingListEvent.value =
                        AddShoppingListItemState.Failure(it.customAttributes["statusText"].toString(), shoppingListFrom = from)
                }
            }
        }
    }

    /**
     * Marks each product row whose prodId is in the cached shoppingListProducts as added and
     * leaves every other row as it was, so [header, P1, P2] with cached ["P2"] posts [header, P1,
     * P2 marked added]. The list is posted from inside the loop, so a null or empty list posts
     * nothing.
     */
    fun updatePastPurchases(list:List<DataItem?>?) {
        val newList = list?.toMutableList()
        list?.forEachIndexed { index, dataItem ->
            if (dataItem is DataItem.ProductItem && shoppingListProducts.contains(dataItem.product.prodId)) {
                newList?.set(index = index, element = dataItem.copy(stateShoppingList = ShoppingListState.AddShoppingList))
            }
            pastPurchasesLiveData.value = newList
        }
    }

    /**
     * Unlike updatePastPurchases, this reads shoppingList.otherItems directly and sets every row's
     * state to added or removed, and as there, an empty list posts nothing.
     */
    fun updateSponsoredProducts(list:List<ProductSponsoredData>) {
        val newList = list.toMutableList()
        list.forEachIndexed { index, productSponsoredData ->
            if (shoppingList.otherItems.contains(productSponsoredData.product.prodId)) {
                newList.set(index = index, element = productSponsoredData.copy(stateShoppingList = ShoppingListState.AddShoppingList))
            } else {
                newList.set(index = index, element = productSponsoredData.copy(stateShoppingList = ShoppingListState.RemoveShoppingList))
            }
            sponsoredProductsLiveData.value = newList
        }
    }


    /**
     * Each section is posted only when its key holds a list, so a missing or non-list key leaves
     * that feed untouched and an empty map posts nothing.
     */
    fun getCmsContents() {
        viewModelScope.launch {
            val contents = homeRepository.getCmsContentsInHome()
            if (contents.isNotEmpty()) {
                (contents["home_page_tiles"] as? List<*>)?.let {
                    homeTilesLiveData.value = it
                }
                (contents["home_page_gallery"] as? List<*>)?.let {
                    galleryLiveData.value = it
                }
                (contents["home_page_hero"] as? List<GetCMSContentInHomePageQuery.HomePageCarousel>)?.let {
                    // Only hero banners that have both a banner and assets are shown
                    val listWithAssets =
                        it.filter { homePageCarousel ->
                            homePageCarousel.contentImage != null && homePageCarousel.contentImageMobile != null
                        }
                    // For example, five carousels of which two lack a mobile image give heroCount
                    // 3.
                    heroCount = listWithAssets.size
                    heroLiveData.value = listWithAssets
                }
            }
        }
    }

    /**
     * Posts result.data as it is, so a result without data sets the shopping list info to null.
     */
    fun getShoppingListInfo() {
        viewModelScope.launch {
            val result = shoppingList.getShoppingListInfo()
            shoppingListLiveData.value = result.data
        }
    }

    /**
     * Reads the adapter's current list but does not submit to the adapter; the marked copy goes to
     * couponListLiveData and is posted inside the loop, so an empty adapter list posts nothing.
     */
    fun updateCouponAdapter(adapter: CouponListHorizontalAdapter) {
        val newList = adapter.currentList.toMutableList()
        // Only coupon items found in shoppingList.regularItems are marked added, and the others
        // keep their current state.
        adapter.currentList.forEachIndexed { index, couponCarouselItem ->
            if (couponCarouselItem is CouponCarouselItem.CouponItem) {
                if (shoppingList.regularItems.contains(couponCarouselItem.id)) {
                    newList[index] = couponCarouselItem.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                }
            }
            couponListLiveData.value = newList
        }
    }


    /**
     * True only when the profile exists and its card number is non-empty.
     */
    fun hasUserName(): Boolean {
        return !user.userProfile?.cardNumber.isNullOrEmpty()
    }

    /**
     * Each emission of user.updateFlow refreshes orders and reward points for registered users and
     * store services for service type B, then posts the user, marks the user part of the
     * contextual module as updated and reloads publications. Each call starts another collector.
     */
    fun observeUserProfileChanges() = viewModelScope.launch {
        user.updateFlow.collect {
            if (user.registered) {
                orderStatusViewModel.getOrders()
                rewardsViewModel.fetchRewardPoints()
            }
            if(user.servicePreference.type == ServiceType.B){
                getStoreServices()
            }
            userLiveData.value = user
            updateContextualModuleData(userData = user)
            getPublications()
        }
    }

    /**
     * Each part given (the last order's items, the user) sets its payload and its is-updated flag in
     * the order module's data; the parts not given keep theirs.
     */
    fun updateContextualModuleData(items: List<ProductData?>? = null, userData: User? = null) {
        // Returns without posting only if the LiveData has been set to null, since it starts with
        // a default value.
        var data = contextualModuleLiveData.value ?: return
        if (items != null) data = data.copy(pastPurchasesLastOrderItems = items.filterNotNull(), isPastPurchasesLastOrderUpdated = true)
        if (userData != null) data = data.copy(userData = userData, isUserDataUpdated = true)
        contextualModuleLiveData.value = data
    }

    /**
     * The basket id comes from the first status note with SUBMITTED status, read before the
     * launch, and basketLoading is true only while the repository call runs.
     */
    fun setPrimaryBasketId() {
        val list = order.statusNotes?.filter { it?.status == TemporaryOrderStatus.SUBMITTED }
        viewModelScope.launch {
            basketLoadingLiveData.value = true
            cartRepository.setPrimaryBasketId(list?.firstOrNull()?.basketId.nullSafeString())
            basketLoadingLiveData.value = false
        }
    }

    /**
     * Maps the services of the user's delivery store onto InStoreServices, where DELI_ORDER_AHEAD
     * turns on deli and SCAN_IT_MOBILE or SCAN_IT turns on scan-it; [DELI_ORDER_AHEAD, SCAN_IT]
     * gives DELI_AND_SCANIT and [SCAN_IT_MOBILE] gives SCANIT_ONLY.
     */
    private fun getStoreServices() {
        viewModelScope.launch {
            val storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber
            // With no store number the response is null, and the last else posts NONE, as it does
            // for any non-success result.
            val storeResponse = if (storeId != null) storeRepository.getStoreByNumber(storeId) else null
            var isSmartPayEnabled = false
            var isDEliOnlyEnabled = false
            if(storeResponse is PeapodResult.Success){
                val data = storeResponse.data
                if (data.services != null && data.services.isNotEmpty()) {
                    data.services.forEach {
                        if (it?.nameCode == "DELI_ORDER_AHEAD") {
                            isDEliOnlyEnabled = true
                        }
                        if (it?.nameCode == "SCAN_IT_MOBILE" || it?.nameCode =="SCAN_IT") {
                            isSmartPayEnabled = true
                        }
                    }
                    if (isSmartPayEnabled && isDEliOnlyEnabled) {
                        storeServicesLiveData.value = InStoreServices.DELI_AND_SCANIT
                    } else if (isSmartPayEnabled) {
                        storeServicesLiveData.value = InStoreServices.SCANIT_ONLY
                    } else if (isDEliOnlyEnabled) {
                        storeServicesLiveData.value = InStoreServices.DELI_ONLY
                    } else{
                        storeServicesLiveData.value = InStoreServices.NONE
                    }
                }
                else {
                    storeServicesLiveData.value = InStoreServices.NONE
                }
            }else{
                storeServicesLiveData.postValue(InStoreServices.NONE)
            }
        }
    }

    /**
     * The store number only decides whether flyers are fetched, since the call itself takes no
     * store, so with no store number the result is null, no branch matches and the state stays
     * Loading.
     */
    private fun getPublications() = viewModelScope.launch {
        publicationsLiveData.value = PublicationLoadingState.Loading
        val storeId = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber
        val result = if (storeId != null) saveRepository.getWeeklyAdFlyers() else null

        if (result is PeapodResult.Success) {
            // A success is posted both as the loading state and to weeklyAds.
            publicationsLiveData.value = PublicationLoadingState.Success(result.data)
            weeklyAds.value = result.data

        }
        else if (result is PeapodResult.Failure){
            publicationsLiveData.value = PublicationLoadingState.Failure(result.error!!.message.nullSafeString())

        }
        else if (result is PeapodResult.NullOrEmpty){
            publicationsLiveData.value = PublicationLoadingState.Failure("null or empty")

        }
    }

    // What the home screen reads besides the feeds above
    val toastMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val firstCall = MutableLiveData<Boolean>()
    val shopAndEarnVisible = MutableLiveData<Boolean>()
    val couponCarouselError = MutableLiveData<String>()
    val couponCollections = MutableLiveData<List<CouponCarouselItem>?>()
    val couponLoading = MutableLiveData<Boolean>()
    val couponCarouselTitle = MutableLiveData<String>()
    val weeklyAds = MutableLiveData<List<GetWeeklyAdFlyersQuery.WeeklyAdFlyer?>>()
    val itemPosition = MutableLiveData<Int>()
    val previousVisibleCouponIds = mutableSetOf<Int>()
    val visibleCoupons = linkedMapOf<CouponCarouselItem.CouponItem, Int>()
    val trackedHeroBannerPositions = mutableSetOf<Int>()
    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so an emission
     * made while nothing collects is dropped.
     */
    val impressionEvents = MutableSharedFlow<Unit>()

    /**
     * Reports the same registered flag that gates the order and reward refreshes in
     * observeUserProfileChanges.
     */
    fun isUserLoggedIn(): Boolean = user.registered

    /**
     * The two loads run in separate coroutines, so their results can arrive in either order.
     */
    fun loadHomeData() {
        getCmsContents()
        getShoppingListInfo()
    }

    /**
     * Only the shopping list is reloaded on resume, and CMS content is kept.
     */
    fun refreshOnResume() = getShoppingListInfo()

    // The sponsored row coming into view sends the carousels' impressions.
    fun onSponsoredProductsVisible() {
        viewModelScope.launch { impressionEvents.emit(Unit) }
    }

    fun trackPastPurchaseImpressions(list: List<DataItem?>) {
        // Positions count product rows only, after headers and nulls are dropped, so [header, P1,
        // null, P2] sends P1 at 0 and P2 at 1.
        val products = list.filterIsInstance<DataItem.ProductItem>().mapIndexed { index, item -> item.product to index }
        ShopAnalyticsHelper.trackShopViewItemListEvents("past purchases", linkedMapOf(*products.toTypedArray()))
    }

    fun trackSponsoredProductImpressions(list: List<ProductSponsoredData>) {
        // Here each position is the row's index in the full list.
        val products = list.mapIndexed { index, item -> item.product to index }
        ShopAnalyticsHelper.trackShopViewItemListEvents("sponsored products", linkedMapOf(*products.toTypedArray()))
    }

    fun trackCouponImpressions(adapter: CouponListHorizontalAdapter) {
        // Positions count coupon items only, so non-coupon entries do not shift them.
        val coupons = adapter.currentList.filterIsInstance<CouponCarouselItem.CouponItem>().mapIndexed { index, item -> item to index }
        CouponAnalyticsHelper.sendCarouselViewItemListEvents("coupons", "home", linkedMapOf(*coupons.toTypedArray()))
    }
}
