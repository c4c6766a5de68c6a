/*
 * Shared delete statement that keeps the six rows with the highest uId in RecentlySearch and
 * removes the rest; with ids 1 to 9, rows 1 to 3 are deleted.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecentlySearchDao_Impl$2 extends SharedSQLiteStatement {
    public RecentlySearchDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        return "DELETE FROM RecentlySearch where uId NOT IN (SELECT uId from RecentlySearch ORDER BY uId DESC LIMIT 6)";
    }
}
