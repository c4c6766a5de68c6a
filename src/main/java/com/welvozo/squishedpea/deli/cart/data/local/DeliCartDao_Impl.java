/*
 * Room data access for the DeliCartItem table. Writes go through the insertion adapter, the
 * deletion adapter or the shared delete-all statement, each inside one database transaction. Reads
 * run SQL directly and map each cursor row into a DeliCartItem field by field. The same
 * eighteen-column mapping appears in both getAllItems and getItemById, so a column added to the
 * entity must be read in both places. observeCartItems hands a count query to
 * DeliCartCountCallable, which reads this object's database field on every rerun. Every method
 * except observeCartItems runs its SQL on the calling thread.
 */
package com.welvozo.squishedpea.deli.cart.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class DeliCartDao_Impl implements DeliCartDao {
    /**
     * Shared with DeliCartCountCallable, which queries it directly; every transaction and query in
     * this class goes through it.
     */
    public final RoomDatabase database;
    /**
     * Binds all eighteen DeliCartItem fields into an INSERT OR REPLACE; used by insertItems.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Deletes by uId alone; used by deleteItems.
     */
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    /**
     * Pooled DELETE FROM DeliCartItem. clear() acquires and releases it within the same call so
     * the pooled statement can be reused.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Every adapter and statement is built against the same database, so their SQL runs inside
     * this DAO's transactions.
     */
    public DeliCartDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new DeliCartInsertionAdapter(database);

        deletionAdapter = new DeliCartDeletionAdapter(database);

        new DeliCartIncrementQuantityStatement(database);

        new DeliCartDecrementQuantityStatement(database);
        deleteAllStatement = new DeliCartDeleteAllStatement(database);

    }

    @Override
    public final void insertItems(DeliCartItem... items) {
        // Fails fast if called inside a suspending transaction, before any transaction is begun.
        this.database.assertNotSuspendingTransaction();
        // All items are written in one transaction. If the third of five inserts throws,
        // setTransactionSuccessful is skipped and endTransaction also rolls back the first two.
        this.database.beginTransaction();

        try {
            // Because the insert uses OR REPLACE, an item that clashes with an existing row's key
            // replaces that row instead of failing the batch.
            this.insertionAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteItems(DeliCartItem... items) {
        this.database.assertNotSuspendingTransaction();
        // Same all-or-nothing pattern as insertItems. Rows are matched by uId alone, and a uId
        // with no matching row deletes nothing without raising an error.
        this.database.beginTransaction();

        try {
            this.deletionAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // pooled statement is returned even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            // Removes every row; an already empty table is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }

    }

    @Override
    public final ArrayList getAllItems() {
        // The acquired query takes no arguments and is released in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeliCartItem", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        ArrayList list;
        try {
            // Each lookup throws if the result set lacks that column, before any row is read.
            int uIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int regularPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regularPrice");
            int specialPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialPrice");
            int upcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upc");
            int selectedQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedQuantity");
            int selectedWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeight");
            int selectedWeightDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeightDesc");
            int selectedWeightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeightId");
            int selectedCutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCut");
            int selectedCutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCutId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int brandNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int totalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPrice");
            int stockIndicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockIndicator");
            int specialIndicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialIndicator");
            // Sized from the row count; an empty table yields an empty list, never null.
            list = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                // uId, regularPrice, upc, selectedQuantity and totalPrice are read as primitives
                // with no null check. The nullable columns are checked with isNull first, so SQL
                // NULL becomes Java null rather than a default value.
                int uId = cursor.getInt(uIdIndex);
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }

                Integer orderId;
                if (cursor.isNull(orderIdIndex)) {
                    orderId = null;
                } else {
                    orderId = cursor.getInt(orderIdIndex);
                }

                double regularPrice = cursor.getDouble(regularPriceIndex);
                Double specialPrice;
                if (cursor.isNull(specialPriceIndex)) {
                    specialPrice = null;
                } else {
                    specialPrice = cursor.getDouble(specialPriceIndex);
                }

                // upc is read as a floating-point number, matching the bindDouble in the insertion
                // adapter.
                double upc = cursor.getDouble(upcIndex);
                int selectedQuantity = cursor.getInt(selectedQuantityIndex);
                Double selectedWeight;
                if (cursor.isNull(selectedWeightIndex)) {
                    selectedWeight = null;
                } else {
                    selectedWeight = cursor.getDouble(selectedWeightIndex);
                }

                String selectedWeightDesc;
                if (cursor.isNull(selectedWeightDescIndex)) {
                    selectedWeightDesc = null;
                } else {
                    selectedWeightDesc = cursor.getString(selectedWeightDescIndex);
                }

                Integer selectedWeightId;
                if (cursor.isNull(selectedWeightIdIndex)) {
                    selectedWeightId = null;
                } else {
                    selectedWeightId = cursor.getInt(selectedWeightIdIndex);
                }

                String selectedCut;
                if (cursor.isNull(selectedCutIndex)) {
                    selectedCut = null;
                } else {
                    selectedCut = cursor.getString(selectedCutIndex);
                }

                Integer selectedCutId;
                if (cursor.isNull(selectedCutIdIndex)) {
                    selectedCutId = null;
                } else {
                    selectedCutId = cursor.getInt(selectedCutIdIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                String brandName;
                if (cursor.isNull(brandNameIndex)) {
                    brandName = null;
                } else {
                    brandName = cursor.getString(brandNameIndex);
                }

                String url;
                if (cursor.isNull(urlIndex)) {
                    url = null;
                } else {
                    url = cursor.getString(urlIndex);
                }

                double totalPrice = cursor.getDouble(totalPriceIndex);
                boolean stockIndicator;
                // Booleans are stored as integers: 0 reads as false, and any other value, such as
                // the 1 written by the insertion adapter, reads as true.
                if (cursor.getInt(stockIndicatorIndex) != 0) {
                    stockIndicator = true;
                } else {
                    stockIndicator = false;
                }

                boolean specialIndicator;
                if (cursor.getInt(specialIndicatorIndex) != 0) {
                    specialIndicator = true;
                } else {
                    specialIndicator = false;
                }

                // The argument order here matches the column order of the insertion adapter's
                // INSERT.
                list.add(new DeliCartItem(uId, id, orderId, regularPrice, specialPrice, upc, selectedQuantity, selectedWeight, selectedWeightDesc, selectedWeightId, selectedCut, selectedCutId, name, brandName, url, totalPrice, stockIndicator, specialIndicator));
            }
        } finally {
            // Cursor and query are both released even if a column lookup or conversion throws.
            cursor.close();
            query.release();
        }

        return list;
    }

    @Override
    public final DeliCartItem getItemById(String itemId) {
        // Matches on id, not on the uId key; if several rows share an id, only the first row the
        // cursor returns is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from DeliCartItem WHERE id= ?", 1);
        query.bindString(1, itemId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);

        DeliCartItem item;
        try {
            int uIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int regularPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regularPrice");
            int specialPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialPrice");
            int upcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upc");
            int selectedQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedQuantity");
            int selectedWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeight");
            int selectedWeightDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeightDesc");
            int selectedWeightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedWeightId");
            int selectedCutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCut");
            int selectedCutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCutId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int brandNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int totalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPrice");
            int stockIndicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockIndicator");
            int specialIndicatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialIndicator");
            // Stays null when no row matches, so an unknown id returns null rather than throwing.
            item = null;
            // Only the first row is read; any later matches are ignored.
            if (cursor.moveToFirst()) {
                int uId = cursor.getInt(uIdIndex);
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }

                Integer orderId;
                if (cursor.isNull(orderIdIndex)) {
                    orderId = null;
                } else {
                    orderId = cursor.getInt(orderIdIndex);
                }

                double regularPrice = cursor.getDouble(regularPriceIndex);
                Double specialPrice;
                if (cursor.isNull(specialPriceIndex)) {
                    specialPrice = null;
                } else {
                    specialPrice = cursor.getDouble(specialPriceIndex);
                }

                double upc = cursor.getDouble(upcIndex);
                int selectedQuantity = cursor.getInt(selectedQuantityIndex);
                Double selectedWeight;
                if (cursor.isNull(selectedWeightIndex)) {
                    selectedWeight = null;
                } else {
                    selectedWeight = cursor.getDouble(selectedWeightIndex);
                }

                String selectedWeightDesc;
                if (cursor.isNull(selectedWeightDescIndex)) {
                    selectedWeightDesc = null;
                } else {
                    selectedWeightDesc = cursor.getString(selectedWeightDescIndex);
                }

                Integer selectedWeightId;
                if (cursor.isNull(selectedWeightIdIndex)) {
                    selectedWeightId = null;
                } else {
                    selectedWeightId = cursor.getInt(selectedWeightIdIndex);
                }

                String selectedCut;
                if (cursor.isNull(selectedCutIndex)) {
                    selectedCut = null;
                } else {
                    selectedCut = cursor.getString(selectedCutIndex);
                }

                Integer selectedCutId;
                if (cursor.isNull(selectedCutIdIndex)) {
                    selectedCutId = null;
                } else {
                    selectedCutId = cursor.getInt(selectedCutIdIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                String brandName;
                if (cursor.isNull(brandNameIndex)) {
                    brandName = null;
                } else {
                    brandName = cursor.getString(brandNameIndex);
                }

                String url;
                if (cursor.isNull(urlIndex)) {
                    url = null;
                } else {
                    url = cursor.getString(urlIndex);
                }

                double totalPrice = cursor.getDouble(totalPriceIndex);
                boolean stockIndicator;
                if (cursor.getInt(stockIndicatorIndex) != 0) {
                    stockIndicator = true;
                } else {
                    stockIndicator = false;
                }

                boolean specialIndicator;
                if (cursor.getInt(specialIndicatorIndex) != 0) {
                    specialIndicator = true;
                } else {
                    specialIndicator = false;
                }

                item = new DeliCartItem(uId, id, orderId, regularPrice, specialPrice, upc, selectedQuantity, selectedWeight, selectedWeightDesc, selectedWeightId, selectedCut, selectedCutId, name, brandName, url, totalPrice, stockIndicator, specialIndicator);
            }
        } finally {
            // Released here on both success and failure; unlike the query in observeCartItems,
            // this one is not reused after the method returns.
            cursor.close();
            query.release();
        }

        return item;
    }

    @Override
    public final androidx.lifecycle.LiveData observeCartItems() {
        // COUNT always returns exactly one row, so an empty cart reports 0 and the callable's null
        // branch is not reached through this query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(uId) FROM DeliCartItem", 0);
        // Room reruns the callable whenever DeliCartItem is invalidated by a write such as
        // insertItems or clear. The query is not released here because every rerun needs it;
        // DeliCartCountCallable frees it on finalize.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DeliCartItem"}, false, new DeliCartCountCallable(this, query));
    }
}
