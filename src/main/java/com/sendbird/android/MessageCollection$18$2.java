/*
 * Second Runnable grouped with MessageCollection$18, run by whichever thread receives it.
 */
package com.sendbird.android;

class MessageCollection$18$2 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
