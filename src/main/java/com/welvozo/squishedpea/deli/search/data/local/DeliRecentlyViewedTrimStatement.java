/*
 * Holds the shared DELETE that trims DeliRecentlyViewed to the five rows with the largest uId;
 * with uIds 1 to 6, only uId 1 is removed.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliRecentlyViewedTrimStatement extends SharedSQLiteStatement {
  public DeliRecentlyViewedTrimStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DeliRecentlyViewed where uId NOT IN (SELECT uId from DeliRecentlyViewed ORDER BY uId DESC LIMIT 5)";
  }
}
