/*
 * Drives the coupon details screen: the coupon, its qualifying products, its clip and
 * cart-fulfillment status, and adding or removing it or its products on the shopping list. The
 * coupon and product requests start lazily, the first time getCouponLiveData or
 * getQualifyingProducts is read, and both use couponId as it is at that moment. The product
 * request waits on the coupon job. Both requests write into one shared productItemList, so the
 * coupon header sits at index 0 and product rows or marker rows follow it. Fulfillment combines
 * the clip state with the cart's applied coupon ids.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.QualifyProductResultsWithFacets
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class CouponDetailsViewModel(
    private val repository: CouponDetailsRepository,
    saveRepository: SaveRepository,
    expirationDateHelper: CouponExpirationDateHelper,
    val cartRepository: CartRepository,
    cartCache: Cart,
    val user: User,
    quotientElevaateRepository: QuotientElevaateRepository,
    private val couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    elraLixRepository: ElraLixRepository,
    remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList,
    private val dispatcher: CoroutineDispatcher
) : ProductListViewModel(
    cartRepository,
    cartCache,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig
) {

    /**
     * Set from persisted state by restoreClipState and from the clip request in clipCoupon, and
     * read by updateFulfillmentState to tell clipped from unclipped.
     */
    private val _clippedState = MutableLiveData<CouponClippedState>()
    val clippedState: MutableLiveData<CouponClippedState> = _clippedState


    /**
     * Starts false and is only set to true here, by a failed list id lookup or a failed clip
     * request.
     */
    private val _hasError = MutableLiveData(false)
    val hasError: MutableLiveData<Boolean> = _hasError

    /**
     * Adapter-ready list republished by updateAdapterItem and updateShoppingListState; it is
     * separate from productItemList, which the loading path builds.
     */
    private val _productList = MutableLiveData<List<DataItem>>()
    val productList: MutableLiveData<List<DataItem>> = _productList
    /**
     * Working list shared by the coupon and product coroutines: the header goes in at index 0,
     * then the count header, product rows, and error or no-products markers are appended. Result
     * states built from it hold this same list object, so later appends show through them until
     * the list is replaced.
     */
    var productItemList: MutableList<DataItem> = ArrayList()

    /**
     * Holds the last successfully loaded page of qualifying products; it is replaced on each
     * success.
     */
    var qualifyProductResults = QualifyProductResultsWithFacets(mutableListOf(), null, null, null)

    /**
     * Assigned only when couponLazy first runs. getProductListByCouponId joins it, so
     * getCouponLiveData must be read before a product result reaches that join, because reading an
     * unassigned lateinit throws.
     */
    private lateinit var couponJob: Job

    /**
     * Setting a different id reapplies the persisted clip state for it; assigning the same id
     * again does nothing.
     */
    var couponId = ""
        set(value) {
            if (field == value) return
            field = value
            restoreClipState()
        }

    private val _shoppingListData = MutableLiveData<Any>()
    val shoppingListData = _shoppingListData

    /**
     * Result of shopping list add and remove requests
     */
    private val _shoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEvent: SingleLiveEvent<AddShoppingListItemState> = _shoppingListEvent

    /**
     * Recomputed each time the cart's applied coupons emit. The coupon header copies the value
     * present when the header is built, not later changes.
     */
    private val _fulfillmentState = MutableLiveData<CouponFulfillmentState>()
    val fulfillmentState: MutableLiveData<CouponFulfillmentState> = _fulfillmentState

    /**
     * Runs on the first getCouponLiveData call. It returns a LiveData that starts at Loading and
     * launches the coupon request, keeping its job in couponJob. On success, the header is
     * inserted at index 0 only if productItemList has none, starting with the RemoveShoppingList
     * state. Any other result sets Errors.
     */
    private val couponLazy = lazy {
        val mutableLiveData = MutableLiveData<CouponResultState>(CouponResultState.Loading)
        couponJob = viewModelScope.launch {
            val couponResult = repository.getCouponDetailsById(couponId)
            if (couponResult is PeapodResult.Success) {

                if (productItemList.none { it is DataItem.CouponHeader })
                    productItemList.add(
                        0, DataItem.CouponHeader(
                            couponResult.data,
                            fulfillmentState.value,
                            shoppingListState = ShoppingListState.RemoveShoppingList
                        )
                    )
                getCouponLiveData().value =
                    CouponResultState.Success(
                        couponResult.data,
                        productItemList
                    )
            } else {
                getCouponLiveData().value = CouponResultState.Errors
            }
        }
        mutableLiveData
    }

    /**
     * Runs on the first getQualifyingProducts call. It returns a LiveData that starts at Loading
     * and launches a product request for the current couponId.
     */
    private val qualifyingProductsLazy = lazy {
        val mutableLiveData =
            MutableLiveData<ProductResultState>(ProductResultState.Loading)

        getProductListByCouponId(couponId)
        mutableLiveData
    }


    /**
     * Applies any persisted clip state, then recomputes fulfillment on every emission of the
     * cart's applied coupons, reading couponId afresh each time.
     */
    init {
        restoreClipState()

        viewModelScope.launch {
            cart.appliedCoupons.collect {
                updateFulfillmentState(couponId, it)
            }
        }

    }

    private fun restoreClipState() {
        // Called from init and again when couponId is set. The block below only applies the
        // persisted state when its id matches the current couponId.
        var clipState = couponClipPersistenceDataHelper.clipState
        if (couponClipPersistenceDataHelper.couponId == couponId) {
            clipState = couponClipPersistenceDataHelper.clipState
            if (clipState != null) {
                // UnClipped and Loading both map to Errors, and every other persisted state maps
                // to Success. For example, a stored ClippedWithProducts gives Success. A null
                // state leaves clippedState unchanged.
                when (clipState) {
                    is CouponClipState.UnClipped -> {
                        _clippedState.value = CouponClippedState.Errors
                    }
                    is CouponClipState.Loading -> {
                        _clippedState.value = CouponClippedState.Errors
                    }
                    else -> {
                        _clippedState.value = CouponClippedState.Success
                    }
                }
            }
        }
    }

    /**
     * Publishes InProgress, sends the removal, and reports the outcome on the single-shot event.
     * pos echoes the caller's position so the view can update that row.
     */
    fun removeItemFromShoppingList(productId: String, position: Int, itemType: ShoppingListItemType) {
        viewModelScope.launch {
            _shoppingListEvent.value = AddShoppingListItemState.InProgress

            val response = shoppingList.removeItem(ShoppingListItem(productId, itemType))
            // A null response, or a response with no delete payload, reports Failure with the
            // first error's statusText, or with a fixed text when there is none.
            if (response == null || response.data?.deleteShoppingListItems == null) {
                response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                    ?.let { statusText ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            error = statusText.toString(),
                            itemType = itemType
                        )
                    } ?: run {
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            error = "Something went wrong",
                            itemType = itemType
                        )
                    }
            } else {
                // Success is reported only when the first delete result carries the deleted code.
                // After that, a first error in the response is written as Failure, so it replaces
                // a Success posted just before.
                if (response.data?.deleteShoppingListItems?.firstOrNull()?.code
                        ?.contentEquals("LISTS_ITEM_DELETED_SUCCESS") == true
                ) {
                    _shoppingListEvent.value = AddShoppingListItemState.Success(
                        shoppingListState = ShoppingListState.RemoveShoppingList,
                        pos = position,
                        isAdded = false,
                        itemType = itemType
                    )
                }
                response.errors?.firstOrNull()
                    ?.let { error ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            error = error.customAttributes["statusText"].toString(),
                            itemType = itemType
                        )
                    }
            }
        }
    }


    /**
     * Add counterpart of the removal above. When the add payload is missing, Failure is posted
     * only if the first error has a statusText.
     */
    fun addItemToShoppingList(productId: String, position: Int, itemType: ShoppingListItemType) {
        viewModelScope.launch {

            _shoppingListEvent.value = AddShoppingListItemState.InProgress

            val response = shoppingList.addItem(ShoppingListItem(productId, itemType))
            if (response == null || response.data?.addShoppingListItems == null) {
                response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                    ?.let { statusText ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            error = statusText.toString(),
                            itemType = itemType
                        )
                    }
            } else {
                response.data?.let { data ->
                    val items = data.addShoppingListItems
                    // The first item's code decides the result: the added code gives Success, and
                    // any other code gives Failure with that item's msg or a fixed text. A first
                    // error in the response, written afterwards, replaces either one.
                    if (items?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_ADDED_SUCCESS") == true) {
                        _shoppingListEvent.value = AddShoppingListItemState.Success(
                            shoppingListState = ShoppingListState.AddShoppingList,
                            pos = position,
                            isAdded = true,
                            itemType = itemType
                        )
                    } else {
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            items?.firstOrNull()?.msg ?: "Something went wrong"
                        )
                    }
                }
                response.errors?.firstOrNull()
                    ?.let { error ->
                        _shoppingListEvent.value = AddShoppingListItemState.Failure(
                            error = error.customAttributes["statusText"].toString(),
                            itemType = itemType
                        )
                    }
            }
        }
    }

    /**
     * Checks run in priority order: an id in the fulfilled list wins, then a successful clip, then
     * neither. For id "A": ["A"] gives FULFILLED even if unclipped; ["B"] with clip Success gives
     * NOT_FULFILLED_BUT_CLIPPED; [] without clip Success gives NOT_FULFILLED_NOT_CLIPPED.
     */
    fun updateFulfillmentState(couponId: String, fulfilledCouponIdList: List<String>) {
        when {
            fulfilledCouponIdList.isNotEmpty() && fulfilledCouponIdList.contains(couponId) -> {
                _fulfillmentState.value = CouponFulfillmentState.FULFILLED
            }
            clippedState.value is CouponClippedState.Success -> {
                _fulfillmentState.value = CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
            }
            else -> {
                _fulfillmentState.value = CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
            }
        }
    }

    fun clipCoupon() {

        // Loading is set before the list id lookup. If fetchListId returns null, the coroutine
        // exits and the state is set to Errors.
        _clippedState.value = CouponClippedState.Loading

        viewModelScope.launch {

            val listId = shoppingList.fetchListId() ?: run {
                _hasError.value = true
                _clippedState.value = CouponClippedState.Errors
                return@launch
            }

            // On success, the persisted state records whether qualifying products had loaded at
            // that moment; a product load still in progress counts as without products. Reading
            // getQualifyingProducts here also starts the product request if it had not started.
            val clipCouponResult = saveRepository.clipCoupon(couponId)
            if (clipCouponResult is PeapodResult.Success) {
                val hasProducts = getQualifyingProducts().value is ProductResultState.Success
                if (hasProducts) {
                    couponClipPersistenceDataHelper.updateClipState(
                        couponId,
                        CouponClipState.ClippedWithProducts
                    )
                } else {
                    couponClipPersistenceDataHelper.updateClipState(
                        couponId,
                        CouponClipState.ClippedWithoutProducts
                    )
                }
                _clippedState.value = CouponClippedState.Success
            } else {
                _hasError.value = true
                _clippedState.value = CouponClippedState.Errors
            }
        }
    }

    fun getCouponLiveData(): MutableLiveData<CouponResultState> {
        return couponLazy.value
    }


    /**
     * Requests 30 products starting at retrievedItemsCount. A successful page waits for the coupon
     * job and is shown only if the coupon loaded. An empty result waits and then falls through to
     * the check at the end. A failure appends an error marker at once.
     */
    fun getProductListByCouponId(couponId: String) = viewModelScope.launch {
        val productResults = saveRepository.getQualifyCouponProducts(
            couponId, Input.optional(
                PaginationInput(
                    start = Input.optional(retrievedItemsCount),
                    size = Input.optional(30)
                )
            )
        )
        if (productResults is PeapodResult.Success) {
            // Waiting here puts the coupon header into productItemList before rows are appended,
            // and lets the coupon result be checked.
            couponJob.join()

            if (getCouponLiveData().value !is CouponResultState.Success) {
                productItemList.add(DataItem.QualifyingProductsError)
                getQualifyingProducts().value = ProductResultState.Errors(productItemList)
                return@launch
            }

            qualifyProductResults = productResults.data

            getQualifyingProducts().value = ProductResultState.Success(
                withContext(dispatcher) {
                    val pagination = productResults.data.pagination
                    val qualifyProducts = productResults.data.products

                    // The total comes from the server, the offset grows by this page's size, and
                    // show-more stays on until the server reports the end of the list. The count
                    // is capped at 510: for example, the seventeenth page of 30 brings
                    // retrievedItemsCount to 510, so the total is pinned to 510 and show-more is
                    // hidden.
                    retrievableItemsCount = pagination?.total ?: 0
                    retrievedItemsCount += pagination?.size ?: 0
                    isShowMoreVisible = pagination?.isEndOfList != true
                    if (retrievedItemsCount >= 510) {
                        retrievableItemsCount = 510
                        isShowMoreVisible = false
                    }

                    // Adds the count header once, and only when the total is positive; later pages
                    // find it and skip this step.
                    if (productItemList.none { it is DataItem.Header } && retrievableItemsCount > 0) {
                        productItemList.add(DataItem.Header(retrievableItemsCount))
                    }

                    // After the counter update, this is positive whenever a page had a size, so
                    // rows are appended to the existing list. With a zero count, the list is
                    // replaced by buildDataItems' result instead.
                    if (retrievedItemsCount > 0) {
                        productItemList.addAll(buildDataItems(qualifyProducts, null, productItemList.toList()))
                    } else {
                        productItemList = buildDataItems(qualifyProducts, null, productItemList).toMutableList()
                    }

                    // The published list is a new list with footer items while more pages remain.
                    // productItemList itself never holds the footer, so the next page appends
                    // right after the last product.
                    productItemList + (if (isShowMoreVisible) createFooterItems() else emptyList())
                }
            )
            return@launch
        } else if (productResults is PeapodResult.NullOrEmpty) {
            // With no products, this waits for the coupon request and then falls through to the
            // check below.
            couponJob.join()
        } else {
            productItemList.add(DataItem.QualifyingProductsError)
            getQualifyingProducts().value = ProductResultState.Errors(productItemList)
            return@launch
        }

        // The coupon result decides the outcome without products: if the coupon loaded, a
        // no-products marker is appended; otherwise an error marker is appended.
        if (getCouponLiveData().value is CouponResultState.Success) {
            productItemList.add(DataItem.CouponDetailsNoProducts)
            getQualifyingProducts().value = ProductResultState.NoProducts(productItemList)
        } else {
            productItemList.add(DataItem.QualifyingProductsError)
            getQualifyingProducts().value = ProductResultState.Errors(productItemList)
        }

    }

    /**
     * Publishes the data field of the shopping list info as it is.
     */
    fun getShoppingListInfo() = viewModelScope.launch {
        shoppingListData.value = shoppingList.getShoppingListInfo().data
    }

    /**
     * position must be a valid index in the adapter's current list. Only product and coupon-header
     * rows are swapped, for a copy set to Add when isAdded is true and to Remove otherwise. Other
     * rows are republished unchanged.
     */
    fun updateAdapterItem(searchResultsAdapter: SearchResultsAdapter, position: Int, isAdded: Boolean) {
        val itemList = searchResultsAdapter.currentList.toMutableList()

        val item = searchResultsAdapter.currentList[position]

        if (item is DataItem.ProductItem) {
            itemList[position] =
                if (isAdded) {
                    item.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                } else {
                    item.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
        } else if (item is DataItem.CouponHeader) {
            itemList[position] =
                if (isAdded) {
                    item.copy(shoppingListState = ShoppingListState.AddShoppingList)
                } else {
                    item.copy(shoppingListState = ShoppingListState.RemoveShoppingList)
                }
        }

        _productList.value = itemList
    }

    /**
     * Product rows whose prodId is in the shopping list's other items, and the coupon header whose
     * id is in its regular items, become Add. Rows not found keep their state, so nothing is
     * switched to Remove here.
     */
    fun updateShoppingListState(list: List<DataItem>) {
        val itemList = list.toMutableList()
        itemList.forEachIndexed { index, dataItem ->
            when (dataItem) {
                is DataItem.ProductItem -> {
                    if (shoppingList.otherItems.contains(dataItem.product.prodId)) {
                        itemList[index] = dataItem.copy(
                            stateShoppingList = ShoppingListState.AddShoppingList
                        )
                    }
                }

                is DataItem.CouponHeader -> {
                    if (shoppingList.regularItems.contains(dataItem.coupon.id)) {
                        itemList[index] =
                            dataItem.copy(shoppingListState = ShoppingListState.AddShoppingList)
                    }
                }
                else -> {}
            }
            _productList.value = itemList
        }
    }

    /**
     * Returns the single LiveData made by qualifyingProductsLazy; the first call starts the
     * product request.
     */
    fun getQualifyingProducts(): MutableLiveData<ProductResultState> {
        return qualifyingProductsLazy.value
    }


    /**
     * Outcome of the coupon request. Success carries the coupon and the shared productItemList
     * object.
     */
    sealed class CouponResultState {
        class Success(
            val coupon: GetCouponByIdQuery.Coupon,
            val itemsProductList: List<DataItem>) : CouponResultState()

        object Errors : CouponResultState()

        object Loading : CouponResultState()
    }

    /**
     * Outcome of the product request. Each non-loading state carries the rows to render;
     * NoProducts and Errors end with their marker row.
     */
    sealed class ProductResultState {
        class Success(val productList: List<DataItem>) : ProductResultState()

        class NoProducts(val itemList: List<DataItem>) : ProductResultState()

        class Errors(val itemList: List<DataItem>) : ProductResultState()

        object Loading : ProductResultState()
    }

    /**
     * Restored states map only to Success or Errors; Loading comes only from clipCoupon.
     */
    sealed class CouponClippedState {
        object Success : CouponClippedState()

        object Loading : CouponClippedState()

        object Errors : CouponClippedState()
    }

}
