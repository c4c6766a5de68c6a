/*
 * Measures wall-clock milliseconds between start and stop. stop resets the timer, so calling stop
 * again without start returns -1.
 */
package com.soltefen.mobile.util;

public class ElapsedTimer implements Stopwatch {
    public long startTime = -1;

    @Override
    public long stop() {
        if (startTime == -1) {
            return startTime;
        }
        long delta = System.currentTimeMillis() - startTime;
        startTime = -1;
        return delta;
    }

    @Override
    public void start() {
        startTime = System.currentTimeMillis();
    }
}
