/*
 * Runnable whose task body is guarded by a catch for any Exception.
 */
package com.sendbird.android;

class MessageCollection$26 implements Runnable {
  @Override
  public final void run() {
    try {
      throw null;
    } catch (Exception e) {
      SendBird sendBird = SendBird.h;
    }
  }
}
