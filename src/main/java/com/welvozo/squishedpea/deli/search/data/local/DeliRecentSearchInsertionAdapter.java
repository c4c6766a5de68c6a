/*
 * Binds a DeliRecentSearch to an INSERT OR REPLACE statement, writing uId and queryString, with a
 * null query string bound as SQL NULL.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class DeliRecentSearchInsertionAdapter extends EntityInsertionAdapter<DeliRecentSearch> {
  public DeliRecentSearchInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) sends NULL instead of a uId of 0, so an entity with uId 0 never writes 0 as its
    // key; OR REPLACE replaces a conflicting row instead of raising an error.
    return "INSERT OR REPLACE INTO `DeliRecentSearch` (`uId`,`queryString`) VALUES (nullif(?, 0),?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, DeliRecentSearch entity) {
    statement.bindLong(1, entity.getUId());
    if (entity.getQueryString() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getQueryString());
    }
  }
}
