/*
 * GroupChannelGetHandler callback that logs the exception's c0 code and enters the
 * MESSAGE_CHANGELOG path only when c0 is 400108 or 400201.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

class MessageCollection$6 implements GroupChannel.GroupChannelGetHandler {
  @Override
  public final void a(GroupChannel groupChannel, SendBirdException e) {
    Logger.b(">> MessageCollection::checkChanges(). e: %s", e.c0);
    int i = e.c0;
    if ((i == 400108) || (i == 400201)) {
      CollectionEventSource source = CollectionEventSource.MESSAGE_CHANGELOG;
      throw null;
    }
  }
}
