/*
 * Shared Room statement that adds one to selectedQuantity on every DeliCartItem row whose id
 * equals the single bound parameter; an id with no matching row changes nothing.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliCartIncrementQuantityStatement extends SharedSQLiteStatement {

    public DeliCartIncrementQuantityStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DeliCartItem SET selectedQuantity = selectedQuantity + 1 WHERE id = ?";
    }
}
