/*
 * Room DAO for the weekly ad search history keyed by uId: insertAll replaces rows with a matching
 * uId, getRecentSearches returns the six highest uIds first, and trimOldSearches deletes all rows
 * outside that set.
 */
package com.welvozo.squishedpea.save.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch

@Dao
interface WeeklyAdRecentlySearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg recentlySearch: WeeklyAdRecentlySearch)

    @Query("SELECT * FROM WeeklyAdRecentlySearch ORDER BY uId DESC Limit 6")
    suspend fun getRecentSearches(): List<WeeklyAdRecentlySearch>

    @Query("DELETE FROM WeeklyAdRecentlySearch where uId NOT IN (SELECT uId from WeeklyAdRecentlySearch ORDER BY uId DESC LIMIT 6)")
    suspend fun trimOldSearches()
}
