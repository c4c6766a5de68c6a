/*
 * Reads and updates a card's communication preferences through two GraphQL calls on the injected
 * ApolloClient, and wraps each answer in a PeapodResult. Both methods suspend while the request is
 * awaited, then apply the same rule to the returned list. A non-null list whose first element is
 * non-null becomes Success, and anything else becomes NullOrEmpty. Any Exception raised by the
 * call is handed to a_2.i along with a message, and that value is returned in place of a result.
 */
package com.welvozo.squishedpea.account.model.datasource

import androidx.constraintlayout.core.a_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.CommunicationPreferencesV2Query
import com.welvozo.squishedpea.UpdateCommunicationPrefsV2Mutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.CommunicationTypes

class NotificationSettingsRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun getEmailAndTextSettings(
        communicationInput: CommunicationInput,
        externalCardNumber: String
    ): PeapodResult<List<CommunicationPreferencesV2Query.CommunicationPreferencesV2?>?> {
        try {

            val response = serverClient.query(CommunicationPreferencesV2Query(
                communicationInput = communicationInput,
                cardNumber = externalCardNumber
            )
            ).await()

            val list =response.data?.communicationPreferencesV2

            if (list != null) {
                // Only the first element is checked. So [null, pref] counts as empty, while [pref,
                // null] is returned whole, nulls included.
                if(list.firstOrNull() != null){
                    return PeapodResult.Success(list)
                }
                else{ return PeapodResult.NullOrEmpty
                }
            }
            else {
                return PeapodResult.NullOrEmpty
            }
        } catch (ex: Exception) {
            // The exception is not rethrown, so the caller gets this return value for any failure,
            // whether in sending, awaiting or reading the response.
            return a_2.i(
                ex,
                "Error Requesting CommunicationPreferencesV2 from Graphql",
                arrayOf<Any>(),
                ex,
                null,
                2,
                null
            )
        }
    }

    suspend fun updateEmailAndTextSettings(
        externalCardNumbers: String,
        communicationTypes: List<CommunicationTypes>
    ): PeapodResult<List<UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2?>?> {

        try {

            val response = serverClient
                .mutate(
                    UpdateCommunicationPrefsV2Mutation(
                        communicationTypes = communicationTypes,
                        cardNumber = externalCardNumbers
                    )
                ).await()

           val list=response.data?.updateCommunicationPrefsV2

            // The mutation's list follows the same first-element rule as the query above, so an
            // update that returns an empty or null-led list reports NullOrEmpty.
            if (list != null) {
                if(list.firstOrNull() != null){
                    return PeapodResult.Success(list)
                }
                else{ return PeapodResult.NullOrEmpty
                }
            }
            else {
                return PeapodResult.NullOrEmpty
            }

        } catch (ex: Exception) {
            return a_2.i(
                ex,
                "Error Requesting UpdateCommunicationPrefsV2 from Graphql",
                arrayOf<Any>(),
                ex,
                null,
                2,
                null
            )
        }
    }

}
