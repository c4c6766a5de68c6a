/*
 * Drives the weekly ad detail screen: paged qualifying products for a circular, a strip of
 * clippable coupons, clipping them, and shopping list changes for products and weekly ad items.
 * getProductListByCouponId updates the inherited paging counters, tags rows with their
 * shopping-list state, and can rebuild the coupon strip from the same page. processCouponList
 * picks the coupon source: the product page when the ad has no coupons, otherwise processCoupons
 * with the ad's coupon ids. Shopping list calls post InProgress, then a result, on one of two
 * single-shot events.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.CouponInfoState
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.model.WeeklyQualifyProductResultsWithFacets
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.extension.isIndexValid
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class WeeklyAdDetailViewModel(
    saveRepository: SaveRepository,
    cartRepository: CartRepository,
    val user: User,
    cart: Cart,
    quotientElevaateRepository: QuotientElevaateRepository,
    private val repository: CouponDetailsRepository,
    elraLixRepository: ElraLixRepository,
    remoteConfig: RemoteConfig,
    private val shoppingList: ShoppingList,
    private val dispatcher: CoroutineDispatcher

) : ProductListViewModel(
    cartRepository,
    cart,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig
) {

    /**
     * Rows accumulated across pages, without footers; footers are added only to the list handed to
     * productResultState.
     */
    private var productList = listOf<DataItem>()
    /**
     * Replaced only when a page is loaded with isPagination set.
     */
    var qualifyResults = WeeklyQualifyProductResultsWithFacets(mutableListOf(), null, null, null)
    var selectedCouponId = ""
    /**
     * Each holder has a second name pointing at the same object, so writing through either name
     * reaches the same observers.
     */
    val shoppingListStatusEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListStatus = shoppingListStatusEvent
    /**
     * Starts at Loading so observers have a state before the first page returns.
     */
    val productResultStateMutable = MutableLiveData<ProductResultState>(ProductResultState.Loading)
    val productResultState = productResultStateMutable
    /**
     * Carries product add and remove results together with the row position.
     */
    private val itemStatusEvent = SingleLiveEvent<AddShoppingListItemState>()
    val itemStatus = itemStatusEvent
    val couponsStateMutable = MutableLiveData<WeeklyAdProductLoadingState>()
    val couponsState = couponsStateMutable
    val shoppingListStateMutable = MutableLiveData<List<String>>()
    val shoppingListStateLive = shoppingListStateMutable
    val progressStateMutable = MutableLiveData<ProgressState>()
    val progressState = progressStateMutable
    /**
     * couponsList is filled by processCoupons from coupons fetched by id; couponInfoStates is
     * filled by getProductListByCouponId from coupons found on the loaded products.
     */
    val couponsListMutable = MutableLiveData<List<CouponInfoState>>()
    val couponsList = couponsListMutable
    val couponInfoStatesMutable = MutableLiveData<List<CouponInfoState>>()
    val couponInfoStates = couponInfoStatesMutable
    /**
     * Set only when the coupons-by-id request fails.
     */
    val couponsStatusMutable = MutableLiveData<CouponsStatus>()
    val couponsStatus = couponsStatusMutable
    /**
     * Each clip result is tagged with the row position and the adapter that asked for it, so the
     * right list can update the right row.
     */
    val couponClipResultMutable = MutableLiveData<CouponClipResult>()
    val couponClipResult = couponClipResultMutable

    /**
     * Refilled from the ad's coupon list on each processCouponList call that has coupons.
     */
    private val pastPurchaseCouponIds = arrayListOf<String>()

    private val shoppingListProductsMutable = MutableLiveData<List<String>>()
    val shoppingListProducts = shoppingListProductsMutable

    /**
     * The collection lasts as long as the view model scope, so shoppingListProducts follows every
     * emission of the other-items stream.
     */
    init {
        viewModelScope.launch {
            /**
             * Here observing the flow messages from the shopping list
             */
            shoppingList.otherItemsStream.collect {
                shoppingListProductsMutable.value = it
            }
        }
    }

    /**
     * Loads one page of products for a circular and, when shouldClipCoupons is set, rebuilds the
     * coupon strip from that same page. With isPagination false the first page is fetched only for
     * its coupons, and the product list and paging counters are left untouched.
     */
    // The circular whose products were asked for last, which the error view's retry asks for again
    var lastRequest = ""

    /**
     * Uses both flags at their defaults. The paging counters only advance on success, so a retry
     * after a failure asks for the same offset again.
     */
    fun retry(couponId: String) = getProductListByCouponId(couponId)

    fun getProductListByCouponId(couponId: String, shouldClipCoupons: Boolean = true,
                                 isPagination: Boolean = true) {
        lastRequest = couponId
        viewModelScope.launch {
            // The offset is 0 for a coupons-only fetch and the retrieved count otherwise, and
            // every request asks for 30. For example, after two full pages, the third request
            // starts at 60.
            val pagination = Input.optional( if (!isPagination) 0 else retrievedItemsCount)
            val size = Input.optional(30)
            val paginationInput = Input.optional(PaginationInput(pagination, size))

            val resource = saveRepository.getQualifyingProductsByCircularId(couponId, paginationInput)

            when (resource) {
                is PeapodResult.Success -> {
                    val qualifyProducts = resource.data
                    // When this is false, productResultState is also left as it was.
                    if(isPagination) {
                        qualifyResults = qualifyProducts

                        val products = withContext(dispatcher) {

                            // The total comes from the server, the offset grows by the page size,
                            // and show-more stays on until the end is reported. At 510 retrieved
                            // items, for example on the seventeenth page of 30, the total is
                            // pinned to 510 and show-more is hidden.
                            retrievableItemsCount = qualifyProducts.pagination?.total ?: 0
                            retrievedItemsCount += qualifyProducts.pagination?.size ?: 0
                            isShowMoreVisible = !(qualifyProducts.pagination?.isEndOfList ?: false)

                            if (retrievedItemsCount >= 510) {
                                this@WeeklyAdDetailViewModel.retrievableItemsCount = 510
                                this@WeeklyAdDetailViewModel.isShowMoreVisible = false
                            }

                            val productItems = qualifyProducts.products

                            // After the counter update, this is positive whenever a page had a
                            // size, so new rows are appended. A zero count replaces the list with
                            // buildDataItems' result for this page.
                            if (retrievedItemsCount > 0) {
                                productList = productList + buildDataItems(productItems,
                                    dataList = productList)
                            } else {
                                productList = buildDataItems(productItems, dataList = productList)
                            }

                            // The footer goes at the end of the combined list whenever more
                            // pages remain, and is left out once the end or the cap is reached.
                            val footers = if (isShowMoreVisible) createFooterItems() else emptyList()
                            productList + footers
                        }

                        // A copy, so rows can be swapped without changing products. Each product
                        // row becomes Add when its prodId is in the shopping list's other items
                        // and Remove otherwise, so row states reflect the list at load time.
                        val copiedProducts = ArrayList<DataItem>(products)
                        withContext(dispatcher) {
                            products.forEachIndexed { idx, element ->
                                if (isIndexValid(idx, products) && element is DataItem.ProductItem) {
                                    val isInsideShoppingList =
                                        shoppingList.otherItems.contains(element.product.prodId)
                                    copiedProducts[idx] = if (isInsideShoppingList) {
                                        element.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                                    } else {
                                        element.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                                    }
                                }
                            }
                        }
                        productResultState.value = ProductResultState.Success(copiedProducts)
                    }
                    // The strip uses only this page's products and skips coupons that do not
                    // require clipping. Each kept coupon's clip state comes from its loaded flag,
                    // and its fulfillment is checked against the cart's applied coupon ids at this
                    // moment.
                    if(shouldClipCoupons) {
                        val couponInfoList = arrayListOf<CouponInfoState>()
                        val cartItemsStateMap = cart.appliedCouponIds
                        val uniqueCouponIds = HashSet<String?>()
                        qualifyProducts.products.forEach { product ->
                            val couponList = product.availableDisplayCoupons
                            if (!couponList.isNullOrEmpty()) {
                                couponList.filterNotNull().forEach { couponDisplay ->
                                    if (couponDisplay.clippingRequired == true) {
                                        val couponId = couponDisplay.id
                                        // Only the first coupon with a given id is added
                                        if (uniqueCouponIds.add(couponId)) {
                                            // Given the same arguments that processCoupons uses
                                            // when no clip state is passed in.
                                            val clpState = CouponHelper.resolveClipState(
                                                0,
                                                couponDisplay.loaded == true,
                                                true
                                            )

                                            val imageURL =
                                                product.image?.medium.toString()

                                            val couponStatus = CouponHelper.resolveCouponFulfillment(
                                                fulFilledCouponIds = ArrayList(
                                                    cartItemsStateMap
                                                ),
                                                couponId = couponId ?: "",
                                                couponState = clpState
                                            )

                                            couponInfoList.add(
                                                element = CouponInfoState(
                                                    couponInfo = couponDisplay,
                                                    hasCoupon = true,
                                                    iconUrl = imageURL,
                                                    couponClipState = clpState,
                                                    fulfillmentState = couponStatus,
                                                    bmsmPodGroupId = null,
                                                    bmsmFlag = false,
                                                    bmsmTiers = null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Published even when empty, replacing any earlier strip.
                        couponInfoStatesMutable.value = couponInfoList
                    }
                }
                is PeapodResult.NullOrEmpty -> {
                    // The product state and the coupon strip are both reset whatever the flags
                    // were, so a coupons-only call can still change the product view.
                    productResultStateMutable.value = ProductResultState.NoProducts
                    couponInfoStatesMutable.value = arrayListOf()
                }
                is PeapodResult.Failure -> {
                    // A failed request resets the product state and the strip in the same way,
                    // regardless of the flags.
                    productResultStateMutable.value = ProductResultState.Errors
                    couponInfoStatesMutable.value = arrayListOf()
                }
            }
        }
    }

    /**
     * With no ad coupons, one product request builds the strip, paging as asked. With coupons, a
     * paging call first loads the next page without the strip. Then the ad's coupon ids are
     * collected and fetched, so the strip comes from processCoupons. Without paging, that case
     * makes no product request.
     */
    fun processCouponList(couponId: String, couponList: List<GetWeeklyAdItemsQuery.Coupon?>?, isPagination: Boolean = false) {
        if (couponList.isNullOrEmpty()){
            getProductListByCouponId(couponId, isPagination = isPagination)
        } else {
            if (isPagination) {
                getProductListByCouponId(couponId, false)
            }
            // Cleared first so ids from an earlier call do not carry over. The list passed on is a
            // copy, which a later clear does not touch.
            pastPurchaseCouponIds.clear()
            for (couponItem in couponList) {
                pastPurchaseCouponIds.add(couponItem?.id.toString())
            }
            processCoupons(pastPurchaseCouponIds.toList())
        }
    }

    /**
     * Publishes Loading, fetches coupons by id, and turns each non-null coupon into an info row. A
     * passed couponClipState is used for every row in place of the resolved state. The display
     * coupon wraps the fetched title, description, id, loaded flag and dates with fixed values.
     * couponsList is published after the when in every branch, and stays empty on empty or failed
     * results.
     */
    fun processCoupons(externalIds: List<String>, couponClipState: CouponClipState? = null) {
        progressStateMutable.value = ProgressState.Loading

        viewModelScope.launch {
            val couponsResult = arrayListOf<CouponInfoState>()
            val cartItemsStateMap = cart.appliedCouponIds

            when(val resource = repository.getCouponsByCircularId(externalIds)) {
                is PeapodResult.Success -> {
                        resource.data?.forEach { coupon ->
                            coupon?.let {
                                val clipState = couponClipState ?: CouponHelper.resolveClipState(
                                    0,
                                    it.loaded == true,
                                    true
                                )
                                val availableDisplayCoupon = Product.AvailableDisplayCoupon(
                                    "Coupon",
                                    it.title,
                                    it.description,
                                    true,
                                    "null",
                                    false,
                                    0.0,
                                    null,
                                    it.id,
                                    it.loaded,
                                    it.startDate,
                                    it.endDate
                                )

                                val couponStatus = CouponHelper.resolveCouponFulfillment(
                                    couponId = it.id ?: "",
                                    couponState = clipState,
                                    fulFilledCouponIds = ArrayList(cartItemsStateMap)
                                )

                                couponsResult.add(CouponInfoState(
                                    couponInfo = availableDisplayCoupon,
                                    iconUrl = it.imageUrl ?: "",
                                    hasCoupon = true,
                                    couponClipState = clipState,
                                    fulfillmentState = couponStatus,
                                    bmsmPodGroupId = null,
                                    bmsmFlag = false,
                                    bmsmTiers = null
                                ))
                            }
                        }
                        // Set once the list is built, so an empty success also leaves Loading.
                        progressStateMutable.value = ProgressState.Content
                }
                is PeapodResult.NullOrEmpty -> {
                    // An empty result shows the error view, but only a failure also sets
                    // couponsStatus.
                    progressStateMutable.value = ProgressState.Error
                }
                is PeapodResult.Failure -> {
                    progressStateMutable.value = ProgressState.Error
                    couponsStatusMutable.value = CouponsStatus.Errors()
                }
            }

            couponsListMutable.value = couponsResult
        }
    }

    /**
     * Adds a PRODUCT item and reports on itemStatusEvent. With no add payload, Failure is posted
     * only when the first error has a statusText. Otherwise the first item's code picks Success
     * with the position or Failure with its msg. A first error in the response, written
     * afterwards, replaces that result.
     */
    fun addItemToShoppingList(position: Int, productId: String) {

        viewModelScope.launch {
            itemStatusEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(productId, ShoppingListItemType.PRODUCT)
            val value = shoppingList.addItem(item)
            val value1 = value?.data?.addShoppingListItems
            if (value1 == null) {
                val errors =
                    value?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                errors?.let {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(it.toString())
                }
            } else {
                if (value1.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS")
                    itemStatusEvent.value = AddShoppingListItemState.Success(
                        ShoppingListState.AddShoppingList, position, true)
                else {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(value1.firstOrNull()?.msg ?: "Something went wrong")
                }
                value?.errors?.firstOrNull()?.let {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(
                        it.customAttributes["statusText"].toString()
                    )
                }

            }

        }

    }

    private fun addShoppingList(productID: String, position: Int) {
        viewModelScope.launch {
            shoppingListStatusEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(productID, ShoppingListItemType.PRODUCT)
            val value = shoppingList.addItem(item)
            val value1 = value?.data?.addShoppingListItems
            if (value1 == null) {
                val errors =
                    value?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                shoppingListStatusEvent.value = AddShoppingListItemState.Failure(errors.toString(), isAdded = true)
            } else {
                if (value1.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS")
                    shoppingListStatusEvent.value = AddShoppingListItemState.Success(
                        ShoppingListState.AddShoppingList, position,
                        true
                    )
                else {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(value1.firstOrNull()?.msg ?: "Something went wrong")
                }
                value?.errors?.firstOrNull()?.let {
                    shoppingListStatusEvent.value = AddShoppingListItemState.Failure(
                        it.customAttributes["statusText"].toString(),
                        isAdded = true
                    )
                }

            }
        }

    }

    /**
     * Adds a WEEKLY_AD item and reports on shoppingListStatusEvent with position 0 and isAdded
     * true. Success needs the added code on the first item. Failure is posted only from a
     * statusText or a first error in the response.
     */
    fun addShoppingList(productID: String) {
        viewModelScope.launch {
            shoppingListStatusEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(productID, ShoppingListItemType.WEEKLY_AD)
            val value = shoppingList.addItem(item)
            val value1 = value?.data?.addShoppingListItems
            if (value1 == null) {
                val errors =
                    value?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                if (errors != null) {
                    shoppingListStatusEvent.value = AddShoppingListItemState.Failure(errors.toString(), isAdded = true)
                }
            } else {
                if (value1.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS")
                    shoppingListStatusEvent.value = AddShoppingListItemState.Success(
                        ShoppingListState.AddShoppingList, 0,
                        true
                    )
                value?.errors?.firstOrNull()?.let {
                    shoppingListStatusEvent.value = AddShoppingListItemState.Failure(
                        it.customAttributes["statusText"].toString(),
                        isAdded = true
                    )
                }

            }
        }

    }

    /**
     * Posts Loading, then ClippedWithoutProducts on success or UnClipped on an empty or failed
     * result. Each post carries the same position and adapter type so the caller can match it to
     * the row it started.
     */
    fun clipCouponForWeeklyAd(couponId: String, adapterPosition: Int = 0, type: CouponClipAdapterType) {
        viewModelScope.launch {
            couponClipResult.value = CouponClipResult(
                adapterPosition, CouponClipState.Loading, type)
            when(val cp = saveRepository.clipCoupon(couponId)){
                is PeapodResult.Success -> {
                    couponClipResult.value = CouponClipResult(adapterPosition,
                        CouponClipState.ClippedWithoutProducts, type)
                }
                is PeapodResult.NullOrEmpty,
                is PeapodResult.Failure -> {
                    couponClipResult.value  = CouponClipResult(adapterPosition,
                        CouponClipState.UnClipped, type)
                }
            }
        }
    }

    /**
     * Removes a WEEKLY_AD item and reports on shoppingListStatusEvent with position 0 and isAdded
     * false. Success needs the deleted code on the first delete result. A first error in the
     * response is posted as Failure after the branch runs.
     */
    fun deleteShoppingList(productID: String) {
        viewModelScope.launch {
            shoppingListStatusEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(productID, ShoppingListItemType.WEEKLY_AD)
            val value = shoppingList.removeItem(item)
            val value1 = value?.data?.deleteShoppingListItems
            if (value1 == null) {
                val errors =
                    value?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                if (errors!= null) {
                    shoppingListStatusEvent.value = AddShoppingListItemState.Failure(errors.toString(), isAdded = false)
                }
            } else {
                if (value1.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS")
                    shoppingListStatusEvent.value =
                        AddShoppingListItemState.Success(ShoppingListState.RemoveShoppingList, 0, false)
                value?.errors?.firstOrNull()?.let {
                    shoppingListStatusEvent.value = AddShoppingListItemState.Failure(
                        it.customAttributes["statusText"].toString(),
                        isAdded = false
                    )
                }

            }

            value?.errors?.firstOrNull()?.let {
                shoppingListStatusEvent.value = AddShoppingListItemState.Failure(
                    it.customAttributes["statusText"].toString(),
                    isAdded = false
                )
            }
        }

    }

    /**
     * Publishes the current value of weeklyAdItems; it is read again only when this is called
     * again.
     */
    fun getShoppingList() {
        viewModelScope.launch {
            shoppingListStateMutable.value = shoppingList.weeklyAdItems
        }
    }

    /**
     * Classes rather than objects, so each state is a new instance.
     */
    sealed class WeeklyAdProductLoadingState{
        class Loading: WeeklyAdProductLoadingState()
        class Loaded: WeeklyAdProductLoadingState()
        class Failed: WeeklyAdProductLoadingState()
    }

    /**
     * Removal counterpart of addItemToShoppingList for PRODUCT items, reporting on itemStatusEvent
     * with the row position. Success needs the deleted code on the first result, and a first error
     * in the response is posted as Failure at the end.
     */
    fun removeItemFromShoppingList(position: Int, productId: String) {

        viewModelScope.launch {
            itemStatusEvent.value = AddShoppingListItemState.InProgress
            val item = ShoppingListItem(productId, ShoppingListItemType.PRODUCT)
            val value = shoppingList.removeItem(item)
            val value1 = value?.data?.deleteShoppingListItems
            if (value1 == null) {
                val errors =
                    value?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                if (errors!= null) {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(errors.toString())
                }
            } else {
                if (value1.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS")
                    itemStatusEvent.value =
                        AddShoppingListItemState.Success(ShoppingListState.RemoveShoppingList, position, false)
                value?.errors?.firstOrNull()?.let {
                    itemStatusEvent.value = AddShoppingListItemState.Failure(
                        it.customAttributes["statusText"].toString()
                    )
                }

            }

            value?.errors?.firstOrNull()?.let {
                itemStatusEvent.value = AddShoppingListItemState.Failure(
                    it.customAttributes["statusText"].toString()
                )
            }
        }

    }

    companion object {

    }

    /**
     * Only Success carries rows, which already include footers and each product's shopping-list
     * state.
     */
    sealed class ProductResultState {
        object Loading : ProductResultState()
        object Errors : ProductResultState()
        object NoProducts : ProductResultState()
        class Success(val items: List<DataItem>) : ProductResultState()
    }

    /**
     * Identifies which adapter started a clip; it is echoed back in CouponClipResult.
     */
    enum class CouponClipAdapterType{
        PRODUCT_ADAPTER,
        TOP_COUPON_ADAPTER
    }

    data class CouponClipResult(val position: Int, val state: CouponClipState, val adapterType: CouponClipAdapterType)

    /**
     * Progress for processCoupons: Loading while the request runs, Content after a successful
     * build, and Error for empty or failed results.
     */
    sealed class ProgressState {
        object Loading : ProgressState()
        object Content : ProgressState()
        object Error : ProgressState()
    }

    /**
     * Only failure is modeled, and its message is a fixed text.
     */
    sealed class CouponsStatus {
        class Errors : CouponsStatus() {
            val message: String = "Unable to load coupons"
        }
    }
}
