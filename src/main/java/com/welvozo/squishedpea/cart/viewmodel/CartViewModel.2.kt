package com.welvozo.squishedpea.cart.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.extension.debounceLatest
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.Pair

/**
 * Serves cart, order, promo code, substitution, note and shopping-list state to the cart screen.
 * Public calls launch their work on viewModelScope and return at once, and results arrive through
 * the LiveData and SingleLiveEvent fields.
 */
@ExperimentalCoroutinesApi
class CartViewModel(
    private val cartRepository: CartRepository,
    private val orderRepository: OrderRepository,
    private val user: User,
    private val siteConfig: SiteConfig,
    private val cart: Cart,
    private val order: Order,
    val remoteConfig: RemoteConfig,
    application: Application,
    private val shoppingList: ShoppingList,
) : AndroidViewModel(application) {

    private val cartDataHelper = CartDataHelper()

    // cart items
    private val cartItemsSource = MutableLiveData<BaseApiResponse?>()
    val cartItems = cartItemsSource

    // cart status
    private val cartStatusSource = MutableLiveData<BaseApiResponse?>()
    val cartStatus = cartStatusSource

    // cart summary
    private val cartSummarySource = MutableLiveData<BaseApiResponse?>()

    private val paymentStatusSource = MutableLiveData<BaseApiResponse?>()
    val paymentStatus = paymentStatusSource

    // promo code
    private val promoCodeSource = MutableLiveData<BaseApiResponse?>()
    val promoCode = promoCodeSource

    // Sponsored products
    private val sponsoredSource = MutableLiveData<BaseApiResponse?>()
    val sponsoredProducts = sponsoredSource

    // Substitutes
    private val substitutionSource = MutableLiveData<BaseApiResponse?>()
    val substitutions = substitutionSource

    // cancel order
    private val cancelOrderSource = MutableLiveData<BaseApiResponse?>()
    val cancelOrderResult = cancelOrderSource

    // empty cart
    private val emptyCartSource = MutableLiveData<BaseApiResponse?>()
    val emptyCartResult = emptyCartSource

    // add and delete shopping list
    private val shoppingListSource = MutableLiveData<BaseApiResponse?>()
    val shoppingListState = shoppingListSource

    /**
     * Keyed by String, with values of any type.
     */
    private val pendingRequests = HashMap<String, Any>()

    // cart update status
    val cartUpdateEvent = SingleLiveEvent<CartUpdateState?>()
    val cartUpdates = cartUpdateEvent

    // order minimum
    private val orderMinimumSource = MutableLiveData<OrderMinimumState>()
    val orderMinimum = orderMinimumSource

    // add edit note
    val addOrDeleteNoteEvent = SingleLiveEvent<AddOrDeleteCartItemNoteState?>()
    val addOrDeleteNotes = addOrDeleteNoteEvent

    /**
     * Captured once at construction. Later changes to user.basketId are not seen here.
     */
    private val userId = user.basketId

    val debounceEvent = SingleLiveEvent<CartItemDebounceData?>()
    val debounceEvents = debounceEvent

    /**
     * Basket that the debounced quantity handler looks up in cart. It starts empty and must be
     * assigned before quantity updates are debounced.
     */
    var currentBasketId = ""

    val removeUndoSource = MutableLiveData<CartItemRemoveUndoData?>()
    val removeUndo = removeUndoSource

    private val timeSlotSource = MutableLiveData<BaseApiResponse?>()

    private val removeUndoEvent = SingleLiveEvent<CartItemRemoveUndoData?>()

    private val orderSubmitsSource = SingleLiveEvent<BaseApiResponse?>()
    val orderSubmits = orderSubmitsSource

    private var selectedSlot: GetTimeSlotsQuery.SelectedSlot? = null
    private var userProfile: GetUserProfileQuery.UserProfile? = null
    /**
     * Order totals are held as Double and all start at 0.0.
     */
    private var subtotal = 0.0
    private var deliveryFee = 0.0
    private var tax = 0.0
    private var total = 0.0

    private var hasDeliveryAddress = false
    private var hasDisplayName = false

    private val cartStateSource = MutableLiveData<CartState?>()
    val cartState = cartStateSource

    private val summarySource = MutableLiveData<BaseApiResponse?>()
    val summary = summarySource

    /**
     * Number of items requested per page.
     */
    val pageSize = 20

    private val promoEvent = SingleLiveEvent<String>()
    val promoEvents = promoEvent

    /**
     * Starts as an empty string rather than null.
     */
    private var promoCodeInput: String? = ""

    private val itemNoteSource = MutableLiveData<String?>()

    val itemNote = itemNoteSource

    private val itemNoteState = MutableLiveData<AddOrDeleteCartItemNoteState?>()

    private val cartItemUpdateEvent = SingleLiveEvent<Pair<String?, Int?>>()
    val cartItemUpdates = cartItemUpdateEvent

    private val itemDeleteEvent = SingleLiveEvent<Pair<Long?, String?>>()
    val itemDeletes = itemDeleteEvent

    /**
     * Starts true when the ViewModel is created.
     */
    private var isFirstLoad = true

    val sponsoredEvent = SingleLiveEvent<String?>()
    val sponsoredEvents = sponsoredEvent

    val deliveryStatusSource = MutableLiveData<BaseApiResponse?>()
    val deliveryStatus = deliveryStatusSource

    val serviceTypeSource = MutableLiveData<BaseApiResponse?>()
    val serviceType = serviceTypeSource

    // time slots
    val slotSource = MutableLiveData<BaseApiResponse?>()
    val slots = slotSource

    /**
     * Each observer runs in its own coroutine so that one suspending observer does not hold up the
     * others. All of them are cancelled with viewModelScope when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            observeUserProfileChangesJob()
        }
        viewModelScope.launch {
            observeCartUpdateStatusJob()
        }
        viewModelScope.launch {
            observeShoppingListProductsStatusJob()
        }
    }

    // read after the observers above have been started
    private var isRegistered = user.isRegistered

    /**
     * Property initializers run in declaration order, so this is built after the init block has
     * started the observers. Callers go through this wrapper, and it hands each
     * CartItemDebounceData on to updateCartItemDebounce.
     */
    val debouncer: (CartItemDebounceData?) -> Unit = debounceLatest(viewModelScope, updateCartItemDebounce())

    fun setProductSubstitutions(
        basketId: String,
        productId: String,
        prodName: String,
        substituteProductId: String,
        substituteType: SubstituteType,
    ) {
        viewModelScope.launch {
            setProductSubstitutionsJob(basketId, productId, prodName, substituteProductId, substituteType)
        }
    }

    fun getCartItems() {
        viewModelScope.launch {
            getCartItemsJob()
        }
    }

    fun getCartStatus() {
        viewModelScope.launch {
            getCartStatusJob()
        }
    }

    fun getCartSummary() {
        viewModelScope.launch {
            getCartSummaryJob()
        }
    }

    fun getPromoCodeForCurrentOrder() {
        viewModelScope.launch {
            getPromoCodeForCurrentOrderJob()
        }
    }

    fun getSponsoredProductShoppingInfo() {
        viewModelScope.launch {
            getSponsoredProductShoppingInfoJob()
        }
    }

    /**
     * Returns null when the order list is null, and an empty list when no order is SUBMITTED. The
     * map keeps each element unchanged, so the result is a new ArrayList holding the same order
     * objects.
     */
    fun getSubmittedOrders(): ArrayList<GetOrderStatusV2Query.CurrentOrder?>? {
        return order.currentOrders
            ?.filter { it?.status == TemporaryOrderStatus.SUBMITTED }
            ?.map { order -> order }
            ?.toCollection(ArrayList<GetOrderStatusV2Query.CurrentOrder?>())
    }

    fun getServiceType(): ServiceType {
        // Falls back to ServiceType.B when the profile, its ref data or the delivery location is
        // missing.
        return user.userProfile?.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.B
    }

    fun setCurrentOrderBasketIdAsPrimary() {
        viewModelScope.launch {
            setCurrentOrderBasketIdAsPrimaryJob()
        }
    }

    fun getPaymentStatus() {
        viewModelScope.launch {
            getPaymentStatusJob()
        }
    }

    /**
     * Loads profile related info from the current user.
     */
    fun loadUserProfile() {
        // Fields change only when a profile is present. With no profile, the values from the last
        // successful load stay in place.
        this.user.userProfile?.let {
            this.userProfile = it
            // An address counts only if addressLine1 is non-null and non-empty.
            hasDeliveryAddress = !it.deliveryAddress?.addressLine1.isNullOrEmpty()
            // hasDisplayName is derived from cardNumber being non-empty, not from any name field.
            hasDisplayName = !it.cardNumber.isNullOrEmpty()
            // The slot is refreshed together with the profile, so it stays unchanged when the
            // profile is null.
            selectedSlot = user.servicePreference.selectedSlot
        }
    }

    fun emptyCartItems() {
        viewModelScope.launch {
            emptyCartItemsJob()
        }
    }

    /**
     * True only when at least one SUBMITTED order is flagged primary. A null order list, an empty
     * order list, or only non-submitted primaries all give false.
     */
    fun hasPrimaryOrder(): Boolean {
        return order.currentOrders
            ?.filter { order -> order?.status == TemporaryOrderStatus.SUBMITTED }
            ?.firstOrNull { it?.isPrimary == true }
            ?.isPrimary ?: false
    }

    fun cancelOrder() {
        viewModelScope.launch {
            cancelOrderJob()
        }
    }

    fun removePromoCode() {
        viewModelScope.launch {
            removePromoCodeJob()
        }
    }

    fun addOrDeleteCartItemNote(itemNote: String, productId: String) {
        viewModelScope.launch {
            addOrDeleteCartItemNoteJob(productId, itemNote)
        }
    }

    /**
     * Runs when the debouncer fires, not on each tap. It acts only on the "Quantity" event. It
     * reads the cart state for whatever currentBasketId holds at that moment, so the basket id
     * must be set before the update is queued. `any` stops at the first item whose cartId matches
     * data.id, so at most one QuantityUpdateSuccess is emitted. If nothing matches, or the state
     * has no successful cart details, nothing is emitted.
     */
    private fun updateCartItemDebounce(): (CartItemDebounceData?) -> Unit = { data: CartItemDebounceData? ->
        data?.run {
            val currentCartState = cart.getState(currentBasketId)
            currentCartState?.value?.getCartDetailsSuccess()?.data()?.let { cart ->
                cart.cartDetails?.fragments?.cartDetails?.let { cd ->
                    cd.cartItems?.any { item ->
                        if (((item.cartId?.toLong() == data.id) && (event.equals("Quantity")))) {
                            // The value is set from a coroutine on viewModelScope rather than
                            // directly from inside the lambda.
                            viewModelScope.launch {
                                cartUpdateEvent.value = CartUpdateState.QuantityUpdateSuccess(
                                    cd, currentBasketId, item.productId?.nullSafeString() ?: "",
                                    data.id, data.event
                                )
                            }
                            // Returning true ends the scan once the matching item has been
                            // handled.
                            return@any true
                        } else false
                    }
                }
            }
        }
    }

    fun addPromoCode(promoCode: String) {
        viewModelScope.launch {
            addPromoCodeJob(promoCode)
        }
    }

    fun deleteCartItem(itemId: Long) {
        viewModelScope.launch {
            deleteCartItemJob(itemId)
        }
    }

    fun addItemToShoppingList(position: Int, productId: String) {
        viewModelScope.launch {
            addItemToShoppingListJob(productId, position)
        }
    }

    fun deleteItemFromShoppingList(position: Int, productId: String) {
        viewModelScope.launch {
            deleteItemFromShoppingListJob(productId, position)
        }
    }

    // Sealed Classes
    sealed class CartUpdateState {
        /**
         * Carries the cart details in which the item was found, together with the basket, product
         * and cart ids and the event that triggered the update. productId is "" when the item has
         * none.
         */
        class QuantityUpdateSuccess(
            val cartDetails: CartDetails,
            val basketId: String,
            val productId: String,
            val cartId: Long,
            val event: String,
        ) : CartUpdateState()

        class QuantityUpdateError(
            val cartDetails: CartDetails,
            val errorMessage: String,
        ) : CartUpdateState()

        class DeleteSuccess(
            val cartDetails: CartDetails,
            val cartId: Long,
        ) : CartUpdateState()

        class DeleteError(
            val cartDetails: CartDetails,
            val cartId: Long,
            val errorMessage: String?,
        ) : CartUpdateState()

        class GetCartItemSuccess(val cartDetails: CartDetails) : CartUpdateState()
    }

    /**
     * Unlike hasPrimaryOrder, this takes the first primary order of any status. With no primary
     * order the result goes through nullSafeString.
     */
    fun getCurrentOrderBasketId(): String {
        return order.currentOrders?.firstOrNull { it?.isPrimary == true }?.basketId.nullSafeString()
    }

    fun updateCartSubstitutionPreference(isAllowed: Boolean) {
        viewModelScope.launch {
            updateCartSubstitutionPreferenceJob(isAllowed)
        }
    }

    private fun observeCartUpdateStatusJob() {
}

    private fun addItemToShoppingListJob(productId: String, position: Int) {
}

    private fun getCartItemsJob() {
}

    private fun getCartStatusJob() {
}

    sealed class AddOrDeleteCartItemNoteState {
        object AddOrDeleteCartItemNoteSuccess :
            AddOrDeleteCartItemNoteState()

        class AddOrDeleteCartItemNoteFailed(val errorMessage: String) :
            AddOrDeleteCartItemNoteState()
    }

    sealed class CancelOrderState {
        object CancelOrderStateSuccess : CancelOrderState()
        class CancelOrderStateFailed(val errorMessage: String) : CancelOrderState()
    }

    sealed class EmptyCart {
        object EmptyCartSuccess : EmptyCart()
        class EmptyCartFailed(val errorMessage: String) : EmptyCart()
    }

    sealed class PromoCodeState {
        object Applying : PromoCodeState()
        data class Error(val errorMessage: String) : PromoCodeState()
        data class Applied(val promoCode: String) : PromoCodeState()
        object PromoCodeRemoved : PromoCodeState()
    }

    sealed class OrderMinimumState {
        /**
         * message is a pair of strings. limit may be null, while the other fields are always set.
         */
        class OrderMinimum(
            val minimumQuantity: Int, val currentQuantity: Int, val amount: Double,
            val limit: Int?, val message: Pair<String, String>, val isMet: Boolean,
        ) : OrderMinimumState()
    }

    /**
     * CartState represents cart initial data state
     */
    sealed class CartState {
        /**
         * The Authenticated and Unauthenticated variants let the screen choose its layout by
         * sign-in state as well as by cart contents.
         */
        class HasItemsUnauthenticated(val hasItems: Boolean) : CartState()
        class HasItemsAuthenticated(val hasItems: Boolean) : CartState()
        class HasActiveOrderAuthenticated(val orders: List<GetOrderStatusV2Query.CurrentOrder?>) : CartState()
        /**
         * Carries no data, yet as a class every use creates a new instance, unlike the object
         * variants.
         */
        class HasActiveMultipleCurrentOrdersAuthenticated : CartState()
        object HasActiveSingleCurrentOrderAuthenticated : CartState()
        object EmptyAuthenticated : CartState()
        object EmptyUnauthenticated : CartState()
    }

    /**
     * id is compared with an item's cartId converted to Long. event selects the handling, and only
     * "Quantity" is acted on.
     */
    data class CartItemDebounceData(val id: Long, val currentQty: Int, val event: String)

    /**
     * isTimeExpired defaults to false, so an undo entry counts as still live unless stated
     * otherwise.
     */
    data class CartItemRemoveUndoData(val prodId: String?, val isTimeExpired: Boolean = false)

    companion object {
    }

    private fun cancelOrderJob() {
}

    private fun getCartSummaryJob() {
}

    private fun removePromoCodeJob() {
}

    private fun emptyCartItemsJob() {
}

    private fun addPromoCodeJob(promoCode: String) {
}

    private fun deleteCartItemJob(cartId: Long) {
}

    private fun addOrDeleteCartItemNoteJob(productId: String, itemNote: String) {
}

    private fun getPromoCodeForCurrentOrderJob() {
}

    private fun getSponsoredProductShoppingInfoJob() {
}

    private fun getPaymentStatusJob() {
}

    private fun setCurrentOrderBasketIdAsPrimaryJob() {
}

    private fun setProductSubstitutionsJob(
        basketId: String,
        productId: String,
        prodName: String,
        substituteProductId: String,
        substituteType: SubstituteType,
    ) {
}

    private fun updateCartSubstitutionPreferenceJob(isAllowed: Boolean) {
}

    private fun deleteItemFromShoppingListJob(productId: String, position: Int) {
}

    private fun observeShoppingListProductsStatusJob() {
}

    private fun observeUserProfileChangesJob() {
}
}
