/*
 * Fetches reward details on the injected dispatcher and wraps the outcome in a PeapodResult. A
 * returned value becomes Success. Any Exception from the fetch is logged through Timber and
 * returned as Failure, so callers get a result instead of a thrown error.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.data.model.RewardDetails
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class RewardDetailsRepository(
    private val rewardDetailsRemoteDataSource: RewardDetailsRemoteDataSource,
    private val dispatcher: CoroutineDispatcher

) {
    suspend fun getRewardDetails(): PeapodResult<RewardDetails> {
        return withContext(dispatcher) {
            try {
                // The call is made on RewardDetailsRemoteDataSource itself, and anything it throws
                // is caught below.
                val response = RewardDetailsRemoteDataSource.getRewardDetails()
                PeapodResult.Success(response)
            } catch (e: Exception) {
                // The failure is logged and becomes the catch branch's result.
                Timber.e(e, "Error When Requesting To GetStores from Graphql")
                PeapodResult.Failure(e)
            }
        }
    }
}
