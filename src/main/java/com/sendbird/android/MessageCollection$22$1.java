/*
 * Runnable nested under MessageCollection$22, executed when a thread calls its run.
 */
package com.sendbird.android;

class MessageCollection$22$1 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
