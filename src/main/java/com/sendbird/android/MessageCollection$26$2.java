/*
 * Callback paired with MessageCollection$26$1 that likewise ends by calling a on the given
 * RemoveFailedMessagesHandler.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

class MessageCollection$26$2 implements NonNullRunnable<RemoveFailedMessagesHandler> {
  @Override
  public final void a(final RemoveFailedMessagesHandler removeFailedMessagesHandler) {
    new SendBirdException(null);
    removeFailedMessagesHandler.a();
  }
}
