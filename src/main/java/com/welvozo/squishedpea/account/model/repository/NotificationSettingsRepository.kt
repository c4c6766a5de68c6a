/*
 * Runs reads and writes of a user's notification settings on the injected dispatcher and delegates
 * them to the remote data source, returning whatever that source returns.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource
import com.welvozo.squishedpea.type.CommunicationTypes
import com.welvozo.squishedpea.type.CommunicationInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NotificationSettingsRepository(private val notificationSettingsRemoteDataSource: NotificationSettingsRemoteDataSource, private val dispatcher: CoroutineDispatcher) {

    /**
     * Always requests CommunicationInput.ALL, so callers cannot narrow which communication
     * settings are fetched.
     */
    suspend fun getEmailAndTextSettings(userId: String) = withContext(dispatcher) {
        notificationSettingsRemoteDataSource.getEmailAndTextSettings(CommunicationInput.ALL, userId)
    }

    /**
     * The preference list is forwarded unchanged, so an empty list is handled by the remote
     * source.
     */
    suspend fun updateEmailAndTextSettings(userId: String, channelPreferencesList: List<CommunicationTypes>) = withContext(dispatcher) {
        notificationSettingsRemoteDataSource.updateEmailAndTextSettings(userId, channelPreferencesList)
    }
}
