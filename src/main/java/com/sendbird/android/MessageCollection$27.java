/*
 * Callback over a RemoveAllFailedMessagesHandler that starts by reading the collection lifecycle
 * lookup table built in MessageCollection$29.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

class MessageCollection$27 implements NonNullRunnable<RemoveAllFailedMessagesHandler> {
  @Override
  public final void a(final RemoveAllFailedMessagesHandler removeAllFailedMessagesHandler) {
    int[] lifecycleSwitchMap = MessageCollection$29.$SwitchMap$com$sendbird$android$CollectionLifecycle;
    throw null;
  }
}
