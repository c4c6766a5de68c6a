/*
 * Keeps account-screen state by copying User fields into LiveData whenever user.updateFlow emits,
 * and separately records whether the user has any payment methods and whether secure login is on.
 * The two init blocks each launch their own coroutine in viewModelScope, so neither one waits on
 * the other. The flags are plain vars written by these coroutines and by the setters, so
 * isLoggedIn and hasPaymentMethods reflect only the work that has finished so far.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository
import kotlinx.coroutines.launch

class UserAccountViewModel(
    private val userAccountRepository: UserAccountRepository,
    loyaltyProfileRepository: LoyaltyProfileRepository,
    val user: User,
    paymentMethodRepository: PaymentMethodRepository
    ) : ViewModel() {
    private var secureLoginEnabled = false
    private var hasContactInfo = false
    private var loaded = false
    var loadCount: Int = 0
    private var hasAddress = false
    var hasPaymentMethods = false
        private set

    val mutableName: MutableLiveData<Boolean> = MutableLiveData()

    val mutableEmail: MutableLiveData<String> = MutableLiveData()

    val mutablePhone: MutableLiveData<String> = MutableLiveData()

    private val mutableStatus = MutableLiveData<String>()

    val status: LiveData<String> = mutableStatus

    /**
     * Empty until the first updateFlow emission; hasBrandCard and cardNumber are both derived from
     * it.
     */
    private var userId = ""

    /**
     * Holds whichever value was written last, by setSecureLoginData or by getSecureLoginStatus.
     */
    val isLoggedIn: Boolean
        get() = secureLoginEnabled
    val hasBrandCard: Boolean
        get() = userId.isNotEmpty()
    val cardNumber: String
        get() = userId
    /**
     * The same LiveData instance as status, so both emit the value taken from user.email.
     */
    val email: LiveData<String> = mutableStatus

    init {
        viewModelScope.launch {
            // collect suspends for as long as viewModelScope is active, so this coroutine runs
            // until the ViewModel is cleared; that is why the payment check is launched in a
            // separate block.
            user.updateFlow.collect {
                // Each emission reads the current User properties rather than the emitted value.
                mutableName.value = user.registered
                mutableEmail.value = user.firstName
                mutablePhone.value = user.lastName
                mutableStatus.value = user.email
                userId = user.loyaltyId
                hasContactInfo =
                    user.firstName.isNotEmpty() && user.lastName.isNotEmpty()
            }
        }
    }

    init {
        viewModelScope.launch {
            // Stays false until this request completes; a null list and an empty list both give
            // false.
            hasPaymentMethods = !paymentMethodRepository.getPaymentMethods().paymentMethods.isNullOrEmpty()
        }
    }

    fun setSecureLoginData(enabled: Boolean) {
        secureLoginEnabled = enabled
    }

    fun setAddressData(hasDeliveryAddress: Boolean) {
        hasAddress = hasDeliveryAddress
    }

    fun getSecureLoginStatus() {

        // Runs without waiting, so isLoggedIn changes only when the call returns and can overwrite
        // a value set meanwhile by setSecureLoginData.
        viewModelScope.launch {
            secureLoginEnabled = userAccountRepository.getSecureLoginStatus()
        }
    }

    sealed class LoyaltyProfile {
        class Success : LoyaltyProfile()
        class Failure : LoyaltyProfile()
    }
}
