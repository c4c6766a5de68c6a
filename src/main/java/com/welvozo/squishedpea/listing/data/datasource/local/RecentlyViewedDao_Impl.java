/*
 * Room data access for recently viewed products. It inserts items in a transaction, trims the
 * table, and reads one store's latest eight entries, newest first. Insert and trim use helper
 * statements built once in the constructor, while toRecentlyViewedItem only maps a ProductData to
 * an unsaved row. The read filters by store but the trim does not, so entries from one store can
 * push out another store's entries.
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

import com.welvozo.squishedpea.listing.data.model.ProductData;
import com.welvozo.squishedpea.utils.UtilityKt;

import java.util.ArrayList;

public final class RecentlyViewedDao_Impl implements RecentlyViewedDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentlyViewedItem> __insertionAdapterOfRecentlyViewedItem;

    public final SharedSQLiteStatement __preparedStmtOfTrimOldItems;

    public RecentlyViewedDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentlyViewedItem = new RecentlyViewedDao_Impl$1(__db);
        // This shared statement must be acquired and released around each use, as trimOldItems
        // does.
        this.__preparedStmtOfTrimOldItems = new RecentlyViewedDao_Impl$2(__db);
        // The clear-all statement is created but not kept
        new RecentlyViewedDao_Impl$3(__db);
    }

    @Override
    public void insertItems(final RecentlyViewedItem... items) {
        this.__db.assertNotSuspendingTransaction();
        // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls back the
        // whole batch of items.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRecentlyViewedItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void trimOldItems() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction, so
        // the next call can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfTrimOldItems.acquire();
        this.__db.beginTransaction();
        try {
            // The trim counts all stores together: with store 1 at uIds 1 to 5 and store 2 at uIds
            // 6 to 12, uIds 1 to 4 are deleted and store 1 keeps only uId 5.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfTrimOldItems.release(_stmt);
        }
    }

    @Override
    public ArrayList getRecentlyViewedByStore(final int storeId) {
        // Only storeId is bound, and the limit of eight is fixed in the SQL; for example, store 3
        // holding uIds 2, 5 and 9 yields 9, 5, 2.
        final String _sql = "SELECT * FROM RecentlyViewedItem WHERE storeId = ? ORDER BY uId DESC Limit 8";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, storeId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
            final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prodId");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final ArrayList<RecentlyViewedItem> _result = new ArrayList<RecentlyViewedItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentlyViewedItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpProdId;
                // prodId and image map SQL NULL to null, while uId and storeId are read directly
                // as ints.
                if (_cursor.isNull(_cursorIndexOfProdId)) {
                    _tmpProdId = null;
                } else {
                    _tmpProdId = _cursor.getString(_cursorIndexOfProdId);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final int _tmpStoreId;
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                _item = new RecentlyViewedItem(_tmpId,_tmpProdId,_tmpImage,_tmpStoreId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RecentlyViewedItem toRecentlyViewedItem(final ProductData data, final int storeId) {
        // data and its image are dereferenced, so both must be non-null; getImageUrl converts the
        // medium image to the stored URL.
        final String _image = UtilityKt.getImageUrl(data.getImage().getMedium());
        final String _prodId = data.getProdId();
        // uId 0 lets the database assign a new id
        return new RecentlyViewedItem(0, _prodId, _image, storeId);
    }
}
