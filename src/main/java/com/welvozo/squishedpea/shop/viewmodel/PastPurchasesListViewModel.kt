/*
 * Turns paged past-purchase search results into the rows of a list (header, optional category
 * groups, products, footer or a View All tile) and sends quantity changes for those products to
 * Cart. processSearchResults keeps the pagination counters and the accumulated product list
 * between calls, and isNewSearch clears them. addToCart and removeFromCart work out the target
 * quantity and call Cart. handleCartResult then turns the returned code into an AddToCartStatus,
 * an optional message event and a coupon check that posts a FulFillState. updateCouponState runs
 * separately on the adapter list and returns a copy with one product row's coupon state
 * recomputed.
 */
package com.welvozo.squishedpea.shop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.data.model.PastPurchaseResultsWithFacets
import com.welvozo.squishedpea.listing.data.model.PrismProductStatus
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.copyWithIndex
import com.welvozo.squishedpea.listing.data.model.sortCoupons
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.listing.viewmodel.emitPair
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ServiceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * ViewModel for the Past Purchases list: pagination state, list items and cart interactions.
 */
@ExperimentalCoroutinesApi
open class PastPurchasesListViewModel(
    cartRepository: CartRepository,
    private val cart: Cart,
    private val user: User,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    // region Pagination state
    internal var currentPage = 0
    /**
     * Overwritten with the latest page's pagination total on every processSearchResults call, or 0
     * when pagination is missing; the header count and the footer both show it.
     */
    internal var totalRetrievable = 0
    /**
     * Grows by each page's pagination size, so two pages of 20 give 40; it goes back to 0 only on
     * a new search.
     */
    internal var totalItemsLoaded = 0
    /**
     * True only when the latest pagination explicitly reports isEndOfList as false; a null
     * pagination makes it false. The footer's show-more flag receives this value.
     */
    private var isEndOfList = false
    /**
     * The products accumulated across pages, nulls included; processSearchResults replaces it on
     * every call, and product rows are built from it.
     */
    private var productsList = emptyList<ProductData?>()
    // endregion

    private var warehouseId: GetUserProfileQuery.DeliveryServiceLocation? =
        user.userProfile?.refData?.deliveryServiceLocation
    private val prodServiceLocation: String? = user.basketId

    /**
     * Set with .value from coroutines in viewModelScope, which run on the main thread, so
     * observers get one status per cart attempt.
     */
    private val _addToCartSuccessPublic = MutableLiveData<AddToCartStatus>()
    val addToCartSuccessPublic: LiveData<AddToCartStatus> = _addToCartSuccessPublic

    /**
     * With no replay, events emitted while nothing collects are dropped; the single extra buffer
     * slot lets one event wait for a slow collector.
     */
    private val _addToCartEvents = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    val addToCartEvents: SharedFlow<Pair<String, String>> = _addToCartEvents

    /**
     * Receives one FulFillState each time a coupon or bmsm id is checked after a cart attempt;
     * nothing is posted when both ids are empty.
     */
    private val _fulfilledStateFlow = MutableLiveData<FulFillState>()
    val fulfilledStateFlow = _fulfilledStateFlow


    // region Cart item fetched

    /**
     * Updates UI state after a cart attempt based on server warnings/errors.
     */
    private fun handleCartResult(
        cartItem: CartUpdateMessages,
        couponProductId: String,
        bmsmId: String,
        setQuantity: Int,
        quantity: Int,
        holderPosition: Int
    ) {

        // The message is optional: when it is null, no event is emitted, but the status and the
        // coupon check still run.
        val msg = cartItem.msg
        val code = cartItem.code
        // A null or blank code ends the handling here, so no status, event or coupon check follows
        // that cart attempt.
        if (code.isNullOrBlank()) {
            return
        }

        // The "ALERT" style is used only for a WARNING with a set quantity above 20; for example
        // WARNING with 25 gives "ALERT", with 20 gives "EMPTY", and every other code gives
        // "EMPTY".
        val msgUi = if (code == "WARNING"){

            if (setQuantity > 20) {
                 "ALERT"
            } else
                "EMPTY"
        } else
            "EMPTY"

        when (code) {
            "WARNING" -> {

                // A warning still counts as success, so the row shows the requested quantity and
                // the coupon check is told products were added.
                _addToCartSuccessPublic.value = AddToCartStatus.UpdateQtySuccess(setQuantity,holderPosition)
                msg?.let { emitPair(msgUi, it, _addToCartEvents) }
                // The fourth argument, named retrievedQuantity, receives holderPosition and
                // becomes FulFillState.position.
                checkForCouponFulfilledState(couponProductId, bmsmId, setQuantity, holderPosition, true)
            }
            "RESTRICTION" -> {

                // Failures report the previous quantity, so the row can return to what it showed
                // before the attempt.
                _addToCartSuccessPublic.value = AddToCartStatus.UpdateFailed(qty = quantity,holderPosition)
                msg?.let { emitPair(msgUi, it, _addToCartEvents) }
                checkForCouponFulfilledState(couponProductId, bmsmId, quantity, holderPosition, false)
            }
            "SUCCESS" -> {

                // SUCCESS is the only handled code that emits no message event.
                _addToCartSuccessPublic.value = AddToCartStatus.UpdateQtySuccess(setQuantity,holderPosition)
                checkForCouponFulfilledState(couponProductId, bmsmId, setQuantity, holderPosition, true)
            }
            else -> {
                // Any other non-blank code is handled like RESTRICTION: a failed status with the
                // old quantity plus the message.
                _addToCartSuccessPublic.value = AddToCartStatus.UpdateFailed(qty = quantity,holderPosition)
                msg?.let { emitPair(msgUi, it, _addToCartEvents) }
                checkForCouponFulfilledState(couponProductId, bmsmId, quantity, holderPosition, false)
            }
        }
    }

    // endregion
    /*
         *  Adds the product to the cart or updates its quantity.
         *  A set quantity of 0 means the current quantity is increased by one.
         */
    fun addToCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        holderPosition: Int,
        setQuantity: Int,
        prodServiceLocation: String? = user.basketId
    ) = viewModelScope.launch {
        // A set quantity of 0 means increment: quantity 3 with setQuantity 0 requests 4, while
        // setQuantity 6 requests 6 whatever the current quantity.
        val newQuantity = if (setQuantity == 0) quantity + 1 else setQuantity
        val cartItem =
            cart.updateItem(
                productId,
                newQuantity,
                prodServiceLocation
            )
        // The count is read from cart.cartDetails after the update, so it already includes the new
        // quantity; 99 items pass and 100 trigger the rollback.
        val cartItemCount = cart.cartDetails?.cartItemCount
        if (cartItemCount != null && cartItemCount > 99) {
            // the cart limit was exceeded, so the previous quantity is restored
            cart.updateItem(
                productId,
                quantity,
                prodServiceLocation
            )
            // The result of the rollback call is not examined; the UI is told the update failed
            // with the old quantity.
            _addToCartSuccessPublic.value = AddToCartStatus.UpdateFailed(qty = quantity,holderPosition)
            checkForCouponFulfilledState(couponId, bmsmId, quantity, holderPosition, false)
            // This fixed message replaces any server message, and handleCartResult is skipped for
            // this attempt.
            emitPair("EMPTY",
                "Order total has exceeded the allowable maximum.", _addToCartEvents)

            return@launch
        }
        // A null result from Cart produces no status, event or coupon check.
        cartItem?.let { handleCartResult(it, couponId, bmsmId, newQuantity, quantity, holderPosition) }
    }

    /*
         *  Lowers the product quantity in the cart, removing the product when none is left.
         *  A set quantity of 0 means the current quantity is decreased by one.
         */
    fun removeFromCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        holderPosition: Int,
        setQuantity: Int,
    ) = viewModelScope.launch {
        // Quantity 1 with setQuantity 0 gives 0, which goes to deleteCartItem instead of an
        // update.
        val newQuantity = if (setQuantity == 0) quantity - 1 else setQuantity
        val cartItem: CartUpdateMessages? = when {
            newQuantity > 0 -> {
                // Unlike addToCart, the basket id always comes from user.basketId here.
                cart.updateItem(productId, newQuantity, user.basketId)
            }
            else -> {
                cart.deleteCartItem(productId)
            }
        }
        // On success the reported quantity may be 0 after a deletion, and the coupon check then
        // gets isProductsAdded true with quantity 0.
        cartItem?.let { handleCartResult(it, couponId, bmsmId, newQuantity, quantity, holderPosition) }
    }


    /**
     * Checks whether the coupon (or the bmsm offer when there is no coupon) is clipped
     * and updates the fulfilledState LiveData accordingly.
     */
    private fun checkForCouponFulfilledState(
        couponProductId: String,
        bmsmId: String,
        retrievableQuantity: Int,
        retrievedQuantity: Int,
        isProductsAdded: Boolean
    ) {
        // Runs in its own coroutine, so the FulFillState is posted after the AddToCartStatus set
        // by the caller.
        viewModelScope.launch {
            // The coupon id takes priority; the bmsm id is used only when no coupon id is given,
            // and both empty means nothing is posted.
            val id = couponProductId.ifEmpty { bmsmId }
            if (id.isNotEmpty()) {
                // The clip check follows the same priority: a coupon id is checked with
                // isCouponApplied, otherwise the bmsm id with isBdsmGroupApplied.
                val couponClipped = if (couponProductId.isNotEmpty()){cart.isCouponApplied(couponProductId)} else {cart.isBdsmGroupApplied(bmsmId)}
                val fulFillItem =
                    FulFillState(
                        couponId = id,
                        qty = retrievableQuantity,
                        position = retrievedQuantity,
                        isSuccess = isProductsAdded,
                        isFulfilled = couponClipped
                    )
                _fulfilledStateFlow.value = fulFillItem
            }
        }
    }


    // region DataItem

    sealed class DataItem {
        /**
         * Each row kind derives its id from fixed offsets of Long.MIN_VALUE or from its content,
         * so the same logical row gets the same id each time the list is rebuilt.
         */
        abstract val id: Long

        /*
         * Represents header
         */
        data class Header(
            val productsCount: Int = 0,
            val isBtnPastPurchasesAllTimeChecked: Boolean = false,
            val isBtnPastPurchasesLastOrderChecked: Boolean = false,
            val isBtnPastPurchasesThreeMonthsChecked: Boolean = false,
            val isBtnPastPurchasesSixMonthsChecked: Boolean = false,
            val hasFilters: Boolean = false,
        ) : DataItem() {
            /**
             * Every Header shares this one fixed id.
             */
            override val id = Long.MIN_VALUE
        }

        /*
         * Represents list item.
         */
        data class ProductItem(
            var product: ProductData,
            val status :Int,
            var coupon: CouponCarouselItem.CouponItem? = null,
            var bmsmCoupons: CouponCarouselItem.CouponItem? = null,
            val stateShoppingList: ShoppingListState = ShoppingListState.RemoveShoppingList

        ) : DataItem() {
            /**
             * Ties the row's id to product.prodId, so the same product keeps its id in each
             * rebuilt list.
             */
            override val id = product.prodId.toLong()
        }

        /*
         * Represents category group for the product items.
         */
        data class ProductCategory(val name: String) : DataItem() {
            /**
             * Derived from the category name, so the same name always yields the same id.
             */
            override val id = Long.MIN_VALUE + name.hashCode()
        }

        /*
         * Represents List Footer
         */
        data class Footer(
            val retrievableItemsNumber: Int,
            val retrievedItemsNumber: Int,
            val isRetrievedVsRetrievableItemsVisible: Boolean,
            val isBtnShowMoreVisible: Boolean
        ) : DataItem() {
            override val id = Long.MIN_VALUE + 1
        }

        /*
           * Represents Tile
           */
        class ViewAllTile() : DataItem() {
            /**
             * ViewAllTile is a plain class, so two tiles are equal only if they are the same
             * instance, although their ids match.
             */
            override val id = Long.MIN_VALUE + 2
        }
    }

    // Convert domain ProductData list to UI ProductItem list (no header/footer)
    private fun ProductData.determineStatus(): Int = getProductStatus(this)
    /**
     * Null products stay as null entries, so positions match productsList; each non-null product
     * gets sorted coupons and a computed status.
     */
    private fun List<ProductData?>.toProductItems(): List<DataItem?> {
        return this.map { pd ->
            pd?.let { DataItem.ProductItem(it.sortCoupons(), it.determineStatus()) }
        }
    }

    fun getProductStatus(product: ProductData): Int {

        // Without a delivery location the status is always 2, and the product's stock flags are
        // not consulted.
        val warehouseLocation = warehouseId ?: return 2

        // Missing location or flag values fall back to UNKNOWN__ and false before
        // PrismProductStatus.resolveStatus decides the status.
        val serviceType = warehouseLocation.serviceType ?: ServiceType.UNKNOWN__
        val isClickAndCollect = warehouseLocation.clickAndCollect ?: false
        val isOutOfStock = product.flags?.outOfStock ?: false
        val isLongTermOutOfStock = product.flags?.longTermOutOfStock ?: false

        return PrismProductStatus.resolveStatus(
            serviceType,
            isClickAndCollect,
            isOutOfStock,
            isLongTermOutOfStock
        )
    }


    // Build header list
    protected open fun buildHeaderItems(): List<DataItem> {
        // Open so a subclass can supply its own header; this one shows totalRetrievable with every
        // period button and the filter flag off.
        return listOf(
            DataItem.Header(
                productsCount = totalRetrievable,
                isBtnPastPurchasesAllTimeChecked = false,
                isBtnPastPurchasesLastOrderChecked = false,
                isBtnPastPurchasesThreeMonthsChecked = false,
                isBtnPastPurchasesSixMonthsChecked = false,
                hasFilters = false
            )
        )
    }

    // Groups the products under a category item for each category
    private suspend fun getDataItemProductByCategory(products: List<ProductData?>): List<DataItem> =
        withContext(dispatcher) {
            // groupBy keeps keys in first-seen order, so [A dairy, B fruit, C dairy] yields Dairy,
            // A, C, then Fruit, B.
            val productsByCategory = products.groupBy { it?.rootCatName }
            val items = ArrayList<DataItem>()
            for (category in productsByCategory.keys) {
                // Products without a category name are still listed under the null key but get no
                // category row above them.
                if (category != null) {
                    items.add(DataItem.ProductCategory(category))
                }
                for (product in productsByCategory.getValue(category)) {
                    // Unlike toProductItems, this path drops null products instead of keeping null
                    // rows.
                    if (product != null) {
                        items.add(DataItem.ProductItem(product.sortCoupons(), getProductStatus(product)))
                    }
                }
            }
            items.toList()
        }

    /**
     * Updates the pagination state from the search results and builds the adapter list.
     * In "View All" mode only the products followed by the View All tile are returned.
     */
    suspend fun processSearchResults(
        isNewSearch: Boolean,
        results: PastPurchaseResultsWithFacets,
        isViewAll: Boolean,
        sort: SortSearchResults,
    ): List<DataItem?> = withContext(dispatcher) {
        // A new search clears every counter and the stored products before the page is applied.
        if (isNewSearch) {
            currentPage = 0
            totalItemsLoaded = 0
            totalRetrievable = 0
            isEndOfList = false
            productsList = emptyList()
        }
        val pagination = results.pagination
        totalRetrievable = pagination?.total ?: 0
        totalItemsLoaded += pagination?.size ?: 0
        // Computed before the product list is merged, from this page's pagination only.
        isEndOfList = pagination?.isEndOfList == false
        val products = results.products
        // Refreshed before any status is computed, so getProductStatus uses the current profile's
        // delivery location.
        warehouseId = user.userProfile?.refData?.deliveryServiceLocation
        results.products = products
        // Pages are appended only when currentPage is above 0; this method never changes
        // currentPage, so callers must set it before passing later pages.
        val allProducts = if (currentPage > 0) productsList + products else products
        productsList = allProducts
        if (isViewAll) {
            // View All mode returns only the product rows (nulls kept) plus one tile, with no
            // header or footer.
            return@withContext allProducts.toProductItems() + listOf(DataItem.ViewAllTile())
        }
        val headerItems = buildHeaderItems()
        // With no products the list is just the header and the footer.
        val productItems = if (productsList.isEmpty()) {
            emptyList()
        } else {
            when (sort) {
                // the sort option at ordinal 5 shows the products grouped by category
                SortSearchResults.values()[5] -> getDataItemProductByCategory(productsList)
                else -> productsList.toProductItems()
            }
        }
        // The footer's counter line is visible once any items have loaded, and its show-more flag
        // comes from isEndOfList.
        headerItems + productItems + listOf(
            DataItem.Footer(
                totalRetrievable,
                totalItemsLoaded,
                totalItemsLoaded > 0,
                isEndOfList
            )
        )
    }

    // endregion

    /**
     * Updates the adapter list after cart quantity changes.
     * Specifically updates coupon fulfillment states.
     *
     * @param position item position from adapter list
     * @param totalQty updated cart quantity for linked product/bmsm
     * @param adapterList current adapter list
     * @param isSuccess whether cart update was successful
     * @return updated adapter list
     */
    fun updateCouponState(
        position: Int,
        totalQty: Int,
        adapterList: List<PastPurchasesListViewModel.DataItem>,
        isSuccess: Boolean
    ): List<PastPurchasesListViewModel.DataItem> {
        // Works on a copy, but the coupon objects are shared with adapterList, so the
        // fulfilledState set below also changes the caller's items.
        val updatedAdapterList = adapterList.toMutableList()

        // Check if position is valid
        updatedAdapterList.getOrNull(position)?.let { listEntry ->
            // Get the current item, assuming it's a ProductItem
            val productItem = listEntry as PastPurchasesListViewModel.DataItem.ProductItem

            // Determine which coupon to use
            val existingCoupon = productItem.coupon ?: productItem.bmsmCoupons

            // Apply updates to the coupon if it exists
            existingCoupon?.let { coupon ->
                // Determine the fulfilled state based on the conditions
                coupon.fulfilledState = when {
                    // Success with quantity above 0 means FULFILLED; success with 0 means clipped
                    // but not fulfilled.
                    isSuccess && totalQty > 0 -> CouponFulfillmentState.FULFILLED
                    isSuccess -> CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                    // On failure the coupon's existing clip state decides: either clipped state
                    // keeps NOT_FULFILLED_BUT_CLIPPED, anything else is NOT_FULFILLED_NOT_CLIPPED.
                    coupon.state == CouponClipState.ClippedWithProducts ||
                            coupon.state == CouponClipState.ClippedWithoutProducts ->
                        CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                    else -> CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                }
            }

            // Update the product item and replace it in the list
            updatedAdapterList[position] = if (productItem.product.hasCoupon == true) {
                // The row is replaced by a copy whose product comes from copyWithIndex(totalQty),
                // so data-class equality sees a change at this position.
                productItem.copy(
                    coupon = productItem.coupon,
                    bmsmCoupons = productItem.bmsmCoupons,
                    product = productItem.product.copyWithIndex(totalQty)
                )
            } else productItem.copy(
                bmsmCoupons = productItem.bmsmCoupons,
                coupon = productItem.coupon,
                product = productItem.product.copyWithIndex(totalQty)
            )
        } ?: return adapterList

        // Reached only for a valid position; an out-of-range position returns the original list
        // instance unchanged.
        return updatedAdapterList
    }
}
