/*
 * Fetches the recent coupon searches from the local database and returns only their search terms,
 * keeping the DAO's newest-first order, or NullOrEmpty when there are no rows.
 */
package com.welvozo.squishedpea.save.data.datasource.local

import androidx.constraintlayout.core.a_2
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.database.local.LocalDatabase

class CouponSearchLocalDataSource(
    val database: LocalDatabase
) {
    suspend fun getRecentlyCouponSearchList(): PeapodResult<List<String>> {
        return try {
            val recentCouponSearchList = database.recentCouponSearchDao().getRecentSearches()
            if (recentCouponSearchList.isNullOrEmpty())
                PeapodResult.NullOrEmpty
            else
                PeapodResult.Success(recentCouponSearchList.map { it.searchTerm })
        } catch (e: Exception) {
            // Any exception thrown while querying or mapping lands here, and whatever a_2.i
            // returns becomes the method's result.
            a_2.i(e, "Error When Requesting To getRecentlySearchList from LocalDB", arrayOf<Any>(), e, null, 2, null)
        }
    }
}
