/*
 * Backs a product detail screen: it loads the product, its options and coupon cards, adds and
 * removes the product from the cart and the shopping list, clips coupons and tracks
 * sponsored-product cart events. Most entry points launch a coroutine in viewModelScope and hand
 * off to a suspend helper, which publishes results into the public MutableLiveData fields that the
 * screen reads through their LiveData getters. Cart changes go through handleCartUpdate, which
 * turns the response code into an AddToCartStatus, sends it to addToCartStatusEvent, stores it in
 * the cart repository's memStore and may emit a user message on messageFlow.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.GetProductByIdQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.QuickFactPair
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.norlelin.data.repository.QuotientElevaateRepository
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.welvozo.squishedpea.listing.viewmodel.onAddToShoppingList as addToShoppingListSuspend
import com.welvozo.squishedpea.listing.viewmodel.onRemoveFromShoppingList as removeFromShoppingListSuspend
import com.welvozo.squishedpea.listing.viewmodel.processCoupons as processCouponsSuspend

/**
 * The companion helpers reach into this instance's public fields (messageFlow, cartRepository,
 * addToCartStatusEvent, user, viewModelScope) through the model argument they receive, so renaming
 * or hiding those fields affects them as well.
 */
@ExperimentalCoroutinesApi
class ProductDetailViewModel(
    val user: User,
    val productDetailRepo: ProductDetailRepository,
    val cartRepository: CartRepository,
    val cart: Cart,
    val saveRepository: SaveRepository,
    val repository: CouponDetailsRepository,
    val sponsoredViewModel: ProductSponsoredViewModel,
    val quotientElevaateRepository: QuotientElevaateRepository,
    val elraLixRepository: ElraLixRepository,
    val remoteConfig: RemoteConfig,
    val shoppingList: ShoppingList,
) : ViewModel() {

    /**
     * Carries no payload; observers can only tell success, loading and error apart.
     */
    sealed class ProductDetails {
        class Success() : ProductDetails()
        class Loading() : ProductDetails()
        class Errors() : ProductDetails()
    }

    abstract class InfoState {
        /**
         * details is a plain constructor parameter, not a property, so observers can only read
         * productData.
         */
        class Success(
            val productData: ProductData,
            details: GetProductByIdQuery.ItemMasterDetails
        ) : InfoState()

        object Loading : InfoState()
        object None : InfoState()
    }

    abstract class ProductTypeSelectionState {
        data class Success(val productOptions: List<Any>) : ProductTypeSelectionState()
        class Failure() : ProductTypeSelectionState()
    }

    /**
     * One coupon or buy-more-save-more card; the bmsm fields are only meaningful when bmsmFlag is
     * set.
     */
    data class CouponInfoState(
        val couponInfo: Product.AvailableDisplayCoupon?,
        val hasCoupon: Boolean,
        val iconUrl: String,
        val couponClipState: CouponClipState,
        val fulfillmentState: CouponFulfillmentState,
        val bmsmPodGroupId: String?,
        val bmsmFlag: Boolean,
        val bmsmTiers: Product.BmsmTier?
    )

    /**
     * handleCartUpdate sets this to the same status it stores in the cart repository's memStore,
     * so the two stay in step.
     */
    val addToCartStatusEvent = SingleLiveEvent<AddToCartStatus>()
    val addToCartStatus: LiveData<AddToCartStatus> get() = addToCartStatusEvent

    val addShoppingListItemState = SingleLiveEvent<AddShoppingListItemState>()
    val addShoppingListItemStateLiveData: LiveData<AddShoppingListItemState> get() = addShoppingListItemState

    val productState = MutableLiveData<ProductDetails>()
    val productStateLiveData: LiveData<ProductDetails> get() = productState

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Each item pairs a tag ("EMPTY" or "ALERT" in handleCartUpdate) with the text to show.
     * tryEmit never suspends: the extra buffer of one lets a single message wait for a slow
     * collector, and a further message is not delivered while that slot is full.
     */
    val messageFlow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    val messageFlowExposed: SharedFlow<Pair<String, String>> = messageFlow

    /**
     * Pairs a list position with its clip state, so a list of coupon cards can update only the row
     * that changed.
     */
    val clipCouponState = MutableLiveData<Pair<Int, CouponClipState>>()
    val clipCouponStateLiveData: MutableLiveData<Pair<Int, CouponClipState>> get() = clipCouponState

    val infoState = MutableLiveData<InfoState>()
    val productTypeSelectionState = MutableLiveData<ProductTypeSelectionState>()
    val productTypeSelectionStateLiveData: LiveData<ProductTypeSelectionState>
        get() = productTypeSelectionState
    val productDetailsState = MutableLiveData<ProductDetails>()
    val productDetailsStateLiveData: LiveData<ProductDetails> get() = productDetailsState
    val couponInfoState = MutableLiveData<CouponInfoState>()
    val couponInfoStateLiveData: LiveData<CouponInfoState> get() = couponInfoState
    // The coupon and buy-more-save-more cards of the product
    val couponInfoListState = MutableLiveData<List<CouponInfoState>>()
    val shoppingInfoState = MutableLiveData<InfoState>()
    val shoppingInfoStateLiveData: LiveData<InfoState> get() = shoppingInfoState
    val productErrorState = MutableLiveData<String>()
    val productErrorStateLiveData: LiveData<String> get() = productErrorState
    val shoppingListState = MutableLiveData<ShoppingListState>()
    val shoppingListStateLiveData: LiveData<ShoppingListState> get() = shoppingListState
    val cartUpdateState = MutableLiveData<CartUpdateMessages>()
    val cartUpdateStateLiveData: LiveData<CartUpdateMessages> get() = cartUpdateState
    val sponsoredProductViewModel = sponsoredViewModel
    /**
     * Read by both sponsored-tracking methods; while it is null, no tracking call is made.
     */
    var productData: ProductData? = null
    var productOptions: List<QuickFactPair>? = null
    var selectedProductId: String = ""
    var serviceType = ServiceType.P
    var isUpdating = false
    var pendingUpdates = 0
    var selectedImagePosition = 0
    var screenWidth = 0
    var isSubstituteSelected = false
    var coupon: Product.AvailableDisplayCoupon? = null

    val shoppingListLiveData = MutableLiveData<Pair<Boolean?, ProductData>>()
    val shoppingListLiveDataExposed: LiveData<Pair<Boolean?, ProductData>> get() = shoppingListLiveData
    val addShoppingListItemFailureEvent = SingleLiveEvent<AddShoppingListItemState>()
    val addShoppingListItemFailureEventExposed: LiveData<AddShoppingListItemState> get() = addShoppingListItemFailureEvent
    val selectedCouponState = MutableLiveData<CouponInfoState>()
    // The signed-in user's registration, email and loyalty id, refreshed when the user is updated
    val userRegister = MutableLiveData<Boolean>()
    /**
     * The underscore names are public fields like the others and are written directly by other
     * code.
     */
    val _user = MutableLiveData<String>()
    val _loyaltyId = MutableLiveData<String>()
    val selectedCouponStateLiveData: LiveData<CouponInfoState> get() = selectedCouponState

    /**
     * Starts observing user updates as soon as the view model exists; the coroutine is tied to
     * viewModelScope and ends when the view model is cleared.
     */
    init {
        // Observe updates of the user
        viewModelScope.launch {
            observeUserUpdateStatus()
        }
    }

    fun addItemToShoppingList(product: ProductData, position: Int) {
        viewModelScope.launch {
            // InProgress is published before the network call, so the screen can show progress
            // right away.
            addShoppingListItemState.value = AddShoppingListItemState.InProgress
            val response = shoppingList.addItem(ShoppingListItem(product.prodId, ShoppingListItemType.PRODUCT))
            // A missing response or a missing addShoppingListItems payload is a failure; the text
            // comes from the first error's "statusText" attribute.
            if (response == null || response.data?.addShoppingListItems == null) {
                val statusText = response?.errors?.firstOrNull()?.customAttributes?.get("statusText")
                addShoppingListItemState.value =
                    AddShoppingListItemState.Failure(statusText.toString(), false, position)
                return@launch
            }
            response.data?.let { data ->
                val addedItems = data.addShoppingListItems
                // Only a first item whose code is exactly "LISTS_ITEM_ADDED_SUCCESS" counts as
                // added; any other code or an empty list goes to the failure branch.
                val isAdded =
                    addedItems?.firstOrNull()?.code?.contentEquals("LISTS_ITEM_ADDED_SUCCESS") == true
                if (isAdded) {
                    addShoppingListItemState.value =
                        AddShoppingListItemState.Success(ShoppingListState.AddShoppingList, position, true)
                    // Ad click details are fetched only when the remote flag is on and the product
                    // has a sponsored ad id.
                    if (remoteConfig.featureCitrusBannerAd) {
                        product.sponsoredProductInfo?.adId?.let {
                            elraLixRepository.getElraLixClickDetails(it)
                        }
                    }
                } else {
                    // A rejected add goes to the separate failure event, not to
                    // addShoppingListItemState, with a fixed fallback when the server sends no
                    // message.
                    addShoppingListItemFailureEvent.value = AddShoppingListItemState.Failure(
                        addedItems?.firstOrNull()?.msg ?: "Something went wrong"
                    )
                }
            }
            // Runs after the data branch, so an error in a response that also has data replaces a
            // Success posted just above with a Failure.
            response.errors?.firstOrNull()?.let { error ->
                addShoppingListItemState.value =
                    AddShoppingListItemState.Failure(error.customAttributes["statusText"].toString(), false, position)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the update. The basket id falls back to
     * the user's basket and then to an empty string.
     */
    fun addToCart(
        quantity: Int,
        productId: String,
        basketId: String?,
        currentQuantity: Int,
        position: Int
    ): Job = viewModelScope.launch {
        addToCartSuspend(currentQuantity, quantity, productId, basketId ?: user.basketId ?: "", position)
    }

    fun clipCoupon(position: Int, couponId: String?) {
        // Loading is set synchronously, before the coroutine starts, so the tapped card changes
        // state at once; a null couponId is sent as an empty string.
        clipCouponState.value = Pair(position, CouponClipState.Loading)
        viewModelScope.launch {
            clipCouponSuspend(couponId ?: "", position)
        }
    }

    fun deleteItemFromShoppingList(position: Int, productId: String) {
        viewModelScope.launch {
            deleteItemFromShoppingListSuspend(productId, position)
        }
    }

    /**
     * Returns the launched Job so callers can join or cancel the load.
     */
    fun getProductById(id: String, serviceLocationId: String): Job = viewModelScope.launch {
        getProductByIdSuspend(id, serviceLocationId)
    }

    fun getShoppingInfo() {
        viewModelScope.launch {
            publishShoppingInfo()
        }
    }

    fun onAddToShoppingList(productId: String) {
        viewModelScope.launch {
            addToShoppingListSuspend(productId)
        }
    }

    fun onRemoveFromShoppingList(productId: String) {
        viewModelScope.launch {
            removeFromShoppingListSuspend(productId)
        }
    }

    fun processCoupons(data: ProductData?, state: CouponClipState?) {
        viewModelScope.launch {
            // A null product does nothing: no state is published.
            data?.let { processCouponsSuspend(it, state) }
        }
    }

    /**
     * Removes the requested quantity of a product from cart.
     *
     * When the requested quantity is 0, it removes one item from cart.
     *
     * @param itemIndex The current quantity of the item in cart
     * @param productId Product Id
     */
    fun removeFromCart(
        itemIndex: Int,
        requestedQuantity: Int,
        productId: String,
        position: Int
    ) {
        viewModelScope.launch {
            // A requested quantity of 0 means "remove one": with 3 in the cart (itemIndex 3) the
            // new quantity is 2, while a non-zero request is used as the target quantity as given.
            val updateQuantity = if (requestedQuantity == 0)
                itemIndex - 1
            else
                requestedQuantity

            // Update item through API
            val cartUpdateMessages = if (updateQuantity > 0) {
                cart.updateItem(
                    productId = productId,
                    itemQty = updateQuantity,
                    primaryBasketId = user.basketId
                )
            } else {
                // Any target of 0 or below is sent as quantity 0; for example, itemIndex 1 with
                // requestedQuantity 0 gives 0 here.
                cart.updateItem(
                    productId = productId,
                    itemQty = 0,
                    primaryBasketId = user.basketId
                )
            }

            // A null result publishes no state and skips tracking. handleCartUpdate receives the
            // new quantity as requestedQuantityInt, itemIndex as currentQuantityInt and the list
            // position as productQty.
            cartUpdateMessages?.let {
                // Apply updates to local state
                handleCartUpdate(
                    this@ProductDetailViewModel,
                    it,
                    updateQuantity,
                    itemIndex,
                    position
                )

                // Notify quotient manager for analysis
                trackSponsoredProductRemoveFromCart(position)
            }
        }
    }

    /**
     *  Tracks add to cart of a sponsored product
     */
    fun trackSponsoredProductAddToCart(position: Int) {
        viewModelScope.launch {
            val product = productData ?: return@launch

            // Products without sponsored info are tracked as well
            if (product.hasElevaateSponsoredInfo == false) return@launch

            // Reached when hasElevaateSponsoredInfo is true or null; only an explicit false, or a
            // null productData, stops the call.
            quotientElevaateRepository.trackProductAddToCart(
                sessionKey = "",
                product = product,
                index = position,
                limit = 0
            )
        }
    }

    /**
     *  Tracks remove from cart of a sponsored product
     */
    private fun trackSponsoredProductRemoveFromCart(position: Int) {
        viewModelScope.launch {
            val product = productData ?: return@launch

            // Products without sponsored info are tracked as well
            if (product.hasElevaateSponsoredInfo == false) return@launch

            // Same rule as the add tracking: an explicit false flag or a null productData skips
            // the call, while a null flag still tracks.
            quotientElevaateRepository.trackProductRemoveFromCart(
                sessionKey = "",
                product = product,
                index = position,
                limit = 0
            )
        }
    }

    companion object {
        /**
         * A null price gives "--". When formatted, at most one decimal is kept, with the separator
         * of the default locale (2.56 with "lb" gives "2.6 lb"); otherwise the price is rounded to
         * an integer (2.6 gives "3 lb"). A null uom leaves a trailing space that trim removes, so
         * 2.6 gives "3".
         */
        fun formatPrice(price: Double?, uom: String?, isFormatted: Boolean): String {
            return if (price == null) "--"
            else if (isFormatted) {
                "${
                    DecimalFormat("###.#").format(price)
                } ${uom ?: ""}".trim()
            } else "${price.roundToInt()} ${uom ?: ""}".trim()
        }

        fun removeFromCart(
            model: ProductDetailViewModel,
            productId: String,
            quantity: Int,
            position: Int
        ) {
            // Passes 0 as the requested quantity, which makes removeFromCart take one item off the
            // given quantity.
            model.removeFromCart(quantity, 0, productId, position)
        }

        fun handleCartUpdate(
            model: ProductDetailViewModel,
            carts: CartUpdateMessages,
            requestedQuantityInt: Int,
            currentQuantityInt: Int,
            productQty: Int
        ) {
            val code = carts.code
            // A null or blank code publishes nothing and emits no message.
            if (code.isNullOrBlank()) return
            val context = model.messageFlow
            val cartRepo = model.cartRepository
            val statusEvent = model.addToCartStatusEvent
            val message = carts.msg
            // Failures report currentQuantityInt and successes report requestedQuantityInt, so the
            // screen can revert to or keep the quantity. Each branch sets the event and stores a
            // status under the "CartRepository:AddToCartStatus" key.
            when (code) {
                "RESTRICTION" -> {
                    statusEvent.value = AddToCartStatus.UpdateFailed(currentQuantityInt, productQty)
                    cartRepo.memStore.put(AddToCartStatus.UpdateFailed(currentQuantityInt, productQty), "CartRepository:AddToCartStatus")
                    if (message != null) context.tryEmit(Pair("EMPTY", message))
                }
                "SLOT_PRODUCT_RESTRICTION" -> {
                    // The event carries the restriction code, but the value stored in memStore is
                    // an UpdateFailed with the current quantity.
                    statusEvent.value = AddToCartStatus.ProductRestriction(code, productQty)
                    cartRepo.memStore.put(AddToCartStatus.UpdateFailed(currentQuantityInt, productQty), "CartRepository:AddToCartStatus")
                }
                "SUCCESS" -> {
                    statusEvent.value = AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty)
                    cartRepo.memStore.put(AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty), "CartRepository:AddToCartStatus")
                }
                "WARNING" -> {
                    // A warning still counts as success. Above 20 the message is tagged "ALERT",
                    // otherwise "EMPTY"; for example, 25 gives ALERT and 20 gives EMPTY.
                    if (requestedQuantityInt > 20) {
                        statusEvent.value = AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty)
                        cartRepo.memStore.put(AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty), "CartRepository:AddToCartStatus")
                        if (message != null) context.tryEmit(Pair("ALERT", message))
                    } else {
                        statusEvent.value = AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty)
                        cartRepo.memStore.put(AddToCartStatus.UpdateQtySuccess(requestedQuantityInt, productQty), "CartRepository:AddToCartStatus")
                        if (message != null) context.tryEmit(Pair("EMPTY", message))
                    }
                }
                else -> {
                    // Any unknown code is treated like RESTRICTION.
                    statusEvent.value = AddToCartStatus.UpdateFailed(currentQuantityInt, productQty)
                    cartRepo.memStore.put(AddToCartStatus.UpdateFailed(currentQuantityInt, productQty), "CartRepository:AddToCartStatus")
                    if (message != null) context.tryEmit(Pair("EMPTY", message))
                }
            }
        }

        fun addDefaultToCart(model: ProductDetailViewModel, productId: String, productData: Int, requestedQuantityInt: Int) {
            // The productData integer becomes the quantity, requestedQuantityInt becomes
            // currentQuantity, and the position is fixed at 0.
            model.addToCart(productData, productId, model.user.basketId, requestedQuantityInt, 0)
        }

        fun loadProductOptions(model: ProductDetailViewModel, productId: String?) {
            val locationId: String = model.user.storeId
            // Uses the user's storeId as the location; a null productId is sent as an empty
            // string.
            model.viewModelScope.launch {
                model.getProductOptionsSuspend(productId ?: "", locationId)
            }
        }
    }
}
