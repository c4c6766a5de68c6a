/*
 * Writes DeliCartItem rows with INSERT OR REPLACE. bind fills the eighteen placeholders in the
 * same order as the column list in createQuery, so parameter n goes to the n-th listed column.
 * Nullable fields are bound as SQL NULL when null, booleans as 1 or 0, and upc as a double. Room
 * calls bind once for each inserted item, reusing the compiled statement.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class DeliCartInsertionAdapter extends EntityInsertionAdapter<DeliCartItem> {

    public DeliCartInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DeliCartItem item) {
        // This value passes through nullif in the SQL, so a uId of 0 is stored as NULL and any
        // other uId is stored as given.
        statement.bindLong(1, item.getUId());
        // Each nullable field is bound with bindNull instead of a value when it is null;
        // getAllItems and getItemById read such columns back as null through isNull.
        if (item.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, item.getId());
        }

        if (item.getOrderId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, item.getOrderId());
        }

        statement.bindDouble(4, item.getRegularPrice());
        if (item.getSpecialPrice() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, item.getSpecialPrice());
        }

        // upc is bound as a double, matching getDouble on the read side.
        statement.bindDouble(6, item.getUpc());
        statement.bindLong(7, item.getSelectedQuantity());
        if (item.getSelectedWeight() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, item.getSelectedWeight());
        }

        if (item.getSelectedWeightDesc() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, item.getSelectedWeightDesc());
        }

        if (item.getSelectedWeightId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, item.getSelectedWeightId());
        }

        if (item.getSelectedCut() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, item.getSelectedCut());
        }

        if (item.getSelectedCutId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, item.getSelectedCutId());
        }

        if (item.getName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, item.getName());
        }

        if (item.getBrandName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, item.getBrandName());
        }

        if (item.getUrl() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, item.getUrl());
        }

        statement.bindDouble(16, item.getTotalPrice());
        // Stored as 1 or 0; the DAO treats any nonzero value as true when reading.
        statement.bindLong(17, item.getStockIndicator()?1:0);
        statement.bindLong(18, item.getSpecialIndicator()?1:0);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes with the new one on the primary key or a unique
        // column is deleted and replaced, instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `DeliCartItem` (`uId`,`id`,`orderId`,`regularPrice`,`specialPrice`,`upc`,`selectedQuantity`,`selectedWeight`,`selectedWeightDesc`,`selectedWeightId`,`selectedCut`,`selectedCutId`,`name`,`brandName`,`url`,`totalPrice`,`stockIndicator`,`specialIndicator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
