/*
 * Shared delete that keeps the eight highest uIds across the whole RecentlyViewedItem table,
 * regardless of store, and removes all others.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecentlyViewedDao_Impl$2 extends SharedSQLiteStatement {
    public RecentlyViewedDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        return "DELETE FROM RecentlyViewedItem where uId NOT IN (SELECT uId from RecentlyViewedItem ORDER BY uId DESC LIMIT 8)";
    }
}
