/*
 * Room-backed access to recently viewed items: getAll returns up to the five newest
 * DeliRecentlyViewed rows by uId, and clear empties the table by running a shared DELETE statement
 * inside a transaction. Both methods run synchronously on the calling thread.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class DeliRecentlyViewedDao_Impl implements DeliRecentlyViewedDao {
  public final RoomDatabase database;

  public final SharedSQLiteStatement clearStatement;

  public DeliRecentlyViewedDao_Impl(RoomDatabase database) {
    this.database = database;
    new DeliRecentlyViewedInsertionAdapter(database);
    new DeliRecentlyViewedTrimStatement(database);
    this.clearStatement = new DeliRecentlyViewedClearStatement(database);
  }

  @Override
  public final ArrayList<DeliRecentlyViewed> getAll() {
    // Newest first by uId, at most five rows; older rows can remain in the table but are not
    // returned here.
    final String _sql = "SELECT * FROM DeliRecentlyViewed ORDER BY uId DESC Limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStockIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "stockIndicator");
      final ArrayList<DeliRecentlyViewed> _result = new ArrayList<DeliRecentlyViewed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeliRecentlyViewed _item;
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        final String _tmpId;
        // Null id and url columns stay null in the entity instead of failing or becoming empty
        // text.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpStockIndicator;
        final int _tmp;
        // stockIndicator is stored as an integer; any nonzero value reads as true, so 1 and 2 both
        // give true and only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfStockIndicator);
        _tmpStockIndicator = _tmp != 0;
        _item = new DeliRecentlyViewed(_tmpUId,_tmpId,_tmpUrl,_tmpStockIndicator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls back and the rows remain.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }
}
