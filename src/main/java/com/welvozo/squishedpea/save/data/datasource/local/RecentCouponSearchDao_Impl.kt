/*
 * Implements the coupon search DAO on a RoomDatabase. An insertion adapter writes entities, a
 * shared prepared DELETE trims old rows, and a pooled query maps the newest rows back to entities.
 * Both writes run inside a transaction through CoroutinesRoom, while the read runs outside one and
 * can be cancelled. insertAll never trims, so the table can hold more than six rows until
 * trimOldSearches runs.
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
import java.util.concurrent.Callable

@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class RecentCouponSearchDao_Impl(
  __db: RoomDatabase,
) : RecentCouponSearchDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRecentCouponSearch: EntityInsertionAdapter<RecentCouponSearch>

  private val __preparedStmtOfTrimOldSearches: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfRecentCouponSearch = object :
        EntityInsertionAdapter<RecentCouponSearch>(__db) {
      // nullif turns a cId of 0 into NULL, so SQLite assigns the next rowid: inserting cId 0 adds
      // a new row, while inserting cId 5 replaces the existing row 5 under INSERT OR REPLACE.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentCouponSearch` (`cId`,`searchTerm`) VALUES (nullif(?, 0),?)"

      override fun bind(statement: SupportSQLiteStatement, `value`: RecentCouponSearch) {
        statement.bindLong(1, value.cId.toLong())
        val _tmpSearchTerm: String? = value.searchTerm
        if (_tmpSearchTerm == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpSearchTerm)
        }
      }
    }
    this.__preparedStmtOfTrimOldSearches = object : SharedSQLiteStatement(__db) {
      // With rows whose cId runs from 1 to 8, the subquery keeps 8 down to 3, so this DELETE
      // removes rows 1 and 2.
      public override fun createQuery(): String =
          "DELETE FROM RecentCouponSearch where cId NOT IN (SELECT cId from RecentCouponSearch ORDER BY cId DESC LIMIT 6)"
    }
  }

  public override suspend fun insertAll(vararg recentCouponSearch: RecentCouponSearch): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // An explicit transaction makes a vararg call with several entities commit all of its rows
      // or none of them.
      __db.beginTransaction()
      try {
        __insertionAdapterOfRecentCouponSearch.insert(recentCouponSearch)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun trimOldSearches(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The compiled DELETE is shared across calls, so it is acquired here and released in the
      // finally block after the transaction ends, letting the next call reuse it.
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

  public override suspend fun getRecentSearches(): List<RecentCouponSearch> {
    val _sql: String = "SELECT * FROM RecentCouponSearch ORDER BY cId DESC LIMIT 6"
    // Takes a pooled query object with no bind arguments; it is released in the finally block once
    // the cursor has been read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val cancellationSignal: CancellationSignal = CancellationSignal()
    // false opens no transaction for this read, and the CancellationSignal lets cancelling the
    // coroutine abort the cursor query.
    return CoroutinesRoom.execute(__db, false, cancellationSignal, object : Callable<List<RecentCouponSearch>> {
      public override fun call(): List<RecentCouponSearch> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfCId: Int = getColumnIndexOrThrow(_cursor, "cId")
          val _cursorIndexOfSearchTerm: Int = getColumnIndexOrThrow(_cursor, "searchTerm")
          val _result: MutableList<RecentCouponSearch> = ArrayList<RecentCouponSearch>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RecentCouponSearch
            val _tmpCId: Int
            _tmpCId = _cursor.getInt(_cursorIndexOfCId)
            val _tmpSearchTerm: String?
            if (_cursor.isNull(_cursorIndexOfSearchTerm)) {
              _tmpSearchTerm = null
            } else {
              _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm)
            }
            _item = RecentCouponSearch(_tmpCId,_tmpSearchTerm!!)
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
}
