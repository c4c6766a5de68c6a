/*
 * Runs a unit of work, wraps any Exception it raises in a SendBirdException stored in the error
 * slot, and in finally posts MessageCollection$13$1 to the UI thread with both slots whatever the
 * outcome.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicReference;

class MessageCollection$13 implements Runnable {
  @Override
  public final void run() {
    AtomicReference errorRef = new AtomicReference<>();
    AtomicReference resultRef = new AtomicReference<>();
    try {
      throw null;
    } catch (Exception e) {
      errorRef.set(new SendBirdException(e));
    } finally {
      SendBird.runOnUIThread(new MessageCollection$13$1(this, errorRef, resultRef));
    }
  }
}
