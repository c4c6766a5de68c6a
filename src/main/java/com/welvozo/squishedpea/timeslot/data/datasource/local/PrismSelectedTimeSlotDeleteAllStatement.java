/*
 * Room shared statement that deletes every row of the PrismSelectedTimeSlot table.
 * SharedSQLiteStatement lets Room reuse one compiled statement across calls.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PrismSelectedTimeSlotDeleteAllStatement extends SharedSQLiteStatement {
    public PrismSelectedTimeSlotDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PrismSelectedTimeSlot";
    }
}
