/*
 * Room queries for the deli_recent_searches table that read every row, insert rows, and drop a
 * single row.
 */
package com.welvozo.squishedpea.deli.search.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeliRecentSearchDao {

    @Query("SELECT * FROM deli_recent_searches")
    fun getAll(): ArrayList<DeliRecentSearch>

    /**
     * Removes at most one row, the uid the LIMIT 1 subquery yields first; the subquery sets no
     * order, and an empty table is left unchanged.
     */
    @Query("DELETE FROM deli_recent_searches WHERE uid IN (SELECT uid FROM deli_recent_searches LIMIT 1)")
    fun deleteOldest()

    /**
     * If a new row conflicts with a stored one, the new row is skipped and the stored row kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg searches: DeliRecentSearch)
}
