/*
 * Wraps the app's payment-method network calls in suspend functions, using the Apollo GraphQL
 * client for queries and mutations and the Retrofit service for the EBT account and card-adding
 * endpoints. No exception leaves these methods. Methods with nullable return types log the error
 * and return null. Methods returning PeapodResult map each outcome to Success, NullOrEmpty or
 * Failure, and thrown exceptions become Failure. The class holds only the two injected clients, so
 * calls are independent and can be made in any order.
 */
package com.welvozo.squishedpea.payment.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.JsonObject
import com.welvozo.squishedpea.AddBankAccountMutation
import com.welvozo.squishedpea.EbtPublicKeyQuery
import com.welvozo.squishedpea.GetPreferredPaymentMethodQuery
import com.welvozo.squishedpea.InitiateEbtPinpadMutation
import com.welvozo.squishedpea.PaymentMethodQuery
import com.welvozo.squishedpea.RemovePaymentMethodMutation
import com.welvozo.squishedpea.SetPreferredPaymentMethodMutation
import com.welvozo.squishedpea.UpdateCreditCardMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.RetrofitChaseService
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtAccountDetailsResponse
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtDeleteAccountDetailsResponse
import com.welvozo.squishedpea.type.BankAccountInfo
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.type.UserAddressInput
import com.welvozo.squishedpea.utils.nullSafeString
import timber.log.Timber

class PaymentMethodRemoteDataSource(
    private val serverClient: ApolloClient,
    private val service: RetrofitChaseService
) {

    /**
     * Returns null both when the request throws and when the response carries no data; items
     * inside the returned list may themselves be null.
     */
    suspend fun getPaymentMethods(): List<PaymentMethodQuery.PaymentMethod?>? = try {
        val response = serverClient.query(PaymentMethodQuery()).await()
        response.data?.paymentMethods
    } catch (exception: ApolloHttpException) {
        Timber.e(exception, " Error When Requesting Payment Methods from Graphql")
        null

    } catch (exception: Exception){
        Timber.e(exception, " Error When Requesting Payment Methods from Graphql")
        null
    }

    suspend fun getPreferredPaymentMethods(): PaymentMethod? = try {
        val response = serverClient.query(GetPreferredPaymentMethodQuery()).await()
        // The non-null cast throws when the preference value is null or is not a PaymentMethod,
        // and the catch below turns that into a null result.
        response.data?.userPreference?.value as PaymentMethod
    } catch (exception : Exception){
        Timber.e(exception)
        null
    }

    /**
     * Returns the updated preference from the response, or null when the mutation throws or the
     * response has no data.
     */
    suspend fun setPreferredPaymentMethods(method: PaymentMethod): SetPreferredPaymentMethodMutation.UpdateUserPreference? = try {
        val response = serverClient.mutate(SetPreferredPaymentMethodMutation(method)).await()
        response.data?.updateUserPreference
    } catch (exception : Exception){
        Timber.e(exception)
        null
    }

    /**
     * Yields null on any failure, so callers cannot tell a missing key from a network error.
     */
    suspend fun getEbtPublicKey(): EbtPublicKeyQuery.EbtPublicKey? = try {
        val response = serverClient.query(EbtPublicKeyQuery()).await()
        response.data?.ebtPublicKey
    } catch (exception: Exception) {
        Timber.e(exception, " Error When Requesting to Get Ebt Public Key from graphql")
        null
    }

    suspend fun ebtAccountDetails(
        bearerToken: String,
        liveMode: String,
        transactionId: String,
        value: String,
        capsId: String
    ): PeapodResult<EbtAccountDetailsResponse> = try {
        // The same transactionId, value and capsId are sent twice: as separate arguments and again
        // inside this JSON body.
        val jsonObject = JsonObject()
        jsonObject.addProperty("transactionId", transactionId)
        jsonObject.addProperty("value", value)
        jsonObject.addProperty("capsId", capsId)

        val ebtAccountDetails = service.ebtAccountDetails(
            bearerToken, liveMode, transactionId, value,
            capsId = capsId,
            jsonObject
        )

        // A successful status with a null body gives NullOrEmpty rather than Failure; a
        // non-success status builds the Failure message from the error body text.
        if (ebtAccountDetails.isSuccessful) {
            ebtAccountDetails.body()?.let {
                PeapodResult.Success(it)
            } ?: PeapodResult.NullOrEmpty
        } else {
            PeapodResult.Failure(Exception(ebtAccountDetails.errorBody()?.string().nullSafeString()))
        }
    } catch (exception: Exception) {
        Timber.e(exception, " Error When Requesting, ebtAccountDetails from retrofit")
        PeapodResult.Failure(exception)
    }

    suspend fun deleteEbtAccountDetails(
        userID: String,
        basketID: String
    ): PeapodResult<EbtDeleteAccountDetailsResponse> = try {

        // Follows the same result mapping as ebtAccountDetails, with no request body, only the two
        // ids.
        val myDeleteAccountDetails = service.deleteEbtAccountDetails(
            userId = userID,
            basketId = basketID
        )
        if (myDeleteAccountDetails.isSuccessful) {
            myDeleteAccountDetails.body()?.let {
                PeapodResult.Success(it)
            } ?: PeapodResult.NullOrEmpty
        } else {
            PeapodResult.Failure(Exception(myDeleteAccountDetails.errorBody()?.string().nullSafeString()))
        }
    } catch (exception: Exception) {
        Timber.e(exception, "Error When Requesting, deleteEbtAccountDetails from retrofit")
        PeapodResult.Failure(exception)
    }

    suspend fun addSnapEBTCard(
        bearerToken: String,
        jsonObject: JsonObject
    ): PeapodResult<String> = try {
        // The bearerToken argument is passed to the service as its userId parameter.
        val addCardDetails =
            service.addSnapEBTCard(params = jsonObject, userId = bearerToken)

        if (addCardDetails.isSuccessful) {
            // An HTTP success is not enough here: only a body holding capsId counts as Success,
            // otherwise the body's errorMessages becomes the Failure message.
            val id = addCardDetails.body()?.get("capsId")?.nullSafeString()
            if (id != null) {
                PeapodResult.Success(id)
            } else {
                // Double quotes are stripped from the errorMessages text so the message reads
                // without JSON quoting.
                PeapodResult.Failure(Exception(addCardDetails.body()?.get("errorMessages")
                    .nullSafeString().replace("\"", "")))
            }
        } else {
            PeapodResult.Failure(Exception(addCardDetails.errorBody()?.string().nullSafeString()))
        }
    } catch (exception: Exception) {
        Timber.e(exception, " Error When Requesting, AddSnapEBTCard from retrofit")
        PeapodResult.Failure(exception)
    }

    suspend fun addCreditAndDebitCard(
        bearerToken: String,
        jsonObject: JsonObject
    ): PeapodResult<String> = try {
        val addCardDetails = service.addCreditAndDebitCard(
            params = jsonObject, userId = bearerToken
        )

        if (addCardDetails.isSuccessful) {
            // The comparison is case-sensitive, so a saveStatus of "SAVE_SUCCEEDED" or a missing
            // saveStatus takes the Failure branch with the body's webMessage.
            if (addCardDetails.body()?.get("saveStatus")?.asString
                    .nullSafeString().equals("save_succeeded", ignoreCase = false)
            ) {
                // On success the capsId element is returned through nullSafeString, so this
                // Success value is a string even when capsId is absent from the body.
                PeapodResult.Success(addCardDetails.body()?.get("capsId").nullSafeString())
            } else {
                PeapodResult.Failure(
                    Exception(
                        addCardDetails.body()?.get("webMessage")
                            .nullSafeString().replace("\"", "")
                    )
                )
            }
        } else {
            // Client errors get a generic message, anything else carries the error body
            when(addCardDetails.code()){
                // For a 409, for example, the message is the code passed through nullSafeString
                // followed by " Something went wrong"; other 4xx codes such as 404 fall through to
                // the else branch.
                400,409,401,403 -> PeapodResult.Failure(Exception(addCardDetails.code().nullSafeString() + " Something went wrong"))
                else -> {
                    // When the error body is null the Failure's exception carries a null message.
                    PeapodResult.Failure(Exception(addCardDetails.errorBody()?.string()))}
            }
        }
    } catch (exception: Exception) {
        Timber.e(exception, " Error When Requesting, AddCreditAndDebitCard from retrofit")
        PeapodResult.Failure(exception)
    }

    suspend fun updateCreditCard(
        capsId: Int,
        nickName: Input<String>,
        primaryAccount: Boolean,
        userAddress: UserAddressInput
    ): PeapodResult<String> = try {
        // The nickname is passed as an Apollo Input, so the caller decides whether the field is
        // sent at all.
        val response = serverClient.mutate(
            UpdateCreditCardMutation(
                capsId = capsId,
                nickname = nickName,
                primaryAccount = primaryAccount,
                userAddress = userAddress
            )
        ).await()
        // Checks run in order: data first, then errors, then NullOrEmpty when both are null. A
        // result other than exactly "SUCCESS" is a Failure, and a null msg becomes an empty
        // string.
        response.data?.updateCreditCard?.let {
            if (it.result == "SUCCESS") {
                PeapodResult.Success(it.msg ?: "")
            } else {
                PeapodResult.Failure(Exception(it.msg ?: ""))
            }
        } ?: response.errors?.let { error ->
            // Without data, report the status of the first GraphQL error
            PeapodResult.Failure(Exception(error.firstOrNull()?.customAttributes?.get("status")
                .nullSafeString()))
        } ?: PeapodResult.NullOrEmpty
    } catch (exception: ApolloHttpException) {
        Timber.e(exception, " Error When updating to credit card detail from graphql")
        PeapodResult.Failure(exception)
    } catch (exception: Exception) {
        Timber.e(exception, " Error When updating to credit card detail from graphql")
        PeapodResult.Failure(exception)
    }

    suspend fun addBankAccount(
        acctNumber: String,
        bankName: String,
        routingNum: String,
        acctType: String,
    ): PeapodResult<String> =
        try {
            // BankAccountInfo takes its values by position, so the argument order must match its
            // constructor: number, bank name, routing number, type.
            val response = serverClient.mutate(
                AddBankAccountMutation(
                    bankAccountInfo = Input.optional(
                        BankAccountInfo(
                            acctNumber,
                            bankName,
                            routingNum,
                            acctType
                        )
                    )
                )
            ).await()

            // Uses the same data, then errors, then NullOrEmpty order as updateCreditCard, with
            // the result again matched against "SUCCESS".
            response.data?.addBankAccount?.let {
                if (it.result == "SUCCESS") {
                    PeapodResult.Success(it.msg ?: "")
                } else {
                    PeapodResult.Failure(Exception(it.msg ?: ""))
                }
            } ?: response.errors?.let { error ->
                // Without data, report the status of the first GraphQL error
                PeapodResult.Failure(Exception(error.firstOrNull()?.customAttributes?.get("status")
                    .nullSafeString()))
            } ?: PeapodResult.NullOrEmpty
        } catch (exception: ApolloHttpException) {
            Timber.e(exception, " Error When Requesting to Add a Bank Account from graphql")
            PeapodResult.Failure(exception)
        } catch (exception: Exception) {
            Timber.e(exception, " Error When Requesting to Add a Bank Account from graphql")
            PeapodResult.Failure(exception)
        }

    suspend fun removePaymentMethod(
        capsId: Int
    ): RemovePaymentMethodMutation.RemovePaymentOption? =
        try {
            // Returns the removed option from the response, or null on any exception or when data
            // is absent.
            val response = serverClient.mutate(RemovePaymentMethodMutation(capsId = capsId)).await()
            response.data?.removePaymentOption
        }catch (exception: Exception){
            Timber.e(exception)
            null
        }

    suspend fun initiateEBTPinpad(capsId: Int, appName: Int): InitiateEbtPinpadMutation.InitiateEbtPinpad? =
        try {
            // The appName argument is sent as initiateEbtPinpadServiceLocationId.
            val response = serverClient.mutate(
                InitiateEbtPinpadMutation(
                    capsId = capsId,
                    initiateEbtPinpadServiceLocationId = appName
                )
            ).await()
            // Callers get null both for a thrown error and for a response with no data.
            response.data?.initiateEbtPinpad
        }catch (exception: Exception){
            Timber.e(exception, " Error when calling InitiateEbtPinpadMutation from GraphQL")
            null
        }
}
