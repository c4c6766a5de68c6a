/*
 * Lock-guarded long that only moves upward through updateIfGreater. For example, with value 7,
 * updateIfGreater(5) returns false and updateIfGreater(9) stores 9 and returns true.
 */
package com.sendbird.android.utils;

public class AtomicLongEx {
    public long value;
    public final Object lock = new Object();

    public AtomicLongEx(long initialValue) {
        value = initialValue;
    }

    public final long get() {
        synchronized (lock) {
            return value;
        }
    }

    public final boolean updateIfGreater(long newValue) {
        synchronized (lock) {
            if (value < newValue) {
                value = newValue;
                return true;
            }
            return false;
        }
    }
}
