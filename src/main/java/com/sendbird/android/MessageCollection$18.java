/*
 * Runnable that checks a new message list with MessageCollection.a at 0 and reads the list's d
 * value; while the list is empty, a returns false and d returns 0. Any Exception is logged through
 * Logger.c instead of propagating.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;

class MessageCollection$18 implements Runnable {
  @Override
  public final void run() {
    try {
      ArrayList<BaseMessage> list = new ArrayList<>();
      new ArrayList<>();
      if (!MessageCollection.a(0L, list)) {
        MessageCollection.d(list);
        throw null;
      }
      MessageCollection.d(list);
      throw null;
    } catch (Exception e) {
      Logger.c(e);
    }
  }
}
