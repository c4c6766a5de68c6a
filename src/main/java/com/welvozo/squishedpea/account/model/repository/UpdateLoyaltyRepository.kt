/*
 * Wraps the loyalty-account remote calls and runs each one on the injected dispatcher. Card
 * replacement, alternate-ID update and card update hand back the data source's result as is. The
 * account update also maps its PeapodResult to a view-model status. On success, it reloads the
 * loyalty profile through the user account repository's remote source and stores it with
 * LoyaltyProfileRepository. Nothing here catches exceptions, so any exception from these calls
 * reaches the caller, as the @Throws annotations declare.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.ReplaceCardMutation
import com.welvozo.squishedpea.UpdateLoyaltyAccountMutation
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateLoyaltyRepository(
    private val remoteDataSource: UpdateLoyaltyRemoteDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val loyaltyProfileRepository: LoyaltyProfileRepository,
    private val dispatcher: CoroutineDispatcher
) {
    @Throws(Exception::class)
    suspend fun replaceLoyaltyCard(
        userId: String
    ): ReplaceCardMutation.ReplaceLoyaltyCard? {
        // A null result from the data source is returned to the caller unchanged.
        return withContext(dispatcher) {
            remoteDataSource.replaceLoyaltyCard(userId)
        }
    }

    @Throws(Exception::class)
    suspend fun updateAlternateId(
        userId: String, newAltId: String,
        barcode: String, loyaltyPinValue: String,
        loyaltyCardNumber: String
    ): UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount? {
        // Arguments go to the data source in the same order as this method's parameters, so
        // reordering either signature must keep them aligned.
        return withContext(dispatcher) {
            remoteDataSource.updateAlternateId(
                userId,
                newAltId,
                barcode,
                loyaltyPinValue,
                loyaltyCardNumber
            )
        }
    }

    /***
     * Update the personal information using graghQL updateLoyaltyAccount mutation.
     *
     * First call the "updateLoyaltyAccount(...)" mutation to update the user information
     * Second call "getLoyaltyProfile(..)" to get the Loyalty profile information
     * Third, if present, save it using loyaltyProfileRepository.saveLoyaltyProfile(...)
     */
    @Throws(Exception::class)
    suspend fun updateLoyaltyAccount(
        userId: String,
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        address1: String,
        address2: String,
        city: String,
        state: String,
        zip: String
    ): UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus {

        // The order changes here: phone is passed last, after zip, even though this method takes
        // it right after lastName. Keep this mapping in step with the data source's signature.
        val graphQLResult = withContext(dispatcher) {
            remoteDataSource.updateLoyaltyAccount(
                userId,
                email,
                firstName,
                lastName,
                address1,
                address2,
                city,
                state,
                zip,
                phone
            )
        }

        // Only Success triggers the profile reload. NullOrEmpty and Failure both map to Failure
        // and make no further calls.
        return when (graphQLResult) {
            is PeapodResult.Success -> {
                // Get loyalty profile info
                val loyaltyProfileData =
                    userAccountRepository.remoteDataSource.getLoyaltyProfile(userId)

                // The profile fetch and save sit outside withContext, so they run in the caller's
                // context rather than on the dispatcher. A null profile skips the save, but the
                // method still reports Success.
                if (loyaltyProfileData != null) {
                    loyaltyProfileRepository.saveLoyaltyProfile(loyaltyProfileData)
                }

                UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus.Success

            }
            PeapodResult.NullOrEmpty,
            is PeapodResult.Failure -> {
                UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus.Failure

            }
        }
    }

    /***
     * Update the loyalty card using graghQL updateLoyaltyCard mutation.
     *
     * Only the default card and the loyalty pin are sent to the mutation.
     */
    @Throws(Exception::class)
    suspend fun updateLoyaltyCard(
        userID: String,
        defaultCard: String,
        loyaltyPing: String

    ) = withContext(dispatcher) {
        return@withContext remoteDataSource.updateLoyaltyCard(
            defaultCard,
            loyaltyPing
        )
    }
}
