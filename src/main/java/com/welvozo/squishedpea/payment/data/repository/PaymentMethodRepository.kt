/*
 * Wraps the payment remote data source, a web view remote source and local login storage behind
 * suspend functions, each of which switches to the injected dispatcher before it does any I/O.
 * Calls that need identity read the user id, basket id or store id from the shared User when they
 * are invoked, so they send whatever that object holds at that moment. Most methods pass remote
 * results straight through. updateCreditCard and addBankAccount turn PeapodResult into
 * AddPaymentStatus, setPreferredPaymentMethods reduces the reply to a Boolean, and
 * fetchUserCookies stores the fetched cookies locally before it reports success.
 */
package com.welvozo.squishedpea.payment.data.repository

import com.apollographql.apollo.api.Input
import com.google.gson.JsonObject
import com.welvozo.squishedpea.EbtPublicKeyQuery
import com.welvozo.squishedpea.InitiateEbtPinpadMutation
import com.welvozo.squishedpea.RemovePaymentMethodMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.payment.data.dataclass.PaymentMethodList
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtAccountDetailsResponse
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtDeleteAccountDetailsResponse
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.type.UserAddressInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps no mutable state of its own. The injected dispatcher decides where every remote and local
 * call runs, so callers may invoke these functions from the main thread.
 */
class PaymentMethodRepository(
    private val paymentMethodRemoteDataSource: PaymentMethodRemoteDataSource,
    private val user: User,
    private val loginLocalDataSource: LoginLocalDataSource,
    private val globalWebViewRemoteDataSource: GlobalWebViewRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The raw result from the remote source is wrapped in PaymentMethodList, so callers always get
     * that wrapper rather than the source's own type.
     */
    suspend fun getPaymentMethods(): PaymentMethodList = withContext(dispatcher) {
        PaymentMethodList(paymentMethodRemoteDataSource.getPaymentMethods())
    }

    suspend fun addCreditAndDebitCard(requestBody: JsonObject): PeapodResult<String> =
        withContext(dispatcher) {
            // user.userId is read on each call, so a change to the User object applies to the next
            // request without rebuilding the repository.
            paymentMethodRemoteDataSource.addCreditAndDebitCard(user.userId, requestBody)
        }

    suspend fun addSnapEBTCard(requestBody: JsonObject): PeapodResult<String> =
        withContext(dispatcher) {
            paymentMethodRemoteDataSource.addSnapEBTCard(user.userId, requestBody)
        }

    suspend fun getPreferredPaymentMethods(): PaymentMethod? = withContext(dispatcher) {
        paymentMethodRemoteDataSource.getPreferredPaymentMethods()
    }

    suspend fun setPreferredPaymentMethods(newPaymentMethod: PaymentMethod): Boolean =
        withContext(dispatcher) {
            val preferredPaymentMethod = paymentMethodRemoteDataSource.setPreferredPaymentMethods(newPaymentMethod)
            // Returns true only when the reply is non-null and its result is exactly "SUCCESS". A
            // null reply or any other string, such as "success" or "FAILED", gives false.
            preferredPaymentMethod?.result == "SUCCESS"
        }

    suspend fun updateCreditCard(
        creditCardID: Int,
        cvv: String,
        isAutoRenewSelected: Boolean,
        billingAddress: UserAddressInput
    ): AddPaymentStatus = withContext(dispatcher) {

        // Input.fromNullable wraps the string as an Apollo optional input value, which the remote
        // call takes instead of a plain String.
        val updatedCvv = Input.fromNullable(cvv)

        val updateCreditCardObj = paymentMethodRemoteDataSource.updateCreditCard(
            capsId = creditCardID,
            nickName = updatedCvv,
            primaryAccount = isAutoRenewSelected,
            userAddress = billingAddress
        )

        // The three PeapodResult cases map onto two statuses. Success carries the payload through,
        // and both failure cases collapse into FAILURE with a message string.
        when (updateCreditCardObj) {
            is PeapodResult.Success -> {
                AddPaymentStatus.SUCCESS(updateCreditCardObj.data)
            }
            is PeapodResult.Failure -> {
                Timber.e("Error when processing updateCreditCard = ${updateCreditCardObj.error.message ?: ""}")
                AddPaymentStatus.FAILURE(updateCreditCardObj.error.message ?: "")
            }
            is PeapodResult.NullOrEmpty -> {
                // An empty or null reply becomes FAILURE with an empty message. Callers cannot
                // tell it apart from a Failure whose error had no message.
                AddPaymentStatus.FAILURE("")
            }
        }
    }

    suspend fun removePaymentMethods(paymentMethodID: Int): RemovePaymentMethodMutation.RemovePaymentOption? =
        withContext(dispatcher) {
            paymentMethodRemoteDataSource.removePaymentMethod(paymentMethodID)
        }

    suspend fun getEbtAccountDetails(
        cardId: String,
        accountDetailsCardNumber: String,
        pin: String,
    ): PeapodResult<EbtAccountDetailsResponse> =
        withContext(dispatcher) {
            // A null basketId is sent as an empty string instead of failing, so the request still
            // goes out when no basket is set.
            paymentMethodRemoteDataSource.ebtAccountDetails(
                user.userId,
                user.basketId ?: "",
                cardId,
                accountDetailsCardNumber,
                pin
            )
        }

    suspend fun deleteEbtAccountDetails(): PeapodResult<EbtDeleteAccountDetailsResponse> =
        withContext(dispatcher) {
            val userId = user.userId
            // Uses the same null-basket rule as getEbtAccountDetails.
            paymentMethodRemoteDataSource.deleteEbtAccountDetails(userID = userId, basketID = user.basketId ?: "")
        }

    suspend fun addBankAccount(
        bankAccountNumber: String,
        bankRoutingNumber: String,
        accountType: String,
        basketID: String
    ): AddPaymentStatus = withContext(dispatcher) {

        // The account type goes in as the bank name and the user's store id as the service
        // location. The basketID parameter is not used here.
        val addBankAccountStatus = paymentMethodRemoteDataSource.addBankAccount(
            acctNumber = bankAccountNumber,
            routingNum = bankRoutingNumber,
            bankName = accountType,
            acctType = user.storeId
        )

        // Uses the same result-to-status mapping as updateCreditCard, with its own log tag for
        // failures.
        when (addBankAccountStatus) {
            is PeapodResult.Success -> {
                AddPaymentStatus.SUCCESS(addBankAccountStatus.data)
            }
            is PeapodResult.Failure -> {
                Timber.e("Error when processing AddBankAccount = ${addBankAccountStatus.error.message ?: ""}")
                AddPaymentStatus.FAILURE(addBankAccountStatus.error.message ?: "")
            }
            is PeapodResult.NullOrEmpty -> {
                AddPaymentStatus.FAILURE("")
            }
        }
    }

    suspend fun fetchUserCookies(): Boolean = withContext(dispatcher) {
        // Returns false for both Failure and NullOrEmpty, and in those cases stores nothing,
        // leaving any previously saved cookie value untouched.
        when (val result = globalWebViewRemoteDataSource.getUserCookies()) {
            is PeapodResult.Failure -> {
                Timber.e("Failed to retrieve cookies: ${result.error.message}")
                false
            }

            is PeapodResult.NullOrEmpty -> {
                Timber.e("Failed to retrieve cookies: empty payload")
                false
            }

            is PeapodResult.Success -> {
                val cookies = result.data
                // Cookies are saved before true is returned, so a caller that sees true can read
                // the value from loginLocalDataSource right away.
                loginLocalDataSource.saveChaseSdkSessionCookieValue(cookies)
                true
            }
        }
    }

    suspend fun getEbtPublicKey(): EbtPublicKeyQuery.EbtPublicKey? =
        withContext(dispatcher) {
            paymentMethodRemoteDataSource.getEbtPublicKey()
        }

    suspend fun initiateEbt(maxspendID: Int): InitiateEbtPinpadMutation.InitiateEbtPinpad? =
        withContext(dispatcher) {
            // toInt throws NumberFormatException when storeId is not a plain integer. For example,
            // "123" becomes 123, but "12a" throws from inside withContext and reaches the caller.
            val storeId = user.storeId.toInt()
            paymentMethodRemoteDataSource.initiateEBTPinpad(
                maxspendID,
                appName = storeId
            )
        }
}
