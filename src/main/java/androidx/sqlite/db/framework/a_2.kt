/*
 * Supplies cursors to the framework database in one of two ways. Code 0 binds a support query's
 * arguments into the compiled query and then wraps it in a plain SQLiteCursor. Any other code
 * hands cursor creation to a caller-given four-argument function.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.jvm.functions.Function4

/**
 * Cursor factory; for [a] == 0, [b] is a query whose arguments are bound,
 * otherwise [b] is a function that builds the cursor.
 */
class a_2(val a: Int, val b: Any?) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        sqLiteDatabase: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        return when(a) {
            0 -> {
                val payload = b as SupportSQLiteQuery
                // Arguments must be bound before the cursor runs the compiled query, and a null
                // query throws NullPointerException at the !! operator.
                payload.bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                val payload = b as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>
                payload.invoke(sqLiteDatabase, masterQuery, editTable, query)
            }

        }
    }
}
