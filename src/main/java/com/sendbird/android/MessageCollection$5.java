/*
 * Raw Comparator whose compare reads the createdAt value of both BaseMessage arguments.
 */
package com.sendbird.android;

import java.util.Comparator;

class MessageCollection$5 implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    BaseMessage message = (BaseMessage) obj;
    BaseMessage message2 = (BaseMessage) obj2;
    long ts = message.createdAt;
    long ts2 = message2.createdAt;
    throw null;
  }
}
