/*
 * Product repository that Dagger injects with remote and local product data sources, the current
 * User and a coroutine dispatcher. None of these parameters is declared with val, so the class
 * keeps none of them as properties.
 */
package com.welvozo.squishedpea.deli.product.data.repository

import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource
import com.welvozo.squishedpea.login.helper.User

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DeliProductRepository @Inject constructor(
    remoteDataSource: DeliProductRemoteDataSource,
    localDataSource: DeliProductLocalDataSource,
    user: User,
    dispatcher: CoroutineDispatcher
)
