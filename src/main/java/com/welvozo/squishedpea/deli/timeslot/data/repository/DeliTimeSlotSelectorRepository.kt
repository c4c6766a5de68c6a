/*
 * Receives a remote data source, a User and a coroutine dispatcher through constructor injection
 * and keeps them private; declares no methods.
 */
package com.welvozo.squishedpea.deli.timeslot.data.repository

import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DeliTimeSlotSelectorRepository @Inject constructor(
    private val remoteDataSource: DeliTimeSlotRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

}
