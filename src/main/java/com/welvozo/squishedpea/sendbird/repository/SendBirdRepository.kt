/*
 * Runs the order chat info lookup on an injected dispatcher by delegating it to the remote data
 * source, where null still means failure or no data.
 */
package com.welvozo.squishedpea.sendbird.repository

import com.welvozo.squishedpea.OrderChannelChatInfoQuery
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendBirdRepository(
    private val sendBirdRemoteDataSource: SendBirdRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getOrderChannelChatInfo(
        orderId: String,
        userId: String,
    ): OrderChannelChatInfoQuery.OrderChannelChatInfo? {
        // withContext returns the lambda's value, and the caller resumes on its own context with
        // that result.
        return withContext(dispatcher) {
            sendBirdRemoteDataSource.getOrderChannelChatInfo(
                orderId,
                userId
            )
        }
    }

}
