/*
 * Answers whether the user has a delivery subscription by asking the injected data source,
 * switching to the supplied dispatcher so callers can invoke it from any coroutine context.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserInformationAndSettingsRepository(
    private val userInformationAndSettingsDataSource: UserInformationAndSettingsDataSource,
    private val dispatcher: CoroutineDispatcher) {

    suspend fun hasUserDeliverySubscription(): Boolean = withContext(dispatcher){
        userInformationAndSettingsDataSource.hasUserDeliverySubscription()
    }
}
