/*
 * Runnable that hands the EVENT_MESSAGE_SENT event source to the static MessageCollection.c
 * method.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

class MessageCollection$21 implements Runnable {
  @Override
  public final void run() {
    MessageCollection.c(null, CollectionEventSource.EVENT_MESSAGE_SENT, null);
    throw null;
  }
}
