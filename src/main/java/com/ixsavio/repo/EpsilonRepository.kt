package com.ixsavio.repo

import com.ixsavio.model.EpsilonResponse
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Epsilon repository for sending tracking events
class EpsilonRepository(
    private val remoteDataSource: EpsilonRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Handles the process of sending Epsilon track events related to a page visit.
     * It switches to the given dispatcher to perform the network operation.
     *
     * @param eventGroup The group name of the event.
     * @param emailHash The hashed email of the user.
     * @param userId The user's ID.
     * @param appId The app's ID.
     * @param deviceId The device's ID.
     * @param userIp The user's IP address.
     * @return The response from the remote data source.
     */
    suspend fun sendEpsilonTrackEventsPageVisit(
        eventGroup: String?,
        emailHash: String?,
        userId: String?,
        appId: String?,
        deviceId: String?,
        userIp: String?
    ): EpsilonResponse? = withContext(dispatcher) {

        // The call runs on the injected dispatcher so that network I/O stays off the caller's
        // thread. It returns null on any failure rather than throwing.
        return@withContext remoteDataSource.sendEpsilonEventsPageVisit(
            eventGroup, emailHash, userId, appId, deviceId, userIp
        )
    }
}
