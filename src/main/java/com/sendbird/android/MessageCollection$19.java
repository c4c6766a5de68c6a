/*
 * Runnable like MessageCollection$18 but reading the list's e value: with the new list empty, a
 * returns false, so e runs in the first branch and returns Long.MAX_VALUE. Any Exception goes to
 * Logger.c.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;

class MessageCollection$19 implements Runnable {
  @Override
  public final void run() {
    try {
      ArrayList<BaseMessage> list = new ArrayList<>();
      new ArrayList<>();
      if (!MessageCollection.a(0L, list)) {
        MessageCollection.e(list);
        throw null;
      }
      if (!list.isEmpty()) {
        MessageCollection.e(list);
        throw null;
      }
      throw null;
    } catch (Exception e) {
      Logger.c(e);
    }
  }
}
