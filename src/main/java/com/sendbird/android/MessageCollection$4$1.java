/*
 * Runnable nested under MessageCollection$4, executed when a thread calls its run.
 */
package com.sendbird.android;

class MessageCollection$4$1 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
