/*
 * Callback over a RemoveFailedMessagesHandler that begins by reading the collection lifecycle
 * lookup table built in MessageCollection$29.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

class MessageCollection$25 implements NonNullRunnable<RemoveFailedMessagesHandler> {
  @Override
  public final void a(final RemoveFailedMessagesHandler removeFailedMessagesHandler) {
    int[] lifecycleSwitchMap = MessageCollection$29.$SwitchMap$com$sendbird$android$CollectionLifecycle;
    throw null;
  }
}
