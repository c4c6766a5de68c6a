/*
 * Wraps the LocalDatabase DAOs in suspend functions that each switch to the injected dispatcher
 * before touching the database. They store lower-cased search text, trim recent searches one row
 * per call, and read recently viewed items.
 */
package com.welvozo.squishedpea.deli.search.data.local

import com.welvozo.squishedpea.application.database.local.LocalDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class DeliSearchLocalDataSource constructor(
    private val db: LocalDatabase,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Lower-casing uses the device's default locale, so "Ham" is stored as "ham"; every insert
     * passes uId 0.
     */
    suspend fun addToRecentSearchList(searchKeyText: String) = withContext(dispatcher) {
        db.deliRecentSearchDao().insert(
            DeliRecentSearch(
                uId = 0,
                queryString = searchKeyText.lowercase(Locale.getDefault())
            )
        )
    }

    /**
     * Each call removes at most one row, so the stored count drops by no more than one.
     */
    suspend fun deleteOldestRecentSearches() = withContext(dispatcher) {
        db.deliRecentSearchDao().deleteOldest()
    }

    /**
     * The DAO's ArrayList is handed back as a List.
     */
    suspend fun getRecentlyViewed(): List<DeliRecentlyViewed> = withContext(dispatcher) {
        db.deliRecentlyViewedDao().getAll()
    }
}
