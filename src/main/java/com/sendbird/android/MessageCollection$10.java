/*
 * Callback over a MessageCollectionInitHandler for a collection that is already initialized; it
 * calls the handler's a method and then its b method.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

class MessageCollection$10 implements NonNullRunnable<MessageCollectionInitHandler> {
  @Override
  public final void a(MessageCollectionInitHandler messageCollectionInitHandler) {
    new SendBirdException("MessageCollection is already initialized.", 800100);
    messageCollectionInitHandler.a();

    new SendBirdException("MessageCollection is already initialized.", 800100);
    messageCollectionInitHandler.b();
  }
}
