/*
 * Statement that deletes every row of RecentlyViewedItem; the viewed-items DAO constructor builds
 * it.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecentlyViewedDao_Impl$3 extends SharedSQLiteStatement {
    public RecentlyViewedDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        return "DELETE FROM RecentlyViewedItem";
    }
}
