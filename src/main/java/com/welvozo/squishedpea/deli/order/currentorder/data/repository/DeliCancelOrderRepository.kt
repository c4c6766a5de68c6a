/*
 * Bundles the cancel-order remote source (an Apollo client) and local source (SharedPreferences)
 * with the User and a coroutine dispatcher, all supplied by the caller.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository

import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderRemoteDataSource
import com.welvozo.squishedpea.login.helper.User

import kotlinx.coroutines.CoroutineDispatcher

/**
 * All four dependencies are private constructor properties, and the class declares no methods that
 * use them.
 */
class DeliCancelOrderRepository(
    private val remoteDataSource: DeliCancelOrderRemoteDataSource,
    private val localDataSource: DeliCancelOrderLocalDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {
}
