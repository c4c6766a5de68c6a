/*
 * Fetches the current basket's order savings from the remote data source, switching to the
 * injected dispatcher so callers can invoke it from any coroutine context.
 */
package com.welvozo.squishedpea.cart.data.model.repository

import com.welvozo.squishedpea.SavingsDetailsQuery
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SavingsRepository(
    val savingsRemoteDataSource: SavingsRemoteDataSource,
    val user: User,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun getSavingsDetails(): SavingsDetailsQuery.OrderSavings? {
        return withContext(dispatcher) {
            // The basket id is read from the user on every call, and a null id is passed as an
            // empty string instead.
            savingsRemoteDataSource.getSavingsDetails(user.basketId.orEmpty())
        }
    }
}
