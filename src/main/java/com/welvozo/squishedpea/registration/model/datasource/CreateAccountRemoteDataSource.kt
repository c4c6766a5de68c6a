/*
 * Wraps registration GraphQL calls on an Apollo client: creating credentials, looking up a loyalty
 * email, resending the verification email and verifying an account by token. Each call suspends on
 * await and maps the response to a PeapodResult, except the email lookup, which returns the raw
 * object or null. Payload data takes precedence over GraphQL errors, and a response with neither
 * maps to NullOrEmpty. Thrown exceptions are logged with Timber and returned as values, not
 * rethrown.
 */
package com.welvozo.squishedpea.registration.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.welvozo.squishedpea.CreateCredentialsMutation
import com.welvozo.squishedpea.CreateCredentialsV2Mutation
import com.welvozo.squishedpea.LoyaltyEmailLookUpQuery
import com.welvozo.squishedpea.ResendEmailVerificationMutation
import com.welvozo.squishedpea.VerifyAccountMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.utils.extension.toFailureResult
import timber.log.Timber

class CreateAccountRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun createCredentials(email: String, password: String): PeapodResult<String> {
        return try {
            val response = serverClient.mutate(CreateCredentialsMutation(email, password)).await()
            val data = response.data
            val errors = response.errors
            // Data wins over errors: if a code is present, any GraphQL errors in the same response
            // are ignored.
            val regCode: String? = data?.creds?.code
            when {
                regCode != null -> PeapodResult.Success(regCode)
                errors != null -> errors.toFailureResult()
                else -> PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    /**
     * Uses the same precedence as createCredentials but returns the whole createCredsV2 object
     * rather than just a code.
     */
    suspend fun createCredentialsV2(
        email: String,
        password: String
    ): PeapodResult<CreateCredentialsV2Mutation.CreateCredsV2> {
        return try {
            val response = serverClient.mutate(CreateCredentialsV2Mutation(email, password)).await()
            val data = response.data
            val errors = response.errors
            val createCredsV2: CreateCredentialsV2Mutation.CreateCredsV2? = data?.createCredsV2
            when {
                createCredsV2 != null -> PeapodResult.Success(createCredsV2)
                errors != null -> errors.toFailureResult()
                else -> PeapodResult.NullOrEmpty
            }
        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    /*
    * Looks up the loyalty email; returns null when there is no data or the call fails
    * */
    suspend fun loyaltyEmailLookuUp(email: String): LoyaltyEmailLookUpQuery.LoyaltyEmailUnique? {
        return try {

            val response =
                serverClient.query(
                    LoyaltyEmailLookUpQuery(
                        email
                    )
                ).await()

            val data = response.data
            // Response errors are not inspected, so a GraphQL error without data also yields null.
            data?.loyaltyEmailUnique
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    suspend fun resendEmailVerification(
        regCode: String
    ): PeapodResult<ResendEmailVerificationMutation.ResendEmailVerification> {
        return try {
            val response =
                serverClient.mutate(ResendEmailVerificationMutation(regCode))
                    .await()
            val data = response.data

            // Errors are not checked here, so a missing payload gives NullOrEmpty even when the
            // response carries errors.
            data?.resendEmailVerification?.let {
                PeapodResult.Success(it)
            } ?: PeapodResult.NullOrEmpty

        } catch (e: ApolloHttpException) {
            // ApolloHttpException is caught before the general Exception so that its HTTP status
            // code goes into the Failure.
            Timber.e(e)
            PeapodResult.Failure(e, e.code())
        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    suspend fun verifyAccount(token: String): PeapodResult<String?> {
        return try {
            val response = serverClient.mutate(VerifyAccountMutation(token)).await()
            // A missing data object or a missing verifyAccount field both give NullOrEmpty.
            response.data?.let {
                it.verifyAccount?.run {
                    when {
                        // Both branches return Success. A SUCCESS result, in any case, carries the
                        // result string, and anything else carries msg, so callers must compare
                        // the string to tell them apart. For example, result "failed" with msg
                        // "expired" gives Success("expired").
                        result.equals(other = "SUCCESS", ignoreCase = true) -> PeapodResult.Success(
                            result ?: "")
                        else -> PeapodResult.Success(msg ?: "")
                    }
                } ?: PeapodResult.NullOrEmpty
            } ?: PeapodResult.NullOrEmpty
        } catch (e: ApolloHttpException) {
            Timber.e(e)
            PeapodResult.Failure(e, e.code())
        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }
}
