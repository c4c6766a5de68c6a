/*
 * Callback paired with MessageCollection$28$1 that likewise ends by calling a on the given
 * RemoveAllFailedMessagesHandler.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

class MessageCollection$28$2 implements NonNullRunnable<RemoveAllFailedMessagesHandler> {
  @Override
  public final void a(final RemoveAllFailedMessagesHandler removeAllFailedMessagesHandler) {
    new SendBirdException(null);
    removeAllFailedMessagesHandler.a();
  }
}
