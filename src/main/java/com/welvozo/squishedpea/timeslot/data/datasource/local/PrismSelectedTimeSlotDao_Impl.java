/*
 * Room DAO implementation whose constructor builds the insertion adapter and the delete-all
 * statement for the given database.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.local;

import androidx.room.RoomDatabase;

public final class PrismSelectedTimeSlotDao_Impl implements PrismSelectedTimeSlotDao {
  public PrismSelectedTimeSlotDao_Impl(RoomDatabase __db) {
    new PrismSelectedTimeSlotInsertionAdapter(__db);
    new PrismSelectedTimeSlotDeleteAllStatement(__db);
  }
}
