/*
 * Shared Room statement that subtracts one from selectedQuantity on every row whose id equals the
 * bound parameter; the SQL sets no floor, so 0 becomes -1.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliCartDecrementQuantityStatement extends SharedSQLiteStatement {

    public DeliCartDecrementQuantityStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DeliCartItem SET selectedQuantity = selectedQuantity - 1 WHERE id = ?";
    }
}
