/*
 * UI-thread follow-up to MessageCollection$15: it checks the error slot that task filled and
 * enters its branch only when that slot holds no error.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicReference;

class MessageCollection$15$1 implements Runnable {
  public final MessageCollection$15 outer;
  public final AtomicReference errorRef;

  public MessageCollection$15$1(MessageCollection$15 outer, AtomicReference errorRef, AtomicReference resultRef) {
    this.outer = outer;
    this.errorRef = errorRef;
  }

  @Override
  public final void run() {
    Object msgListAndErr = errorRef.get();
    if (msgListAndErr == null) {
      throw null;
    }
  }
}
