/*
 * Pooled Room statement with no parameters that deletes every DeliCartItem row; the DAO's clear()
 * acquires and releases it.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliCartDeleteAllStatement extends SharedSQLiteStatement {

    public DeliCartDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DeliCartItem";
    }
}
