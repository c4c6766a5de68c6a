/*
 * Room insertion adapter for PrismSelectedTimeSlot rows. createQuery supplies an upsert with seven
 * placeholders, and bind fills those placeholders on the compiled statement before each insert.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PrismSelectedTimeSlotInsertionAdapter extends EntityInsertionAdapter<PrismSelectedTimeSlot> {
    public PrismSelectedTimeSlotInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, PrismSelectedTimeSlot obj) {
        // Calling getClass() dereferences obj, so a null entity throws NullPointerException before
        // any value is bound.
        obj.getClass();
        // SQLite placeholder indices start at 1. Index 1 is id and index 7 is cutoffTime,
        // following the column order in createQuery.
        supportSQLiteStatement.bindLong(1, 0);
        supportSQLiteStatement.bindNull(2);
        supportSQLiteStatement.bindNull(3);
        supportSQLiteStatement.bindNull(4);
        supportSQLiteStatement.bindNull(5);
        supportSQLiteStatement.bindNull(6);
        supportSQLiteStatement.bindNull(7);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means a row that collides on a key constraint is deleted and replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `PrismSelectedTimeSlot` (`id`,`providerSlotId`,`date`,`timeStart`,`timeEnd`,`serviceType`,`cutoffTime`) VALUES (?,?,?,?,?,?,?)";
    }
}
