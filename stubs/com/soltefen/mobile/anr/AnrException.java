// Stand-in for the session-replay SDK's ANR report (not served): an exception carrying the blocked main thread's stack.
package com.soltefen.mobile.anr;

public class AnrException extends Exception {

    public AnrException(StackTraceElement[] mainThreadStack) {
        super("Application not responding");
        setStackTrace(mainThreadStack);
    }
}
