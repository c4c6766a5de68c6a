/*
 * Room DAO for the coupon search history: an insert replaces any row with the same cId, a read
 * returns the six highest cIds, and a trim deletes every other row.
 */
package com.welvozo.squishedpea.save.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentCouponSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg recentCouponSearch: RecentCouponSearch)

    @Query("SELECT * FROM RecentCouponSearch ORDER BY cId DESC LIMIT 6")
    suspend fun getRecentSearches(): List<RecentCouponSearch>

    @Query("DELETE FROM RecentCouponSearch where cId NOT IN (SELECT cId from RecentCouponSearch ORDER BY cId DESC LIMIT 6)")
    suspend fun trimOldSearches()
}
