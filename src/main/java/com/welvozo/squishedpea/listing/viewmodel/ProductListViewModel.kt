package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.data.model.PrismProductStatus
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.SearchResultsWithFacets
import com.welvozo.squishedpea.listing.data.model.copyWithIndex
import com.welvozo.squishedpea.listing.data.model.sortCoupons
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the product-list view models (search results, buy-more-save-more, similar products,
 * coupon and weekly-ad qualifying products, shopping list): paging counters, the adapter rows and
 * the cart interactions of a product row.
 */
@ExperimentalCoroutinesApi
open class ProductListViewModel(
    private val cartRepository: CartRepository,
    val cart: Cart,
    protected val saveRepository: SaveRepository,
    private val user: User,
    private val quotientElevaateRepository: QuotientElevaateRepository,
    private val elraLixRepository: ElraLixRepository,
    private val remoteConfig: RemoteConfig,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    // Paging: page is the item offset of the next request
    var page = 0
    var retrievableItemsCount = 0
    var retrievedItemsCount = 0
    var isShowMoreVisible = false
    lateinit var searchResults: SearchResultsWithFacets
    private var productsList = emptyList<ProductData>()

    private val _addToCartStatus = MutableLiveData<AddToCartStatus>()
    val addToCartStatus: LiveData<AddToCartStatus> = _addToCartStatus

    val messageEvent = SingleLiveEvent<String>()

    private val _fulfillState = MutableLiveData<FulFillState>()
    val fulfillState: LiveData<FulFillState> = _fulfillState

    sealed class DataItem {
        abstract val id: Long

        data class Header(
            val productsCount: Int = 0,
            val isBtnPastPurchasesResultsVisible: Boolean = false,
            val isBtnPastPurchasesResultsChecked: Boolean = false,
            val isBtnOnSaleVisible: Boolean = false,
            val isBtnOnSaleChecked: Boolean = false,
            val filterCount: Int = 0,
            val isFiltersEmpty: Boolean = true
        ) : DataItem() {
            override val id = Long.MIN_VALUE
        }

        data class ProductItem(
            var product: ProductData,
            val status: Int,
            var coupon: CouponCarouselItem.CouponItem? = null,
            var bmsmCoupons: CouponCarouselItem.CouponItem? = null,
            val stateShoppingList: ShoppingListState = ShoppingListState.RemoveShoppingList
        ) : DataItem() {
            override val id = product.prodId.toLong()

            // Set while the row's add-to-cart request runs
            var isLoading = false
        }

        data class ProductCategory(val name: String) : DataItem() {
            override val id = Long.MIN_VALUE + name.hashCode()
        }

        data class Footer(
            val retrievableItemsNumber: Int,
            val retrievedItemsNumber: Int,
            val isRetrievedVsRetrievableItemsVisible: Boolean,
            val isBtnShowMoreVisible: Boolean
        ) : DataItem() {
            override val id = Long.MIN_VALUE + 1
        }

        data class CouponHeader(
            val coupon: GetCouponByIdQuery.Coupon,
            val fulfillmentState: CouponFulfillmentState?,
            val shoppingListState: ShoppingListState = ShoppingListState.RemoveShoppingList
        ) : DataItem() {
            override val id = Long.MIN_VALUE + 2
        }

        object CouponDetailsNoProducts : DataItem() { override val id = Long.MIN_VALUE + 3 }

        object QualifyingProductsError : DataItem() { override val id = Long.MIN_VALUE + 4 }
    }

    fun getProductStatus(product: ProductData): Int {
        val location = user.userProfile?.refData?.deliveryServiceLocation ?: return 2
        return PrismProductStatus.resolveStatus(
            location.serviceType ?: ServiceType.UNKNOWN__,
            location.clickAndCollect ?: false,
            product.flags?.outOfStock ?: false,
            product.flags?.longTermOutOfStock ?: false
        )
    }

    open fun createHeaderItems(): List<DataItem> = listOf(DataItem.Header(retrievableItemsCount))

    fun createFooterItems(): List<DataItem> = listOf(
        DataItem.Footer(
            retrievableItemsCount,
            retrievedItemsCount,
            retrievedItemsCount > 0,
            isShowMoreVisible
        )
    )

    /**
     * Product rows for [products] that are not yet in [dataList]; [coupon] is set on every row.
     */
    fun buildDataItems(
        products: List<ProductData?>,
        coupon: CouponCarouselItem.CouponItem? = null,
        dataList: List<DataItem> = emptyList()
    ): List<DataItem> {
        val shownIds = dataList.filterIsInstance<DataItem.ProductItem>().map { it.product.prodId }.toSet()
        return products.filterNotNull()
            .filter { it.prodId !in shownIds }
            .map { DataItem.ProductItem(it.sortCoupons(), getProductStatus(it), coupon) }
    }

    fun buildUnsortedDataItems(products: List<ProductData?>): List<DataItem> =
        products.filterNotNull().map { DataItem.ProductItem(it, getProductStatus(it)) }

    // Groups the products under a category row for each category, in the order they come
    private fun buildDataItemsByCategory(products: List<ProductData>): List<DataItem> {
        val items = ArrayList<DataItem>()
        for ((category, categoryProducts) in products.groupBy { it.rootCatName }) {
            if (category != null) items.add(DataItem.ProductCategory(category))
            items.addAll(buildDataItems(categoryProducts))
        }
        return items
    }

    /**
     * Updates the paging counters from a search response and builds the adapter rows: header,
     * products (grouped by category for that sort) and footer. A new search replaces the rows,
     * a next page is appended to them.
     */
    suspend fun processSearchResults(
        isNewSearch: Boolean,
        results: SearchResultsWithFacets,
        sort: SortSearchResults
    ): List<DataItem> = withContext(dispatcher) {
        if (isNewSearch) {
            retrievedItemsCount = 0
            productsList = emptyList()
        }
        val pagination = results.pagination
        retrievableItemsCount = pagination?.total ?: 0
        retrievedItemsCount += results.products.size
        isShowMoreVisible = retrievedItemsCount < retrievableItemsCount
        productsList = productsList + results.products
        val productItems = when (sort) {
            SortSearchResults.AISLE_A_TO_Z -> buildDataItemsByCategory(productsList)
            else -> buildDataItems(productsList)
        }
        createHeaderItems() + productItems + createFooterItems()
    }

    /**
     * Adds the product to the cart of [basketId] or sets its quantity: a [setQuantity] of 0 adds one
     * to [quantity], any other value is the new quantity.
     */
    fun addToCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        position: Int,
        setQuantity: Int,
        basketId: String? = user.basketId
    ) = viewModelScope.launch {
        val newQuantity = if (setQuantity == 0) quantity + 1 else setQuantity
        val cartUpdate = cart.updateItem(productId, newQuantity, basketId)
        val cartItemCount = cart.cartDetails?.cartItemCount
        // Over 99 items the previous quantity is restored
        if (cartItemCount != null && cartItemCount > 99) {
            cart.updateItem(productId, quantity, basketId)
            _addToCartStatus.value = AddToCartStatus.UpdateFailed(quantity, position)
            checkForCouponFulfilledState(couponId, bmsmId, quantity, position, false)
            messageEvent.value = "Order total has exceeded the allowable maximum."
            return@launch
        }
        cartUpdate?.let { handleCartUpdate(it, couponId, bmsmId, newQuantity, quantity, position) }
    }

    /**
     * Adds the product to the current cart.
     */
    fun addToCartWithZip(
        productId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        position: Int,
        setQuantity: Int
    ) = addToCart(productId, couponId, bmsmId, quantity, position, setQuantity, user.basketId)

    /**
     * Lowers the quantity: a [setQuantity] of 0 takes one from [quantity]; at 0 the item is removed.
     */
    fun removeFromCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        position: Int,
        setQuantity: Int
    ) = viewModelScope.launch {
        val newQuantity = if (setQuantity == 0) quantity - 1 else setQuantity
        // A quantity of 0 takes the item out of the cart
        val cartUpdate = cart.updateItem(productId, newQuantity.coerceAtLeast(0), user.basketId)
        cartUpdate?.let { handleCartUpdate(it, couponId, bmsmId, newQuantity, quantity, position) }
    }

    private fun handleCartUpdate(
        messages: CartUpdateMessages,
        couponId: String,
        bmsmId: String,
        newQuantity: Int,
        quantity: Int,
        position: Int
    ) {
        val code = messages.code
        if (code.isNullOrBlank()) return
        val message = messages.msg
        when (code) {
            "SUCCESS", "WARNING" -> {
                _addToCartStatus.value = AddToCartStatus.UpdateQtySuccess(newQuantity, position)
                checkForCouponFulfilledState(couponId, bmsmId, newQuantity, position, true)
            }
            "SLOT_PRODUCT_RESTRICTION" -> {
                _addToCartStatus.value = AddToCartStatus.ProductRestriction(code, position)
                checkForCouponFulfilledState(couponId, bmsmId, quantity, position, false)
            }
            else -> {
                _addToCartStatus.value = AddToCartStatus.UpdateFailed(quantity, position)
                checkForCouponFulfilledState(couponId, bmsmId, quantity, position, false)
            }
        }
        message?.let { if (code != "SUCCESS") messageEvent.value = it }
    }

    // Tells the screen whether the coupon (or else the bmsm offer) of the row is now fulfilled
    private fun checkForCouponFulfilledState(
        couponId: String,
        bmsmId: String,
        quantity: Int,
        position: Int,
        isSuccess: Boolean
    ) {
        val id = couponId.ifEmpty { bmsmId }
        if (id.isEmpty()) return
        val isFulfilled = if (couponId.isNotEmpty()) cart.isCouponApplied(couponId) else cart.isBdsmGroupApplied(bmsmId)
        _fulfillState.value = FulFillState(id, quantity, position, isSuccess, isFulfilled)
    }

    /**
     * The rows with the row at [position] showing [totalQty] in the cart and its coupon's
     * fulfilment after a cart update.
     */
    fun updateProductItemCoupon(
        position: Int,
        totalQty: Int,
        adapterList: List<DataItem>,
        isSuccess: Boolean
    ): List<DataItem> {
        val productItem = adapterList.getOrNull(position) as? DataItem.ProductItem ?: return adapterList
        val updatedList = adapterList.toMutableList()
        val coupon = productItem.coupon ?: productItem.bmsmCoupons
        coupon?.fulfilledState = when {
            isSuccess && totalQty > 0 -> CouponFulfillmentState.FULFILLED
            isSuccess -> CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
            coupon?.state == CouponClipState.ClippedWithProducts ||
                    coupon?.state == CouponClipState.ClippedWithoutProducts ->
                CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
            else -> CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
        }
        updatedList[position] = productItem.copy(product = productItem.product.copyWithIndex(totalQty))
        return updatedList
    }
}
