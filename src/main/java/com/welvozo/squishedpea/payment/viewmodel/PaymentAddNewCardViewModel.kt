/*
 * Backs the add-card screen: it checks card form fields, sends new credit, debit and SNAP EBT
 * cards through PaymentMethodRepository, and drives the EBT pinpad steps, posting each outcome to
 * LiveData that the screen observes. Requests run in viewModelScope, and most of them fetch user
 * cookies from the repository before the call itself. The EBT flow depends on order:
 * initiatePinPad must have posted its result before getEbtAccountDetails runs, since the latter
 * reads the transaction id from pinPadLive and sends an empty one otherwise. Pinpad, capsId and
 * EBT account results go through SingleLiveEvent, while card-add statuses and form checks use
 * MutableLiveData, which keeps its latest value for new observers.
 */
package com.welvozo.squishedpea.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvozo.squishedpea.EbtPublicKeyQuery
import com.welvozo.squishedpea.InitiateEbtPinpadMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.payment.data.dataclass.AddCardStatus
import com.welvozo.squishedpea.payment.data.dataclass.LastNameStatus
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository
import com.welvozo.squishedpea.payment.utils.ChaseUtils
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtAccountErrorResponse
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Uses the user for store, profile and service-location data and for a refresh after an EBT card
 * is added; cart is only passed through to the screen.
 */
class PaymentAddNewCardViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val user: User,
    val cart: Cart
) : ViewModel() {

    private val _status1 = MutableLiveData<Any>()
    val status1: LiveData<Any> = _status1
    private val _status2 = MutableLiveData<Any>()
    val status2: LiveData<Any> = _status2
    private val _status3 = MutableLiveData<Any>()
    val status3: LiveData<Any> = _status3
    private val _status4 = MutableLiveData<Any>()
    val status4: LiveData<Any> = _status4
    private val _status5 = MutableLiveData<Any>()
    val status5: LiveData<Any> = _status5
    private val _lastNameStatus = MutableLiveData<LastNameStatus>()
    val lastNameStatus: LiveData<LastNameStatus> = _lastNameStatus
    private val _status6 = MutableLiveData<Any>()
    val status6: LiveData<Any> = _status6
    private val _status7 = MutableLiveData<Any>()
    val status7: LiveData<Any> = _status7
    private val _status8 = MutableLiveData<Any>()
    val status8: LiveData<Any> = _status8
    private val _status9 = MutableLiveData<Any>()
    val status9: LiveData<Any> = _status9
    private val _status10 = MutableLiveData<Any>()
    val status10: LiveData<Any> = _status10
    /**
     * Read once when the view model is built, so these keep what user held at that moment.
     */
    val storeId = user.storeId
    val userProfile = user.userProfile
    private val _addCreditCardStatusLive = MutableLiveData<AddCardStatus>()
    val addCreditCardStatusLive: LiveData<AddCardStatus> = _addCreditCardStatusLive
    private val _addSnapEbtStatusLive = MutableLiveData<AddCardStatus>()
    val addSnapEbtStatusLive: LiveData<AddCardStatus> = _addSnapEbtStatusLive
    /**
     * Set by getEBTPublicKey to whatever the repository returns, null included; it is public and
     * mutable, so the screen can write it too.
     */
    val ebtPublicKey = MutableLiveData<EbtPublicKeyQuery.EbtPublicKey?>()
    /**
     * The latest pinpad result stays readable through pinPadLive.value, and getEbtAccountDetails
     * takes its transactionId from there.
     */
    private val _pinPadLive = SingleLiveEvent<InitiateEbtPinpadMutation.InitiateEbtPinpad>()
    val pinPadLive: LiveData<InitiateEbtPinpadMutation.InitiateEbtPinpad> = _pinPadLive
    /**
     * Set by getEBTCapsId; null when no EBT card is on file.
     */
    private val _capsIdLive = SingleLiveEvent<Int?>()
    val capsIdLive: LiveData<Int?> = _capsIdLive
    private val _ebtAccountLive = SingleLiveEvent<EBTAccountStatus>()
    val ebtAccountLive: LiveData<EBTAccountStatus> = _ebtAccountLive
    private val _ebtDeleteLive = SingleLiveEvent<EBTDeleteAccountStatus>()
    val ebtDeleteLive: LiveData<EBTDeleteAccountStatus> = _ebtDeleteLive
    private val _unusedEventLive = SingleLiveEvent<Any>()
    val unusedEventLive: LiveData<Any> = _unusedEventLive

    // the SNAP EBT card form's field checks: the screen posts each result and shows or clears the field's error from it
    val cardNumberValidity = MutableLiveData<Boolean>()
    val cardNumberError: LiveData<Boolean> = cardNumberValidity
    val firstNameValidity = MutableLiveData<Boolean>()
    val firstNameError: LiveData<Boolean> = firstNameValidity

    // the card form's other field checks, true while the field is valid
    val cardExpDateError = MutableLiveData<Boolean>()
    val cvvError = MutableLiveData<Boolean>()
    val lastNameError = MutableLiveData<Boolean>()
    val phoneNumberError = MutableLiveData<Boolean>()
    val zipCodeError = MutableLiveData<Boolean>()
    val addressError = MutableLiveData<Boolean>()
    val stateError = MutableLiveData<Boolean>()
    val cityError = MutableLiveData<Boolean>()

    /** Posts whether the "MM/yy" date is still valid, that is, not before the current month. */
    fun validateExpirationDate(cardExpDate: String) {
        // For example, a date in the previous month gives false, the current month gives true, and
        // any input that is not five characters long gives false.
        cardExpDateError.value = isExpDateUsable(cardExpDate)
    }

    /** The delivery service location of the user, sent with a new card. */
    val serviceLocationId: String
        get() = user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId?.let { nullSafeString(it) } ?: ""

    // the cart's SNAP-eligible items: the screen sets them, loadData shows them with the EBT card
    val ebtEligibleItems = MutableLiveData<List<CartDetails.CartItem?>?>()
    private val _eligibleItems = MutableLiveData<List<CartDetails.CartItem?>?>()
    val eligibleItems: LiveData<List<CartDetails.CartItem?>?> = _eligibleItems

    /**
     * Copies the eligible items as they are now, so later changes to ebtEligibleItems show only
     * after another call, and then refreshes the EBT capsId.
     */
    fun loadData() {
        _eligibleItems.value = ebtEligibleItems.value
        getEBTCapsId()
    }

    companion object {
        fun isCardNumberValid(cardNumber: String): Boolean {
            // Strips whatever cardNumberFilterRegex matches before counting, so separators add no
            // length; at least 15 remaining characters and a match on one of the four card
            // patterns are needed. The infix or evaluates every pattern rather than stopping at
            // the first match.
            var cleanCardNumber = ChaseUtils.cardNumberFilterRegex.replace(cardNumber, "")
            return cleanCardNumber.isNotEmpty() && cleanCardNumber.length >= 15 &&
                    (ChaseUtils.firstCardTypeRegex.matches(cleanCardNumber) or ChaseUtils.secondCardTypeRegex.matches(cleanCardNumber)
                            or ChaseUtils.thirdCardTypeRegex.matches(cleanCardNumber) or ChaseUtils.fourthCardTypeRegex.matches(cleanCardNumber))
        }

        fun isCardLengthValid(cardNumber: String): Boolean {
            // Counts the raw input, separators included, so sixteen digits written in four groups
            // with spaces make 19 characters and still pass.
            return cardNumber.isNotEmpty() && cardNumber.length in 16..19
        }

        // Returns true when the entered month/year lies before the current month.
        fun isExpDateValid(cardExpDate: String): Boolean {
            // Anything but exactly five characters is rejected before any parsing.
            if (cardExpDate.isNotEmpty() && cardExpDate.length == 5) {
                try {
                    if (DateTimeUtil.isValidExpirationMonth(cardExpDate)) {
                        // SimpleDateFormat places a two-digit year within the window from 80 years
                        // before to 20 years after now, so both calendars compare in full years.
                        val sdf = SimpleDateFormat("MM/yy", Locale.getDefault())
                        val todayMonthCalendar = Calendar.getInstance()
                        val enteredMonthCalendar = Calendar.getInstance()
                        sdf.parse(cardExpDate)?.let {
                            enteredMonthCalendar.timeInMillis = it.time
                            // The year decides first, and months are compared only within the same
                            // year. Calendar.MONTH counts from zero on both sides, so the offset
                            // cancels. The current month is not before today's month, so it gives
                            // false.
                            if (todayMonthCalendar[Calendar.YEAR] > enteredMonthCalendar[Calendar.YEAR]) {
                                return true
                            } else if (todayMonthCalendar[Calendar.YEAR] == enteredMonthCalendar[Calendar.YEAR] && todayMonthCalendar[Calendar.MONTH] > enteredMonthCalendar[Calendar.MONTH]) {
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A parse or check failure is logged and counts as not past, which is why
                    // isExpDateUsable also checks the month on its own.
                    Timber.e(e)
                }
                return false
            } else {
                return false
            }
        }

        /** Whether a whole "MM/yy" date names a real month that is not yet past; "/27" is no date. */
        fun isExpDateUsable(cardExpDate: String): Boolean =
            cardExpDate.length == 5 &&
                runCatching { DateTimeUtil.isValidExpirationMonth(cardExpDate) }.getOrDefault(false) &&
                !isExpDateValid(cardExpDate)

        fun isCvvValid(cvv: String): Boolean {
            // Exactly three characters of any kind.
            return cvv.isNotEmpty() && cvv.length in (3..3)
        }

        fun isNameValid(name: String): Boolean {
            // One to 26 characters; the content itself is not checked here.
            return name.isNotEmpty() && name.length <= 26
        }
    }

    fun addCreditAndDebitCard(addCardJsonObject: JsonObject) {
        viewModelScope.launch {
            // Cookies are fetched before InProgress is posted, so the screen sees progress only
            // after that call returns.
            paymentMethodRepository.fetchUserCookies()
            _addCreditCardStatusLive.value = AddCardStatus.InProgress
            // Result types other than Success and Failure post nothing, which leaves the status at
            // InProgress; a null error message becomes an empty string.
            when (val response = paymentMethodRepository.addCreditAndDebitCard(addCardJsonObject)) {
                is PeapodResult.Success -> {
                    _addCreditCardStatusLive.value = AddCardStatus.SUCCESS(response.data)
                }
                is PeapodResult.Failure -> {
                    Timber.e("Error When AddCreditAndDebitCard requesting =${response.error.message ?: ""}")
                    _addCreditCardStatusLive.value = AddCardStatus.FAILURE(response.error.message ?: "")
                }
                else -> {}
            }
        }
    }

    fun addSnapEBTCard(addCardJsonObject: JsonObject) {
        viewModelScope.launch {
            paymentMethodRepository.fetchUserCookies()
            _addSnapEbtStatusLive.value = AddCardStatus.InProgress
            when (val response = paymentMethodRepository.addSnapEBTCard(addCardJsonObject)) {
                is PeapodResult.Success -> {
                    // The user data refresh is started before SUCCESS is posted.
                    user.fetchData()
                    _addSnapEbtStatusLive.value = AddCardStatus.SUCCESS(response.data)
                }
                is PeapodResult.Failure -> {
                    Timber.e("Error When AddSnapEBTCard requesting =${response.error.message ?: ""}")
                    _addSnapEbtStatusLive.value = AddCardStatus.FAILURE(response.error.message ?: "")
                }
                else -> {}
            }
        }
    }

    fun validateLastName(lastName: String) {
        // A name under two characters, an empty one included, is too short.
        _lastNameStatus.value = when {
            lastName.length < 2 -> LastNameStatus.TooShort
            // Only names of two or more characters reach TextFieldValidationService.
            TextFieldValidationService.isValidName(lastName) -> LastNameStatus.Valid
            else -> LastNameStatus.Invalid
        }
    }

    fun getEBTPublicKey() {
        viewModelScope.launch {
            ebtPublicKey.value = paymentMethodRepository.getEbtPublicKey()
        }
    }

    fun initiatePinPad(storeId: Int) {
        viewModelScope.launch {
            // The store id comes from the caller, not from the storeId field.
            _pinPadLive.value = paymentMethodRepository.initiateEbt(storeId)
        }
    }

    fun getEBTCapsId() {
        // When several EBT cards are listed, the capsId of the first one is used.
        viewModelScope.launch {
            // A list without an EBT card, like a null list, gives a null capsId.
            _capsIdLive.value = paymentMethodRepository.getPaymentMethods().paymentMethods?.
            firstOrNull { it?.asEbtCard != null }?.asEbtCard?.capsId
        }
    }

    fun getEbtAccountDetails(cardNumber: String, cardExpiry: String) {
        viewModelScope.launch {
            paymentMethodRepository.fetchUserCookies()
            // Empty when initiatePinPad has not yet posted a result, in which case the repository
            // gets an empty transaction id.
            val transactionId = pinPadLive.value?.transactionId.orEmpty()
            _ebtAccountLive.value = when (val response = paymentMethodRepository.getEbtAccountDetails(transactionId, cardNumber, cardExpiry)) {
                is PeapodResult.Success -> {
                    // A missing response body gives 0.0 for both the authorized amount and the
                    // balance.
                    EBTAccountStatus.EBTAccountSuccess(response.data.response?.amountAuthorized ?: 0.0, response.data.response?.accountBalance ?: 0.0)
                }
                is PeapodResult.Failure -> {
                    val errorResponse: EbtAccountErrorResponse? =
                        runCatching { Gson().fromJson(response.error.message.toString(), EbtAccountErrorResponse::class.java) }.getOrNull()
                    // Every failure, whatever its message, posts the same shared failure instance,
                    // as do other result types.
                    EBTAccountStatus.EBTAccountFailure.instance
                }
                else -> EBTAccountStatus.EBTAccountFailure.instance
            }
        }
    }

    fun deleteEbtAccountDetails() {
        viewModelScope.launch {
            paymentMethodRepository.fetchUserCookies()
            _ebtDeleteLive.value = when (val response = paymentMethodRepository.deleteEbtAccountDetails()) {
                is PeapodResult.Success -> {
                    // A missing response body reports 0.0 refunded; every result that is not a
                    // Success, not only Failure, posts the shared failure instance.
                    EBTDeleteAccountStatus.EBTDeleteAccountSuccess(response.data.response?.amountRefunded ?: 0.0)
                }
                else -> EBTDeleteAccountStatus.EBTDeleteAccountFailure.instance
            }
        }
    }
}
