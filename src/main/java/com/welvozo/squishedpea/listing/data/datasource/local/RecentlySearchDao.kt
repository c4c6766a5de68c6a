/*
 * Room access to recent searches, where newest means highest uId; reading and trimming both keep
 * the top six.
 */
package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentlySearchDao {
    // The newest six searches
    @Query("SELECT * FROM RecentlySearch ORDER BY uId DESC Limit 6")
    fun getRecentSearches() : ArrayList<RecentlySearch>

    /**
     * A duplicate uId overwrites the stored query instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearches(vararg searches: RecentlySearch)

    // Keeps the newest six searches
    @Query("DELETE FROM RecentlySearch where uId NOT IN (SELECT uId from RecentlySearch ORDER BY uId DESC LIMIT 6)")
    fun trimOldSearches()
}
