/*
 * UI-thread follow-up to MessageCollection$13: it reads the error slot that task filled and takes
 * its branch only when no error was stored there.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicReference;

class MessageCollection$13$1 implements Runnable {
  public final MessageCollection$13 outer;
  public final AtomicReference errorRef;

  public MessageCollection$13$1(MessageCollection$13 outer, AtomicReference errorRef, AtomicReference resultRef) {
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
