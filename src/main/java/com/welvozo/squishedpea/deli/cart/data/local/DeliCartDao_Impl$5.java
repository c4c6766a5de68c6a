package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every cart row; the table itself stays in place.
 */
class DeliCartDao_Impl$5 extends SharedSQLiteStatement {

    public DeliCartDao_Impl$5(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DeliCartItem";
    }
}
