/*
 * Callback over a MessageCollectionInitHandler for a collection that has been disposed; it calls
 * the handler's a method and then its b method.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

class MessageCollection$9 implements NonNullRunnable<MessageCollectionInitHandler> {
  @Override
  public final void a(MessageCollectionInitHandler messageCollectionInitHandler) {
    new SendBirdException("Collection has been disposed.", 800600);
    messageCollectionInitHandler.a();

    new SendBirdException("Collection has been disposed.", 800600);
    messageCollectionInitHandler.b();
  }
}
