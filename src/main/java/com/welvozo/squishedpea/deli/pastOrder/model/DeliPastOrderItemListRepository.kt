/*
 * Declares a past-order item repository built from the past-order remote source, the local product
 * and cart sources, the remote cart source, the user and a coroutine dispatcher, none of which it
 * keeps as properties.
 */
package com.welvozo.squishedpea.deli.pastOrder.model

import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource
import com.welvozo.squishedpea.login.helper.User
import kotlinx.coroutines.CoroutineDispatcher

class DeliPastOrderItemListRepository
constructor(
    remoteDataSource: DeliPastOrderItemListRemoteDataSource,
    localDataSource: DeliProductLocalDataSource,
    cartDataSource: DeliCartLocalDataSource,
    cartRemoteSource: DeliCartRemoteDataSource,
    user: User,
    dispatcher: CoroutineDispatcher
)
