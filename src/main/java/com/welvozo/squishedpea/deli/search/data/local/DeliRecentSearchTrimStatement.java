/*
 * Defines the shared DELETE that keeps only the five DeliRecentSearch rows with the highest uId;
 * for example, uIds 1 to 8 leave 4 to 8.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeliRecentSearchTrimStatement extends SharedSQLiteStatement {
  public DeliRecentSearchTrimStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DeliRecentSearch where uId NOT IN (SELECT uId from DeliRecentSearch ORDER BY uId DESC LIMIT 5)";
  }
}
