/*
 * Same handling as MessageCollection$10, nested under MessageCollection$11: for an
 * already-initialized collection it calls the given init handler's a, then its b.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

class MessageCollection$11$1 implements NonNullRunnable<MessageCollectionInitHandler> {
  @Override
  public final void a(MessageCollectionInitHandler messageCollectionInitHandler) {
    new SendBirdException("MessageCollection is already initialized.", 800100);
    messageCollectionInitHandler.a();

    new SendBirdException("MessageCollection is already initialized.", 800100);
    messageCollectionInitHandler.b();
  }
}
