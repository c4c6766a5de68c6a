/*
 * Room-backed store for recent searches: insert writes one or more DeliRecentSearch rows through
 * the insertion adapter, deleteOldest runs the shared trim statement, and getAll reads back the
 * newest five rows by uId. Both writes run inside a transaction that rolls back unless it is
 * marked successful. Trimming is a separate call from insert, so within this DAO the table can
 * hold more than five rows until deleteOldest runs.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class DeliRecentSearchDao_Impl implements DeliRecentSearchDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement trimStatement;

  public DeliRecentSearchDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new DeliRecentSearchInsertionAdapter(database);
    this.trimStatement = new DeliRecentSearchTrimStatement(database);
  }

  @Override
  public final void insert(DeliRecentSearch... searches) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If any entity fails to insert, setTransactionSuccessful is skipped and endTransaction
      // rolls back every row of this call, so a batch is all-or-nothing.
      insertionAdapter.insert(searches);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void deleteOldest() {
    database.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from trimStatement and handed back in finally, after the
    // transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = trimStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      trimStatement.release(_stmt);
    }
  }

  @Override
  public final ArrayList<DeliRecentSearch> getAll() {
    // Rows come back newest first, by uId descending and capped at five; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM DeliRecentSearch ORDER BY uId DESC Limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
      final ArrayList<DeliRecentSearch> _result = new ArrayList<DeliRecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeliRecentSearch _item;
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        final String _tmpQueryString;
        if (_cursor.isNull(_cursorIndexOfQueryString)) {
          _tmpQueryString = null;
        } else {
          _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
        }
        _item = new DeliRecentSearch(_tmpUId,_tmpQueryString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
