/*
 * Kotlin Function1 predicate mapping a BaseMessage to a Boolean, starting from the message's d
 * field.
 */
package com.sendbird.android;

import kotlin.jvm.functions.Function1;

class MessageCollection$23 implements Function1<BaseMessage, Boolean> {
  @Override
  public final Boolean invoke(BaseMessage message) {
    long ts = message.d;
    throw null;
  }
}
