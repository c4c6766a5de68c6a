/*
 * Binds a RecentlyViewedItem to an insert-or-replace statement whose four positional parameters
 * follow column order.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RecentlyViewedDao_Impl$1 extends EntityInsertionAdapter<RecentlyViewedItem> {
    public RecentlyViewedDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public final String createQuery() {
        // nullif sends NULL for a uId of 0, as toRecentlyViewedItem produces, which leaves the key
        // to the database. A non-zero uId that matches a stored key replaces that row.
        return "INSERT OR REPLACE INTO `RecentlyViewedItem` (`uId`,`prodId`,`image`,`storeId`) VALUES (nullif(?, 0),?,?,?)";
    }

    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RecentlyViewedItem recentlyViewedItem) {
        supportSQLiteStatement.bindLong(1, recentlyViewedItem.getUId());
        // A null prodId or image is bound as SQL NULL, while storeId is always bound as a number.
        if (recentlyViewedItem.getProdId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, recentlyViewedItem.getProdId());
        }
        if (recentlyViewedItem.getImage() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, recentlyViewedItem.getImage());
        }
        supportSQLiteStatement.bindLong(4, recentlyViewedItem.getStoreId());
    }
}
