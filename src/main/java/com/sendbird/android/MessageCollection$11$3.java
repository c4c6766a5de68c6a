/*
 * Another Runnable grouped under MessageCollection$11, executed when a thread calls run.
 */
package com.sendbird.android;

class MessageCollection$11$3 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
