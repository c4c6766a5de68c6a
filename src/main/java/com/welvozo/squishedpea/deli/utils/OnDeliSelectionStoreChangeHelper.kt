/*
 * Empties the locally stored recently viewed deli entries on request, running the database call on
 * the IO dispatcher.
 */
package com.welvozo.squishedpea.deli.utils

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.database.local.LocalDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only one instance exists per injection component, so every caller shares the same database and
 * client.
 */
@Singleton
class OnDeliSelectionStoreChangeHelper @Inject constructor(
    private val remoteSource: ApolloClient,
    private val localDB: LocalDatabase,
    private val sharedPreferences: SharedPreferences

) {

    private val localDatabase = localDB

    suspend fun removeRecentlyViewList() {
        // The caller suspends until the clear finishes, and the IO dispatcher keeps the database
        // write off the calling thread.
        withContext(Dispatchers.IO) {
            localDatabase.deliRecentlyViewedDao().clear()
        }
    }

}
