package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Wraps the remote data source so callers never pick a thread; every read runs on the injected
 * dispatcher.
 */
class UserAccountRepository(
    val remoteDataSource: UserAccountRemoteDataSource,
    private val dispatcher: CoroutineDispatcher) {

    /** Returns the user's secure login status, read from the remote data source on [dispatcher]. */
    suspend fun getSecureLoginStatus(): Boolean = withContext(dispatcher) {
        remoteDataSource.getSecureLoginStatus()
    }
}
