/*
 * Loads the user-selected store for the landing page from shared preferences and decodes its JSON
 * with Gson on the supplied dispatcher.
 */
package com.welvozo.squishedpea.deli.landingscreen.data.repository

import com.google.gson.Gson
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.login.helper.User

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeliLandingPageRepository(
    remoteDataSource: DeliLandingPageRemoteDataSource,
    private val localDataSource: DeliLandingPageLocalDataSource,
    user: User,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns null when the "UserSelectedStore" key is absent, because getString then gives the
     * null default and Gson decodes null input to null; malformed JSON makes fromJson throw
     * instead.
     */
    suspend fun getStore(): Store? {
        return withContext(dispatcher) {
            val jsonString = localDataSource.sharedPreferences.getString("UserSelectedStore", null)
            Gson().fromJson(jsonString, Store::class.java)
        }
    }
}
