/*
 * Implements the weekly ad search DAO over a RoomDatabase with the same three-part shape as the
 * coupon one. A prebuilt insertion adapter binds uId and queryString, a SharedSQLiteStatement
 * holds the trimming DELETE for reuse, and each read acquires a fresh pooled query. Writes go
 * through CoroutinesRoom with the transaction flag set, and the read passes a CancellationSignal
 * instead. Trimming is a separate call: inserting alone does not cap the table at six rows.
 */
package com.welvozo.squishedpea.save.data.datasource.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch
import java.util.concurrent.Callable

@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class WeeklyAdRecentlySearchDao_Impl(
  __db: RoomDatabase,
) : WeeklyAdRecentlySearchDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWeeklyAdRecentlySearch:
      EntityInsertionAdapter<WeeklyAdRecentlySearch>

  private val __preparedStmtOfTrimOldSearches: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWeeklyAdRecentlySearch = object :
        EntityInsertionAdapter<WeeklyAdRecentlySearch>(__db) {
      // Binding a uId of 0 becomes NULL through nullif, so SQLite picks a new rowid; any nonzero
      // uId that already exists has its row replaced, for example uId 3 overwrites the row with
      // uId 3.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WeeklyAdRecentlySearch` (`uId`,`queryString`) VALUES (nullif(?, 0),?)"

      override fun bind(statement: SupportSQLiteStatement, `value`: WeeklyAdRecentlySearch) {
        statement.bindLong(1, value.uId.toLong())
        val _tmpQueryString: String? = value.queryString
        if (_tmpQueryString == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpQueryString)
        }
      }
    }
    this.__preparedStmtOfTrimOldSearches = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM WeeklyAdRecentlySearch where uId NOT IN (SELECT uId from WeeklyAdRecentlySearch ORDER BY uId DESC LIMIT 6)"
    }
  }

  public override suspend fun insertAll(vararg recentlySearch: WeeklyAdRecentlySearch): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // All entities passed to one call are written in a single transaction, so a failure partway
      // leaves none of them stored.
      __db.beginTransaction()
      try {
        __insertionAdapterOfWeeklyAdRecentlySearch.insert(recentlySearch)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getRecentSearches(): List<WeeklyAdRecentlySearch> {
    val _sql: String = "SELECT * FROM WeeklyAdRecentlySearch ORDER BY uId DESC Limit 6"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val cancellationSignal: CancellationSignal = CancellationSignal()
    // The read opens no transaction; cancelling the calling coroutine triggers the signal and
    // aborts the running cursor query.
    return CoroutinesRoom.execute(__db, false, cancellationSignal, object : Callable<List<WeeklyAdRecentlySearch>> {
      public override fun call(): List<WeeklyAdRecentlySearch> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfUId: Int = getColumnIndexOrThrow(_cursor, "uId")
          val _cursorIndexOfQueryString: Int = getColumnIndexOrThrow(_cursor, "queryString")
          // The list is presized to the cursor's row count, which the LIMIT caps at six.
          val _result: MutableList<WeeklyAdRecentlySearch> = ArrayList<WeeklyAdRecentlySearch>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WeeklyAdRecentlySearch
            val _tmpUId: Int
            _tmpUId = _cursor.getInt(_cursorIndexOfUId)
            val _tmpQueryString: String?
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString)
            }
            _item = WeeklyAdRecentlySearch(_tmpUId,_tmpQueryString!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun trimOldSearches(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The shared statement must be released after endTransaction in the finally block, even when
      // the DELETE throws, or later trim calls cannot reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfTrimOldSearches.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfTrimOldSearches.release(_stmt)
      }
    }
  })
}
