/*
 * Backs a screen that switches the user's shopping method between pickup, delivery and in-store.
 * On creation it loads the user's preferred locations and the current service location, and keeps
 * one mutable ServiceLocation per method that later calls read and fill in.
 * updateMethodCartItemCheck runs a dry run first and may route through order cancellation, while
 * updateMethodToDelivery, updateMethodToInStore and updateMethodToPickup go straight to the
 * repository update. Each path first checks whether the profile already has the chosen method and
 * location, or that it has the ids it needs. After a successful update the profile is refetched
 * and the shared time slot selection is reserved or cleared. Results reach the view through
 * LiveData and single-shot events, with loading toggled around the longer calls.
 */
package com.welvozo.squishedpea.methodselector.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.ServiceLocationDryRunQuery
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository
import com.welvozo.squishedpea.methodselector.view.MethodSelectorAnalyticsHelper
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the time slot selector view model as a shared collaborator: its selected slot decides
 * whether a reservation follows an update, and that slot is cleared when this view model is
 * cleared.
 */
@ExperimentalCoroutinesApi
class MethodSelectorViewModel(
    private val methodSelectorRepository: MethodSelectorRepository,
    private val orderRepository: OrderRepository,
    val timeSlotSelectorViewModel: TimeSlotSelectorViewModel,
    val user: User,
    private val remoteConfig: RemoteConfig,
    private val order: Order,

    ) : ViewModel() {

    var selectedMethodIndex: Int? = null // 0 for Pickup 1 for Delivery, any other for InStore
    var cancelOrderEnabled: Boolean = false // when true, a dry run without cart changes goes through cancelOrder
    /**
     * Null until the second init coroutine loads it, so a profile update that arrives earlier
     * makes getDeliveryAddressDisplay's non-delivery branch return an empty string.
     */
    var userPreferredData: UserPreferredData? = null

    /**
     * Set true and back to false around the init load, cancelOrder and getOrderStatusDetails.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Mutated in place by copyServiceLocation, setDeliveryLocation and formatDeliveryAddress, so
     * each call to getDeliveryAddressDisplay can rewrite this holder as a side effect.
     */
    var deliveryServiceLocation: ServiceLocation = ServiceLocation()
    val deliveryMethodText = MutableLiveData<String>()

    var pickupServiceLocation: ServiceLocation = ServiceLocation()
    /**
     * The LiveData receives the source object, not the holder, and is null when the preferred data
     * has no location for this method.
     */
    val pickupServiceLocationLiveData = MutableLiveData<ServiceLocation?>()

    var inStoreServiceLocation: ServiceLocation = ServiceLocation()
    val inStoreServiceLocationLiveData = MutableLiveData<ServiceLocation?>()

    /**
     * Single-shot, so a status such as MethodUpdateError is delivered once rather than replayed to
     * a new observer.
     */
    val updateMethodState = SingleLiveEvent<UpdateMethodState>()

    val selectedTimeSlot = MutableLiveData<GetTimeSlotsQuery.SelectedSlot?>()

    val cancelOrderState = SingleLiveEvent<CancelOrderState>()

    val orderStatus = SingleLiveEvent<OrderStatus>()

    var removedCartItems = mutableListOf<Any?>()

    /**
     * Filled by getOrderStatusDetails with the submitted order's id and read by
     * trackMethodSelected; it stays empty until that runs and finds an order.
     */
    var currentOrderId = ""

    init {

        // Every profile update refreshes the shown time slot and the delivery text; this runs
        // alongside the load below, not after it.
        viewModelScope.launch {

            user.updateFlow.collect {
                selectedTimeSlot.value = user.servicePreference.timeSlot
                deliveryMethodText.value = getDeliveryAddressDisplay()
            }
        }

        viewModelScope.launch {

            loading.value = true

            // Preferred data must be loaded before getServiceLocation, because the two methods
            // that are not current are filled from it.
            userPreferredData = methodSelectorRepository.getUserPreferredMethod()

            getServiceLocation()

            loading.value = false
        }
    }

    // Loads the current service location and fills the other methods from the user's preferred data
    private suspend fun getServiceLocation() {

        // Without a profile nothing is loaded and all three holders keep their empty defaults.
        val userProfile = user.userProfile ?: return

        val serviceLocation = userProfile.refData?.deliveryServiceLocation

        if (serviceLocation != null) {

            // Only the method currently set on the profile is fetched fresh from the repository;
            // the other two come from userPreferredData.
            val newServiceLocation = methodSelectorRepository.getServiceLocation(serviceLocation.serviceLocationId.nullSafeString())

            // Example: a profile on P gets the fetched location copied into pickupServiceLocation,
            // while in-store and delivery are copied from userPreferredData; if that is null,
            // copyServiceLocation sets those holders' copied fields to null.
            when (serviceLocation.serviceType) {

                ServiceType.P -> {
                    // Copying into the existing holder keeps its identity, so code that mutates
                    // these holders later works on the same instance.
                    copyServiceLocation(newServiceLocation, pickupServiceLocation)
                    pickupServiceLocationLiveData.value = newServiceLocation

                    val inStoreServiceLocationVal = userPreferredData?.inStoreLocation
                    copyServiceLocation(inStoreServiceLocationVal, inStoreServiceLocation)
                    inStoreServiceLocationLiveData.value = inStoreServiceLocationVal

                    copyServiceLocation(userPreferredData?.deliveryLocation, deliveryServiceLocation)
                    // Computed after the copy, and getDeliveryAddressDisplay may overwrite
                    // deliveryServiceLocation again from the profile address.
                    deliveryMethodText.value = getDeliveryAddressDisplay()
                }

                ServiceType.B -> {
                    copyServiceLocation(newServiceLocation, inStoreServiceLocation)
                    inStoreServiceLocationLiveData.value = newServiceLocation

                    val pickupLocationVal = userPreferredData?.pickupLocation
                    copyServiceLocation(pickupLocationVal, pickupServiceLocation)
                    pickupServiceLocationLiveData.value = pickupLocationVal

                    copyServiceLocation(userPreferredData?.deliveryLocation, deliveryServiceLocation)

                    deliveryMethodText.value = getDeliveryAddressDisplay()

                }

                ServiceType.D -> {
                    copyServiceLocation(newServiceLocation, deliveryServiceLocation)
                    deliveryMethodText.value = getDeliveryAddressDisplay()

                    val pickupLocationVal = userPreferredData?.pickupLocation
                    copyServiceLocation(pickupLocationVal, pickupServiceLocation)
                    pickupServiceLocationLiveData.value = pickupLocationVal

                    val inStoreLocationVal = userPreferredData?.inStoreLocation
                    copyServiceLocation(inStoreLocationVal, inStoreServiceLocation)
                    inStoreServiceLocationLiveData.value = inStoreLocationVal
                }

                else -> {
                    // An unknown type leaves every holder and LiveData untouched.
                    Timber.e("Unknown service type in MethodSelectorViewModel")
                }
            }
        }
    }

    /**
     * Performs a dry run of the service location update. Cart changes reported by the dry run are
     * posted; otherwise the update goes ahead, through cancelOrder when [cancelOrderEnabled] is set.
     */
    private suspend fun updateServiceLocationDryRun(
        locationId: String?,
        customerId: String?,
        userId: String?,
        serviceType: ServiceType,
        addressLine: String?,
        basketId: String
    ) {

        // Missing ids end the flow with the generic error before any network call.
        if (locationId.isNullOrEmpty() || customerId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            updateMethodState.value = UpdateMethodState.MethodUpdateError()
            return
        }

        val result = methodSelectorRepository.updateServiceLocationDryRun(serviceType, locationId, customerId, userId, basketId)

        // A null or empty result means the dry run reported no cart changes, so the real update
        // can go ahead.
        if (result.isNullOrEmpty()) {

            if (cancelOrderEnabled) {
                // dryRun is false, so cancelOrder performs the service location update once the
                // cancellation succeeds.
                cancelOrder(locationId = locationId, customerId = customerId, userId = userId, serviceType = serviceType, addressLine, basketId, false)
            } else {
                updateServiceLocation(serviceType, locationId, customerId, userId, addressLine, basketId)
            }
        } else {
            // No update is made here; the view receives the affected cart products and decides
            // what happens next.
            updateMethodState.value = UpdateMethodState.MethodUpdateDryRunCartChange(result)
        }
    }

    /**
     * Cancels the current order, then either only reports the outcome (dryRun) or updates the
     * service location. With the default empty ids and dryRun false, the update step posts
     * MethodUpdateError after a successful cancellation.
     */
    fun cancelOrder(
        locationId: String? = "",
        customerId: String? = "",
        userId: String? = "",
        serviceType: ServiceType = ServiceType.B,
        addressLine: String? = null,
        basketId: String = "",
        dryRun: Boolean = false
    )
    {
        viewModelScope.launch {

            loading.value = true

            val result = orderRepository.cancelOrder()

            if (result is PeapodResult.Success) {

                if (dryRun) {
                    cancelOrderState.value = CancelOrderState.UpdateServiceLocationWithDryRunChangeAndCancelOrder
                } else {
                    // updateServiceLocation suspends until it finishes, so updateMethodState is
                    // posted before cancelOrderState.
                    updateServiceLocation(serviceType, locationId, customerId, userId, addressLine, basketId)
                    cancelOrderState.value = CancelOrderState.UpdateServiceLocationAndCancelOrder
                }
                loading.value = false
            } else if (result is PeapodResult.Failure) {
                loading.value = false
                // On failure no service location update is attempted and the error message is
                // passed to the view.
                cancelOrderState.value = CancelOrderState.CancelOrderFailed(result.error.message.nullSafeString())
            }
        }
    }

    /**
     * Keeps only the id and zip and clears the street fields, so the holder still identifies the
     * delivery location when no full address is available.
     */
    private fun setDeliveryLocation(locationId: Int?, zip: String?) {

        deliveryServiceLocation.apply {

            id = locationId
            addressLine1 = null
            addressLine2 = null
            city = null
            state = null
            this.zip = zip
        }
    }

    /**
     * Returns an empty string and leaves the holder untouched when addressLine1 is null or empty.
     * Otherwise it copies the address into deliveryServiceLocation and builds a two-line display
     * string.
     */
    private fun formatDeliveryAddress(address: GetUserProfileQuery.DeliveryAddress, locationId: Int?): String {

        var result = ""

        val addressLine1: String? = address.addressLine1

        if (!addressLine1.isNullOrEmpty()) {

            val addressLine2: String? = address.addressLine2
            val city: String? = address.city
            val state: String? = address.state
            val zip: String? = address.zip

            deliveryServiceLocation.apply {

                id = locationId
                this.addressLine1 = addressLine1
                this.addressLine2 = addressLine2
                this.city = city
                this.state = state
                this.zip = zip
            }

            // Example: addressLine1 "A1 ", addressLine2 null, city "C", state "S", zip "Z" gives
            // "A1 \nC, S Z"; a missing second line leaves a space before the newline, and callers
            // trim only the ends.
            result = String.format("%s %s\n%s, %s %s", addressLine1.trim(), addressLine2.orEmpty().trim(), city.orEmpty().trim(), state.orEmpty().trim(), zip.orEmpty().trim())
        }

        return result
    }

    /**
     * Describes the switch from the profile's current method to the one picked on screen; for a
     * profile on P with selectedMethodIndex 1 it returns "Pickup to Delivery".
     */
    fun getMethodSummary(): String {

        // Any type other than D or P, including B, counts as In-Store.
        val selectedType: String = when (getServiceType()) {

            ServiceType.D -> "Delivery"

            ServiceType.P -> "Pickup"

            else -> "In-Store"
        }

        val targetType: String = when (selectedMethodIndex) {

            0 -> "Pickup"

            1 -> "Delivery"

            else -> "In-Store"
        }

        return "$selectedType to $targetType"
    }

    /**
     * Builds the delivery text from the profile's default delivery service location and writes the
     * matching details into deliveryServiceLocation. It returns "" when the profile or that
     * location is missing.
     */
    fun getDeliveryAddressDisplay(): String {

        val userProfile = user.userProfile

        userProfile?.refData?.customerDefaultDeliveryServiceLocation?.let {

            val serviceType = ServiceType.D
            val serviceLocationId = it.serviceLocationId
            val deliveryAddress = userProfile.deliveryAddress
            val dlZip = it.zip

            val address: String = when (it.serviceType) {

                // The default location is a delivery location: show the profile address, or fall
                // back to the zip alone.
                serviceType -> {

                    var address: String = deliveryAddress?.let { d -> formatDeliveryAddress(d, serviceLocationId) } ?: ""

                    if (address.isEmpty()) {
                        // The zip fallback also resets the holder to just that id and zip.
                        setDeliveryLocation(serviceLocationId, dlZip)
                        address = dlZip.toString()
                    }
                    address
                }

                else -> {
                    var address = ""

                    // Unless Delivery is the selected method, the preferred delivery location is
                    // shown instead of the profile's default.
                    if (selectedMethodIndex == null || selectedMethodIndex != 1) {

                        userPreferredData?.deliveryLocation?.let { deliveryLocation ->

                            val preferZip: String = deliveryLocation.zip ?: ""

                            // The full address is used only when the profile's delivery address
                            // has the same zip as the preferred location; otherwise only the
                            // preferred zip is shown.
                            if (deliveryAddress != null && deliveryAddress.zip == preferZip) {
                                address = formatDeliveryAddress(deliveryAddress, deliveryLocation.id)
                            }

                            if (address.isEmpty()) {
                                setDeliveryLocation(deliveryLocation.id, preferZip)
                                address = preferZip
                            }
                        }

                    } else {
                        // With Delivery selected, the profile address is shown under the default
                        // location's id, and the text stays empty if there is no address.
                        deliveryAddress?.let { d -> address = formatDeliveryAddress(d, serviceLocationId) }
                    }
                    address
                }
            }

            // Trimming removes the trailing space that a missing city, state or zip leaves in the
            // formatted string.
            return address.trim()
        }

        return ""
    }

    /**
     * Returns the Job so a caller can wait for orderStatus and currentOrderId to be set.
     */
    fun getOrderStatusDetails() : Job {

        return viewModelScope.launch {

            loading.value = true

            val statusNotesList = order.statusNotes

            // With no status notes, there is no submitted order.
            if (statusNotesList != null) {

                loading.value = false

                // Parsed as (status == SUBMITTED) == true, so a null entry or a null status is
                // filtered out.
                val orderList = statusNotesList.filter { it?.status == TemporaryOrderStatus.SUBMITTED == true }

                var status: OrderStatus = OrderStatus.OrderStatusWithSubmittedOrder

                // When the remote flag allows multiple orders, only a primary submitted order
                // counts; otherwise the first submitted order is used.
                if (remoteConfig.showMultipleOrder) {

                    if (orderList.any { it?.primary == true }) {

                        val order = orderList.firstOrNull { it?.primary == true }

                        if (order != null) {
                            // Example: submitted orders [non-primary 1, primary 2] give
                            // currentOrderId "2" here, but "1" in the single-order branch.
                            currentOrderId = order.orderId.nullSafeString()
                        } else {
                            status = OrderStatus.OrderStatusWithNoSubmittedOrder
                        }
                    } else {
                        status = OrderStatus.OrderStatusWithNoSubmittedOrder
                    }

                } else {

                    if (orderList.isNotEmpty()) {
                        currentOrderId = orderList.first()?.orderId.nullSafeString()
                    } else {
                        status = OrderStatus.OrderStatusWithNoSubmittedOrder
                    }
                }

                // The status starts as WithSubmittedOrder and is downgraded by each branch that
                // finds no suitable order.
                orderStatus.value = status
            } else {
                loading.value = false
                orderStatus.value = OrderStatus.OrderStatusWithNoSubmittedOrder
            }
        }
    }

    fun getServiceType() : ServiceType {
        // Falls back to B (in-store) when there is no profile or no delivery service location.
        return user.userProfile?.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.B
    }

    /**
     * Prefers the profile's slot when it matches the type, then the shared selector's in-memory
     * selection; if neither applies, selectedTimeSlot keeps its current value.
     */
    fun updateSelectedTimeSlot(type: ServiceType) {

        val slot = user.servicePreference.timeSlot

        if (slot?.serviceType == type) {
            selectedTimeSlot.value = slot
        } else if (timeSlotSelectorViewModel.hasSelectedSlotFor(type)) {
            val selectedSlot = timeSlotSelectorViewModel.memStore["TimeSlotSelectorViewModel:selectedTimeSlot"]
            // The safe cast yields null if the stored value is not a SelectedSlot.
            selectedTimeSlot.value = selectedSlot as? GetTimeSlotsQuery.SelectedSlot
        }
    }

    /**
     * Reports a method choice through the cancel-order event helper, using currentOrderId as the
     * transaction id.
     */
    fun trackMethodSelected(methodName: String?, titleLabel: String?, subTitleLabel: String?, type: String?, response: String) {

        val basketId = user.basketId.nullSafeString()
        val orderId = currentOrderId
        val storeNo = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()

        val ecommerceParam = EcommerceParam(
            content_type = methodName.nullSafeString(),
            basket_id = basketId,
            transaction_id = orderId,
            link_text = subTitleLabel.nullSafeString(),
            response = response,
            site_location = titleLabel.nullSafeString(),
            store_number = storeNo,
            action = type.nullSafeString()
        )

        MethodSelectorAnalyticsHelper.trackCancelOrderEcommerceEvents(ecommerceParam)
    }

    /**
     * Reports a screen view with an empty transaction id and the method summary as its type.
     */
    fun trackMethodView(methodName: String?, titleLabel: String?) {

        val basketId = user.basketId.nullSafeString()
        val orderId = ""
        val storeNo = user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()

        val ecommerceParam = EcommerceParam(
            content_type = methodName.nullSafeString(),
            basket_id = basketId,
            transaction_id = orderId,
            action = titleLabel.nullSafeString(),
            site_location = methodName.nullSafeString(),
            type = getMethodSummary(),
            store_number = storeNo
        )

        MethodSelectorAnalyticsHelper.trackEcommerceEvents(ecommerceParam)
    }

    override fun onCleared() {
        super.onCleared()

        // Clears the selection held in the shared time slot view model when this view model is
        // destroyed.
        timeSlotSelectorViewModel.clearSelectedSlot()
    }

    /**
     * Entry point that checks the cart impact before switching: it picks the holder for the type,
     * fills a missing id from storeIdParam, skips the request if the profile is already on that
     * location, and otherwise runs the dry run.
     */
    fun updateMethodCartItemCheck(serviceType: ServiceType, storeIdParam: String?, zipParam: String?) : Job {

        return viewModelScope.launch {

            updateMethodState.value = UpdateMethodState.MethodUpdateInProgress

            var storeId = storeIdParam
            var zip = zipParam
            var basketId = ""
            var customerId: String? = null
            var userId: String? = null

            var serviceLocation: ServiceLocation? = null

            when (serviceType) {

                ServiceType.D -> {
                    serviceLocation = deliveryServiceLocation

                    if (serviceLocation.id == null) {
                        // When the holder has no id, storeIdParam must be numeric or toInt throws
                        // inside the coroutine.
                        serviceLocation.id = storeIdParam?.toInt()
                    }
                }

                ServiceType.P -> {
                    serviceLocation = pickupServiceLocation

                    if (serviceLocation.id == null) {
                        serviceLocation.id = storeIdParam?.toInt()
                        // For pickup, zipParam is stored as the pickup id and later sent as the
                        // address line.
                        serviceLocation.pupId = zipParam
                    }
                }

                ServiceType.B -> {
                    serviceLocation = inStoreServiceLocation

                    if (serviceLocation.id == null) {
                        serviceLocation.id = storeIdParam?.toInt()
                    }
                }
                else -> {}
            }

            // Types other than D, P and B leave serviceLocation null and end in the generic save
            // error.
            if (serviceLocation != null && serviceLocation.id != null) {

                // A non-null storeIdParam takes precedence over the holder's id.
                storeId = storeId ?: serviceLocation.id.nullSafeString()
                zip = zip ?: serviceLocation.pupId
                basketId = user.basketId.nullSafeString()

                val userProfileData = user.userProfile

                if (userProfileData != null) {

                    val deliveryServiceLocation = userProfileData.refData?.deliveryServiceLocation

                    // Already on this type and location: report success without a repository call.
                    if (deliveryServiceLocation?.serviceType == serviceType && deliveryServiceLocation.serviceLocationId != null && deliveryServiceLocation.serviceLocationId.nullSafeString() == storeId) {
                        updateMethodState.value = UpdateMethodState.MethodUpdateSuccess
                        return@launch
                    }

                    // Without a profile, customerId and userId stay null and the dry run posts
                    // MethodUpdateError.
                    customerId = userProfileData.currentOrderId ?: ""
                    userId = userProfileData.userId
                }

                updateServiceLocationDryRun(
                    storeId,
                    customerId,
                    userId,
                    serviceType,
                    zip,
                    basketId
                )

            } else {

                when (serviceType) {
                    // Each method gets its own title and message for the missing-location case.
                    ServiceType.D -> updateMethodState.value = UpdateMethodState.MethodUpdateError(R.string.delivery_method_no_zip_error_title, R.string.delivery_method_no_zip_error_msg)

                    ServiceType.P -> updateMethodState.value = UpdateMethodState.MethodUpdateError(R.string.delivery_method_no_store_error_title, R.string.delivery_method_no_store_error_msg)

                    else -> updateMethodState.value = UpdateMethodState.MethodUpdateError(R.string.method_selector_save_error_title, R.string.method_selector_save_error_subtitle)
                }
            }
        }
    }

    /**
     * Switches to delivery without a dry run, using the delivery holder's id as the location id.
     */
    fun updateMethodToDelivery() {

        viewModelScope.launch {

            updateMethodState.value = UpdateMethodState.MethodUpdateInProgress

            val locationId: Int? = deliveryServiceLocation.id

            if (locationId == null) {

                updateMethodState.value = UpdateMethodState.MethodUpdateError(R.string.delivery_method_no_zip_error_title, R.string.delivery_method_no_zip_error_msg)
                return@launch
            }

            // The numeric id becomes the location string compared with the profile; id 42 gives
            // "42".
            val zipCode: String = locationId.nullSafeString()
            val basketId = user.basketId.nullSafeString()
            var customerId: String? = null
            var userId: String? = null

            val userProfileData = user.userProfile

            if (userProfileData != null) {

                val deliveryServiceLocation = userProfileData.refData?.deliveryServiceLocation

                // Already on delivery at this location: report success without updating.
                if (deliveryServiceLocation?.serviceType == ServiceType.D && deliveryServiceLocation.serviceLocationId.nullSafeString() == zipCode) {
                    updateMethodState.value = UpdateMethodState.MethodUpdateSuccess
                    return@launch
                }

                customerId = userProfileData.currentOrderId ?: ""
                userId = userProfileData.userId
            }

            updateServiceLocation(ServiceType.D, locationId = zipCode, customerId = customerId, userId = userId, addressLine = null, basketId)
        }
    }

    /**
     * Switches to in-store without a dry run; only a null storeIdParam falls back to the in-store
     * holder's id.
     */
    fun updateMethodToInStore(storeIdParam: String?) {

        viewModelScope.launch {

            updateMethodState.value = UpdateMethodState.MethodUpdateInProgress

            var storeId: String? = storeIdParam

            val inStoreLocationId: Int? = inStoreServiceLocation.id

            if (inStoreLocationId == null && storeId.isNullOrEmpty()) {

                updateMethodState.value = UpdateMethodState.MethodUpdateError()
                return@launch
            }

            if (storeId == null) {
                storeId = inStoreServiceLocation.id?.nullSafeString()
            }

            val userProfileData = user.userProfile
            val basketId = user.basketId.nullSafeString()

            val currentOrderId = userProfileData?.currentOrderId ?: ""
            val userId = userProfileData?.userId ?: ""

            // With no profile, customerId and userId are empty strings, which makes
            // updateServiceLocation post MethodUpdateError.
            updateServiceLocation(ServiceType.B, locationId = storeId, customerId = currentOrderId, userId = userId, addressLine = null, basketId)
        }
    }

    /**
     * Switches to pickup without a dry run, falling back to the pickup holder's id when
     * storeIdParam is null.
     */
    fun updateMethodToPickup(storeIdParam: String?, zipCodeParam: String?) {

        viewModelScope.launch {

            updateMethodState.value = UpdateMethodState.MethodUpdateInProgress

            var storeId: String? = storeIdParam

            val inStoreLocationId: Int? = pickupServiceLocation.id

            if (inStoreLocationId == null && storeIdParam.isNullOrEmpty()) {

                updateMethodState.value = UpdateMethodState.MethodUpdateError()
                return@launch
            }

            if (storeId == null) storeId = pickupServiceLocation.id?.nullSafeString()

            val userProfileData = user.userProfile
            val currentOrderId = userProfileData?.currentOrderId ?: ""
            val userId = userProfileData?.userId ?: ""
            // The address line comes from zipCodeParam, then the holder's pupId, and is empty when
            // both are null.
            val addressLine = zipCodeParam ?: pickupServiceLocation.pupId ?: ""
            val basketId = user.basketId.nullSafeString()

            updateServiceLocation(ServiceType.P, locationId = storeId, customerId = currentOrderId, userId = userId, addressLine = addressLine, basketId)
        }
    }

    /**
     * Performs the service location update that every switch path ends in, refetches the profile
     * and then settles the time slot before posting the final state.
     */
    private suspend fun updateServiceLocation(
        serviceType: ServiceType,
        locationId: String?,
        customerId: String?,
        userId: String?,
        addressLine: String?,
        basketId: String?
    )
    {
        // All three ids must be non-empty; an empty customerId from a missing currentOrderId fails
        // here.
        if (locationId.isNullOrEmpty() || customerId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            updateMethodState.value = UpdateMethodState.MethodUpdateError()
            return
        }

        val result = methodSelectorRepository.updateServiceLocation(serviceType, locationId, customerId, userId, addressLine, basketId)

        if (result) { // if successful, try updating the UserProfile

            user.fetchData()

            if (!timeSlotSelectorViewModel.hasSelectedSlotFor(serviceType)) {

                // service location updated successfully but the selected time slot belongs to a different method
                // clear selected time slot and complete process
                timeSlotSelectorViewModel.clearSelectedSlot()
                updateMethodState.value = UpdateMethodState.MethodUpdateSuccess

            } else {

                // Reserves the kept slot at the new location; if that fails, MethodUpdateError is
                // posted even though the location has already changed.
                when (timeSlotSelectorViewModel.reserveTimeSlot(locationId)) {
                    true -> updateMethodState.value = UpdateMethodState.MethodUpdateSuccess
                    false -> updateMethodState.value = UpdateMethodState.MethodUpdateError()
                }
            }

        } else {
            updateMethodState.value = UpdateMethodState.MethodUpdateError()
        }
    }

    /**
     * Outcome of cancelOrder: an update and cancellation, a cancellation only (dry run), or a
     * failure with its message.
     */
    sealed class CancelOrderState {
        object UpdateServiceLocationAndCancelOrder: CancelOrderState()
        object UpdateServiceLocationWithDryRunChangeAndCancelOrder: CancelOrderState()
        class CancelOrderFailed(val message: String?) : CancelOrderState()
    }

    /**
     * Progress of a method switch: in progress, success, cart changes found by the dry run, or an
     * error with string resources.
     */
    sealed class UpdateMethodState {
        object MethodUpdateInProgress : UpdateMethodState()
        object MethodUpdateSuccess : UpdateMethodState()
        class MethodUpdateDryRunCartChange(val removedCartItems: List<ServiceLocationDryRunQuery.RemovedCartProduct?>) : UpdateMethodState()
        /**
         * The default title uses the generic save-error subtitle string, and the message is
         * omitted unless one is given.
         */
        class MethodUpdateError(@StringRes val titleResId: Int = R.string.method_selector_save_error_subtitle, @StringRes val messageResId: Int? = null) : UpdateMethodState()
    }

    /**
     * Whether getOrderStatusDetails found a submitted order that qualifies under the remote
     * config.
     */
    sealed class OrderStatus {
        object OrderStatusWithNoSubmittedOrder : OrderStatus()
        object OrderStatusWithSubmittedOrder : OrderStatus()
    }

    companion object {
        /**
         * Copies seven fields from source to destination and sets each to null when source is
         * null; addressLine2 is not copied, so destination keeps its own.
         */
        fun copyServiceLocation(source: ServiceLocation?, destination: ServiceLocation) {

            destination.apply {

                addressLine1 = source?.addressLine1
                city = source?.city
                zip = source?.zip
                id = source?.id
                state = source?.state
                name = source?.name
                pupId = source?.pupId
            }
        }
    }
}
