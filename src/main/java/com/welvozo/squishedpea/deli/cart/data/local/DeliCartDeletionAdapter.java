/*
 * Deletes DeliCartItem rows by uId alone. bind puts each item's uId into the single placeholder,
 * so two items with equal uId target the same row and all their other fields are ignored.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class DeliCartDeletionAdapter extends EntityDeletionOrUpdateAdapter<DeliCartItem> {

    public DeliCartDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DeliCartItem` WHERE `uId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DeliCartItem item) {
        statement.bindLong(1, item.getUId());
    }
}
