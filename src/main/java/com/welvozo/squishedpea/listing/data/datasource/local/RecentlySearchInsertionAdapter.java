/*
 * Binds a RecentlySearch to an insert-or-replace statement for the RecentlySearch table.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RecentlySearchDao_Impl$1 extends EntityInsertionAdapter<RecentlySearch> {
    public RecentlySearchDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        // nullif sends NULL in place of a uId of 0, which leaves the key to the database. A
        // non-zero uId that clashes with a unique key replaces that row.
        return "INSERT OR REPLACE INTO `RecentlySearch` (`uId`,`queryString`) VALUES (nullif(?, 0),?)";
    }

    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RecentlySearch recentlySearch) {
        supportSQLiteStatement.bindLong(1, recentlySearch.getUId());
        // A null queryString is bound as SQL NULL.
        if (recentlySearch.getQueryString() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, recentlySearch.getQueryString());
        }
    }
}
