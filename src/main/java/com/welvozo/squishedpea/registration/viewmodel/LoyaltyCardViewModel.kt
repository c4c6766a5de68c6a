/*
 * Holds the state behind the loyalty-card registration screens. It validates name and email input
 * and runs the link, allocate and email-lookup requests in viewModelScope. Each result is posted
 * to its own LiveData as a sealed status for the UI to observe, and plain Boolean flags keep the
 * latest validation results for direct reads. The link and allocate requests need user.userProfile
 * to have a userId, and they stop early without one.
 */
package com.welvozo.squishedpea.registration.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository
import com.welvozo.squishedpea.utils.PhoneNumberFormatter
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch

class LoyaltyCardViewModel(
    private val loyaltyCardRepository: LoyaltyCardRepository,
    private val createAccountRepository: CreateAccountRepository,
    private val loginRepository: LoginRepository,
    val user: User,
    val onboardingUtil: OnboardingUtil
) : ViewModel() {

    /**
     * Progress of a link request: InProgress is posted before the request, then Success or Failure
     * once the repository returns.
     */
    sealed class LinkCardStatus {
        object InProgress : LinkCardStatus()
        object Success : LinkCardStatus()
        object Failure : LinkCardStatus()
    }

    sealed class AllocateCardStatus {
        object Success : AllocateCardStatus()
        object Failure : AllocateCardStatus()
    }

    sealed class LastNameStatus {
        object Valid : LastNameStatus()
        object TooShort : LastNameStatus()
        object Invalid : LastNameStatus()
    }

    /**
     * Outcome of the email lookup; Unique carries the formatted phone number that was entered
     * alongside the email.
     */
    sealed class LookUpStatus {
        class Unique(val phoneNumber: String) : LookUpStatus()
        object Taken : LookUpStatus()
        object Error : LookUpStatus()
        object InProgress : LookUpStatus()
    }

    /**
     * validity is set only by validateFirstName, so it reflects the first-name check alone.
     */
    private val mutableValidity = MutableLiveData<Boolean>()
    val validity = mutableValidity
    private val mutableLastNameStatus = MutableLiveData<LastNameStatus>()
    val lastNameStatus = mutableLastNameStatus
    private val mutableEmailStatus = MutableLiveData<Boolean>()
    val emailStatus = mutableEmailStatus
    private val mutableLinkCardStatus = MutableLiveData<LinkCardStatus>()
    val linkCardStatus = mutableLinkCardStatus
    private val mutableAllocateCardStatus = MutableLiveData<AllocateCardStatus>()
    val allocateCardStatus = mutableAllocateCardStatus
    private val mutableLookUpStatus = MutableLiveData<LookUpStatus>()
    val lookUpStatus = mutableLookUpStatus

    /**
     * Plain flags that hold each validator's latest result, readable without observing the
     * LiveData.
     */
    var firstNameValid = false
    var lastNameValid = false
    var emailValid = false

    var cardValid = false

    val mutableCardStatus = MutableLiveData<Boolean>()
    private val mutableFirstNameStatus = MutableLiveData<Boolean>()
    val firstNameStatus = mutableFirstNameStatus
    private val mutablePhoneStatus = MutableLiveData<Boolean>()
    val phoneStatus = mutablePhoneStatus
    private val mutableBarcodeStatus = MutableLiveData<Boolean>()
    val barcodeStatus = mutableBarcodeStatus

    private val mutableDobStatus = MutableLiveData<Boolean>()
    val dobStatus = mutableDobStatus

    /**
     * Stores the result in firstNameValid and posts the same value to validity.
     */
    fun validateFirstName(s: String?) {
        firstNameValid = TextFieldValidationService.isValidName(s)
        mutableValidity.value = firstNameValid
    }

    fun validateEmail(s: String?) {
        emailValid = TextFieldValidationService.isValidEmail(s)
        mutableEmailStatus.value = emailValid
    }

    /**
     * editable must be non-null, because the !! throws on null. For example, "A" gives TooShort
     * without any character check, while a two-letter or longer name goes to isValidName, which
     * decides between Valid and Invalid.
     */
    fun validateLastName(editable: String?) {
        // Length is checked first, then the characters of the name
        if (editable!!.length < 2) {
            mutableLastNameStatus.value = LastNameStatus.TooShort
            lastNameValid = false
        } else if (TextFieldValidationService.isValidName(editable)) {
            mutableLastNameStatus.value = LastNameStatus.Valid
            lastNameValid = true
        } else {
            mutableLastNameStatus.value = LastNameStatus.Invalid
            lastNameValid = false
        }
    }

    /**
     * InProgress is posted first; if userId is missing, the coroutine ends there and posts no
     * further status. A null card, or a null or empty cardNumber, counts as Failure, and any
     * non-empty number counts as Success.
     */
    fun linkLoyaltyCard(loyaltyIdentifier: String, lastName: String) {
        viewModelScope.launch {
            mutableLinkCardStatus.value = LinkCardStatus.InProgress
            val userId = user.userProfile?.userId ?: return@launch

            val card = loyaltyCardRepository.linkLoyaltyCard(userId, loyaltyIdentifier, lastName)

            if (card?.cardNumber.isNullOrEmpty()) {
                mutableLinkCardStatus.value = LinkCardStatus.Failure
            } else {
                mutableLinkCardStatus.value = LinkCardStatus.Success
            }
        }
    }

    fun allocateLoyaltyCard(
        firstName: String?,
        lastName: String?,
        addressLine1: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        phone: String,
        email: String?,
        showSubscribeOptIn: Boolean
    ) {
        // When userId is missing, nothing is posted at all. Null text fields go through
        // nullSafeString before the call, while phone is passed unchanged.
        viewModelScope.launch {
            val userId = user.userProfile?.userId ?: return@launch

            val allocateLoyaltyCardResponseEntity =
                loyaltyCardRepository.allocateLoyaltyCard(
                    firstName.nullSafeString(),
                    lastName.nullSafeString(),
                    addressLine1.nullSafeString(),
                    addressLine2.nullSafeString(),
                    city.nullSafeString(),
                    state.nullSafeString(),
                    zipCode.nullSafeString(),
                    phone,
                    email.nullSafeString(),
                    showSubscribeOptIn
                )

            // A null response and a null or empty result string both map to Failure.
            if (allocateLoyaltyCardResponseEntity != null) {
                if (allocateLoyaltyCardResponseEntity.allocateLoyaltyCard.result.isNullOrEmpty()) {
                    mutableAllocateCardStatus.value = AllocateCardStatus.Failure
                } else {
                    // TODO is waiting at this point a bad idea? or a good one
                    loginRepository.refreshToken()
                    // Success is posted only after the refreshToken call has returned.
                    mutableAllocateCardStatus.value = AllocateCardStatus.Success
                }
            } else {
                mutableAllocateCardStatus.value = AllocateCardStatus.Failure
            }
        }
    }

    /**
     * The phone number is not sent to the lookup; it is only formatted and handed back inside
     * Unique.
     */
    fun loyaltyEmailLookUp(phoneNumber: Editable?, email: String?) {
        viewModelScope.launch {
            mutableLookUpStatus.value = LookUpStatus.InProgress

            // A null Editable, or a null result from the formatter, both yield an empty string.
            val nullSafePhoneNumber =
                (if (phoneNumber == null) ""
                else PhoneNumberFormatter()
                    .format(nullSafeString(phoneNumber)) ?: "")

            val loyaltyEmailLookUp = createAccountRepository.loyaltyEmailLookUp(email.nullSafeString())

            // Only the code LOYALTY_EMAIL_NOT_UNIQUE means Taken, and any other non-null code is
            // treated as Unique. A null response or a null code gives Error.
            if (loyaltyEmailLookUp?.code != null) {
                when (loyaltyEmailLookUp.code) {
                    "LOYALTY_EMAIL_NOT_UNIQUE" -> {
                        mutableLookUpStatus.value = LookUpStatus.Taken
                    }
                    else -> {
                        mutableLookUpStatus.value = LookUpStatus.Unique(nullSafePhoneNumber)
                    }
                }
            } else {
                mutableLookUpStatus.value = LookUpStatus.Error
            }
        }
    }
}
