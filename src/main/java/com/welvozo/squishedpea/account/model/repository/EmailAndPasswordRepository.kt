/*
 * Hands account email and password updates to the remote data source and runs each call on the
 * injected dispatcher, so callers may invoke it from any coroutine context.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EmailAndPasswordRepository(private val remote: EmailAndPasswordRemoteDataSource, private val dispatcher: CoroutineDispatcher) {

    /**
     * Callers pass the new password first, but it is forwarded last, after email and buddyEmail.
     */
    suspend fun updateAccount(newPassword: String?, buddyEmail: String?, email: String?) =
        withContext(dispatcher) {
            remote.updateAccount(email, buddyEmail, newPassword)
        }
}
