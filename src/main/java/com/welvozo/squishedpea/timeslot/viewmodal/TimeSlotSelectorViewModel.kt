/*
 * Drives a time-slot selection screen: intents sent to submitIntent fetch slots, reserve the
 * chosen slot or delete conflicting cart items, and results reach observers as state values or
 * one-shot events. Repository calls run in viewModelScope, so they stop when the view model is
 * cleared. The chosen slot lives in selectedSlot and can be parked in memStore under
 * SELECTED_TIME_SLOT when the service type in view differs from the user's preference, so a later
 * reserveTimeSlot call can pick it up. Every reservation attempt past that check removes the
 * stored copy, whether it succeeds or fails.
 */
package com.welvozo.squishedpea.timeslot.viewmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class TimeSlotSelectorViewModel(
    private val repository: TimeSlotSelectorRepository,
    val user: User,
    val memStore: MemStore,
    val cart: Cart
) : ViewModel() {

    /**
     * Starts at Loading so an observer that attaches before any intent sees a loading state; state
     * exposes it read-only.
     */
    val stateLiveData = MutableLiveData<TimeSlotState>(TimeSlotState.Loading)
    val state: LiveData<TimeSlotState> = stateLiveData

    /**
     * Replaced only by a non-empty fetch result, so an empty response keeps the previous list.
     */
    var timeSlots: List<Any?> = listOf()
    /**
     * Set from a fetch result only when that result carries a slot; reserveTimeSlot restores it
     * from memStore when it is null.
     */
    var selectedSlot: GetTimeSlotsQuery.SelectedSlot? = null
    /**
     * Starts from the user's preference but can change; reserveTimeSlot compares it with the
     * preference to decide whether to defer the reservation.
     */
    var serviceType: ServiceType = user.servicePreference.type

    /**
     * Sent unchanged with every slot fetch; nothing in this class reassigns it.
     */
    var lastQuery: String = ""
    val userId: String? = user.basketId
    val zipCode: String = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
    val deliveryAddress: String = user.userProfile?.currentOrderId.nullSafeString()
    /**
     * One-shot event, so a consumed validation result is not replayed to a new observer.
     */
    private val validateAddressEvent = SingleLiveEvent<ValidateDeliveryAddressState>()
    val validateAddressEventAlias : LiveData<ValidateDeliveryAddressState> get() = validateAddressEvent

    val lineOneLiveData = MutableLiveData<Boolean>()
    val liveDataAlias : LiveData<Boolean> get() = lineOneLiveData

    val reserveStateLiveData = MutableLiveData<Boolean>()
    val reserveStateAlias  : LiveData<Boolean> get() = reserveStateLiveData

    private val cartDeleteEvent = SingleLiveEvent<CartDeleteState>()
    val cartDeleteEventAlias : LiveData<CartDeleteState> get() = cartDeleteEvent


    /**
     * Prefers the default location's id only for service type D. For example, with type D, a
     * default id of 7 and a current id of 9 it returns "7"; with any other type it returns "9". It
     * returns "" when neither id is available.
     */
    fun resolveZipCode() : String {
        val currentUser = user.userProfile
        val defaultLocation = currentUser?.refData?.customerDefaultDeliveryServiceLocation
        val currentServiceLocation = currentUser?.refData?.deliveryServiceLocation

        return if (currentServiceLocation?.serviceType == ServiceType.D && defaultLocation?.serviceLocationId != null) {
            defaultLocation.serviceLocationId.nullSafeString()
        } else {
            currentServiceLocation?.serviceLocationId?.nullSafeString()
        } ?: ""
    }


    /**
     * Returns null when the profile or its delivery address is absent; any other missing field
     * becomes "", and the service type falls back to ServiceType.B.
     */
    fun buildDeliveryProfile(): DeliveryAddressViewModel.UserProfile.Profile? {
        val user = user.userProfile ?: return null
        val address = user.deliveryAddress ?: return null

        val firstName = address.firstName ?: ""
        val lastName = address.lastName ?: ""
        val city = address.city ?: ""
        val state = address.state ?: ""
        val zip = address.zip ?: ""
        val serviceType = user.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.B
        val addressLine1 = address.addressLine1 ?: ""
        val addressLine2 = address.addressLine2 ?: ""
        val phone = address.phone ?: ""
        val deliveryInstructions = address.deliveryInstructions ?: ""
        val unattendedDeliveryInstructions = address.unattendedDeliveryInstructions ?: ""

        return DeliveryAddressViewModel.UserProfile.Profile(
            firstName, lastName, city, state, zip, serviceType, addressLine1, addressLine2, phone, deliveryInstructions, unattendedDeliveryInstructions
        )
    }

    fun submitIntent(intent: TimeSlotIntent) {

        when (intent) {

            is TimeSlotIntent.Initialize -> {
                stateLiveData.value = TimeSlotState.Initialize
            }

            is TimeSlotIntent.FetchTimeSlot -> {
                // The intent's viewDate is passed as the second argument of getTimeSlots.
                val slotFetchZipCode = intent.viewDate

                viewModelScope.launch {

                    stateLiveData.value = TimeSlotState.Loading

                    val response = repository.getTimeSlots(
                        serviceType,
                        slotFetchZipCode,
                        lastQuery,
                        user.userProfile?.userId ?: "",
                        user.basketId ?: "",
                        user.storeId ?: ""
                    )

                    when (response) {

                        is PeapodResult.Success -> {

                            val result = response.data
                            if (result.slotItems.isNotEmpty())
                                timeSlots = result.slotItems

                            // SlotResult is posted before SelectedSlot, so observers get the list
                            // first and then the selection.
                            stateLiveData.value = TimeSlotState.SlotResult(result)

                            val result1 = result.selectedSlot
                            if (result1 != null)
                                selectedSlot = result1

                            // Posts the response's slot even when it is null, while the
                            // selectedSlot field keeps its earlier value.
                            stateLiveData.value = TimeSlotState.SelectedSlot(result1)
                        }

                        is PeapodResult.NullOrEmpty, is PeapodResult.Failure -> {
                            // Empty and failed responses are handled alike and leave timeSlots and
                            // selectedSlot unchanged.
                            stateLiveData.value = TimeSlotState.Error
                        }

                    }
                }
            }

            is TimeSlotIntent.ReserveTimeSlot -> {
                viewModelScope.launch {
                    reserveTimeSlot()
                }
            }

            is TimeSlotIntent.DeleteInvalidItems -> deleteCartItem(intent.conflictingSlots)
        }
    }

    /**
     * Returns true only after the repository confirms the reservation. customZipCode, when given,
     * replaces resolveZipCode(). The result can be false with state ReserveDelayed, where the slot
     * is saved for later, or false with state Error.
     */
    suspend fun reserveTimeSlot(customZipCode: String? = null): Boolean {

        val selectedSlot = selectedSlot
        val state = stateLiveData
        val store = memStore
        val user = user

        // A slot picked under a different service type than the user's preference is parked in
        // memStore instead of reserved, and the stored copy is kept for the next call.
        if (selectedSlot != null && (serviceType != user.servicePreference.type)) {
            store.put(selectedSlot, SELECTED_TIME_SLOT)
            stateLiveData.value = TimeSlotState.ReserveDelayed
            return false
        }

        stateLiveData.value = TimeSlotState.Loading

        // Lets a call with no in-memory slot reuse one parked by the deferred branch above.
        if (this.selectedSlot == null)
            this.selectedSlot = store[SELECTED_TIME_SLOT] as GetTimeSlotsQuery.SelectedSlot?

        val slot = this.selectedSlot
        val userProfile = user.userProfile

        if (slot == null || userProfile == null) {
            stateLiveData.value = TimeSlotState.Error
            store.remove(SELECTED_TIME_SLOT)
            return false
        }

        val zipCodeTobeUsed = (customZipCode ?: resolveZipCode())
        val orderId = userProfile.currentOrderId

        // An empty location id or a missing order id stops the call before any repository request.
        if (zipCodeTobeUsed.isEmpty() || orderId == null) {
            state.value = TimeSlotState.Error
            store.remove(SELECTED_TIME_SLOT)
            return false
        }

        when (val response = repository.reserveTimeSlot(
            zipCodeTobeUsed,
            userProfile.userId,
            orderId,
            slot.providerSlotId.nullSafeString(),
            user.basketId ?: ""
        )) {

            is PeapodResult.Success -> {

                // fetchData refreshes the user in the background. first stops after one emission
                // because its predicate always returns true, and ReserveResult is posted only if
                // that refresh yields a time slot. The method returns true without waiting for
                // this.
                viewModelScope.launch {
                    user.fetchData()
                    user.updateFlow.first {
                        if (user.servicePreference.timeSlot != null) {
                            stateLiveData.value = TimeSlotState.ReserveResult
                        }
                        true
                    }
                }
                store.remove(SELECTED_TIME_SLOT)
                return true
            }

            is PeapodResult.NullOrEmpty -> {
                state.value = TimeSlotState.Error
                store.remove(SELECTED_TIME_SLOT)
            }

            is PeapodResult.Failure -> {
                state.value = TimeSlotState.Error
                store.remove(SELECTED_TIME_SLOT)
            }
        }

        return false
    }

    /**
     * With a null type, any stored slot counts. For ordinals 1 and 2, the stored slot's
     * serviceType must equal type. Every other type gives false.
     */
    fun hasSelectedSlotFor(type: ServiceType?): Boolean {
        val store = memStore

        return when (type?.ordinal) {
            null -> store[SELECTED_TIME_SLOT] != null
            1, 2 -> {
                val selectedSlot = store[SELECTED_TIME_SLOT] as GetTimeSlotsQuery.SelectedSlot?
                selectedSlot?.serviceType == type
            }
            else -> false
        }
    }

    fun clearSelectedSlot() {
        val store = memStore

        store.remove(
            SELECTED_TIME_SLOT
        )
    }

    /**
     * The product ids are joined with ", ", so ids 12 and 34 become "12, 34"; a null entry
     * contributes the text "null". A null list, or a null delete result, posts no event.
     */
    fun deleteCartItem(conflictingSlots: List<GetTimeSlotsQuery.SlotRestrictionInfo?>?) {
        viewModelScope.launch {
            val conflictingIds = conflictingSlots?.map { it?.prodId.toString() }?.joinToString()
            conflictingIds?.let { cart.deleteCartItem(it) }?.let { result ->
                cartDeleteEvent.value = result.code.let {
                    // Success requires the exact code "SUCCESS". The flag passed with it is true
                    // only when cart details exist and allow substitutions.
                    if (!it.isNullOrBlank() && it == "SUCCESS") CartDeleteState.DeleteSuccess(cart.cartDetails?.substitutionsAllowed == true)
                    else CartDeleteState.DeleteError(result.msg)
                }
            }
        }
    }

    fun validateDeliveryAddressWithZipCode(addressLineOne: String, addressLineTwo: String, zipCode:String){

        viewModelScope.launch {
            validateAddressEvent.value = ValidateDeliveryAddressState.Loading
            val result = repository.validateDeliveryAddress(addressLineOne, addressLineTwo, zipCode)
            // A null result, or a result with no data or no validation block, posts Error.
            if (result == null){
                validateAddressEvent.value = ValidateDeliveryAddressState.Error
                return@launch
            }

            result.data?.let { freshData->
                freshData.validateInstacartUserAddress?.let { validInfo->
                    if(validInfo.result?.contains("SUCCESS") == true && validInfo.code?.contains("200") == true)
                        validateAddressEvent.value = ValidateDeliveryAddressState.Success
                    else
                        validateAddressEvent.value = ValidateDeliveryAddressState.Failure

                }
            } ?: run { validateAddressEvent.value = ValidateDeliveryAddressState.Error }
        }
    }

    companion object {
        /**
         * The key is shared through memStore, so a slot parked by one instance is visible to any
         * other instance using the same store.
         */
        const val SELECTED_TIME_SLOT = "TimeSlotSelectorViewModel:selectedTimeSlot"
    }

}
