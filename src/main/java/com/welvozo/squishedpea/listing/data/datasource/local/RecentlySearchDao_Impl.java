/*
 * Room data access for recent search queries. It inserts rows in a transaction, trims the table to
 * the six highest uIds, and reads those six back newest first. The insert and trim statements live
 * in two helper classes that are created once in the constructor and reused. The read and the trim
 * use the same ordering and limit of six, so after a trim the read returns every remaining row.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class RecentlySearchDao_Impl implements RecentlySearchDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentlySearch> __insertionAdapterOfRecentlySearch;

    public final SharedSQLiteStatement __preparedStmtOfTrimOldSearches;

    /**
     * Both compiled statements are bound to this database; the trim statement is shared, so it
     * must be acquired and released around each use.
     */
    public RecentlySearchDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentlySearch = new RecentlySearchDao_Impl$1(__db);
        this.__preparedStmtOfTrimOldSearches = new RecentlySearchDao_Impl$2(__db);
    }

    @Override
    public void insertSearches(final RecentlySearch... searches) {
        this.__db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // whole batch, so the varargs are stored all or none.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRecentlySearch.insert(searches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void trimOldSearches() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfTrimOldSearches.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs after the transaction ends, even on failure, so the next trim can reuse
            // the shared statement.
            this.__preparedStmtOfTrimOldSearches.release(_stmt);
        }
    }

    @Override
    public ArrayList getRecentSearches() {
        // With uIds 1 to 10 stored, this returns 10, 9, 8, 7, 6, 5; with fewer than six rows it
        // returns all of them, and an empty table gives an empty list.
        final String _sql = "SELECT * FROM RecentlySearch ORDER BY uId DESC Limit 6";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
            final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
            final ArrayList<RecentlySearch> _result = new ArrayList<RecentlySearch>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentlySearch _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQueryString;
                // A NULL queryString column maps to a null field rather than being read through
                // getString.
                if (_cursor.isNull(_cursorIndexOfQueryString)) {
                    _tmpQueryString = null;
                } else {
                    _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
                }
                _item = new RecentlySearch(_tmpId,_tmpQueryString);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every exit path, including a
            // missing-column exception.
            _cursor.close();
            _statement.release();
        }
    }

}
