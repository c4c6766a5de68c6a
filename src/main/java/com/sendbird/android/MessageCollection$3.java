/*
 * MessageLifecycleEventHandler whose a does nothing and whose b handles only group channels,
 * wrapping the single message in a list tagged with the MESSAGE_CHANGELOG event source.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.Collections;
import java.util.List;

class MessageCollection$3 implements MessageLifecycleEventHandler {

  @Override
  public final void a() {
  }

  @Override
  public final void b(BaseChannel baseChannel, BaseMessage baseMessage) {
    // Non-group channels return here, which keeps the cast below from throwing ClassCastException.
    if (!(baseChannel instanceof GroupChannel)) {
      return;
    }
    CollectionEventSource source = CollectionEventSource.MESSAGE_CHANGELOG;
    GroupChannel channel = (GroupChannel) baseChannel;
    List<BaseMessage> arrayList = Collections.singletonList(baseMessage);
    throw null;
  }
}
