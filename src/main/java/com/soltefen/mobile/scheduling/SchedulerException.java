/*
 * Unchecked exception thrown by MainThreadExecutor when an awaited UI action fails.
 */
package com.soltefen.mobile.scheduling;

public class SchedulerException extends RuntimeException {

    public SchedulerException() {
    }

    public SchedulerException(String message) {
        super(message);
    }

}
