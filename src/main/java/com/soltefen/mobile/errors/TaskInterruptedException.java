/*
 * InterruptedException subtype with an optional message, null when built without arguments.
 */
package com.soltefen.mobile.errors;

public class TaskInterruptedException extends InterruptedException {

    public TaskInterruptedException(String s) {
        super(s);
    }

    public TaskInterruptedException() {
        this(null);
    }
}
