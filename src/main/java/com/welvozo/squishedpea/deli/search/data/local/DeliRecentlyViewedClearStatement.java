/*
 * Supplies the reusable statement that deletes every row of DeliRecentlyViewed, with no condition,
 * for the DAO's clear operation.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliRecentlyViewedClearStatement extends SharedSQLiteStatement {
  public DeliRecentlyViewedClearStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DeliRecentlyViewed";
  }
}
