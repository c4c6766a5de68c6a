package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Subtracts one for every matching row; nothing stops the quantity going below zero.
 */
class DeliCartDao_Impl$4 extends SharedSQLiteStatement {

    public DeliCartDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DeliCartItem SET selectedQuantity = selectedQuantity - 1 WHERE id = ?";
    }
}
