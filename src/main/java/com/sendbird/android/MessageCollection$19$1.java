/*
 * Runnable nested under MessageCollection$19, executed when a thread calls its run.
 */
package com.sendbird.android;

class MessageCollection$19$1 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
