/*
 * Runs work, stores any Exception as a SendBirdException in the error slot, and in finally posts
 * MessageCollection$15$1 to the UI thread regardless of outcome.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicReference;

class MessageCollection$15 implements Runnable {
  @Override
  public final void run() {
    AtomicReference errorRef = new AtomicReference();
    AtomicReference resultRef = new AtomicReference();
    try {
      throw null;
    } catch (Exception e) {
      errorRef.set(new SendBirdException(e));
    } finally {
      SendBird.runOnUIThread(new MessageCollection$15$1(this, errorRef, resultRef));
    }
  }
}
