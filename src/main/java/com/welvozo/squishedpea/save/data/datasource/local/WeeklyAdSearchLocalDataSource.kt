/*
 * Reads the recent weekly-ad search history through the local database's DAO and wraps it in a
 * PeapodResult, keeping only each stored row's query string.
 */
package com.welvozo.squishedpea.save.data.datasource.local

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.database.local.LocalDatabase
import timber.log.Timber

class WeeklyAdSearchLocalDataSource(
    val database: LocalDatabase
) {

    suspend fun getWeeklyAdRecentlySearchedList(): PeapodResult<List<String>> {
        return try {
            val result = database.weeklyAdRecentlySearchDao().getRecentSearches()

            // A null or empty DAO result becomes NullOrEmpty, not Success with an empty list, so
            // callers can tell "no history" apart from data.
            if (result.isNullOrEmpty()) {
                PeapodResult.NullOrEmpty
            } else {
                PeapodResult.Success(result.map { it.queryString })
            }
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To getWeeklyAdRecentlySearchedList from Graphql")
            PeapodResult.Failure(e)
        }
    }
}
