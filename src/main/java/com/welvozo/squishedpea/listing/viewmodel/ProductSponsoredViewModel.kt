/*
 * Fetches sponsored products for a screen, adjusts them to the user's cart and delivery location,
 * and publishes them as LiveData for the UI. It also runs cart quantity changes, coupon clipping,
 * coupon fulfillment state, shopping-list toggles and ad tracking. A successful
 * getSponsoredProduct sets sponsoredProducts and productDataList, and the add, remove and click
 * tracking paths read them later by list position together with currentPage. Tracking goes to
 * elraLixRepository when remoteConfig.featureCitrusBannerAd is on and to
 * quotientElevaateRepository when it is off. Cart outcomes reach the UI through addToCartStatus,
 * fulfillState and messageFlow, all set from viewModelScope.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.elralix.repository.ElraLixRepository
import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.GetSponsoredProductsQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.listing.data.model.FulFillState
import com.welvozo.squishedpea.listing.data.model.PrismProductStatus
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.data.model.copyWithIndex
import com.welvozo.squishedpea.listing.data.model.sortCoupons
import com.welvozo.squishedpea.listing.data.model.toProductData
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.nullSafeString
import com.norlelin.data.repository.QuotientElevaateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class ProductSponsoredViewModel(
    private val user: User,
    private val repository: ProductSponsoredRepository,
    cartRepository: CartRepository,
    private val cart: Cart,
    private val saveRepository: SaveRepository,
    private val quotientElevaateRepository: QuotientElevaateRepository,
    private val remoteConfig: RemoteConfig,
    private val elraLixRepository: ElraLixRepository,
) : ViewModel() {

    /**
     * Payload of the latest successful fetch, null until one succeeds. Its pageImpressionId is
     * what the Elevaate tracking calls send. A failed or empty fetch leaves the previous payload
     * in place.
     */
    private var sponsoredProducts: GetSponsoredProductsQuery.SponsoredProducts? = null
    /**
     * Holds every product returned by the last successful fetch, not only the five shown, with
     * quantities taken from the cart at response time. Tracking code indexes it by list position.
     */
    private lateinit var productDataList: List<ProductData>
    /**
     * The caller sets this. It is passed unchanged to every Elevaate add, remove and click
     * tracking call.
     */
    var currentPage: Int = 0

    /**
     * Receives exactly one Success or Empty value per getSponsoredProduct call, including when the
     * call throws.
     */
    private val sponsoredProductsLiveData = MutableLiveData<SponsoredProductData>()
    val sponsoredProductsState: LiveData<SponsoredProductData>
        get() = sponsoredProductsLiveData

    /**
     * Each value carries a quantity and the list position it applies to. The UI can use that pair
     * to update a single row.
     */
    private val addToCartStatus = MutableLiveData<AddToCartStatus>()
    val addToCartStatusState: LiveData<AddToCartStatus> get() = addToCartStatus

    /**
     * Pairs are (tag, text), where the tag is "EMPTY" or "ALERT" in this class. With replay 0, a
     * collector that subscribes later never sees earlier messages. The single extra buffer slot
     * holds one value that a slow collector has not yet taken.
     */
    private val messageFlow = MutableSharedFlow<Pair<String, String>>(
        replay = 0, extraBufferCapacity = 1
    )
    val messageFlowState: SharedFlow<Pair<String, String>> get() = messageFlow

    /**
     * Set only by checkForCouponFulfilledState, after a cart update has been handled.
     */
    private val fulfillState = MutableLiveData<FulFillState>()
    val fulfillStateLiveData: LiveData<FulFillState>
        get() = fulfillState

    /**
     * Pairs the list position with its clip state, so the UI knows which row's coupon changed.
     */
    private val couponClipState = MutableLiveData<Pair<Int, CouponClipState>>()
    val couponClipStateLiveData: LiveData<Pair<Int, CouponClipState>> = couponClipState

    /**
     * The list the UI renders. getSponsoredProductsList replaces it and toggleShoppingList
     * republishes it.
     */
    private val sponsoredProductsList = MutableLiveData<List<ProductSponsoredData>>()
    val sponsoredProductsListState: LiveData<List<ProductSponsoredData>> get() = sponsoredProductsList

    /**
     * At every call site the fourth argument is the list position and the third is a quantity, so
     * FulFillState receives (id, quantity, position, showCoupon, applied). couponId wins over
     * coupon, which callers fill with the bmsm id. The applied flag comes from
     * cart.isCouponApplied when couponId is non-empty, otherwise from
     * cart.isBdsmGroupApplied(coupon).
     */
    private fun checkForCouponFulfilledState(
        couponId: String,
        coupon: String,
        currentQty: Int,
        qty: Int,
        showCoupon: Boolean
    ) {
        viewModelScope.launch {

            val fulfillCouponId = couponId.ifEmpty {
                coupon
            }

            // When both ids are empty, nothing is emitted and the UI keeps its previous
            // fulfillment state.
            if (fulfillCouponId.isNotEmpty()) {
                // Put pair id to show coupon or not
                fulfillState.value = FulFillState(
                    fulfillCouponId,
                    currentQty,
                    qty,
                    showCoupon,
                    if (null != couponId.takeIf { it.isNotEmpty() }) cart.isCouponApplied(
                        couponId
                    ) else cart.isBdsmGroupApplied(coupon)
                )
            }
        }
    }

    /**
     * Loading is set synchronously before the request, so the row shows progress at once.
     */
    fun clipCoupon(position: Int, couponId: String) {
        couponClipState.value = position to CouponClipState.Loading

        viewModelScope.launch {
            // Only a Success result counts as clipped. Any other PeapodResult returns the row to
            // UnClipped, so the user can try again.
            couponClipState.value = when (saveRepository.clipCoupon(couponId)) {
                is PeapodResult.Success -> {
                    position to CouponClipState.ClippedWithoutProducts
                }
                else -> {
                    position to CouponClipState.UnClipped
                }
            }
        }
    }

    /**
     * Turns the cart's response code into a status, an optional message and a fulfillment update.
     * Here qty is the requested new quantity, currentQty is the quantity before the change and
     * qtyPos is the list position. A blank code emits nothing at all, not even a fulfillment
     * update.
     */
    private fun handleCartUpdate(
        messages: CartUpdateMessages, qty: Int, currentQty: Int, qtyPos: Int, couponId: String,
        coupon: String
    ) {
        val code = messages.code
        if (code.isNullOrBlank()) return  // No information to work with

        val cartMessagesFlow = messageFlow
        val addToCartStatus = addToCartStatus
        val message = messages.msg

        // Codes are matched exactly. Any code other than SUCCESS, WARNING or RESTRICTION,
        // including one in different letter case, goes to the failure branch.
        when (code) {
            "SUCCESS" -> {
                addToCartStatus.value = AddToCartStatus.UpdateQtySuccess(qty, qtyPos)
                checkForCouponFulfilledState(couponId, coupon, qty, qtyPos, true)
            }
            "WARNING" -> {
                // Both branches accept the new quantity; only the message tag differs. For
                // example, qty 20 gives "EMPTY" and qty 21 gives "ALERT".
                if (qty <= 20) {
                    addToCartStatus.value = AddToCartStatus.UpdateQtySuccess(qty, qtyPos)
                    message?.let {
                        emitPair(
                            "EMPTY", message, cartMessagesFlow
                        )
                    }
                } else {
                    addToCartStatus.value = AddToCartStatus.UpdateQtySuccess(qty, qtyPos)
                    message?.let {
                        emitPair(
                            "ALERT", message, cartMessagesFlow
                        )
                    }
                }
                // Unlike SUCCESS, a warning reports the pre-change quantity and showCoupon false
                // to the fulfillment state.
                checkForCouponFulfilledState(couponId, coupon, currentQty, qtyPos, false)
            }
            "RESTRICTION" -> {
                // A restriction is reported as a success that carries the old quantity, so the row
                // shows its previous value.
                addToCartStatus.value = AddToCartStatus.UpdateQtySuccess(currentQty, qtyPos)
                message?.let {
                    emitPair(
                        "EMPTY", message, cartMessagesFlow
                    )
                }
                checkForCouponFulfilledState(couponId, coupon, currentQty, qtyPos, false)
            }
            else -> {
                // The failure branch sets fulfillment before the message, which is the reverse of
                // the other branches.
                addToCartStatus.value = AddToCartStatus.UpdateFailed(currentQty, qtyPos)
                checkForCouponFulfilledState(couponId, coupon, currentQty, qtyPos, false)
                message?.let {
                    emitPair(
                        "EMPTY", message, cartMessagesFlow
                    )
                }
            }
        }
    }

    /**
     * Builds the display list for one placement type. Passing a productData adds its product id
     * and category to the request; passing null sends both as absent Inputs. Success or failure
     * always ends with one value posted to sponsoredProductsLiveData.
     */
    fun getSponsoredProduct(sponsoredProductsType: SponsoredProductsType, productData: ProductData?) {
        viewModelScope.launch {

            // Cart quantities are read here, before the request is sent. Products that are already
            // in the cart get this snapshot quantity in the displayed item. Null item quantities
            // count as 0.
            val cartItemQtyMap = HashMap<String?, Int>()
            cart.cartDetails?.cartItems?.forEach {
                it?.fragments?.cartItem?.let { cartItem ->
                    cartItemQtyMap[cartItem.prodId] = cartItem.qty ?: 0
                }
            }

            // Apart from building the result, this mapper overwrites sponsoredProducts and
            // productDataList, the shared state that tracking reads later.
            val apiResultToViewDataMapper: suspend (PeapodResult<GetSponsoredProductsQuery.SponsoredProducts>) -> SponsoredProductData = { result ->
                when (result) {
                    is PeapodResult.Success -> {
                        // result from the API
                        sponsoredProducts = result.data
                        // mapping a fragment object to ProductModel
                        val sponsoredProductList = result.data.products.map { it.fragments.product }
                        // mapping ProductData object to current cart quantity for updated data show up
                        productDataList = sponsoredProductList.map {
                            // This reads the cart again when the response arrives. A product that
                            // is also in the earlier snapshot has its quantity replaced by the
                            // snapshot value further down.
                            val currentCartQty = cart.cartItemQuantities()[it.prodId] ?: 0
                            it.toProductData(currentCartQty)
                        }
                        // applying business rule product list count
                        val productListCount = when (sponsoredProductsType) {
                            // Only these three types show products, at most five each. Any other
                            // type gives take(0) and therefore Empty, even when the API returns
                            // items. For example, eight products for HOME show five, while
                            // productDataList keeps all eight.
                            SponsoredProductsType.ITEM_DETAIL, SponsoredProductsType.CATEGORY, SponsoredProductsType.HOME -> {
                                5
                            }
                            else -> {
                                0
                            }
                        }
                        val productList = productDataList.take(productListCount)

                        // The list is empty either because the API returned no products or because
                        // the type is not one of the three above.
                        if (productList.isEmpty()) {
                            SponsoredProductData.Empty
                        } else {
                            val productDataTempList = arrayListOf<ProductData>()
                            val sponsoredProductDataList = productList.map { product ->
                                // status 2 applies when the user has no delivery service location
                                val accountOrderStatus =
                                    user.userProfile?.refData?.deliveryServiceLocation?.let { location ->
                                        PrismProductStatus.resolveStatus(
                                            location.serviceType ?: ServiceType.UNKNOWN__,
                                            location.clickAndCollect ?: false,
                                            product.flags?.outOfStock ?: false,
                                            product.flags?.longTermOutOfStock ?: false
                                        )
                                    } ?: 2
                                // containsKey is checked because the map is keyed by the snapshot.
                                // Products absent from it keep the quantity set by toProductData.
                                val productFinalInfoObj = if (cartItemQtyMap.containsKey(product.prodId)) {
                                    product.copyWithIndex(cartItemQtyMap[product.prodId] ?: 0)
                                } else {
                                    product
                                }
                                // Only displayed products are collected, so Quotient view tracking
                                // reports at most five. It runs only when the banner flag is off
                                // and the response has a pageImpressionId.
                                productDataTempList.add(productFinalInfoObj)
                                // return single ProductSponsoredData object
                                ProductSponsoredData(
                                    product = productFinalInfoObj.sortCoupons(),
                                    status = accountOrderStatus,
                                    coupon = null,
                                    bmsmCoupons = null,
                                    stateShoppingList = ShoppingListState.RemoveShoppingList
                                )
                            }
                            // if remote config flag is false then goAhead
                            if (!remoteConfig.featureCitrusBannerAd) {
                                // Sending data to quotient
                                result.data.pageImpressionId?.let { impressionId ->
                                    quotientElevaateRepository.trackProductView(impressionId, productDataTempList)
                                }
                            }
                            // Every item starts with no coupon objects and RemoveShoppingList.
                            // Coupons are sorted with sortCoupons.
                            SponsoredProductData.Success(
                                sponsoredProductDataList
                            )
                        }
                    }
                    is PeapodResult.Failure, is PeapodResult.NullOrEmpty -> {
                        // Failure and NullOrEmpty post Empty. sponsoredProducts and
                        // productDataList keep the values from any earlier successful fetch.
                        SponsoredProductData.Empty
                    }
                }
            }

            // Any Exception from the repository call or from the mapper is turned into Empty
            // instead of propagating.
            sponsoredProductsLiveData.value = try {
                if (productData == null) {
                    repository.getSponsoredProducts(
                        user.storeId,
                        Input.fromNullable(sponsoredProductsType),
                        Input.optional(null),
                        Input.optional(null)
                    )
                } else {
                    repository.getSponsoredProducts(
                        user.storeId,
                        Input.fromNullable(sponsoredProductsType),
                        Input.fromNullable(productData.prodId),
                        Input.fromNullable(productData.let { product ->
                            val categoryId = product.categories?.getOrNull(1)?.categoryTreeId ?: 0
                            // The category comes from the second entry of categories (index 1),
                            // not the first. When the list has fewer than two entries, or the id
                            // is null, 0 is passed to nullSafeString.
                            nullSafeString(categoryId)
                        })
                    )
                }.run { apiResultToViewDataMapper(this) }
            } catch (exception: Exception) {
                SponsoredProductData.Empty
            }
        }
    }

    /**
     * The qty parameter is a list position: it becomes the position in status values and the index
     * into productDataList. A nonzero qtyPos is an absolute target quantity. storeId defaults to
     * user.basketId when the call is made.
     */
    fun addToCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        currentQty: Int,
        qty: Int = 0,
        qtyPos: Int = 0,
        storeId: String? = user.basketId
    ) = viewModelScope.launch {
        // Example: with currentQty 2, qtyPos 0 requests 3 and qtyPos 6 requests 6.
        val updateQty = if (qtyPos == 0) currentQty + 1 else qtyPos
        // The when has only an else branch, so it only binds the result, which may be null.
        when (val cartUpdateInfo =
            cart.updateItem(productId, updateQty, storeId)) {
            else -> {
                val cartItemCount = cart.cartDetails?.cartItemCount
                // The count is checked after the update has been applied. A cart of 99 items
                // passes, while 100 or more triggers the rollback to currentQty. The result of the
                // rollback call is not inspected.
                if (cartItemCount != null && cartItemCount > 99) {
                    //addCartItem rollback to previous value
                    cart.updateItem(productId, currentQty, storeId)
                    addToCartStatus.value = AddToCartStatus.UpdateFailed(currentQty, qty)
                    checkForCouponFulfilledState(couponId, bmsmId, currentQty, qty, false)
                    emitPair(
                        "EMPTY",
                        "Order total has exceeded the allowable maximum.",
                        messageFlow
                    )
                } else {
                    // A null update result emits no status, message or tracking.
                    cartUpdateInfo?.let {
                        handleCartUpdate(
                            it,
                            updateQty,
                            currentQty,
                            qty,
                            couponId,
                            bmsmId
                        )
                        // Tracking runs as its own job in viewModelScope, after the status has
                        // already been set. Its failure does not undo the cart update.
                        viewModelScope.launch {
                            // productDataList is lateinit and only set after a successful
                            // sponsored fetch; until then tracking is skipped.
                            if (::productDataList.isInitialized && isValidIndex(qty, productDataList)) {
                                // With the banner flag on, add-to-cart sends the same
                                // click-details call used for a product click. With it off,
                                // Elevaate tracking needs a stored impression id and
                                // hasElevaateSponsoredInfo true.
                                val productData = productDataList[qty]
                                // Tracking the product click event for CITRUS
                                if (remoteConfig.featureCitrusBannerAd) {
                                    val sponsoredClick = productData.sponsoredProductInfo
                                    sponsoredClick?.adId?.let {
                                        elraLixRepository.getElraLixClickDetails(it)
                                    }
                                } else {
                                    sponsoredProducts?.let { sponsoredProducts ->
                                        sponsoredProducts.pageImpressionId?.let { impressionId ->
                                            if (productData.hasElevaateSponsoredInfo == true) {
                                                quotientElevaateRepository.trackProductAddToCart(
                                                    impressionId, productData, qty, currentPage
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors addToCart: qty is the list position, and a nonzero qtyPos is an absolute target
     * quantity. Example: currentQty 1 with qtyPos 0 gives 0, so the item is deleted rather than
     * updated. There is no 99-item check here, and only the Elevaate path is tracked, whatever the
     * banner flag says.
     */
    fun removeFromCart(
        productId: String,
        couponId: String,
        bmsmId: String,
        currentQty: Int,
        qty: Int,
        qtyPos: Int
    ) =
        viewModelScope.launch {
            // Minus trigger return
            val updatedQty = if (qtyPos == 0) currentQty - 1 else qtyPos

            // If quantity is non-zero value, use updateCartItem() else use deleteCartItem()
            when (val cartUpdateInfo =
                if (updatedQty > 0)
                    cart.updateItem(productId, updatedQty, user.basketId)
                else cart.deleteCartItem(productId)) {
                else -> {
                    // A null result from updateItem or deleteCartItem emits nothing.
                    cartUpdateInfo?.let {
                        handleCartUpdate(
                            it,
                            updatedQty,
                            currentQty,
                            qty,
                            couponId,
                            bmsmId
                        )
                        viewModelScope.launch {
                            // Needs a prior successful getSponsoredProduct, because
                            // productDataList is lateinit and is read here without the
                            // isInitialized check used in addToCart.
                            if (isValidIndex(qty, productDataList)) {
                                sponsoredProducts?.let { sponsoredProducts ->
                                    sponsoredProducts.pageImpressionId?.let { impressionId ->

                                        val productData = productDataList[qty]
                                        if (productData.hasElevaateSponsoredInfo == true) {
                                            quotientElevaateRepository.trackProductRemoveFromCart(
                                                impressionId, productData, qty, currentPage
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Does not depend on fetched state or on the banner flag. The fixed string is passed to
     * CitrusUtils along with the screen and ad id.
     */
    fun sendSponsoredProductImpression(adId: String, screenName: String) {
        viewModelScope.launch {
            // Track for CITRUS
            CitrusUtils.captureImpression(
                screenName,
                adId,
                "listing.viewmodel.ProductSponsoredViewModel.SponsoredProductAdId",
                elraLixRepository
            )
        }
    }

    /**
     * Needs a prior successful fetch for the same lateinit reason as removeFromCart. The position
     * indexes the full productDataList, so it must match the order returned by the API.
     */
    fun trackSponsoredProductClick(position: Int) {
        viewModelScope.launch {
            if (isValidIndex(position, productDataList)) {
                val productData = productDataList[position]
                // Tracking the product click event for CITRUS
                if (remoteConfig.featureCitrusBannerAd) {
                    // CITRUS http api call. calling it when user clicks the product for CITRUS
                    val sponsoredProductInfo = productData.sponsoredProductInfo
                    sponsoredProductInfo?.adId?.let {
                        elraLixRepository.getElraLixClickDetails(it)
                    }
                } else {
                    sponsoredProducts?.let { sponsoredProducts ->
                        sponsoredProducts.pageImpressionId?.let { impressionId ->
                            // check Elevaate sponsored info availability in product data list
                            if (productData.hasElevaateSponsoredInfo == true) {
                                // tracking sponsored main product by quotient
                                quotientElevaateRepository.trackProductClick(
                                    impressionId, productData, position,
                                    currentPage
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list with one row rebuilt for the given quantity. An out-of-range position
     * returns the input list itself. The coupon's fulfilledState is changed on the existing
     * object, so the input list sees that change too.
     */
    fun updateCouponFulfillment(
        position: Int,
        qty: Int,
        productList: List<ProductSponsoredData>,
        showCoupon: Boolean
    ): List<ProductSponsoredData> {
        val products = productList.toMutableList()
        var updatedList = productList
        products.getOrNull(position)?.let { productData ->
            val product = productData.product
            // A direct coupon takes priority over bmsmCoupons. When both are null, the row is
            // still rebuilt with the new quantity.
            val coupon = productData.coupon ?: productData.bmsmCoupons
            coupon?.let {
                // Example: showCoupon true with qty 0 gives NOT_FULFILLED_BUT_CLIPPED, and with
                // qty 3 gives FULFILLED. When showCoupon is false, only the clip state matters.
                coupon.fulfilledState = if (showCoupon) {
                    // Enable the state of ClipRedeemView to Fulfillment
                    if (qty > 0) CouponFulfillmentState.FULFILLED else CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                } else {
                    // Enable the state of ClipRedeemView to Non-Fulfillment
                    if (coupon.state == CouponClipState.ClippedWithProducts
                        || coupon.state == CouponClipState.ClippedWithoutProducts
                    ) {
                        // Enabling the state of ClipRedeemView to Clip
                        CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                    } else {
                        // Enabling the state of ClipRedeemView to Unclip
                        CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                    }
                }
            }
            // When hasCoupon is true, both coupon fields get the chosen coupon. Otherwise
            // bmsmCoupons gets the original coupon field. For example, coupon null with bmsm X
            // gives coupon X and bmsmCoupons null.
            products[position] = if (product.hasCoupon == true) {
                ProductSponsoredData(
                    product = product.copyWithIndex(qty),
                    status = productData.status,
                    coupon = coupon,
                    bmsmCoupons = coupon,
                    stateShoppingList = productData.stateShoppingList
                )
            } else {
                ProductSponsoredData(
                    product = product.copyWithIndex(qty),
                    status = productData.status,
                    coupon = coupon,
                    bmsmCoupons = productData.coupon,
                    stateShoppingList = productData.stateShoppingList
                )
            }
            updatedList = products
        }
        return updatedList
    }

    /**
     * The productState argument is ignored. The given list is published as is.
     */
    fun getSponsoredProductsList(productState: ProductDetailViewModel.ProductDetails?, productList: List<ProductSponsoredData>) {
        sponsoredProductsList.value = productList
    }

    fun toggleShoppingList(index: Int, prodList: List<ProductSponsoredData>, shoppingListState: Boolean) {
        // The cast needs the caller's list to be an ArrayList at run time, or it throws
        // ClassCastException. The index must be valid. The caller's list is changed in place, and
        // that same instance is what gets published.
        val tempProdList = prodList as ArrayList<ProductSponsoredData>
        val productData = tempProdList[index]
        if (productData is ProductSponsoredData) {
            tempProdList[index] = when (shoppingListState) {
                true -> {
                    productData.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                }
                false -> {
                    productData.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
            }
        }
        sponsoredProductsList.value = prodList
    }

    /**
     * Success is only built in this file with a non-empty list. Every other outcome is Empty.
     */
    sealed class SponsoredProductData {

        class Success(val productList: List<ProductSponsoredData>) : SponsoredProductData()

        object Empty : SponsoredProductData()
    }

    companion object {

        /**
         * Filters the provided list of [ProductData].
         *
         * When [sponsoredOnly] is set, only products carrying a [ProductData.sponsoredProductInfo]
         * are kept, otherwise only products flagged with Elevaate sponsored info are kept.
         */
        suspend fun getSponsoredProducts(
            productList: List<ProductData?>,
            sponsoredOnly: Boolean
        ): List<ProductData> = withContext(Dispatchers.Default) {
            // The filter runs on Dispatchers.Default. Null entries are dropped in both modes, and
            // the result is a read-only copy that keeps the input order.
            val list = ArrayList<ProductData>()
            productList.forEach { productData ->
                if (sponsoredOnly) {
                    if (productData?.sponsoredProductInfo != null) list.add(productData)
                } else {
                    if (productData?.hasElevaateSponsoredInfo == true) {
                        list.add(productData)
                    }
                }
            }
            list.toList()
        }
    }
}
