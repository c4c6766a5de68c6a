package com.soltefen.mobile.anr;

/**
 * Allows the {@link AnrDetector} logic to know if the main thread has being in blocked state in the past or not.
 * <br/>
 * Implemented as a Runnable so it can be posted to the main thread, which sets the flag when it runs the task.
 */
public class AnrTickFlag implements Runnable {
  /** Flag is volatile so it can be updated on main thread and checked on background thread. */
  public volatile boolean flag;

  /** Sets the flag to the given value. */
  public void setFlag(boolean flag) {
    // Reset to false before posting, so that reading true later proves the main thread ran the
    // task in between.
    this.flag = flag;
  }

  /**
   * Checks whether the main thread ran this task since the flag was last reset.
   */
  public boolean isFlagSet() {
    return flag;
  }

  /** Sets flag. */
  @Override
  public void run() {
    // Runs on the main thread via the Handler. While that thread is blocked, the flag stays false.
    flag = true;
  }
}
