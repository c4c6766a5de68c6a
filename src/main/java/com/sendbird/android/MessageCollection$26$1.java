/*
 * Callback that calls a on the RemoveFailedMessagesHandler it is given, with no other work.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

class MessageCollection$26$1 implements NonNullRunnable<RemoveFailedMessagesHandler> {
  @Override
  public final void a(RemoveFailedMessagesHandler removeFailedMessagesHandler) {
    removeFailedMessagesHandler.a();
  }
}
