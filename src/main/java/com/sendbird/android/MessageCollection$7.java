/*
 * Runnable that selects MESSAGE_CHANGELOG as the collection event source for its work.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

class MessageCollection$7 implements Runnable {
  @Override
  public final void run() {
    CollectionEventSource source = CollectionEventSource.MESSAGE_CHANGELOG;
    throw null;
  }
}
