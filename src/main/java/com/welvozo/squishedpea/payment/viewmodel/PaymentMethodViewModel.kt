/*
 * Backs the payment-method screens: it adds a bank account, loads, removes and updates payment
 * methods, sets the preferred method, and checks entered account numbers. Each network action
 * launches in viewModelScope, sets a loading or in-progress value, awaits one repository call and
 * publishes the result through a LiveData field that the screen observes. A successful removal
 * refreshes the user and then calls getPaymentMethods, so the list state is loaded again. The
 * nested sealed classes are the states those fields carry, and the companion holds the plain input
 * checks.
 */
package com.welvozo.squishedpea.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.PaymentMethodQuery
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.payment.data.model.BillingAddress
import com.welvozo.squishedpea.payment.data.repository.AddPaymentStatus
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.type.UserAddressInput
import com.welvozo.squishedpea.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class PaymentMethodViewModel(
    val repository: PaymentMethodRepository,
    val user: User
) : ViewModel() {

    var isProcessing = false

    private val _accountNumberError: MutableLiveData<AccountNumberError> = MutableLiveData()
    val accountNumberError: MutableLiveData<AccountNumberError> = _accountNumberError

    private val _routingNumberError: MutableLiveData<RoutingNumberError> = MutableLiveData()
    val routingNumberError: MutableLiveData<RoutingNumberError> = _routingNumberError

    private val _addBankAccountStatus: MutableLiveData<AddPaymentStatus> = MutableLiveData()
    val addBankAccountStatus: MutableLiveData<AddPaymentStatus> = _addBankAccountStatus

    private val _updateCreditCardStatus: MutableLiveData<AddPaymentStatus> = MutableLiveData()
    val updateCreditCardStatus: MutableLiveData<AddPaymentStatus> = _updateCreditCardStatus

    private val _paymentMethodState: MutableLiveData<PaymentMethodState> = MutableLiveData()
    val paymentMethodState: MutableLiveData<PaymentMethodState> = _paymentMethodState

    private val _preferredChecking: MutableLiveData<Boolean> = MutableLiveData()
    val preferredChecking: MutableLiveData<Boolean> = _preferredChecking

    private val _removePaymentMethodState = SingleLiveEvent<RemovePaymentMethodState>()
    val removePaymentMethodState: SingleLiveEvent<RemovePaymentMethodState> = _removePaymentMethodState

    fun addBankAccount(accountNumber: String, routingNumber: String, accountName: String) {
        viewModelScope.launch {
            // Set before the suspending repository call so observers can show progress; the
            // repository's returned status replaces it once the call completes.
            _addBankAccountStatus.value = AddPaymentStatus.InProgress
            _addBankAccountStatus.value = repository.addBankAccount(
                accountNumber,
                routingNumber,
                accountName,
                user.userId
            )
        }
    }

    /**
     * The two repository calls run one after the other in the same coroutine, so the state goes
     * from Loading straight to Success or Error.
     */
    fun getPaymentMethods() {
        viewModelScope.launch {
            _paymentMethodState.value = PaymentMethodState.Loading
            val paymentMethodList = repository.getPaymentMethods()
            val paymentMethod = repository.getPreferredPaymentMethods()

            // Only a null list gives Error. A null preferred method still gives Success, carrying
            // a null paymentMethod.
            val state = paymentMethodList.paymentMethods?.let {
                PaymentMethodState.Success(it, paymentMethod)
            } ?: PaymentMethodState.Error
            _paymentMethodState.value = state
        }
    }

    fun removePaymentMethod(id: Int) {
        viewModelScope.launch {
            _removePaymentMethodState.value = RemovePaymentMethodState.Loading
            // A null response or a null code both end in the generic error below, so observers
            // always get a final state after Loading.
            var message = repository.removePaymentMethods(id)
            val code = message?.code

            if (code == null) {
                _removePaymentMethodState.value =
                        RemovePaymentMethodState.Error("Something went wrong")
                return@launch
            }

            // Only the exact success code counts as success. Any other code is passed as the error
            // message, for example "X" becomes Error("X").
            when (code) {
                "REMOVE_PAYMENT_METHOD_SUCCESS" -> {
                    user.fetchData()
                    // This reload runs in its own coroutine, so Success is posted without waiting
                    // for the refreshed list to arrive.
                    getPaymentMethods()
                    _removePaymentMethodState.value =
                            RemovePaymentMethodState.Success(code)
                }
                else -> {
                    _removePaymentMethodState.value = RemovePaymentMethodState.Error(code)
                }
            }
        }
    }

    fun setPreferredPaymentMethodToChecking(preferChecking: Boolean) {
        viewModelScope.launch {
            // PEP is sent when checking is preferred and CARD otherwise. The repository's result
            // is published as-is through preferredChecking.
            repository.setPreferredPaymentMethods(
                if (preferChecking) {
                    PaymentMethod.PEP
                } else {
                    PaymentMethod.CARD
                }
            ).also {
                _preferredChecking.postValue(it)
            }
        }
    }

    fun updateCreditCard(
        paymentMethodId: Int,
        nickName: String,
        isDefault: Boolean,
        address: BillingAddress?
    ) {
        viewModelScope.launch {
            _updateCreditCardStatus.value = AddPaymentStatus.InProgress
            // The address is always sent as a UserAddressInput. With a null address, every field
            // is built from a null value.
            _updateCreditCardStatus.value = repository.updateCreditCard(
                paymentMethodId,
                nickName,
                isDefault,
                UserAddressInput(
                    firstName = Input.optional(address?.firstName),
                    lastName = Input.optional(address?.lastName),
                    addressLine1 = Input.optional(address?.addressLine1),
                    addressLine2 = Input.optional(address?.addressLine2),
                    city = Input.optional(address?.city),
                    state = Input.optional(address?.state),
                    zip = Input.optional(address?.zip),
                    phone = Input.optional(address?.phone)
                )
            )
        }
    }

    /**
     * Posts the validation result for the entered account numbers
     */
    fun validateAccountNumber(
        accountNumber: String,
        confirmAccountNumber: String
    ) {
        // The order of the checks matters. An empty confirmation is reported first. Otherwise
        // accountNumbersMatch decides, so ("", "123") gives AccountNumberNotMatching, not an empty
        // error.
        when {
            confirmAccountNumber.isEmpty() -> _accountNumberError.postValue(AccountNumberError.EmptyAccountNumber)
            !accountNumbersMatch(
                accountNumber,
                confirmAccountNumber
            ) -> _accountNumberError.postValue(AccountNumberError.AccountNumberNotMatching)
            else -> _accountNumberError.postValue(AccountNumberError.AccountNumberValid)
        }
    }

    /**
     * Validity is one of these cases, so an observer gets a single value for each validation.
     */
    sealed class AccountNumberError {
        object EmptyAccountNumber : AccountNumberError()
        object AccountNumberNotMatching : AccountNumberError()
        object AccountNumberValid : AccountNumberError()
    }

    sealed class RoutingNumberError {
        object EmptyRoutingNumber : RoutingNumberError()
        object RoutingNumberLengthNotValid : RoutingNumberError()
    }

    /**
     * Success carries the full list, whose entries may be null, together with the preferred
     * method, which may also be null.
     */
    sealed class PaymentMethodState {
        object Loading : PaymentMethodState()
        object Error : PaymentMethodState()
        class Success(
            val paymentMethods: List<PaymentMethodQuery.PaymentMethod?>,
            val paymentMethod: PaymentMethod?
        ) : PaymentMethodState()

    }

    /**
     * Error and Success both carry a string: the backend code, or the fixed message when no code
     * came back.
     */
    sealed class RemovePaymentMethodState {
        object Loading : RemovePaymentMethodState()
        data class Error(val msg: String) : RemovePaymentMethodState()
        data class Success(val msg: String) : RemovePaymentMethodState()

    }

    internal companion object {

        /**
         * Checks if [accountNumber] and [confirmAccountNumber] matches
         *
         */
        fun accountNumbersMatch(accountNumber: String, confirmAccountNumber: String): Boolean {
            // Both strings must be non-empty and exactly equal, so ("123", "123") is true and
            // ("123", "124") or ("", "") is false.
            return accountNumber.isNotEmpty() &&
                    confirmAccountNumber.isNotEmpty() &&
                    confirmAccountNumber == accountNumber
        }

        /**
         * returns true if valid routing number [length = 9]
         *
         */
        fun isValidRoutingNumber(routingNumber: String) =
            routingNumber.isNotEmpty() && routingNumber.length == 9 // valid routing number length
    }
}
