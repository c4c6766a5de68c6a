/*
 * Message collection task packaged as a Runnable for a thread or executor.
 */
package com.sendbird.android;

class MessageCollection$11 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
