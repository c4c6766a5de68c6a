/*
 * Backs the checkout screens: a view model that holds one LiveData per piece of checkout state and
 * runs repository calls in viewModelScope. Most public methods launch a coroutine that calls a
 * private suspend body. Some bodies pass this view model to a helper class and run it; others call
 * a repository directly and publish the outcome themselves. Two collectors started in init keep
 * the service-method profile and the CMS bundle current. The driver tip takes two steps:
 * changeDriverTip edits a pending amount, and addDriverTip sends it, replacing any running request
 * and going back to the last confirmed tip on failure.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import com.apollographql.apollo.api.Response
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.AppliedGiftCardsQuery
import com.welvozo.squishedpea.AddDriverTipMutation
import com.welvozo.squishedpea.GetOrderQuery
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.common.cms.helper.CMS
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery
import com.welvozo.squishedpea.RemoveDriverTipMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.timeslot.viewmodal.ValidateDeliveryAddressState
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Dependencies come in through the constructor. The Application goes to AndroidViewModel so that
 * suspend bodies can read string resources through getApplication. All coroutines run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
@ExperimentalCoroutinesApi
class CheckoutViewModel(internal val orderRepository: OrderRepository, val order: Order, val user: User, val cart: Cart, cmsHelper: CMS, val elraLixRepository: ElraLixRepository, val remoteConfig: RemoteConfig, application: Application, val timeSlotSelectorRepository: TimeSlotSelectorRepository, internal val shoppingList: ShoppingList, val paymentMethodRepository: PaymentMethodRepository, val siteConfig: SiteConfig) : AndroidViewModel(application) {

    /**
     * The same CMS instance that init collects bundleFlow from, so bundles fetched through it
     * reach sponsoredSuggestions.
     */
    val cms = cmsHelper

    // Refetches the CMS bundle for the user's store; sponsoredSuggestionsLiveData delivers it.
    fun getCartTermsContentFromCms(forceRefresh: Boolean) {
        // The bundle this call returns is not used here; observers get it only through the
        // bundleFlow collection started in init.
        viewModelScope.launch { cms.getCMSResourceBundle(CMSQueryInput(user.storeId)) }
    }
    internal val cartDataHelper = CartDataHelper

    /**
     * Checkout step enum to track which section is currently active
     */
    enum class CheckoutStep { SUMMARY, CONFIRMATION }
    /**
     * addPromoCode publishes to this: Applying first, then one of Applied or Error.
     */
    internal val checkoutStep = MutableLiveData<PromoCodeState>()
    val checkoutStepLiveData: LiveData<PromoCodeState>
        get() = checkoutStep

    /**
     * Loading indicator
     */
    internal val isLoading = MutableLiveData(false)
    /**
     * Starts at false, a non-null value that togglePreviewBody needs for its !! read when it flips
     * the flag.
     */
    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoading

    /**
     * Place order result sealed class
     */
    sealed class PlaceOrderState {
        object Placing : PlaceOrderState()
        /**
         * Carries what a confirmation needs: the reserved slot, if any, the service type and the
         * store number.
         */
        data class Placed(
            val selectedTimeSlot: GetTimeSlotsQuery.SelectedSlot?,
            val serviceType: ServiceType,
            val storeNumber: String,
        ) : PlaceOrderState()

        /**
         * Built by createPlaceOrderError from either a server message or a generic string
         * resource.
         */
        data class Error(val errorMessage: String) : PlaceOrderState()
    }

    internal val orderPlacementState = MutableLiveData<List<CartDetails.CartItem?>?>()
    val orderPlacementStateLiveData: LiveData<List<CartDetails.CartItem?>?>
        get() = orderPlacementState


    internal val placeOrderResult = MutableLiveData<Double?>()
    val placeOrderResultLiveData: LiveData<Double?> = placeOrderResult

    internal val cartSummary = MutableLiveData<List<GetOrderSummaryQuery.LineItem?>?>()

    /**
     * Cart summary
     */
    val cartSummaryLiveData: LiveData<List<GetOrderSummaryQuery.LineItem?>?>
        get() = cartSummary


    /**
     * Sealed class for AppliedGiftCardsState
     */
    sealed class AppliedGiftCardsState {
        /**
         * The applied gift cards; entries may be null.
         */
        class AppliedGiftCardsSuccess(val giftCards: List<AppliedGiftCardsQuery.GiftCard?>) : AppliedGiftCardsState()
        object AppliedGiftCardsFailed : AppliedGiftCardsState()
    }

    /**
     * LiveData for applied gift cards state
     */
    internal val appliedGiftCards = MutableLiveData<Double?>()

    val appliedGiftCardsLiveData: LiveData<Double?>
        get() = appliedGiftCards

    /**
     * LiveData<Double> for GiftCardBalance
     */
    internal val giftCardBalance = MutableLiveData<Boolean>()
    val giftCardBalanceLiveData: LiveData<Boolean>
        get() = giftCardBalance

    /**
     * Sealed class for PromoCodeState
     */
    sealed class PromoCodeState {
        object Applying : PromoCodeState()
        /**
         * promoCode is the code as the user entered it, which addPromoCode also stores in
         * deliveryInstructions.
         */
        data class Applied(val promoCode: String) : PromoCodeState()
        /**
         * errorMessage comes from the itemQuantities status map or the generic promo code string.
         */
        data class Error(val errorMessage: String) : PromoCodeState()
    }

    internal val promoCodeState = MutableLiveData<Double?>()
    val promoCodeStateLiveData: LiveData<Double?>
        get() = promoCodeState

    /**
     * getUserProfileBody sets this to the same ServiceMethod object that it publishes to
     * _userProfile.
     */
    private val _timeSlotState = MutableLiveData<Any?>()
    val timeSlotStateLiveData: LiveData<Any?>
        get() = _timeSlotState

    internal val tipSelection = MutableLiveData<Double?>()
    val tipSelectionLiveData: LiveData<Double?>
        get() = tipSelection

    internal val paymentMethodList = MutableLiveData<Double?>()
    val paymentMethodListLiveData: LiveData<Double?>
        get() = paymentMethodList

    /**
     * Set by selectPaymentMethod. While it is non-null, getPaymentInfoBody returns at once and
     * keeps the current choice.
     */
    var selectedPaymentMethod: PaymentMethodDetails? = null

    /**
     * Starts at false; toggleOrderDetailsBody flips it and needs this non-null start for its !!
     * read.
     */
    internal val isProcessing = MutableLiveData(false)
    val isProcessingLiveData: LiveData<Boolean>
        get() = isProcessing

    /**
     * Starts at true and is public and mutable; togglePickupDetailsBody flips it.
     */
    val isEnabled = MutableLiveData(true)
    val isEnabledLiveData: LiveData<Boolean>
        get() = isEnabled


    // Navigation events
    private val _navigationEvent = SingleLiveEvent<GetPromoCodeForCurrentOrderQuery.Adjustment>()
    /**
     * Carries the first adjustment that getPromoCodeForCurrentOrderBody finds on the current
     * order; no event is sent when there is none.
     */
    val navigationEventLiveData: LiveData<GetPromoCodeForCurrentOrderQuery.Adjustment>
        get() = _navigationEvent

    /**
     * User profile
     */
    private val _userProfile = MutableLiveData<CartDataHelper.CartData.ServiceMethod?>()
    /**
     * Rebuilt by getUserProfileBody each time user.updateFlow emits and whenever getUserProfile is
     * called.
     */
    val userProfileLiveData: LiveData<CartDataHelper.CartData.ServiceMethod?>
        get() = _userProfile

    /**
     * Sealed class for PaymentState
     */
    sealed class PaymentState {
        /**
         * Method does not extend PaymentState, so the LiveData below is typed to Method directly.
         * A null paymentMethod means nothing is selected.
         */
        data class Method(val paymentMethod: PaymentMethodDetails?)
    }

    /**
     * Written only by selectPaymentMethod, which sets the selectedPaymentMethod field in the same
     * step.
     */
    private val _paymentState = MutableLiveData<PaymentState.Method>()
    val paymentStateLiveData: LiveData<PaymentState.Method>
        get() = _paymentState

    /**
     * LiveData for progress state
     */
    sealed class ProgressState {

        object Loading : ProgressState()
        object Error : ProgressState()
        object Content : ProgressState()

    }

    private val _progressState = MutableLiveData<ProgressState>()
    /**
     * Exposes the MutableLiveData itself, so callers can write progress states as well as observe
     * them.
     */
    val progressStateLiveData: MutableLiveData<ProgressState>
        get() = _progressState

    /**
     *  Variables for shopping list
     */

    /**
     * add Item State
     */
    private val _addItemState = MutableLiveData<AddShoppingListItemState>()
    val addItemStateLiveData: LiveData<AddShoppingListItemState>
        get() = _addItemState

    /**
     * shopping list state
     */
    internal val shoppingListState = MutableLiveData<PlaceOrderState>()
    val shoppingListStateLiveData: LiveData<PlaceOrderState>
        get() = shoppingListState

    /**
     * delete Item State
     */
    private val _deleteItemState = MutableLiveData<Any>()
    val deleteItemStateLiveData: LiveData<Any>
        get() = _deleteItemState

    /**
     * Sealed class for GiftCardRedeemState
     */
    sealed class GiftCardRedeemState {
        object RedeemSuccess : GiftCardRedeemState()
        class RedeemFailed(val errorMessage: String) : GiftCardRedeemState()
    }

    private val _giftCardRedeemState = MutableLiveData<GiftCardRedeemState>()
    val giftCardRedeemStateLiveData: LiveData<GiftCardRedeemState>
        get() = _giftCardRedeemState
    /**
     * addItemToShoppingListBody publishes InProgress here, and handleAddItemToShoppingListResponse
     * publishes Success or Failure.
     */
    internal val shoppingListEvent = SingleLiveEvent<AddShoppingListItemState>()
    val shoppingListEventLiveData: LiveData<AddShoppingListItemState>
        get() = shoppingListEvent

    /**
     * Sealed class for DeliveryInstructionsStatus
     */
    sealed class DeliveryInstructionsStatus {
        object Empty : DeliveryInstructionsStatus()
        object Invalid : DeliveryInstructionsStatus()
        object Valid : DeliveryInstructionsStatus()
    }

    // LiveData for delivery instructions state
    private val _deliveryInstructionsStatus = MutableLiveData<DeliveryInstructionsStatus>()
    /**
     * Another handle on the same MutableLiveData as deliveryInstructionsStatusLiveData, so
     * anything written through it reaches those observers.
     */
    internal val savedItems get() = _deliveryInstructionsStatus
    val deliveryInstructionsStatusLiveData: LiveData<DeliveryInstructionsStatus>
        get() = _deliveryInstructionsStatus

    private val _sponsoredProductInfo = MutableLiveData<ArrayList<Any?>>()
    val sponsoredProductInfoLiveData: LiveData<ArrayList<Any?>>
        get() = _sponsoredProductInfo

    private val _cartItems = MutableLiveData<List<Any>>()
    val cartItemsLiveData: LiveData<List<Any>>
        get() = _cartItems

    internal val promoCodeError = MutableLiveData<String?>()
    val promoCodeErrorLiveData: LiveData<String?>
        get() = promoCodeError

    // GiftCard number and EBT card number
    var giftCardNumber = ""
    var ebtCardNumber = ""

    // Driver tip amount
    private val _driverTipAmount = MutableLiveData<Double?>(null)
    /**
     * Null until a tip is chosen. changeDriverTip reads null as 0.0, while addDriverTip replaces
     * null with remoteConfig.defaultDriverTip.
     */
    val driverTipAmountLiveData: LiveData<Double?> get() = _driverTipAmount

    /**
     * Shared with deliveryInstructionCheckedLiveData, which returns this same object.
     */
    private val _orderSummary = MutableLiveData<Any?>()
    val orderSummaryLiveData: LiveData<Any?> get() = _orderSummary

    private val _isOrderDetailsVisible = MutableLiveData(false)
    val isOrderDetailsVisibleLiveData: LiveData<Boolean> get() = _isOrderDetailsVisible

    private val _isPickupDetailsVisible = MutableLiveData(false)

    // gift card balance and the error of a balance request
    internal val isPickupDetailsVisible = MutableLiveData<Double>()
    val isPickupDetailsVisibleLiveData: LiveData<Double> get() = isPickupDetailsVisible

    private val _isPreviewVisible = MutableLiveData(false)
    internal val isPreviewVisible = MutableLiveData<String>()
    val isPreviewVisibleLiveData: LiveData<String> get() = isPreviewVisible

    internal val selectedTimeSlot = MutableLiveData<GiftCardRedeemState?>()
    val selectedTimeSlotLiveData: LiveData<GiftCardRedeemState?> get() = selectedTimeSlot

    internal val storeAvailability = MutableLiveData<Any?>()
    val storeAvailabilityLiveData: LiveData<Any?> get() = storeAvailability

    internal val flyBuyEnabled = MutableLiveData<ProgressState>()
    val flyBuyEnabledLiveData: LiveData<ProgressState> get() = flyBuyEnabled

    private val _promocodeValue = MutableLiveData<String>()
    val promocodeValueLiveData: LiveData<String> get() = _promocodeValue

    private val _orderConfirmation = MutableLiveData<Any>()
    val orderConfirmationLiveData : LiveData<Any> get() = _orderConfirmation

    internal val cmsContent = MutableLiveData<Any?>()
    val cmsContentLiveData: LiveData<Any?> get() = cmsContent

    private var _currentOrder: GetOrderQuery.Order? = null

    /**
     * Sealed class for driver tip amount
     */
    sealed class DriverTipState {
        /**
         * changeDriverTip moves the pending tip by 1.0 for Increase and Decrease; CustomValue
         * replaces it with tip as given.
         */
        object Increase : DriverTipState()
        object Decrease : DriverTipState()
        data class CustomValue(val tip: Double) : DriverTipState()
    }

// Last driver tip value
    private var _lastDriverTip: Double = 0.0

// Job of the running driver tip request, cancelled by the next one
    private var _driverTipJob: Job? = null

    private var _retryCount = 0

    /**
     * Sealed class for AddDriverTipState
     */
    sealed class AddDriverTipState {
        /**
         * addDriverTipBody publishes Adding first, then Added, Removed or Error. Removed follows
         * only a request for a zero tip.
         */
        object Adding : AddDriverTipState()
        object Added : AddDriverTipState()
        object Removed : AddDriverTipState()
        /**
         * errorMessage is either the status attribute of the first server error or the generic
         * driver tip error string.
         */
        data class Error(val errorMessage: String) : AddDriverTipState()
    }

    val addDriverTipState = MutableLiveData<AddDriverTipState>()

    // states that the checkout helpers publish
    val promoCodeInput = MutableLiveData<ValidateDeliveryAddressState?>()

    private val _savedItems = MutableLiveData<List<String>>()
    val savedItemsLiveData: LiveData<List<String>> get() = _savedItems

    /**
     * checkStoreIsFlyBuyEnabledBody writes the result of the fly-buy site config attribute here.
     */
    private val ebtCardState = MutableLiveData<Any?>()
    val ebtCardStateLiveData: LiveData<Any?> get() = ebtCardState

    /**
     * Receives every CMS bundle that collectCMSChangedBody collects.
     */
    private val sponsoredSuggestions = MutableLiveData<Any?>()
    val sponsoredSuggestionsLiveData: LiveData<Any?> get() = sponsoredSuggestions

    /**
     * Besides its own use, addPromoCode overwrites this with the promo code it applied before it
     * publishes Applied.
     */
    var deliveryInstructions : String = ""
    var pickupNote : String = ""
    var serviceType : ServiceType? = null
    var serviceNote : String = ""
    var isPickupOrder : Boolean= false
    var isOrderPreviewLoaded : Boolean= false
    var screenName: String = ""

    // Leave-at-door check (published to orderSummaryLiveData) and delivery instruction text of the summary screen
    val deliveryInstructionCheckedLiveData: MutableLiveData<Any?> get() = _orderSummary
    val deliveryInstructionLiveData = MutableLiveData<String>()
    /**
     * Promo code error messages keyed by the server status, filled on the first error.
     */
    private val itemQuantities = HashMap<String, String>()

    companion object {}

    /**
     * Each collector runs on its own coroutine because collect suspends for as long as its flow
     * emits; run one after the other, the second would not start while the first was still
     * collecting.
     */
    init {
        // Builds the service-method profile again on each user update, so address and slot changes
        // reach userProfileLiveData without a call from the screen.
        viewModelScope.launch { observeUserProfileChangesBody() }
        viewModelScope.launch { collectCMSChangedBody() }
    }

    /**
     * The value emitted is ignored; each emission only triggers getUserProfileBody, which reads
     * the user's state afresh.
     */
    private suspend fun observeUserProfileChangesBody() {
        user.updateFlow.collect { getUserProfileBody() }
    }
    /**
     * viewModelScope runs on the main dispatcher, so assigning value here is allowed.
     */
    private suspend fun collectCMSChangedBody() {
        cms.bundleFlow.collect { cmsChangeEvent ->
            sponsoredSuggestions.value = cmsChangeEvent
        }
    }

    /**
     * Turns the add-item mutation response into shoppingListEvent values. A missing
     * addShoppingListItems payload ends with a Failure built from the first error. Otherwise the
     * first item's code decides between Success and Failure. When errors come back alongside data,
     * the error block at the end sends a second Failure, so observers can see two events for one
     * request.
     */
    private suspend fun handleAddItemToShoppingListResponse(
        response: Response<AddItemShoppingListItemMutation.Data>?,
        it: ProductData,
        position: Int,
        fromShoppingList: AddShoppingListItemState.ShoppingListFrom,
    ) {
        val addShoppingListItems = response?.data?.addShoppingListItems
        if (addShoppingListItems == null) {
            // With a null response, or no errors, error is null and the Failure gets whatever
            // nullSafeString makes of a null statusText.
            val error = response?.errors?.firstOrNull()
            val error1 = error?.customAttributes?.get("statusText").nullSafeString()
            shoppingListEvent.value = AddShoppingListItemState.Failure(error1)
            // Returning here keeps the error block below from reporting the same errors a second
            // time.
            return
        } else {

            // Only the first returned item is checked; a list with any other first code, or an
            // empty list, falls to the Failure branch.
            if (addShoppingListItems.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                // position and fromShoppingList are passed back so the screen can update the right
                // row of the right list.
                shoppingListEvent.value = AddShoppingListItemState.Success(ShoppingListState.AddShoppingList, position, true, fromShoppingList )
                // The sponsored click is reported only after a successful add, only with the
                // remote config flag on, and only for products that carry sponsored info with a
                // non-null adId.
                if (remoteConfig.featureCitrusBannerAd) {
                    it.sponsoredProductInfo?.let { sponsoredAds ->
                        sponsoredAds.adId?.let { adId ->
                            elraLixRepository.getElraLixClickDetails(adId)
                        }
                    }
                }
            } else {
                // Uses the server's msg for the first item, with the fixed text when it is
                // missing.
                shoppingListEvent.value = AddShoppingListItemState.Failure(addShoppingListItems.firstOrNull()?.msg ?: "Something went wrong")//Failure
            }
        }

        //Error Case
        if (response?.errors != null) {
            // The !! holds because errors was just checked for null, and nothing in between
            // changes the response.
            val error = response.errors!!.firstOrNull()
            if (error != null) {
                val error1 = error.customAttributes["statusText"].nullSafeString()
                // Unlike the Failure in the null-data branch, this one also carries the list the
                // item came from.
                shoppingListEvent.value = AddShoppingListItemState.Failure(error1, shoppingListFrom = fromShoppingList)//Failure
            }
        }
    }

    /**
     * Picks the message shown for a failed order. Example: ["Card declined"] gives Error("Card
     * declined"). A null list, an empty list, or a first entry that nullSafeString turns into an
     * empty string gives the generic place_order_error_generic text.
     */
    internal fun createPlaceOrderError(
        resources: Resources,
        errorMessages: ArrayList<*>?,
    ): PlaceOrderState.Error {
        return if (!errorMessages.isNullOrEmpty() && errorMessages.first().nullSafeString()
                .isNotEmpty()
        ) {
            PlaceOrderState.Error(errorMessage = errorMessages.first().nullSafeString())
        } else {
            PlaceOrderState.Error(
                errorMessage = resources.getString(
                    R.string.place_order_error_generic
                )
            )
        }

    }

    /**
     * Returns the launched Job. A null response skips the error block, fails the
     * PROMO_CODE_UPDATED check and ends in the generic error.
     */
    fun addPromoCode(promoCode: String) = viewModelScope.launch {
        // Published before the network call, so the screen shows progress while addPromoCode is
        // pending.
        checkoutStep.value = PromoCodeState.Applying
        val res = getApplication<Application>().resources
        val response = orderRepository.addPromoCode(promoCode)

        // Error Response from API. Any error list, even an empty one, ends the handling here.
        response?.errors?.let {
            // When the error list is empty, nothing more is published and checkoutStep keeps the
            // Applying value.
            if (it.isNotEmpty()) {
                // Only the first error's status attribute is used to choose the message.
                val status = it[0].customAttributes["status"].nullSafeString()

                // The map is filled once, on the first error, with strings read from resources at
                // that time; later errors reuse those strings.
                if (itemQuantities.isEmpty()) {
                    itemQuantities.run {
                        clear()
                        put("PROMO_CODE_EXPIRED", res.getString(R.string.promo_code_error_expired))
                        put("PROMO_CODE_INVALID_BUS_RULE", res.getString(R.string.promo_code_error_invalid_bus_rule))
                        put("PROMO_CODE_INVALID", res.getString(R.string.promo_code_error_invalid))
                        put("PROMO_CODE_ORDER_NAOT_AVAIL", res.getString(R.string.promo_code_error_not_available))

                        // Several statuses share a message: REFER_CODE_REDEEMED, VIP_EXISTS and
                        // ALREADY_REDEEMED all use promo_code_error_code_redeemed, and USER_OUT_SD
                        // reuses promo_code_error_invalid.
                        put("PROMO_CODE_REFER_CODE_REDEEMED", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_VIP_EXISTS", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_USER_QTY_EXCEED", res.getString(R.string.promo_code_error_user_qty_exceed))
                        put("PROMO_CODE_VIP_NOT_FIRST", res.getString(R.string.promo_code_error_vip_not_first))

                        put("PROMO_CODE_ALREADY_REDEEMED", res.getString(R.string.promo_code_error_code_redeemed))
                        put("PROMO_CODE_USER_OUT_SD", res.getString(R.string.promo_code_error_invalid))
                        put("PROMO_CODE_TOT_QTY_EXCEED", res.getString(R.string.promo_code_error_total_qty_exceed))
                        put("PROMO_CODE_UNKNOWN_ERROR", res.getString(R.string.promo_code_error_unknown))

                        put("PROMO_CODE_PAST_CUTOFF", res.getString(R.string.promo_code_error_no_longer_valid))
                    }
                }

                // Statuses missing from the map fall back to the generic message. Example:
                // PROMO_CODE_EXPIRED gives promo_code_error_expired, and any unlisted status gives
                // promo_code_error_generic.
                val message = itemQuantities[status] ?: res.getString(R.string.promo_code_error_generic)

                checkoutStep.value = PromoCodeState.Error(errorMessage = message)
            }
            return@launch
        }

        // Handle valid response from API.
        if (response?.data?.updateOrderAdjustment?.code == OrderAdjustmentCode.PROMO_CODE_UPDATED) {
            // The applied code is kept in deliveryInstructions, and Applied then reads it back
            // from there.
            deliveryInstructions = promoCode
            // getCartSummary launches its own coroutine, so Applied is published before the
            // refreshed summary arrives.
            getCartSummary()
            checkoutStep.value = PromoCodeState.Applied(deliveryInstructions)
        } else {
            // Show generic error message
            checkoutStep.value = PromoCodeState.Error(errorMessage = res.getString(R.string.promo_code_error_generic))
        }

    }

    /**
     * Add driver tip with proper cancellation
     */
    fun addDriverTip() {
        // The pending amount, or the remote default if the tip was never changed, is what gets
        // sent.
        val driverTipAmount = _driverTipAmount.value ?: remoteConfig.defaultDriverTip
        // Nothing to do when the tip hasn't changed and no request is running
        if (driverTipAmount == _lastDriverTip && _driverTipJob?.isActive != true) {
            // Example: last confirmed tip 5.0, pending 5.0 and no request running means no call.
            // If a request is still active, the same amount is sent again so that it replaces the
            // running request.
            return
        }

        // Cancel previous job if still running
        _driverTipJob?.cancel()

        // Create new coroutine job
        _driverTipJob = viewModelScope.launch {
            // A cancelled body stops only at its next suspension point, so state it has already
            // published stays as published.
            addDriverTipBody(driverTipAmount)
        }
    }

    /**
     * Always tags the add as coming from sponsored suggestions; the response handler passes that
     * tag back in the event.
     */
    fun addItemToShoppingList(product: ProductData, position: Int) {
        viewModelScope.launch {
            addItemToShoppingListBody(product,position, AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS)
        }
    }

    /**
     * The result goes to ebtCardStateLiveData.
     */
    fun checkStoreIsFlyBuyEnabled(storeNumber: String) {
        viewModelScope.launch {
            checkStoreIsFlyBuyEnabledBody(storeNumber)
        }
    }

    /**
     * Uses the same sponsored-suggestions tag as addItemToShoppingList.
     */
    fun deleteItemFromShoppingList(productId: String, position: Int) {
        viewModelScope.launch {
            deleteItemFromShoppingListBody(
                productId,
                position,
                AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS
            )
        }
    }

    /**
     * This and the launchers below start one coroutine each, and nothing stops a second call from
     * running alongside the first.
     */
    fun getAppliedGiftCards() {
        viewModelScope.launch {
            getAppliedGiftCardsBody()
        }
    }

    fun getCartSummary() {
        viewModelScope.launch {
            getCartSummaryBody()
        }
    }

    fun getEBTCardNumber() {
        viewModelScope.launch {
            getEBTCardNumberBody()
        }
    }

    fun getGiftCardBalance(giftCardNumber: String?) {
        viewModelScope.launch {
            getGiftCardBalanceBody(giftCardNumber)
        }
    }

    fun getItems() {
        viewModelScope.launch {
            getItemsBody()
        }
    }

    /**
     * Returns the Job so a caller can wait until a default payment method has been chosen.
     */
    fun getPaymentInfo(isDeliveryOrder: Boolean): Job {
        return viewModelScope.launch {
            getPaymentInfoBody(isDeliveryOrder)
        }
    }

    fun getPromoCodeForCurrentOrder() {
        viewModelScope.launch {
            getPromoCodeForCurrentOrderBody()
        }
    }

    fun getSponsoredProductShoppingInfo() {
        viewModelScope.launch {
            getSponsoredProductShoppingInfoBody()
        }
    }

    /**
     * Returns the Job so a caller can wait for userProfileLiveData to be refreshed.
     */
    fun getUserProfile(): Job {
        return viewModelScope.launch {
            getUserProfileBody()
        }
    }

    /**
     * Returns the Job so a caller can wait for the placement attempt to finish.
     */
    fun placeOrder(
        isCreditCardRequiredForCheckNumber: Boolean,
        isPaymentTypeSelected: Boolean,
        serviceType: ServiceType?,
        storeNo: String?,
    ): Job {
        return viewModelScope.launch {
            placeOrderBody(
                isCreditCardRequiredForCheckNumber,
                isPaymentTypeSelected,
                serviceType,
                storeNo
            )
        }
    }

    /**
     * The body takes the balance first, so the arguments are swapped here.
     */
    fun redeemGiftCardBalance(giftCardNumber: String?, cardBalance: Double) {
        viewModelScope.launch {
            redeemGiftCardBalanceBody(cardBalance, giftCardNumber)
        }
    }

    /**
     * Flips isProcessing through postValue.
     */
    fun toggleOrderDetails() {
        viewModelScope.launch {
            toggleOrderDetailsBody()
        }
    }

    /**
     * Flips isEnabled through postValue.
     */
    fun togglePickupDetails() {
        viewModelScope.launch {
            togglePickupDetailsBody()
        }
    }

    /**
     * Flips isLoading through postValue.
     */
    fun togglePreview() {
        viewModelScope.launch {
            togglePreviewBody()
        }
    }

    /**
     * Changes only the pending amount in _driverTipAmount; nothing is sent until addDriverTip is
     * called.
     */
    fun changeDriverTip(driverTipState: DriverTipState?) {
        // Get current value or default
        val currentTip = _driverTipAmount.value ?: 0.0

        when (driverTipState) {
            is DriverTipState.Increase -> {
                val newValue = currentTip + 1.0
                // The check is made on the value before the step, so 998.0 steps to 999.0 and a
                // tip of 999.0 stays where it is.
                if (currentTip < 999.0) { // 999 is the maximum tip
                    _driverTipAmount.value = newValue
                }
            }

            is DriverTipState.Decrease -> {
                // A tip of exactly 0.0 is left alone.
                if (currentTip != 0.0) { // Don't decrease below 0
                    val newValue = currentTip + (-1.0)
                    // Ensure we don't go below 0
                    val finalValue = maxOf(0.0, newValue)
                    _driverTipAmount.value = finalValue
                }
            }

            is DriverTipState.CustomValue -> {
                _driverTipAmount.value = driverTipState.tip
            }

            // A null state changes nothing.
            null -> {}
        }
    }

    /**
     * Setting null clears both the field and the published state, which lets getPaymentInfoBody
     * choose a default again.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethodDetails?) {
        selectedPaymentMethod = paymentMethod
        _paymentState.value = PaymentState.Method(paymentMethod)
    }

    /**
     * Runs validateInstaCartDeliveryBody in viewModelScope.
     */
    fun validateInstaCartDelivery() {
        viewModelScope.launch {
            validateInstaCartDeliveryBody()
        }
    }

    /**
     * Sends the tip and reports through addDriverTipState. On any failure, _driverTipAmount goes
     * back to _lastDriverTip, so the screen shows the last tip the server accepted.
     */
    private suspend fun addDriverTipBody(tipAmount: Double) {
        addDriverTipState.value = AddDriverTipState.Adding

        val res = getApplication<Application>().resources
        // Example: 0.0 calls removeDriverTip and 3.0 calls addDriverTip(3.0). The type of the data
        // that comes back decides which branch below handles it.
        val response = if (tipAmount == 0.0) {
            // Remove Driver Tip
            orderRepository.removeDriverTip()
        } else {
            // Add or Update Driver Tip
            orderRepository.addDriverTip(tipAmount = tipAmount)
        }

        // Error Response from API. Any error list, even an empty one, ends the handling here.
        response?.errors?.let {
            // Only a non-empty error list reverts the amount and publishes Error; it carries the
            // raw status attribute, not a mapped message.
            if (it.isNotEmpty()) {
                val status = it[0].customAttributes["status"].nullSafeString()

                // Reset driver tip to previous value
                _driverTipAmount.value = _lastDriverTip

                addDriverTipState.value = AddDriverTipState.Error(errorMessage = status)
            }
            // Returns without checking data, even when the server also sent some.
            return
        }

        // Handle valid response from API.
        when (val responseData = response?.data) {
            is AddDriverTipMutation.Data -> {
                // Success needs the server to send back an amount. _lastDriverTip then becomes the
                // amount sent, which is what addDriverTip compares against to skip unchanged tips.
                if (responseData.updateDriverTip?.amount != null) {
                    _lastDriverTip = tipAmount
                    // Refreshes the summary so the totals include the new tip.
                    getCartSummary()
                    addDriverTipState.value = AddDriverTipState.Added
                } else {
                    // Reset driver tip to previous value
                    _driverTipAmount.value = _lastDriverTip

                    // Show generic error message
                    addDriverTipState.value = AddDriverTipState.Error(errorMessage = res.getString(R.string.add_driver_tip_generic_error))
                }
            }
            is RemoveDriverTipMutation.Data -> {
                // A confirmed removal sets _lastDriverTip to 0.0, because tipAmount is zero on
                // this path.
                if (responseData.removeDriverTip?.amount != null) {
                    _lastDriverTip = tipAmount
                    getCartSummary()
                    addDriverTipState.value = AddDriverTipState.Removed
                } else {
                    // Reset driver tip to previous value
                    _driverTipAmount.value = _lastDriverTip

                    // Show generic error message
                    addDriverTipState.value = AddDriverTipState.Error(errorMessage = res.getString(R.string.add_driver_tip_generic_error))
                }
            }
        }
    }

    /**
     * Publishes InProgress, builds the item from the product id, sends it through shoppingList and
     * passes the response to handleAddItemToShoppingListResponse along with the product, row and
     * source tag.
     */
    private suspend fun addItemToShoppingListBody(
        productData: ProductData,
        itemPosition: Int,
        from: AddShoppingListItemState.ShoppingListFrom,
    ) {
            shoppingListEvent.value = AddShoppingListItemState.InProgress

            // Only prodId and the PRODUCT type go to the server; the rest of productData is kept
            // for the sponsored click report.
            val addShoppingListItem = ShoppingListItem(
                itemId = productData.prodId,
                itemType = ShoppingListItemType.PRODUCT,
            )

            val response = shoppingList.addItem(addShoppingListItem)
            handleAddItemToShoppingListResponse(
                response,
                productData,
                itemPosition,
                from
            )
    }

    /**
     * Looks up the feature_fly_buy_enabled attribute for the given store and publishes it to
     * ebtCardState.
     */
    private suspend fun checkStoreIsFlyBuyEnabledBody(pickupStore: String) {
            ebtCardState.value = when (val result = siteConfig.getSiteConfigStoreByAttribute(pickupStore, "feature_fly_buy_enabled")) {
                is PeapodResult.Success -> result.data
                else -> {
                    // Any result other than Success publishes an attribute with null fields in
                    // place of an error, so observers always receive a non-null object.
                    GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute("SiteConfigAttribute", null, null)
                }
            }

    }

    private suspend fun deleteItemFromShoppingListBody(
        productId: String,
        position: Int,
        fromShoppingList: AddShoppingListItemState.ShoppingListFrom,
    ) {
        // Like the bodies below, this passes the whole view model to a helper and runs it; the
        // helper gets the view model's internal members along with it.
        DeleteItemFromShoppingList(this, productId, position, fromShoppingList).run()
    }

    private suspend fun getAppliedGiftCardsBody() {
        GetAppliedGiftCards(this).run()
    }

    private suspend fun getCartSummaryBody() {
        GetCartSummary(this).run()
    }

    private suspend fun getEBTCardNumberBody() {
        GetEbtCardNumber(this).run()
    }

    private suspend fun getGiftCardBalanceBody(giftCardNumber: String?) {
        // A null card number becomes an empty string before it is passed on.
        GetGiftCardBalance(this, giftCardNumber.orEmpty()).run()
    }

    private suspend fun getItemsBody() {
        GetItems(this).run()
    }

    /**
     * Selects the user's primary card or bank account, else the only one it holds (EBT cards pay
     * through the SNAP row); a method already selected on the checkout screens is kept.
     */
    private suspend fun getPaymentInfoBody(isDeliveryOrder: Boolean) {
        // Keeps a method that is already selected, so repeated calls do not override the user's
        // choice.
        if (selectedPaymentMethod != null) return
        // Drops null entries and EBT cards before choosing. Example: a primary card, a bank
        // account and an EBT card leave two candidates.
        val methods = paymentMethodRepository.getPaymentMethods().paymentMethods.orEmpty().filterNotNull().filter { it.asEbtCard == null }
        // A primary card or bank account wins; otherwise a method is picked only when exactly one
        // remains. Example: two non-primary cards give null, and nothing is selected.
        val method = methods.firstOrNull { it.asPaymentCard?.primaryAccount == true || it.asBankAccount?.primaryAccount == true } ?: methods.singleOrNull()
        // Card fields map straight across. The bank name slot is empty, and the expiring flag
        // comes from DateTimeUtil.isCardExpiringThisMonth on the expiration.
        method?.asPaymentCard?.run {
            selectPaymentMethod(PaymentMethodDetails(capsId, paymentMethod, nickname.orEmpty(), creditCardIssuer, maskedAccountNumber, "", creditCardExpired,
                DateTimeUtil.isCardExpiringThisMonth(creditCardExpiration), creditCardExpiration, nameOnCreditCard, primaryAccount))
        }
        // For a bank account the card-only fields are empty or false, and the routing number and
        // primary flag are passed by name.
        method?.asBankAccount?.run {
            selectPaymentMethod(PaymentMethodDetails(capsId, paymentMethod, "", "", maskedAccountNumber, bankName.orEmpty(), false, false,
                primaryAccount = primaryAccount, bankRoutingNumber = bankRoutingNumber))
        }
    }

    private suspend fun getPromoCodeForCurrentOrderBody() {
        // Only the first adjustment is sent; a null or empty list sends no navigation event.
        orderRepository.getPromoCodeForCurrentOrder()?.firstOrNull()?.let { _navigationEvent.value = it }
    }

    private suspend fun getSponsoredProductShoppingInfoBody() {}

    /**
     * The user's service method: the pickup store or the delivery address, under the labels that CheckoutAddressView
     * reads, and the reserved slot, which the time slot card shows.
     */
    private suspend fun getUserProfileBody() {
        // Builds the ServiceMethod from user.servicePreference and publishes it to both
        // _userProfile and _timeSlotState.
        val context = getApplication<Application>()
        val preference = user.servicePreference
        // Only ServiceType.D counts as delivery; every other type is treated as pickup for both
        // the labels and the values.
        val isDelivery = preference.type == ServiceType.D
        // Seven labels in a fixed order that must match the order of the values lists below.
        val labels = listOf(R.string.address, R.string.city, R.string.state, R.string.zip, R.string.hint_first_name, R.string.hint_last_name, R.string.phone_number)
        // A delivery order uses seven address and contact values, while pickup uses four values
        // from the store location; either list is null when its source is missing.
        val values = if (isDelivery) user.userProfile?.deliveryAddress?.run { listOf(addressLine1, city, state, zip, firstName, lastName, phone) }
            else preference.location?.run { listOf(addressLine1, city, state, zip) }
        // zip pairs by position and stops at the shorter list. Pickup therefore maps only address,
        // city, state and zip, and a null values list gives an empty map. The location id and the
        // time range fall back to empty strings, and the date and unattended flag may be null.
        _userProfile.value = CartDataHelper.CartData.ServiceMethod(preference.location?.id?.toString().orEmpty(), preference.type,
            context.getString(if (isDelivery) R.string.delivery else R.string.pickup), preference.address,
            preference.timeSlot?.let { DateTimeFormatter.formatTimeRange(it.timeStart.orEmpty(), it.timeEnd.orEmpty()) }.orEmpty(),
            labels.map(context::getString).zip(values.orEmpty()).toMap(),
            preference.timeSlot?.date?.let(DateTimeFormatter::formatDateWithDay), preference.timeSlot?.unattended)
        // Publishes the same ServiceMethod object to both LiveData.
        _timeSlotState.value = _userProfile.value
    }

    /**
     * isCreditCardRequired holds the caller's isCreditCardRequiredForCheckNumber, passed on
     * unchanged with the other arguments.
     */
    private suspend fun placeOrderBody(
        isCreditCardRequired: Boolean,
        isPaymentTypeSelected: Boolean,
        serviceType: ServiceType?,
        storeNumber: String?,
    ) {
        placeOrderAndReport(isCreditCardRequired, isPaymentTypeSelected, serviceType, storeNumber)
    }

    /**
     * A null card number becomes an empty string before the redemption runs.
     */
    private suspend fun redeemGiftCardBalanceBody(
        cardBalance: Double,
        giftCardNumber: String?,
    ) {
        redeemGiftCardAndReport(cardBalance, giftCardNumber.orEmpty())
    }

    /**
     * Inverts the current order details flag.
     */
    private suspend fun toggleOrderDetailsBody() = isProcessing.postValue(!isProcessing.value!!)

    /**
     * The !! relies on isEnabled starting at true. Since postValue is applied later, the new value
     * is not yet visible when this returns.
     */
    private suspend fun togglePickupDetailsBody() = isEnabled.postValue(!isEnabled.value!!)

    /**
     * The !! relies on isLoading starting at false.
     */
    private suspend fun togglePreviewBody() = isLoading.postValue(!isLoading.value!!)

    /**
     * Hands the work to validateInstaCartDeliveryAndReport.
     */
    private suspend fun validateInstaCartDeliveryBody() {
        validateInstaCartDeliveryAndReport()
    }
}
