/*
 * Backs the delivery-address screens. It checks each form field, looks up delivery locations by
 * ZIP code, adds or edits the customer's delivery address and runs a service-location dry run.
 * Each public action launches work in viewModelScope and calls one repository. It reports the
 * outcome by setting a LiveData or SingleLiveEvent that the screen observes, and it sets an
 * InProgress value first where the status type has one. The field checks write Resource.Success or
 * Resource.Failure into per-field LiveData through postCheck. buildUserProfile reads the stored
 * delivery address from User and records its addressId, which updateDeliveryAddress later sends,
 * so the profile should be built before an edit is submitted.
 */
package com.welvozo.squishedpea.methodselector.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.base.Resource
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository
import com.welvozo.squishedpea.store.model.StoreRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.utils.PhoneNumberFormatter
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * cart is read only once, to set up cartHasItems. The other constructor dependencies are kept as
 * properties for the coroutines below.
 */
class DeliveryAddressViewModel(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val methodSelectorRepository: MethodSelectorRepository,
    cart: Cart, val user: User, private val order: Order,
    private val loginRepository: LoginRepository,
    private val storeRepository: StoreRepository,
) : ViewModel() {

    /**
     * The public addAddressStatus below is the same object, not a read-only view, so a write
     * through either name reaches the same observers.
     */
    val addAddressStatusMutable: MutableLiveData<AddAddressStatus> = MutableLiveData()
    val addAddressStatus: MutableLiveData<AddAddressStatus> = addAddressStatusMutable

    /**
     * Each field status is typed Any and holds the Resource value written by postCheck. The paired
     * name without the Mutable suffix refers to the same instance.
     */
    val zipCodeStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val zipCodeStatus: MutableLiveData<Any> = zipCodeStatusMutable


    val phoneNumberStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val phoneNumberStatus: MutableLiveData<Any> = phoneNumberStatusMutable

    val firstNameStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val firstNameStatus: MutableLiveData<Any> = firstNameStatusMutable

    val cityStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val cityStatus: MutableLiveData<Any> = cityStatusMutable

    val addressLine1StatusMutable: MutableLiveData<Any> = MutableLiveData()
    val addressLine1Status: MutableLiveData<Any> = addressLine1StatusMutable

    val addressLine2StatusMutable: MutableLiveData<Any> = MutableLiveData()
    val addressLine2Status: MutableLiveData<Any> = addressLine2StatusMutable

    private val stateStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val stateStatus: MutableLiveData<Any> = stateStatusMutable

    val deliveryInstructionsStatusMutable: MutableLiveData<Any> = MutableLiveData()
    val deliveryInstructionsStatus: MutableLiveData<Any> = deliveryInstructionsStatusMutable

    val editDeliveryAddressStatusMutable: MutableLiveData<EditDeliveryAddressStatus> =
        MutableLiveData()
    val editDeliveryAddressStatus: MutableLiveData<EditDeliveryAddressStatus> =
        editDeliveryAddressStatusMutable

    val dryRunStatusMutable: MutableLiveData<DryRunStatus> =
        MutableLiveData()

    val dryRunStatus: MutableLiveData<DryRunStatus> =
        dryRunStatusMutable

    /**
     * These two have no separate alias. validateLastName and validateUnattendedInstruction write
     * to them directly.
     */
    val lastNameStatus: MutableLiveData<Any> = MutableLiveData()
    val unattendedInstructionStatus: MutableLiveData<Any> = MutableLiveData()

    /** Posts [Resource.Success] for a valid field, else [Resource.Failure] with [error]. */
    private fun postCheck(status: MutableLiveData<Any>, isValid: Boolean, @StringRes error: Int) {
        // Assigning value, rather than posting it, delivers at once to active observers and must
        // happen on the main thread.
        status.value = if (isValid) Resource.Success else Resource.Failure(error)
    }

    fun validateFirstName(name: String) =
        postCheck(firstNameStatusMutable, TextFieldValidationService.isValidName(name), R.string.delivery_address_error_invalid_name)

    fun validateLastName(name: String) =
        postCheck(lastNameStatus, TextFieldValidationService.isValidName(name), R.string.delivery_address_error_invalid_name)

    fun validateAddressOne(line: String) =
        postCheck(addressLine1StatusMutable, TextFieldValidationService.isValidAddressLineOne(line), R.string.delivery_address_error_invalid_address)

    fun validateAddressTwo(line: String) =
        postCheck(addressLine2StatusMutable, TextFieldValidationService.isValidOptionalAddressLine(line), R.string.delivery_address_error_invalid_address)

    fun validateCity(city: String) =
        postCheck(cityStatusMutable, TextFieldValidationService.isValidName(city), R.string.invalid_city)

    /**
     * Both conditions must hold. For example, "123456" fails on length and "1234a" fails the
     * numeric check, while "12345" passes.
     */
    fun validateZipCode(zip: String) =
        postCheck(zipCodeStatusMutable, zip.length == 5 && TextFieldValidationService.validateNumeric(zip), R.string.delivery_address_error_invalid_zip)

    /**
     * normalizeNumber strips formatting, so "(555) 123-4567" becomes 10 digits and passes. A
     * number typed with a leading country code, such as "1 555 123 4567", gives 11 digits and
     * fails.
     */
    fun validatePhoneNumber(phone: String) =
        postCheck(phoneNumberStatusMutable, PhoneNumberUtils.normalizeNumber(phone).length == 10, R.string.delivery_address_error_invalid_phone_number)

    fun validateDeliveryInstructions(text: String) =
        postCheck(deliveryInstructionsStatusMutable, TextFieldValidationService.isValidNote(text), R.string.delivery_address_error_invalid_instructions)

    fun validateUnattendedInstruction(text: String) =
        postCheck(unattendedInstructionStatus, TextFieldValidationService.isValidNote(text), R.string.delivery_address_error_invalid_instructions)

    /**
     * This is the outcome of addDeliveryAddress. The screen sees InProgress first, then a final
     * value, or Success followed by an error value when the response carries both a code and a
     * listed error status.
     */
    sealed class AddAddressStatus {
        object Success : AddAddressStatus()
        object Failure : AddAddressStatus()
        object InProgress : AddAddressStatus()
        object ZipMismatch : AddAddressStatus()
        object FieldTooLong : AddAddressStatus()
        object InvalidPhoneNumber : AddAddressStatus()
        object NoServiceZip : AddAddressStatus()
        object InvalidAddress : AddAddressStatus()
        object Reset : AddAddressStatus()
    }

    var isDeliveryAddressSubmitted: Boolean = false

    var isUpdateInProgress: Boolean = false
    var isDryRunInProgress: Boolean = false

    private val serviceLocationByZipEvent: SingleLiveEvent<ServiceLocationByZipResponse> = SingleLiveEvent()

    val serviceLocationByZipResponse: SingleLiveEvent<ServiceLocationByZipResponse> =
        serviceLocationByZipEvent

    /**
     * Success wraps the list exactly as getStores returned it, and its type allows null entries.
     */
    sealed class ServiceLocationByZipResponse {
        data class Success(val serviceLocations: List<GetServiceLocationsQuery.Location?>?) : ServiceLocationByZipResponse()
        object Error : ServiceLocationByZipResponse()
        object InProgress : ServiceLocationByZipResponse()
    }

    /**
     * This is the result of updateDeliveryAddress. It maps each recognised response code to one
     * object here and maps any other non-null response to ErrorWithMessage.
     */
    sealed class EditDeliveryAddressStatus {
        object ZipNoService : EditDeliveryAddressStatus()
        object DeliveryAddressOutOfMarket : EditDeliveryAddressStatus()
        object HasPendingOrder : EditDeliveryAddressStatus()
        object CityNoMatch : EditDeliveryAddressStatus()
        object CartCannotBeModified : EditDeliveryAddressStatus()
        object DeliveryAddressMissing : EditDeliveryAddressStatus()
        object Success : EditDeliveryAddressStatus()
        object Failure : EditDeliveryAddressStatus()
        object UnknownError : EditDeliveryAddressStatus()
        object Reset : EditDeliveryAddressStatus()
        object DifferentServiceLocationId : EditDeliveryAddressStatus()
        object DeliveryAddressOrderDropped : EditDeliveryAddressStatus()
        object DeliveryAddressSubmittedPickOrder : EditDeliveryAddressStatus()
        object PendingReDeliveryOrder : EditDeliveryAddressStatus()
        object InProgress : EditDeliveryAddressStatus()
        object WithinCutoffTimeLimit : EditDeliveryAddressStatus()
        class ErrorWithMessage(val message: String?) : EditDeliveryAddressStatus()
    }

    /**
     * buildUserProfile overwrites this with the stored address id (or 1 when that id is null), and
     * updateDeliveryAddress sends it. If no profile was built first, 1 is sent.
     */
    var addressId = 1

    /**
     * DryRunSuccess carries whatever the repository's dry run returned, and that value may be
     * null.
     */
    sealed class DryRunStatus {
        data class DryRunSuccess(val unAvailabityItems: List<*>?) : DryRunStatus()
        object DryRunHandled : DryRunStatus()
    }

    // True when the cart has no details or no items.
    var cartHasItems = cart.cartDetails.let { it == null || it.cartItems.isNullOrEmpty() }

    fun getServiceLocationByZip(zipCode: String) {
        viewModelScope.launch {
            // InProgress is set before the lookup starts. Because viewModelScope resumes on the
            // main dispatcher, the later value assignments also happen on the main thread.
            serviceLocationByZipEvent.value = ServiceLocationByZipResponse.InProgress

            val serviceLocations = storeRepository.getStores(zipCode, "D")
            // A null result or an empty list emits Error, and Success only ever carries a
            // non-empty list.
            serviceLocations?.apply {
                if (isNotEmpty()) {
                    serviceLocationByZipEvent.value = ServiceLocationByZipResponse.Success(serviceLocations)
                } else {
                    serviceLocationByZipEvent.value = ServiceLocationByZipResponse.Error
                }
            } ?: run {
                serviceLocationByZipEvent.value = ServiceLocationByZipResponse.Error
            }
        }
    }

    fun addDeliveryAddress(
        firstname: String,
        lastName: String,
        addressLine1: String?,
        addressLine2: String?,
        city: String,
        state: String,
        zipCode: String,
        phoneNumber: String
    ) {

        viewModelScope.launch {
            // The status moves to InProgress before the repository call, so the screen can block a
            // second submit while it waits.
            addAddressStatusMutable.value = AddAddressStatus.InProgress

            // The repository receives the formatted phone number, not the raw input.
            val phoneNo = PhoneNumberFormatter().format(phoneNumber)

            val response = deliveryAddressRepository.addDeliveryAddress(
                firstName = firstname,
                lastName =  lastName,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                city = city, state = state,
                zipCode = zipCode, phoneNumber = phoneNo
            )

            Timber.tag("addDeliveryAddress").d("Response: ${response?.data}")
            // A null response ends the coroutine here, so none of the error-status mapping below
            // runs.
            if (response == null) {
                addAddressStatusMutable.value = AddAddressStatus.Failure
                return@launch
            }
            // A non-null code counts as success. User data is fetched again before Success is set,
            // and the error checks below still run. For example, a response with a code and a
            // first error status of FIELD_TOO_LONG ends as FieldTooLong.
            if (response.data != null && response.data?.addDeliveryAddress?.code != null) {
                user.fetchData()
                addAddressStatusMutable.value = AddAddressStatus.Success
            }
            // Only the first error's "status" attribute is examined. A status not listed here
            // leaves Success in place, or sets Failure when no code came back.
            if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "DELIVERY_ADDR_MUST_MATCH_STATED_ZIP") {
                addAddressStatusMutable.value = AddAddressStatus.ZipMismatch
            } else if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "FIELD_TOO_LONG") {
                addAddressStatusMutable.value = AddAddressStatus.FieldTooLong
            } else if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "DELIVERY_CONSUM_INVALID_HOME_PHONE") {
                addAddressStatusMutable.value = AddAddressStatus.InvalidPhoneNumber
            } else if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "DELIVERY_ZIP_NO_SERVICE") {
                addAddressStatusMutable.value = AddAddressStatus.NoServiceZip
            } else if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "DELIVERY_ADDR1_INVALID") {
                addAddressStatusMutable.value = AddAddressStatus.InvalidAddress
            } else if (response.errors?.firstOrNull()?.customAttributes?.get("status") == "DELIVERY_UNKNOWN_ERROR") {
                addAddressStatusMutable.value = AddAddressStatus.Failure
            } else if (response.data?.addDeliveryAddress?.code == null) {
                addAddressStatusMutable.value = AddAddressStatus.Failure
            }
        }

    }

    /**
     * This is a flat snapshot of the stored delivery address, made by buildUserProfile with
     * missing text fields replaced by empty strings.
     */
    sealed class UserProfile {
        class Profile(
            val firstName: String?,
            val lastName: String?,
            val addressLine1: String?,
            val addressLine2: String?,
            val city: String?,
            val serviceType: ServiceType?,
            val state: String?,
            val zipCode: String?,
            val phoneNumber: String?,
            val deliveryInstructions: String?,
            val addressNickname: String?,
        ) : UserProfile()
    }

    sealed class LastNameStatus {
        object Invalid : LastNameStatus()
        object Valid : LastNameStatus()
        object TooShort : LastNameStatus()
    }

    fun updateServiceLocationDryRun(serviceLocation: ServiceLocation) {
        viewModelScope.launch {
            // Nothing is emitted when the user has no profile, so an observer waiting on
            // dryRunStatus gets no value in that case.
            user.userProfile?.let {
                val serviceLocationId = serviceLocation.id.nullSafeString()
                val cartId = it.currentOrderId
                val userId = it.userId
                val basketId = user.basketId.orEmpty()

                // An empty service location, cart or user id also ends the coroutine without
                // emitting anything. An empty basketId, however, is still sent.
                if (serviceLocationId.isNullOrEmpty() || cartId.isNullOrEmpty() || userId.isNullOrEmpty()) return@launch

                val response = methodSelectorRepository.updateServiceLocationDryRun(
                    serviceType = ServiceType.D,
                    serviceLocationId = serviceLocationId,
                    cartId = cartId,
                    userId = userId,
                    basketId = basketId
                )

                // The response is wrapped as it is, so a null repository result still yields
                // DryRunSuccess holding null.
                dryRunStatusMutable.value = DryRunStatus.DryRunSuccess(response)
            }
        }
    }

    fun updateDeliveryAddress(
        zipCode: String,
        firstName: String,
        lastName: String,
        addressLine1: String?,
        addressLine2: String?,
        city: String,
        state: String,
        phoneNumber: String,
        addressLabel: String,
        instructions: String
    ) {
        viewModelScope.launch {
            editDeliveryAddressStatusMutable.value = EditDeliveryAddressStatus.InProgress
            val phoneNo = PhoneNumberFormatter().format(phoneNumber)
            // Customers with no profile, or whose profile has no userType, are sent as
            // ShortCustomerType.C.
            val userType = user.userProfile?.userType ?: ShortCustomerType.C

            // The call uses the addressId recorded by buildUserProfile. Null address lines are
            // sent as empty strings.
            val response = deliveryAddressRepository.updateDeliveryAddress(
                addressId = addressId,
                zipCode = zipCode,
                firstName = firstName,
                lastName = lastName,
                addressLine1 = addressLine1.orEmpty(),
                addressLine2 = addressLine2.orEmpty(),
                city = city,
                state = state,
                phoneNumber = phoneNo,
                addressLabel = addressLabel,
                instructions = instructions,
                userType = userType
            )

            val data = response?.data
            Timber.tag("updateDeliveryAddress").d("Response: $data")

            // A missing data block or code becomes an empty string. That matches no branch below,
            // so a non-null response without a code ends as ErrorWithMessage.
            val code = data?.updateDeliveryAddress?.code.orEmpty()
            // Only the "body" attribute of the first error is kept, and it becomes the message of
            // ErrorWithMessage.
            val errorBody = response?.errors?.firstOrNull()?.customAttributes?.get("body")
                .nullSafeString()

            // The null check comes before any code comparison, so a failed call yields Failure. In
            // each branch, any extra call runs before the chosen status is assigned.
            editDeliveryAddressStatusMutable.value = when {
                response == null -> EditDeliveryAddressStatus.Failure
                code == "DELIVERY_ZIP_NO_SERVICE" ->
                    EditDeliveryAddressStatus.ZipNoService

                code == "DELIVERY_ADDR_OUT_OF_MARKET" ->
                    EditDeliveryAddressStatus.DeliveryAddressOutOfMarket

                code == "DELIVERY_ADDR_CITY_NO_MATCH" ->
                    EditDeliveryAddressStatus.CityNoMatch

                code == "CART_CANNOT_BE_MODIFIED" ->
                    EditDeliveryAddressStatus.CartCannotBeModified

                code == "DELIVERY_ADDR1_MISSING" ->
                    EditDeliveryAddressStatus.DeliveryAddressMissing

                code == "DELIVERY_ADDR_SUBMITTED_REDELIVERY_ORDER" ->
                    EditDeliveryAddressStatus.PendingReDeliveryOrder

                code == "DELIVERY_ADDR_MARKET_CHANGE" ->
                    EditDeliveryAddressStatus.DifferentServiceLocationId

                // For this code and the next two, user data is fetched again before the status is
                // posted.
                code == "DELIVERY_ADDR_HAS_PENDING_ORDER" -> {
                    user.fetchData()
                    EditDeliveryAddressStatus.HasPendingOrder
                }

                code == "DELIVERY_ADDR_ORDER_DROPPED" -> {
                    user.fetchData()
                    EditDeliveryAddressStatus.DeliveryAddressOrderDropped
                }

                code == "DELIVERY_ADDR_SUBMITTED_PICKUP_ORDER" -> {
                    user.fetchData()
                    EditDeliveryAddressStatus.DeliveryAddressSubmittedPickOrder
                }

                code == "UPDATE_DELIVERY_ADDRESS_SUCCESS" -> {
                    // Only the success code refreshes the login token, and the refresh is called
                    // before Success is assigned.
                    loginRepository.refreshToken()
                    EditDeliveryAddressStatus.Success
                }

                code == "DELIVERY_ADDR_WITHIN_CUTOFF_LIMIT" ->
                    EditDeliveryAddressStatus.WithinCutoffTimeLimit

                else -> EditDeliveryAddressStatus.ErrorWithMessage(errorBody)
            }
        }
    }

    /**
     * Returns null when there is no profile or the profile has no delivery address. Otherwise it
     * builds the profile and, as a side effect, stores the address id in addressId for a later
     * updateDeliveryAddress.
     */
    fun buildUserProfile(): UserProfile.Profile? {
        user.userProfile?.let {
            it.deliveryAddress?.let { address ->

                val firstName = if (address.firstName.isNullOrEmpty()) user.firstName else address.firstName
                val lastName = if (address.lastName.isNullOrEmpty()) user.lastName else address.lastName
                addressId = address.addressId ?: 1

                val profile = UserProfile.Profile(
                    firstName = firstName,
                    lastName = lastName,
                    addressLine1 = address.addressLine1 ?: "",
                    addressLine2 = address.addressLine2 ?: "",
                    city = address.city ?: "",
                    state = address.state ?: "",
                    zipCode = address.zip ?: "",
                    addressNickname = address.unattendedDeliveryInstructions ?: "",
                    phoneNumber = address.phone ?: "",
                    serviceType = it.refData?.deliveryServiceLocation?.serviceType
                        ?: ServiceType.B,
                    deliveryInstructions = address.deliveryInstructions ?: ""
                )
                return profile
            }
        }

        return null
    }

    companion object
}
