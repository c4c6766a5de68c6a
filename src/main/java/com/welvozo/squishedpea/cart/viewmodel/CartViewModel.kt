/*
 * Drives the cart screen: the public methods launch coroutines in viewModelScope that call the
 * cart, order, user and shopping-list objects and repositories, then publish the results through
 * MutableLiveData and SingleLiveEvent fields that the UI observes. The init block starts three
 * collectors that keep summary, profile and shopping-list data flowing for as long as the view
 * model lives. getCartSummaryJob is the central path: it reads the cart and order summaries,
 * updates the cached money fields, computes the order-minimum state and picks a CartState. Several
 * steps read userProfile, which only loadUserProfile fills, so getCartSummaryJob and
 * getCartStatusJob call it before they rely on profile data.
 */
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
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionPreference
import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionsStatusData
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CancelOrderState.CancelOrderStateFailed
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CancelOrderState.CancelOrderStateSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.EmptyAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.EmptyUnauthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasActiveOrderAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasActiveSingleCurrentOrderAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasItemsAuthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartState.HasItemsUnauthenticated
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteError
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.GetCartItemSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.EmptyCart.EmptyCartFailed
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.EmptyCart.EmptyCartSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.OrderMinimumState.OrderMinimum
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.setLiveValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.Pair

/**
 * Keeps only cached totals and flags itself; the injected cart, order, user and shoppingList
 * objects carry the shared state, and the repositories perform the writes. In this class the
 * Application is read only in addPromoCodeJob, to load the promo-code error strings.
 */
@ExperimentalCoroutinesApi
class CartViewModel(
    internal val cartRepository: CartRepository,
    internal val orderRepository: OrderRepository,
    internal val user: User,
    private val siteConfig: SiteConfig,
    internal val cart: Cart,
    internal val order: Order,
    val remoteConfig: RemoteConfig,
    application: Application,
    internal val shoppingList: ShoppingList,
) : AndroidViewModel(application) {

    private val cartDataHelper = CartDataHelper

    // cart items
    private val cartItemsSource = MutableLiveData<BaseApiResponse?>()
    /**
     * Exposes the same MutableLiveData instance as cartItemsSource, not a read-only view, so
     * callers can set it too. getCartSummaryJob posts the chosen CartState here.
     */
    val cartItems = cartItemsSource

    // cart status
    internal val cartStatusSource = MutableLiveData<BaseApiResponse?>()
    /**
     * Receives GetCartItemSuccess from getCartSummaryJob and DeleteSuccess or DeleteError from
     * deleteCartItemJob.
     */
    val cartStatus = cartStatusSource

    // cart summary
    private val cartSummarySource = MutableLiveData<BaseApiResponse?>()

    private val paymentStatusSource = SingleLiveEvent<BaseApiResponse?>()
    /**
     * Carries a Boolean written by getPaymentStatusJob.
     */
    val paymentStatus = paymentStatusSource

    // promo code
    private val promoCodeSource = MutableLiveData<BaseApiResponse?>()
    /**
     * Set by getPromoCodeForCurrentOrderJob only when the order has at least one code, so an
     * earlier value stays when the list is empty.
     */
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
    internal val shoppingListSource = MutableLiveData<BaseApiResponse?>()
    val shoppingListState = shoppingListSource

    /**
     * Promo code error messages keyed by the server status.
     */
    private val pendingRequests = HashMap<String, String>()

    // cart update status
    val cartUpdateEvent = SingleLiveEvent<CartUpdateState?>()
    val cartUpdates = cartUpdateEvent

    // order minimum
    private val orderMinimumSource = MutableLiveData<OrderMinimumState>()
    val orderMinimum = orderMinimumSource

    // add edit note
    val addOrDeleteNoteEvent = SingleLiveEvent<PromoCodeState?>()
    /**
     * In this class the event receives the promo-code states from addPromoCodeJob: Applying first,
     * then Applied or Error.
     */
    val addOrDeleteNotes = addOrDeleteNoteEvent

    /**
     * Read once at construction, so later changes to user.basketId do not reach this field.
     */
    internal val userId = user.basketId

    val debounceEvent = SingleLiveEvent<CartItemDebounceData?>()
    val debounceEvents = debounceEvent

    /**
     * getPromoCodeForCurrentOrderJob overwrites it with the first redeem code, or resets it to
     * empty when there are no codes. addPromoCodeJob also overwrites it after a successful apply.
     */
    var currentBasketId = ""

    val removeUndoSource = MutableLiveData<CartItemRemoveUndoData?>()
    val removeUndo = removeUndoSource

    /**
     * Fed by observeShoppingListProductsStatusJob with each value from
     * shoppingList.otherItemsStream.
     */
    private val timeSlotSource = MutableLiveData<BaseApiResponse?>()

    internal val removeUndoEvent = SingleLiveEvent<AddShoppingListItemState>()

    private val orderSubmitsSource = SingleLiveEvent<BaseApiResponse?>()
    val orderSubmits = orderSubmitsSource

    internal var selectedSlot: GetTimeSlotsQuery.SelectedSlot? = null
    internal var userProfile: GetUserProfileQuery.UserProfile? = null
    /**
     * Cached money values from the latest summary. They start at 0.0 and only getCartSummaryJob
     * writes them, so they keep their defaults until that job has run.
     */
    var subtotal = 0.0
    var deliveryFee = 0.0
    var tax = 0.0
    var total = 0.0

    /**
     * Derived by loadUserProfile; both stay false while user.userProfile is null.
     */
    internal var hasDeliveryAddress = false
    internal var hasDisplayName = false

    private val cartStateSource = MutableLiveData<CartState?>()
    val cartState = cartStateSource

    /**
     * Mirrors each value of cart.cartDetailsFlow through observeCartUpdateStatusJob.
     */
    private val summarySource = MutableLiveData<BaseApiResponse?>()
    val summary = summarySource

    val pageSize = 20

    internal val promoEvent = SingleLiveEvent<PromoCodeState>()
    val promoEvents = promoEvent

    private var promoCodeInput: String? = ""

    private val itemNoteSource = MutableLiveData<String?>()

    val itemNote = itemNoteSource

    private val itemNoteState = MutableLiveData<AddOrDeleteCartItemNoteState?>()

    private val cartItemUpdateEvent = SingleLiveEvent<Pair<String?, Int?>>()
    val cartItemUpdates = cartItemUpdateEvent

    private val itemDeleteEvent = SingleLiveEvent<AddOrDeleteCartItemNoteState?>()
    val itemDeletes = itemDeleteEvent

    /**
     * getCartSummaryJob reassigns it on every run to whether the cart has no items. That value
     * chooses between the empty and the has-items branches of the CartState.
     */
    internal var isFirstLoad = true

    val sponsoredEvent = SingleLiveEvent<String?>()
    val sponsoredEvents = sponsoredEvent

    val deliveryStatusSource = MutableLiveData<BaseApiResponse?>()
    val deliveryStatus = deliveryStatusSource

    val serviceTypeSource = MutableLiveData<BaseApiResponse?>()
    val serviceType = serviceTypeSource

    // time slots
    val slotSource = MutableLiveData<BaseApiResponse?>()
    val slots = slotSource

    // cart state that the observers and helpers of this view model publish (before init: its collectors start at once on the main thread)
    val loading = MutableLiveData<Boolean>()
    val ebtAmountSource = MutableLiveData<Double>()
    var isMFCEligible = false
    val storeNumberSource = MutableLiveData<String>()
    val loyaltyCardNumberSource = MutableLiveData<String>()
    val isCurrentOrderBasketIdAsPrimary = MutableLiveData<Boolean>()
    val operationProductSubstitution = MutableLiveData<ProductSubstitutionsStatusData>()

    /**
     * Each collector runs in its own coroutine, so one long-running collect does not block the
     * others. All three are cancelled together when viewModelScope is cleared.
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
    private var isRegistered = user.registered

    /**
     * Wraps updateCartItemDebounce with debounceLatest on viewModelScope, so pending debounced
     * work is tied to the view model's lifetime. It is declared after init, and Kotlin runs
     * property initializers and init blocks in source order.
     */
    val debouncer: (CartItemDebounceData?) -> Unit = viewModelScope.debounceLatest(updateCartItemDebounce())

    /**
     * Returns at once; the substitution request runs later in viewModelScope through
     * runSetProductSubstitutions.
     */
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

    /**
     * Like the other public launchers here, it only starts a coroutine in viewModelScope. That
     * scope runs on the main thread, so the LiveData writes in the jobs use setValue without
     * posting.
     */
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
     * Returns null when order.statusNotes is null and an empty list when no order is SUBMITTED.
     * Each call builds a new ArrayList, so callers may change it without affecting
     * order.statusNotes.
     */
    fun getSubmittedOrders(): ArrayList<GetOrderStatusV2Query.CurrentOrder?>? {
        return order.statusNotes
            ?.filter { it?.status == TemporaryOrderStatus.SUBMITTED }
            ?.map { order -> order }
            ?.toCollection(ArrayList<GetOrderStatusV2Query.CurrentOrder?>())
    }

    /**
     * Falls back to ServiceType.B when the profile, its refData or the delivery location is
     * missing.
     */
    fun getServiceType(): ServiceType {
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
        // Does nothing when the user has no profile, so the cached profile, flags and slot keep
        // their earlier values. Each flag is true only for a non-null, non-empty string.
        this.user.userProfile?.let {
            this.userProfile = it
            hasDeliveryAddress = !it.deliveryAddress?.addressLine1.isNullOrEmpty()
            hasDisplayName = !it.cardNumber.isNullOrEmpty()
            // The slot comes from user.servicePreference, not from the profile, but it is
            // refreshed only inside this profile-present branch.
            selectedSlot = user.servicePreference.timeSlot
        }
    }

    fun emptyCartItems() {
        viewModelScope.launch {
            emptyCartItemsJob()
        }
    }

    /**
     * True only when some SUBMITTED order is flagged primary. With null statusNotes, or no match,
     * the elvis operator gives false.
     */
    fun hasPrimaryOrder(): Boolean {
        return order.statusNotes
            ?.filter { order -> order?.status == TemporaryOrderStatus.SUBMITTED }
            ?.firstOrNull { it?.primary == true }
            ?.primary ?: false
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
     * Runs when the debouncer fires, not on each tap: the last quantity change of an item goes
     * to the server through CartViewModelUpdateCartItemDebounce.
     */
    private fun updateCartItemDebounce(): (CartItemDebounceData?) -> Unit = { data: CartItemDebounceData? ->
        data?.let(CartViewModelUpdateCartItemDebounce(this))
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
        class QuantityUpdateSuccess(
            val cartDetails: CartDetails?,
            val basketId: String,
            val productId: String,
            val cartId: Long,
            val event: String,
        ) : CartUpdateState()

        class QuantityUpdateError(
            val cartDetails: CartDetails?,
            val errorMessage: String,
        ) : CartUpdateState()

        /**
         * Posted by deleteCartItemJob along with the cart details read after the order refresh.
         */
        class DeleteSuccess(
            val cartDetails: CartDetails?,
            val cartId: Long,
        ) : CartUpdateState()

        class DeleteError(
            val cartDetails: CartDetails?,
            val cartId: Long,
            val errorMessage: String?,
        ) : CartUpdateState()

        class GetCartItemSuccess(val cartDetails: CartDetails?) : CartUpdateState()
    }

    /**
     * Unlike hasPrimaryOrder, this takes the first primary order of any status. A missing order or
     * basketId is passed through nullSafeString.
     */
    fun getCurrentOrderBasketId(): String {
        return order.statusNotes?.firstOrNull { it?.primary == true }?.basketId.nullSafeString()
    }

    fun updateCartSubstitutionPreference(isAllowed: Boolean) {
        viewModelScope.launch {
            updateCartSubstitutionPreferenceJob(isAllowed)
        }
    }

    /**
     * Suspends for as long as the flow keeps emitting, and each emission replaces summarySource's
     * value.
     */
    private suspend fun observeCartUpdateStatusJob() {
        cart.cartDetailsFlow.collect {
            summarySource.value = it
        }
    }

    /**
     * The call site passes a product id as title and a list position as listId. InProgress is
     * posted first, so observers see a busy state before the network call returns.
     */
    private suspend fun addItemToShoppingListJob(title: String, listId: Int) {
        shoppingListSource.value = AddShoppingListItemState.InProgress

        val addShoppingListInputObject =
            ShoppingListItem(itemId = title, itemType = ShoppingListItemType.PRODUCT)

        val addShoppingListApiResponse = shoppingList.addItem(addShoppingListInputObject)

        // A missing result list counts as failure. The message is the first error's statusText,
        // turned into a string with toString, which gives "null" when there is no error or no
        // statusText.
        if (addShoppingListApiResponse?.data?.addShoppingListItems == null) {
            shoppingListSource.value =
                AddShoppingListItemState.Failure(addShoppingListApiResponse?.errors?.firstOrNull()?.customAttributes?.get(
                    "statusText"
                ).toString())
        } else {
            // Success needs the first returned item to carry exactly LISTS_ITEM_ADDED_SUCCESS. Any
            // other code posts that item's msg, or the fixed fallback text when msg is null.
            addShoppingListApiResponse.data?.let { response ->
                if (response.addShoppingListItems?.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                    shoppingListSource.value =
                        AddShoppingListItemState.Success(
                            ShoppingListState.AddShoppingList,
                            listId,
                            true
                        )
                } else {
                    val message =
                        response.addShoppingListItems
                            ?.firstOrNull()?.msg ?: "Something went wrong"
                    shoppingListSource.value = AddShoppingListItemState.Failure(message)
                }
            }

            // Runs after the success or failure just posted, so a first error replaces that value.
            // Observers that are already active receive both values in turn.
            addShoppingListApiResponse.errors?.firstOrNull()?.let { err ->
                shoppingListSource.value =
                    AddShoppingListItemState.Failure(error = err.customAttributes["statusText"].toString())
            }
        }
    }

    /**
     * Forces a refresh and a product load. The return value is not used here.
     */
    private suspend fun getCartItemsJob() {
        cartRepository.getCartItems(isForceRefresh = true, isLoadProducts = true)
    }

    /**
     * The order is fetched and refreshed before the cart items are requested. getCartItems
     * launches its own coroutine and is not awaited, so the registration flag and profile below
     * are updated before the items have loaded.
     */
    private suspend fun getCartStatusJob() {
        order.fetchOrderDetails()
        order.refresh()
        getCartItems()
        isRegistered = user.registered
        loadUserProfile()
    }

    /**
     * Both overloads publish the repository's preference for the product, wrapped as
     * ProductSubstitutionPreference, to cartSummarySource. This one passes only the product id.
     */
    fun updateProductSubstitutionPreference(productId:String) {
        viewModelScope.launch {
            cartSummarySource.value = ProductSubstitutionPreference(
                productId = productId,
                substitutionPreference = cartRepository.updateProductSubstitutionPreference(productId)
            )
        }
    }

    /**
     * Passes the requested substitute flag through to the repository.
     */
    fun updateProductSubstitutionPreference(productId:String, substitute:Boolean) {
        viewModelScope.launch {
            cartSummarySource.value = ProductSubstitutionPreference(
                productId = productId,
                substitutionPreference = cartRepository.updateProductSubstitutionPreference(productId,substitute)
            )
        }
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

    /**
     * getCartSummaryJob fills minimumQuantity with the minimum amount, currentQuantity with the
     * percent reached and limit with the cart item count. It fills message with the pair from
     * DateTimeFormatter.getTodayDateAndTime().
     */
    sealed class OrderMinimumState {
        class OrderMinimum(
            val minimumQuantity: Int, val currentQuantity: Int, val amount: Double,
            val limit: Int?, val message: Pair<String, String>, val isMet: Boolean,
        ) : OrderMinimumState()
    }

    /**
     * CartState represents cart initial data state
     */
    sealed class CartState {
        class HasItemsUnauthenticated(val hasItems: Boolean) : CartState()
        class HasItemsAuthenticated(val hasItems: Boolean) : CartState()
        /**
         * Carries the submitted orders from getSubmittedOrders. getCartSummaryJob posts it, then
         * returns before choosing any other state.
         */
        class HasActiveOrderAuthenticated(val orders: List<GetOrderStatusV2Query.CurrentOrder?>) : CartState()
        class HasActiveMultipleCurrentOrdersAuthenticated : CartState()
        object HasActiveSingleCurrentOrderAuthenticated : CartState()
        object EmptyAuthenticated : CartState()
        object EmptyUnauthenticated : CartState()
    }

    /**
     * The debounced update takes the cart item id, its latest quantity and an event string,
     * handled by CartViewModelUpdateCartItemDebounce.
     */
    data class CartItemDebounceData(val id: Long, val currentQty: Int, val event: String)

    data class CartItemRemoveUndoData(val prodId: String?, val isTimeExpired: Boolean = false)

    companion object {
    }

    /**
     * Each flow emission starts a separate getCartSummary coroutine without awaiting it, so the
     * summary is rebuilt once per cart change.
     */
    internal suspend fun collectCartState() {
        cart.cartDetailsFlow.collect {
            getCartSummary()
        }
    }

    /**
     * loading goes back to false on every result branch. On success it stays true until
     * user.fetchData has finished, and only then is the success state posted.
     */
    private suspend fun cancelOrderJob() {
        loading.value = true
        val either = orderRepository.cancelOrder()
        when (either) {
            is PeapodResult.Success -> {
                user.fetchData()
                loading.value = false
                cancelOrderSource.value = CancelOrderStateSuccess
            }
            is PeapodResult.Failure -> {
                loading.value = false
                cancelOrderSource.value = CancelOrderStateFailed(either.error.message.nullSafeString())
            }
            else -> loading.value = false
        }
    }

    /**
     * Reads the current cart and order summary once at the start, so later steps work from these
     * snapshots even if the cart changes while the job runs.
     */
    private suspend fun getCartSummaryJob() {

        val cartDetails = cart.cartDetails
        val orderSummary = order.orderSummary



        // Posted before any calculation, so observers get the cart details even if the minimum
        // data below is missing.
        cartStatusSource.value = GetCartItemSuccess(cartDetails)

        // Must run before deliveryServiceLimits is read, because userProfile is filled only by
        // loadUserProfile.
        loadUserProfile()

        val deliveryServiceLimits: GetUserProfileQuery.FeeAmounts? = userProfile?.refData?.deliveryServiceLocation?.feeAmounts

        // orderDetails and subtotal from the built finances feed the line-item loop and the
        // minimum check below. A null subtotal is cached as 0.0 but skips the minimum check
        // entirely.
        val finances = CartDataHelper.buildFinances(orderSummary)
        val lineItems = finances.orderDetails
        val subtotal = finances.subtotal
        sponsoredSource.value = lineItems
        substitutionSource.value = subtotal

        this.subtotal = subtotal ?: 0.0

        cancelOrderSource.value = orderSummary?.ebtSavings
        emptyCartSource.value = finances.totalSavings

        // Amounts are matched by exact description text, and a null amount becomes 0.0. Delivery
        // Fee and Pickup Fee both write deliveryFee, so whichever comes later in the list wins.
        // Descriptions that match none of the cases are ignored.
        lineItems?.forEach {
            when (it?.description) {
                "Estimated Tax" -> tax = it.amount ?: 0.0

                "Delivery Fee" -> deliveryFee = it.amount ?: 0.0

                "Pickup Fee" -> deliveryFee = it.amount ?: 0.0

                "Delivery Driver Tip" -> total = it.amount ?: remoteConfig.defaultDriverTip
            }
        }

        // Defaults to ServiceType.P here, while getServiceType defaults to ServiceType.B.
        val serviceType = userProfile?.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.P

        // choosing amount based on service type(Delivery or Pickup)
        var isCartMeetsMin = false
        // Without fee limits or a subtotal, no OrderMinimum is posted and isCartMeetsMin stays
        // false.
        if (deliveryServiceLimits != null && subtotal != null) {

            // Service types other than P and D have a minimum of 0. The minimum values 30 and 60
            // apply only when the profile gives none.
            val min = when(serviceType) {
                ServiceType.P -> deliveryServiceLimits.minimumPickupAmount ?: 30
                ServiceType.D -> deliveryServiceLimits.minimumDeliveryAmount ?: 60
                else -> 0
            }

            // Example: P with no minimumPickupAmount gives min 30, and a subtotal of 24.0 gives
            // (24.0 / 30 * 100).toInt() = 80 percent with 30 - 24.0 = 6.0 left, so isMet is false
            // unless the user has EBT or the cart is empty. With min 60 and subtotal 75.0 the
            // percent is 125 and the amount left is -15.0, so the minimum is met. When min is 0
            // the result is set to 100 percent rather than dividing by zero.
            val percent = if (min == 0) 100 else ((subtotal / min) * 100).toInt()
            val amountLeftForMinimum = min.minus(subtotal)

            val hasEBT = userProfile?.hasEBT == true

            val cartItemCount = cartDetails?.cartItemCount
            // An empty cart has no minimum to meet: its button starts shopping or edits the current order.
            val data = OrderMinimum(
                minimumQuantity = min,
                currentQuantity = percent,
                amount = amountLeftForMinimum,
                cartItemCount,
                message = DateTimeFormatter.getTodayDateAndTime(),
                isMet = amountLeftForMinimum <= 0 || hasEBT || cartDetails?.cartItems.isNullOrEmpty()
            )

            orderMinimumSource.value = data

            // Unlike isMet above, this leaves out the empty-cart case.
            isCartMeetsMin = amountLeftForMinimum <= 0 || hasEBT
        }

        val isUserRegistered = user.registered

        val isSpecialService = userProfile?.refData?.deliveryServiceLocation?.serviceType == ServiceType.B

        // Read from cart.cartDetails again rather than from the cartDetails snapshot taken at the
        // start.
        val hasNoCartItems = cart.cartDetails?.cartItems.isNullOrEmpty()
        isFirstLoad = hasNoCartItems

        // The has-items states carry true when the minimum is met by amount or EBT, or when the
        // service type is B.
        val hasItems = isCartMeetsMin || isSpecialService

        // Checked in order. A registered user with a submitted primary order always gets
        // HasActiveSingleCurrentOrderAuthenticated, even with items in the cart. Otherwise an
        // empty cart and the registration flag choose among the remaining states.
        val cartState = if (isUserRegistered && hasPrimaryOrder()) {
            HasActiveSingleCurrentOrderAuthenticated

        }
        else if (isFirstLoad && isUserRegistered && !getSubmittedOrders().isNullOrEmpty()) {
            // Returns early, so the final setLiveValue is skipped. getSubmittedOrders builds its
            // list twice here, once for the check and once for the state.
            setLiveValue(cartItemsSource, HasActiveOrderAuthenticated(orders = getSubmittedOrders().orEmpty()))
            return
        } else if (isFirstLoad && isUserRegistered) {
            EmptyAuthenticated
        } else if (isFirstLoad && !isUserRegistered) {
            EmptyUnauthenticated
        } else if (!isFirstLoad && isUserRegistered) {
            HasItemsAuthenticated(hasItems)
        } else {
            HasItemsUnauthenticated(hasItems)
        }

        setLiveValue(cartItemsSource, cartState)
    }

    private suspend fun removePromoCodeJob() {
        runRemovePromoCode()
    }

    /**
     * A Failure carries its error message through nullSafeString. NullOrEmpty posts nothing, so
     * emptyCartSource keeps its previous value.
     */
    private suspend fun emptyCartItemsJob() {
        val either = cartRepository.emptyCartItems()
        when (either) {
            is PeapodResult.Success -> emptyCartSource.value = EmptyCartSuccess
            is PeapodResult.Failure -> emptyCartSource.value =
                EmptyCartFailed(either.error.message.nullSafeString())
            PeapodResult.NullOrEmpty -> {}
        }
    }

    /**
     * Applying is posted before the request so the UI can show progress. Every path afterwards
     * posts either Applied or an Error, except a non-null but empty error list: there the let
     * block yields Unit, so the run branch is skipped and no further state follows Applying.
     */
    private suspend fun addPromoCodeJob(promoCode: String) {

        addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Applying

        val res = getApplication<Application>().resources

        val promoCodeApiResponse = orderRepository.addPromoCode(promoCode)

        // Errors take priority: once the response has a non-null error list, the success check in
        // the run block never runs, even if data is also present.
        promoCodeApiResponse?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                // The server's status string is the lookup key into pendingRequests. Any unknown
                // or missing status falls back to the generic promo-code error below.
                val errorCode = errors[0].customAttributes["status"].nullSafeString()
                // The error message table is filled lazily on the first error
                if (pendingRequests.isEmpty()) {
                    pendingRequests.clear()
                    val valueExpired = res.getString(R.string.promo_code_error_expired)
                    val valueInvalidRules =
                        res.getString(R.string.promo_code_error_invalid_bus_rule)
                    val valueInvalid = res.getString(R.string.promo_code_error_invalid)
                    val valueNotAvail = res.getString(R.string.promo_code_error_not_available)
                    val valueRedeemed = res.getString(R.string.promo_code_error_code_redeemed)
                    val valueVIPRedeemed = res.getString(R.string.promo_code_error_code_redeemed)
                    val valueUserQty = res.getString(R.string.promo_code_error_user_qty_exceed)
                    val valueVIPExists = res.getString(R.string.promo_code_error_vip_not_first)
                    val valueVIPRedeemedAlready =
                        res.getString(R.string.promo_code_error_code_redeemed)
                    val valueAlreadyRedeemed = res.getString(R.string.promo_code_error_invalid)
                    val valueOutSD = res.getString(R.string.promo_code_error_total_qty_exceed)
                    val valueTotQty = res.getString(R.string.promo_code_error_unknown)
                    val valueUnknown = res.getString(R.string.promo_code_error_no_longer_valid)
                    pendingRequests["PROMO_CODE_EXPIRED"] = valueExpired
                    pendingRequests["PROMO_CODE_INVALID_BUS_RULE"] = valueInvalidRules
                    pendingRequests["PROMO_CODE_INVALID"] = valueInvalid
                    pendingRequests["PROMO_CODE_ORDER_NAOT_AVAIL"] = valueNotAvail
                    pendingRequests["PROMO_CODE_REFER_CODE_REDEEMED"] = valueRedeemed
                    pendingRequests["PROMO_CODE_VIP_EXISTS"] = valueVIPRedeemed
                    pendingRequests["PROMO_CODE_USER_QTY_EXCEED"] = valueUserQty
                    pendingRequests["PROMO_CODE_VIP_NOT_FIRST"] = valueVIPExists
                    pendingRequests["PROMO_CODE_ALREADY_REDEEMED"] = valueVIPRedeemedAlready
                    pendingRequests["PROMO_CODE_USER_OUT_SD"] = valueAlreadyRedeemed
                    pendingRequests["PROMO_CODE_TOT_QTY_EXCEED"] = valueOutSD
                    pendingRequests["PROMO_CODE_UNKNOWN_ERROR"] = valueTotQty
                    pendingRequests["PROMO_CODE_PAST_CUTOFF"] = valueUnknown
                }
                // Only the first error is considered; any further errors in the list are ignored.
                val errorString = pendingRequests[errorCode]
                    ?: res.getString(R.string.promo_code_error_generic)

                addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Error(errorMessage = errorString)
            }
        } ?: run {
            // A null response or missing data gives false here, so it ends in the generic error.
            val isPromoCodeUpdated =
                promoCodeApiResponse?.data?.updateOrderAdjustment?.code == OrderAdjustmentCode.PROMO_CODE_UPDATED

            if (isPromoCodeUpdated) {
                currentBasketId = promoCode   /* Set Promo Code as Basket ID */

                addOrDeleteNoteEvent.value = CartViewModel.PromoCodeState.Applied(promoCode = promoCode)
            } else {
                addOrDeleteNoteEvent.value =
                    CartViewModel.PromoCodeState.Error(errorMessage = res.getString(R.string.promo_code_error_generic))
            }
        }
    }

    /**
     * A null result posts nothing to cartStatusSource, but the order is still refreshed.
     */
    private suspend fun deleteCartItemJob(itemId: Long) {
        // The id is sent as a string, and the order (its status and summary) is fetched again
        // whether or not the delete succeeded.
        val delete = cart.deleteCartItem(itemId.nullSafeString())
        order.fetchOrderDetails()
        if (delete != null) {
            // Only the exact code SUCCESS counts; any other code, including a null one, posts
            // DeleteError with the server's msg.
            cartStatusSource.value = if (delete.code.isNullOrBlank().not() && delete.code == "SUCCESS")
                DeleteSuccess(cart.cartDetails, itemId)
            else
                DeleteError(cart.cartDetails, itemId, delete.msg)
        }
    }

    /**
     * The public addOrDeleteCartItemNote passes its arguments by name, so the swapped parameter
     * order here does not mix them up. Results go to itemDeleteEvent.
     */
    private suspend fun addOrDeleteCartItemNoteJob(productId: String, itemNote: String) {
        when (val addOrDeleteCartItemNoteResponse =
            cartRepository.addOrDeleteCartItemNote(productId = productId, note = itemNote)) {

            is PeapodResult.Success -> {

                itemDeleteEvent.value =
                    CartViewModel.AddOrDeleteCartItemNoteState.AddOrDeleteCartItemNoteSuccess
            }

            is PeapodResult.Failure -> {

                itemDeleteEvent.value =
                    CartViewModel.AddOrDeleteCartItemNoteState.AddOrDeleteCartItemNoteFailed(addOrDeleteCartItemNoteResponse.error.message.nullSafeString())
            }
            // NullOrEmpty posts nothing, so observers get no result for that case.
            PeapodResult.NullOrEmpty -> {}

        }
    }

    /**
     * A null list changes nothing. An empty list leaves promoCodeSource as it was but resets
     * currentBasketId to empty.
     */
    private suspend fun getPromoCodeForCurrentOrderJob() {
        orderRepository.getPromoCodeForCurrentOrder()?.let { promoCode ->
            if (promoCode.isNotEmpty()) {
                promoCodeSource.value = promoCode.first()
            }
            currentBasketId = promoCode.firstOrNull()?.redeemCode.orEmpty()
        }
    }

    private suspend fun getSponsoredProductShoppingInfoJob() {
        sponsoredSource.value = shoppingList.getShoppingListInfo().data
    }

    /**
     * Only a Success whose paymentOption is exactly true yields true; a null option, a Failure and
     * any other result all yield false.
     */
    private suspend fun getPaymentStatusJob() {
        paymentStatusSource.value = when (val result = cartRepository.getPaymentStatus()) {
            is PeapodResult.Success -> result.data.paymentOption == true
            is PeapodResult.Failure -> false
            else -> false
        }
    }

    private suspend fun setCurrentOrderBasketIdAsPrimaryJob() {
        runSetCurrentOrderBasketIdAsPrimary()
    }

    private suspend fun setProductSubstitutionsJob(
        basketId: String,
        productId: String,
        prodName: String,
        substituteProductId: String,
        substituteType: SubstituteType,
    ) {
        runSetProductSubstitutions(basketId, productId, prodName, substituteProductId, substituteType)
    }

    private suspend fun updateCartSubstitutionPreferenceJob(substitute: Boolean) {
        slotSource.value = cartRepository.updateCartSubstitutionPreference(substitute)
    }

    /**
     * The call site passes the product id as itemId and the list position as count; count is
     * echoed back in the Success state so the UI can update that row.
     */
    private suspend fun deleteItemFromShoppingListJob(itemId: String, count: Int) {
        shoppingListSource.value = AddShoppingListItemState.InProgress

        val item = ShoppingListItem(itemId, ShoppingListItemType.PRODUCT)
        val result = shoppingList.removeItem(item)

        val deleteShoppingListItemsResponse = result?.data?.deleteShoppingListItems
        // A missing result list is a failure. Its message is the first error's statusText, turned
        // into a string, which gives "null" when absent.
        if (deleteShoppingListItemsResponse == null) {
            val statusText = result?.errors?.firstOrNull()?.customAttributes?.get("statusText")
            shoppingListSource.value = AddShoppingListItemState.Failure(statusText.toString())
        } else {
            val firstResponse = deleteShoppingListItemsResponse.firstOrNull()
            // Only LISTS_ITEM_DELETED_SUCCESS posts Success. Any other code posts nothing here, so
            // shoppingListSource stays at InProgress unless the error check below replaces it.
            if (firstResponse?.code == "LISTS_ITEM_DELETED_SUCCESS") {
                shoppingListSource.value = AddShoppingListItemState.Success(
                    ShoppingListState.RemoveShoppingList,
                    count,
                    false
                )
            }
            // Checked after the success branch, so any error replaces a Success that was just
            // posted.
            if (result?.errors?.isNotEmpty() == true) {
                val statusText = result.errors?.firstOrNull()?.customAttributes?.get("statusText")
                shoppingListSource.value = AddShoppingListItemState.Failure(statusText.toString())
            }
        }
    }

    /**
     * Suspends for as long as the stream emits; each value overwrites timeSlotSource.
     */
    private suspend fun observeShoppingListProductsStatusJob() {
        shoppingList.otherItemsStream.collect {
            timeSlotSource.value = it
        }
    }

    /**
     * Started first in init and runs until viewModelScope is cancelled.
     */
    private suspend fun observeUserProfileChangesJob() {
        observeUserProfileChanges()
    }
}
