/*
 * Runnable task of the message collection, run by whichever thread receives it.
 */
package com.sendbird.android;

class MessageCollection$8 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
