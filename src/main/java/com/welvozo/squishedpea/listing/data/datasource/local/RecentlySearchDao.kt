package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentlySearchDao {
    /**
     * There is no ORDER BY, so the order of the returned searches is not defined.
     */
    @Query("SELECT * FROM RecentlySearch")
    fun getAllRecentSearches() : ArrayList<RecentlySearch>

    /**
     * A row with an existing uId replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg recentlySearches: RecentlySearch)

    @Query("DELETE FROM recentlysearch")
    fun clearAll()
}
