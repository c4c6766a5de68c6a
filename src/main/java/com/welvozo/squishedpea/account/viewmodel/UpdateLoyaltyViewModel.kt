/*
 * Keeps a customer's loyalty profile and the state of the loyalty account and card forms, and
 * exposes each as LiveData for a screen to observe. Every action starts a coroutine on
 * viewModelScope, calls UpdateLoyaltyRepository or the profile repositories, and then posts a
 * status or result. The profile is read from the local store first and fetched remotely only when
 * nothing is stored. After a successful update, the fresh remote profile is saved locally and, in
 * most paths, also published. Call setCardNumber before initialize, and load the profile before
 * updateAlternateId, because that method reads its card number and names from the loaded profile.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.LoyaltyProfileQuery
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository
import com.welvozo.squishedpea.utils.PhoneNumberFormatter
import com.welvozo.squishedpea.utils.TextFieldValidationService

import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * user is used only to supply the userId for updateLoyaltyCard; the other three dependencies serve
 * the load and update calls.
 */
class UpdateLoyaltyViewModel(
    val repo: UpdateLoyaltyRepository,
    val userAccountRepository: UserAccountRepository,
    val loyaltyProfileRepository: LoyaltyProfileRepository,
    val user: User
) : ViewModel() {

    companion object {
        // Checks the last two characters of a reward card number
        fun hasValidRewardCardSuffix(cardNumber: String): Boolean =
            cardNumber.takeLast(2) == "22"
    }

    /**
     * The three outcomes of last-name validation, observed through lastNameStatus.
     */
    sealed class LastNameStatus() {
        object Valid : LastNameStatus()
        object TooShort : LastNameStatus()
        object Invalid : LastNameStatus()
    }


    /**
     * Set to true only when the replace response code matches the success string; a null response
     * or any other code gives false.
     */
    private val _replaceCardResult = MutableLiveData<Boolean>()
    val replaceCardResult: LiveData<Boolean> = _replaceCardResult
    /**
     * The stored profile wins: when getLoyaltyProfileFromLocal returns a value, the remote call is
     * skipped and cardNumber is not used. The result is null only when both sources return null.
     */
    fun getLoyaltyProfile(cardNumber: String) {
        viewModelScope.launch {
            _isLoading.value = true
            _loyaltyProfile.value = loyaltyProfileRepository.getLoyaltyProfileFromLocal()
                ?: userAccountRepository.remoteDataSource.getLoyaltyProfile(cardNumber)
            _isLoading.value = false
        }
    }

    /**
     * After a successful replace, the remote profile is saved locally and getLoyaltyProfile is
     * called, which then finds it in the local store. getLoyaltyProfile launches its own
     * coroutine, so replaceCardResult can turn true before loyaltyProfile updates.
     */
    fun replaceLoyaltyCard(cardNumber: String) {
        viewModelScope.launch {
            val response = repo.replaceLoyaltyCard(cardNumber)
            if (response?.code == "REPLACE_LOYALTY_CARD_SUCCESS") {
                userAccountRepository.remoteDataSource
                    .getLoyaltyProfile(cardNumber)?.let { loyaltyProfile ->
                        loyaltyProfileRepository.saveLoyaltyProfile(loyaltyProfile)
                    }
                getLoyaltyProfile(cardNumber)
                _replaceCardResult.value = true
            } else {
                _replaceCardResult.value = false
            }
        }
    }

    /**
     * Failure carries the repository error message, or an empty message when the result was
     * NullOrEmpty.
     */
    sealed class UpdateLoyaltyCardStatus() {
        class Failure(val message: String) : UpdateLoyaltyCardStatus()
        object InProgress : UpdateLoyaltyCardStatus()
        object Success : UpdateLoyaltyCardStatus()
    }

    /**
     * getMaxLength builds a new instance on every call to read numberLength.
     */
    class RewardCardValidationMatrix {
        val validSuffix = "22"
        val numberLength = 13
    }

    /**
     * InProgress is posted before the repository call. Success or Failure follows once that call
     * returns.
     */
    sealed class UpdateAlternateIdStatus() {
        object Failure : UpdateAlternateIdStatus()
        object InProgress : UpdateAlternateIdStatus()
        object Success : UpdateAlternateIdStatus()
    }

    sealed class UpdateLoyaltyAccountStatus() {
        object Failure : UpdateLoyaltyAccountStatus()
        object InProgress : UpdateLoyaltyAccountStatus()
        object Success : UpdateLoyaltyAccountStatus()
    }

    private val _updateAlternateIdStatus = MutableLiveData<UpdateAlternateIdStatus>()
    val alternateIdStatus: LiveData<UpdateAlternateIdStatus> = _updateAlternateIdStatus
    /**
     * Holds null when neither the local store nor the remote source returned a profile.
     */
    private val _loyaltyProfile = MutableLiveData<LoyaltyProfileQuery.Data?>()
    val loyaltyProfile: LiveData<LoyaltyProfileQuery.Data?> = _loyaltyProfile

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _updateLoyaltyAccountStatus = MutableLiveData<UpdateLoyaltyAccountStatus>()
    val updateLoyaltyAccountStatus: LiveData<UpdateLoyaltyAccountStatus> =
        _updateLoyaltyAccountStatus

    private val _updateLoyaltyCardStatus = MutableLiveData<UpdateLoyaltyCardStatus>()
    val updateLoyaltyCardStatus: LiveData<UpdateLoyaltyCardStatus> =
        _updateLoyaltyCardStatus

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName
    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName
    private val _addressLine1 = MutableLiveData<String>()
    val addressLine1: LiveData<String> = _addressLine1
    private val _addressLine2 = MutableLiveData<String>()
    val addressLine2: LiveData<String> = _addressLine2
    private val _city = MutableLiveData<String>()
    val city: LiveData<String> = _city
    private val _state = MutableLiveData<String>()
    val state: LiveData<String> = _state
    private val _zipCode = MutableLiveData<String>()
    val zipCode: LiveData<String> = _zipCode

    private val _isEmailValid = MutableLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    /**
     * Sets isEmailValid from the validation service. It is separate from emailValid, which holds
     * whatever setEmailValid receives.
     */
    fun validateEmailAddress(email: String) {
        _isEmailValid.value = TextFieldValidationService.isValidEmail(email)
    }

    // Validity of the loyalty account form's fields, as its watchers find them.
    private val _emailValid = MutableLiveData<Boolean>()
    val emailValid: LiveData<Boolean> = _emailValid
    /**
     * These holders are public and mutable, so callers write them directly rather than through a
     * setter.
     */
    val mutableZipCodeValid = MutableLiveData<Boolean>()
    val zipCodeValid: LiveData<Boolean> = mutableZipCodeValid
    val mutableAddressLineOneValid = MutableLiveData<Boolean>()
    val addressLineOneValid: LiveData<Boolean> = mutableAddressLineOneValid
    val mutableAddressLineTwoValid = MutableLiveData<Boolean>()
    val addressLineTwoValid: LiveData<Boolean> = mutableAddressLineTwoValid
    private val _firstNameValid = MutableLiveData<Boolean>()
    val firstNameValid: LiveData<Boolean> = _firstNameValid
    private val _lastNameStatus = MutableLiveData<LastNameStatus>()
    val lastNameStatus: LiveData<LastNameStatus> = _lastNameStatus
    private val _cityValid = MutableLiveData<Boolean>()
    val cityValid: LiveData<Boolean> = _cityValid

    fun setEmailValid(valid: Boolean) {
        _emailValid.value = valid
    }

    /** The card number that [initialize] loads the profile of. */

    private var cardNumber = ""

    /**
     * Only stores the number. Nothing loads until initialize runs.
     */
    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    fun initialize() = getLoyaltyProfile(cardNumber)

    fun getMaxLength(): Int = RewardCardValidationMatrix().numberLength

    /**
     * Exact match only: with numberLength 13, a 12- or 14-character number fails. Format is
     * checked separately by isValidFormat.
     */
    fun isLengthValid(cardNumber: String): Boolean = cardNumber.length == getMaxLength()

    /** Digits only, ending in the accepted suffix. */
    fun isValidFormat(cardNumber: String): Boolean =
        cardNumber.isNotEmpty() && cardNumber.all { it.isDigit() } && hasValidRewardCardSuffix(cardNumber)


    /**
     * Builds the request from the profile currently in loyaltyProfile. Any missing email or name
     * is sent as an empty string, and only the phone number comes from the caller, after
     * formatting.
     */
    fun updateAlternateId(phone: String) {
        viewModelScope.launch {
            _updateAlternateIdStatus.value = UpdateAlternateIdStatus.InProgress
            val formattedPhone = PhoneNumberFormatter().format(phone)
            val loyaltyProfile = loyaltyProfile.value
            val response = repo.updateAlternateId(
                loyaltyProfile?.loyaltyProfile?.cardNumber.nullSafeString(),
                loyaltyProfile?.loyaltyProfile?.email ?: "",
                loyaltyProfile?.loyaltyProfile?.address?.firstName ?: "",
                loyaltyProfile?.loyaltyProfile?.address?.lastName ?: "",
                formattedPhone
            )
            if (response?.code.nullSafeString() == "UPDATE_LOYALTY_INFO_SUCCESS") {
                // Re-fetches using the card number read from loyaltyProfile again. Success is
                // posted even when this fetch returns null, and in that case the stored and
                // published profile stay unchanged.
                userAccountRepository.remoteDataSource
                    .getLoyaltyProfile(
                        this@UpdateLoyaltyViewModel.loyaltyProfile.value?.loyaltyProfile?.cardNumber.nullSafeString()
                    )
                    ?.let { loyaltyProfile ->
                        loyaltyProfileRepository.saveLoyaltyProfile(loyaltyProfile)
                        _loyaltyProfile.value = loyaltyProfile
                    }
                _updateAlternateIdStatus.value = UpdateAlternateIdStatus.Success
            } else {
                Timber.d("Failure when navigating to _updateAlternateId")
                _updateAlternateIdStatus.value = UpdateAlternateIdStatus.Failure
            }
        }
    }

    /**
     * Passes the fields straight to the repository without validating them. The repository returns
     * the final UpdateLoyaltyAccountStatus itself, so it replaces InProgress directly.
     */
    fun updateLoyaltyAccount(
        cardNumber: String,
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zipCode: String
    ) {
        viewModelScope.launch {
            _updateLoyaltyAccountStatus.value = UpdateLoyaltyAccountStatus.InProgress
            _updateLoyaltyAccountStatus.value = repo.updateLoyaltyAccount(
                cardNumber,
                email,
                firstName,
                lastName,
                phone,
                addressLine1,
                addressLine2,
                city,
                state,
                zipCode
            )
        }
    }

    /**
     * When the user has no profile, an empty userId is sent.
     */
    fun updateLoyaltyCard(
        cardNumber: String,
        newCardNumber: String
    ) {
        viewModelScope.launch {
            _updateLoyaltyCardStatus.value = UpdateLoyaltyCardStatus.InProgress
            when (val result = repo.updateLoyaltyCard(
                user.userProfile?.userId ?: "", cardNumber, newCardNumber
            )) {
                is PeapodResult.Success -> {
                    // Clears the stored profile before the re-fetch. If the fetch returns null,
                    // the local store stays empty while loyaltyProfile still shows the earlier
                    // profile.
                    loyaltyProfileRepository.clearLoyaltyProfile()
                    // Fetches by cardNumber, the number just saved (newCardNumber carries the
                    // last name), and reports Success whether or not this fetch returns a profile.
                    userAccountRepository.remoteDataSource
                        .getLoyaltyProfile(cardNumber)?.let { loyaltyProfile ->
                            loyaltyProfileRepository.saveLoyaltyProfile(loyaltyProfile)
                            _loyaltyProfile.value = loyaltyProfile
                            }
                    _updateLoyaltyCardStatus.value = UpdateLoyaltyCardStatus.Success
                }
                is PeapodResult.Failure -> {
                    Timber.d("Failure when navigating to _updateLoyaltyCard")
                    _updateLoyaltyCardStatus.value =
                        UpdateLoyaltyCardStatus.Failure(
                            message = result.error.message.nullSafeString()
                        )
                }
                // NullOrEmpty posts Failure so the status does not stay at InProgress.
                PeapodResult.NullOrEmpty -> {
                    Timber.d("Result is NullOrEmpty when navigating to updateLoyaltyCard")
                    _updateLoyaltyCardStatus.value =
                        UpdateLoyaltyCardStatus.Failure(message = "")
                }
            }
        }
    }
}
