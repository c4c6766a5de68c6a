package com.welvozo.squishedpea.deli.search.data.repository

import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewed
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository class to abstract a data source.
 *
 * Takes a [DeliSearchLocalDataSource] as constructor parameter
 */
class DeliSearchRepository constructor(
    private val localDataSource: DeliSearchLocalDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * add query string to recent searches, then delete the oldest recent searches
     */
    suspend fun addUpdateRecentSearchList(searchKeyText: String) = withContext(dispatcher) {
        // The insert runs before the delete, so one row is always removed right after each add,
        // even while the list is still short.
        localDataSource.addToRecentSearchList(searchKeyText)
        // If the insert was ignored on conflict, this still deletes a row and the list shrinks.
        localDataSource.deleteOldestRecentSearches()
    }

    /**
     * get recently viewed list
     */
    suspend fun getRecentlyViewed(): List<DeliRecentlyViewed> = withContext(dispatcher) {
        // Both this class and the data source switch dispatchers, so the work runs on the data
        // source's dispatcher.
        localDataSource.getRecentlyViewed()
    }

}
