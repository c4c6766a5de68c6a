/*
 * Writes a DeliRecentlyViewed entity into an INSERT OR REPLACE statement, binding uId, id, url and
 * stockIndicator by position in that order.
 */
package com.welvozo.squishedpea.deli.search.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class DeliRecentlyViewedInsertionAdapter extends EntityInsertionAdapter<DeliRecentlyViewed> {
  public DeliRecentlyViewedInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif sends a uId of 0 as NULL, so 0 is never stored as the key value.
    return "INSERT OR REPLACE INTO `DeliRecentlyViewed` (`uId`,`id`,`url`,`stockIndicator`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, DeliRecentlyViewed entity) {
    statement.bindLong(1, entity.getUId());
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getId());
    }
    if (entity.getUrl() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUrl());
    }
    final int _tmp;
    // The boolean is stored as 1 or 0, which the DAO's nonzero check reads back as true or false.
    _tmp = entity.getStockIndicator() ? 1 : 0;
    statement.bindLong(4, _tmp);
  }
}
