/*
 * Runs a prepared Room query against the DAO's database and returns the integer in the first
 * column of the first row. Since call() never releases the query, one instance can rerun it many
 * times; the query is freed only when the object is finalized.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class DeliCartCountCallable implements Callable {

    public DeliCartCountCallable(DeliCartDao_Impl impl, RoomSQLiteQuery query) {
        this.dao = impl;
        this.query = query;
    }

    public final DeliCartDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);

        Integer count;
        try {
            // A missing row and a NULL value both yield null rather than 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = cursor.getInt(0);
            } else {
                count = null;
            }
        } finally {
            cursor.close();
        }

        return count;
    }
}
