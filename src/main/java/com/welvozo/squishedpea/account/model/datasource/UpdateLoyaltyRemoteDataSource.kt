/*
 * Wraps loyalty-account GraphQL mutations sent through an injected ApolloClient; each suspend
 * method awaits one mutation and turns the outcome into a value the caller can branch on.
 * updateLoyaltyAccount and updateLoyaltyCard return a PeapodResult, while updateAlternateId and
 * replaceLoyaltyCard return a nullable payload. In every method a thrown exception is logged with
 * Timber and converted instead of rethrown. The only state the methods share is the client, so
 * they need no particular call order.
 */
package com.welvozo.squishedpea.account.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.ReplaceCardMutation
import com.welvozo.squishedpea.UpdateLoyaltyAccountMutation
import com.welvozo.squishedpea.UpdateLoyaltyCardMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.AddressInput
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.getResponseCode
import com.welvozo.squishedpea.utils.extension.toFailureResult
import timber.log.Timber

class UpdateLoyaltyRemoteDataSource(
    private val serverClient: ApolloClient
) {

    suspend fun updateLoyaltyAccount(
        cardNumber: String,
        email: String,
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zip: String,
        alternateId: String,
    ): PeapodResult<UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount> {
        return try {

            // Every address field and alternateId is wrapped in Input.optional, so empty strings
            // are sent as values rather than left out of the request.
            val graphqlResponse =
                serverClient.mutate(
                    UpdateLoyaltyAccountMutation(
                        cardNumber,
                        email,
                        firstName,
                        lastName,
                        Input.optional(alternateId),
                        Input.optional(
                            AddressInput(
                                Input.optional(addressLine1),
                                Input.optional(addressLine2),
                                Input.optional(city),
                                Input.optional(state),
                                Input.optional(zip),
                            )
                        )
                    )
                ).await()

            // Success needs both a non-null payload and exactly the UPDATE_LOYALTY_INFO_SUCCESS
            // code; a payload with any other code becomes a Failure built from getResponseCode on
            // the response's GraphQL errors.
            val updateLoyaltyAccount = graphqlResponse.data?.updateLoyaltyAccount
            // success case
            if (updateLoyaltyAccount != null && updateLoyaltyAccount.code == "UPDATE_LOYALTY_INFO_SUCCESS") {
                PeapodResult.Success(updateLoyaltyAccount)
            } else {
                PeapodResult.Failure(Exception(graphqlResponse.errors.getResponseCode()))
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting to Update Loyalty Account from Graphql")
            PeapodResult.Failure(exception)
        }
    }

    suspend fun updateLoyaltyCard(
        cardNumber: String,
        lastName: String
    ): PeapodResult<String> {
        return try {
            val graphqlResponse = serverClient.mutate(UpdateLoyaltyCardMutation(cardNumber, lastName)).await()
            // A non-null updateLoyaltyCard payload returns Success from the whole function at
            // once, with its cardNumber passed through nullSafeString.
            graphqlResponse.data?.updateLoyaltyCard?.let {
                return PeapodResult.Success(it.cardNumber.nullSafeString())
            }
            // With no payload, any GraphQL errors become the failure result through
            // toFailureResult; if errors is also null, the result is NullOrEmpty, which keeps an
            // empty response apart from a reported error.
            return graphqlResponse.errors?.toFailureResult() ?: PeapodResult.NullOrEmpty
        } catch (exception: Exception) {
            Timber.e(exception, "Error when requesting to UpdateLoyaltyCard GraphQl")
            PeapodResult.Failure(exception)
        }
    }

    /**
     * Reuses UpdateLoyaltyAccountMutation but passes the address as Input.absent(), so only the
     * identity fields and the alternate id are sent. The payload is returned whatever its code,
     * and null means either no data or a caught exception.
     */
    suspend fun updateAlternateId(
        cardNumber: String,
        email: String,
        firstName: String,
        lastName: String,
        alternateId: String,
    ): UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount? {
        return try {

            val graphqlResponse =
                serverClient.mutate(
                    UpdateLoyaltyAccountMutation(
                        cardNumber,
                        email,
                        firstName,
                        lastName,
                        Input.optional(alternateId),
                        Input.absent()
                    )
                ).await()
            graphqlResponse.data?.updateLoyaltyAccount
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "Error When Requesting Update Alternate Id for Loyalty account from Graphql"
            )
            null
        }
    }

    suspend fun replaceLoyaltyCard(
        loyaltyNumberScanParts: String
    ): ReplaceCardMutation.ReplaceLoyaltyCard? {
        return try {
            // The payload is returned unchecked; null covers both a response without data and a
            // caught exception.
            serverClient.mutate(ReplaceCardMutation(loyaltyNumberScanParts)).await().data?.replaceLoyaltyCard
        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting to Replace Loyalty Card from Graphql")
            null
        }
    }

}
