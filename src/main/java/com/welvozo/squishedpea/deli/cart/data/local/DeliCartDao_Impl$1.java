package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one DeliCartItem to the 18 placeholders of the insert, in the same order as the column
 * list in createQuery.
 */
class DeliCartDao_Impl$1 extends EntityInsertionAdapter<DeliCartItem> {

    public DeliCartDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DeliCartItem item) {
        // uId is wrapped in nullif(?, 0) in the query, so a uId of 0 is stored as NULL and SQLite
        // assigns a new row id; any other value replaces that row.
        statement.bindLong(1, (long)item.uId);
        // Nullable fields must bind NULL explicitly; a stale value from an earlier item in the
        // same batch would otherwise remain bound.
        if (item.id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, item.id);
        }

        if (item.orderId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long)item.orderId);
        }

        statement.bindDouble(4, item.regularPrice);
        if (item.specialPrice == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, item.specialPrice);
        }

        statement.bindDouble(6, item.upc);
        statement.bindLong(7, (long)item.selectedQuantity);
        if (item.selectedWeight == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, item.selectedWeight);
        }

        if (item.selectedWeightDesc == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, item.selectedWeightDesc);
        }

        if (item.selectedWeightId == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long)item.selectedWeightId);
        }

        if (item.selectedCut == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, item.selectedCut);
        }

        if (item.selectedCutId == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long)item.selectedCutId);
        }

        if (item.name == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, item.name);
        }

        if (item.brandName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, item.brandName);
        }

        if (item.url == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, item.url);
        }

        statement.bindDouble(16, item.totalPrice);
        // Booleans become 1 or 0 so the nonzero check on read gives back the same value.
        statement.bindLong(17, (long)(item.stockIndicator?1:0));
        statement.bindLong(18, (long)(item.specialIndicator?1:0));
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 18 must stay in step with the bind indexes above; reordering
        // columns here without changing bind() shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `DeliCartItem` (`uId`,`id`,`orderId`,`regularPrice`,`specialPrice`,`upc`,`selectedQuantity`,`selectedWeight`,`selectedWeightDesc`,`selectedWeightId`,`selectedCut`,`selectedCutId`,`name`,`brandName`,`url`,`totalPrice`,`stockIndicator`,`specialIndicator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
