/*
 * Base logger that hands BaseLogger a fresh NullLogger, a RemoteLogger subclass whose log method
 * discards every call. writeLog computes the tag, the stack trace and the formatted message and
 * returns without using them. The static printLine formats a tag, message, text and stack trace
 * into one line on standard output.
 */
package com.soltefen.mobile.logs;

import com.soltefen.mobile.logging.BaseLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public abstract class LogWriter extends BaseLogger {

    public static final String LOG_FORMAT = "%s %s: %s %s";

    public LogWriter() {
        super(new NullLogger());
    };

    @Override
    public void writeLog(char level, String msg, Throwable throwable, Object... args) {
        // the computed values are not written anywhere
        getTag();
        stackTraceOf(throwable);
        if (args != null && msg != null) {
            String.format(BaseLogger.MESSAGE_FORMAT, msg, args);
        }
    }

    public static void printLine(String tag, String message, String msg, String stackTrace) {
        String line = String.format(LOG_FORMAT, tag, message, msg, stackTrace);
        System.out.println(line);
    }

    /**
     * Walks the cause chain first: if any throwable in it is an UnknownHostException, the result
     * is an empty string; otherwise it is the full printed trace of the outer throwable. For
     * example, an IOException caused by an UnknownHostException gives "", and a null throwable
     * also gives "".
     */
    public final String stackTraceOf(Throwable throwable) {
        String stackTrace;

        if (throwable != null) {
            stackTrace = "";
            Throwable inspectedThrowable = throwable;
            do {
                if (inspectedThrowable instanceof UnknownHostException) {
                    return stackTrace;
                } else {
                    inspectedThrowable = inspectedThrowable.getCause();
                }
            } while (inspectedThrowable != null);
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            stackTrace = stringWriter.toString();
        } else {
            stackTrace = "";
        }
        return stackTrace;
    }


    public static class NullLogger extends RemoteLogger {

        public NullLogger() {
            super(null, true);
        }

        @Override
        public void log(char level, String message, Throwable throwable, Object... args) {

        }
    }

}
