/*
 * Room queries that read every deli_recent_views row or empty that table.
 */
package com.welvozo.squishedpea.deli.search.data.local

import androidx.room.Dao
import androidx.room.Query

/**
 * Data Access Object for the table[DeliRecentlyViewed]
 */

@Dao
interface DeliRecentlyViewedDao {

    @Query("SELECT * FROM deli_recent_views")
    fun getAll(): ArrayList<DeliRecentlyViewed>

    /**
     * Deletes every row; on an empty table nothing changes.
     */
    @Query("DELETE FROM deli_recent_views")
    fun clear()

}
