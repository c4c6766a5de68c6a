/*
 * Callback that calls a on the RemoveAllFailedMessagesHandler it receives, doing nothing else.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

class MessageCollection$28$1 implements NonNullRunnable<RemoveAllFailedMessagesHandler> {
  @Override
  public final void a(RemoveAllFailedMessagesHandler removeAllFailedMessagesHandler) {
    removeAllFailedMessagesHandler.a();
  }
}
