/*
 * Runnable nested under MessageCollection$18, executed when a thread calls its run.
 */
package com.sendbird.android;

class MessageCollection$18$1 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
