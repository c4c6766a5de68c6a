/*
 * Holds the outcome of one dispatch: a fixed success flag, an event count, total size and
 * duration, an optional message and a separate failed flag. Which fields are set depends on the
 * constructor. The message comes only from the two-argument form, and size and duration only from
 * the four-argument form.
 */
package com.soltefen.mobile.dispatch;

public class DispatchResult {

    public static final DispatchResult SUCCESS = new DispatchResult(true);
    public static final DispatchResult FAILURE = new DispatchResult(false);

    public final boolean success;
    public int eventCount = 0;
    public String message;
    /**
     * Independent of success and set only by markFailed, so a successful result can still be
     * marked failed.
     */
    public boolean failed = false;
    public int totalDuration;
    public int totalSize;

    public DispatchResult(boolean success) {
        this.success = success;
    }

    public DispatchResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public DispatchResult(boolean success, int eventCount) {
        this(success);
        this.eventCount = eventCount;
    }

    /**
     * EventsDispatchRequest passes the summed counter bytes and milliseconds of its priority-1
     * events here.
     */
    public DispatchResult(boolean successful, int eventCount, int totalSize, int totalDuration){
        this(successful, eventCount);
        this.totalSize = totalSize;
        this.totalDuration = totalDuration;
    }

    public String getMessage() {
        return message;
    }

    public int getEventCount() {
        return eventCount;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isSuccess() {
        return success;
    }

    public void markFailed() {
        this.failed = true;
    }
}
