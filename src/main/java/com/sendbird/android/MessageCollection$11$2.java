/*
 * Runnable grouped under MessageCollection$11, run by whatever thread or executor receives it.
 */
package com.sendbird.android;

class MessageCollection$11$2 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
