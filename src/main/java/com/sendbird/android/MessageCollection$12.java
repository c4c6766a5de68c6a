/*
 * Callback over a GetMessagesHandler that first reads the collection lifecycle lookup table built
 * by MessageCollection$29.
 */
package com.sendbird.android;

class MessageCollection$12 implements NonNullRunnable<BaseChannel.GetMessagesHandler> {
  @Override
  public final void a(final BaseChannel.GetMessagesHandler getMessagesHandler) {
    int[] lifecycleSwitchMap = MessageCollection$29.$SwitchMap$com$sendbird$android$CollectionLifecycle;
    throw null;
  }
}
