/*
 * Runnable task of the message collection, executed when a thread calls run.
 */
package com.sendbird.android;

class MessageCollection$24 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
