/*
 * Repository for account creation that moves each remote call onto the injected dispatcher with
 * withContext and returns the data source's result unchanged. Callers can therefore invoke these
 * suspend methods from any context, such as the main thread, without the network work running
 * there.
 */
package com.welvozo.squishedpea.registration.model.repository

import com.welvozo.squishedpea.CreateCredentialsV2Mutation
import com.welvozo.squishedpea.LoyaltyEmailLookUpQuery
import com.welvozo.squishedpea.ResendEmailVerificationMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateAccountRepository(
    private val createAccountRemoteDataSource: CreateAccountRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun createCredentials(email: String, password: String): PeapodResult<String> = withContext(dispatcher) {
        createAccountRemoteDataSource.createCredentials(email, password)
    }

    suspend fun createCredentialsV2(email: String, password: String): PeapodResult<CreateCredentialsV2Mutation.CreateCredsV2?> = withContext(dispatcher) {
        createAccountRemoteDataSource.createCredentialsV2(email, password)
    }

    /**
     * Unlike the other calls, this one returns a plain nullable value rather than a PeapodResult.
     */
    suspend fun loyaltyEmailLookUp(email: String): LoyaltyEmailLookUpQuery.LoyaltyEmailUnique? = withContext(dispatcher) { createAccountRemoteDataSource.loyaltyEmailLookuUp(email) }

    suspend fun resendEmailVerification(email: String): PeapodResult<ResendEmailVerificationMutation.ResendEmailVerification> = withContext(dispatcher) { createAccountRemoteDataSource.resendEmailVerification(email) }

    /**
     * The verification token is passed through as given, and the String inside the result may be
     * null.
     */
    suspend fun verifyAccount(token: String): PeapodResult<String?> = withContext(dispatcher) { createAccountRemoteDataSource.verifyAccount(token) }
}
