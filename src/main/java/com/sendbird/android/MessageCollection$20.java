/*
 * Runnable that passes the MESSAGE_FILL event source to the static MessageCollection.b method.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

class MessageCollection$20 implements Runnable {
  @Override
  public final void run() {
    MessageCollection.b(null, CollectionEventSource.MESSAGE_FILL, null);
    throw null;
  }
}
