// Stand-in for the session-replay SDK's screen timer (not served): measures the time between start and stop.
package com.soltefen.mobile.screen;

public class Timer {

    private long startTime = -1;
    private long duration;

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        if (startTime != -1) {
            duration = System.currentTimeMillis() - startTime;
            startTime = -1;
        }
    }

    public long getDuration() {
        return duration;
    }
}
