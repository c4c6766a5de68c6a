/*
 * Second Runnable grouped with MessageCollection$22, run by whichever thread receives it.
 */
package com.sendbird.android;

class MessageCollection$22$2 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
