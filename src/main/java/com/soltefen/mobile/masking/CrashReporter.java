package com.soltefen.mobile.masking;

import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Map;

/**
 * CrashReporter reports uncaught exceptions as crash events.
 */
public class CrashReporter {

    public static final Logger LOG = LogFactory.getLogger(CrashReporter.class);

    public final EventManager reportSink;
    public final long startTime;

    /**
     * A shared placeholder used when no thread is given, so the report always carries a non-null
     * currentThread.
     */
    public static final Thread UNKNOWN_THREAD = new Thread("Unknown thread");


    public CrashReporter(EventManager reportSink) {
        // startTime is taken when the reporter is built, so crashDuration is the time from
        // construction to the crash, e.g. built at 1000 ms and crashing at 4500 ms gives 3500.
        startTime = System.currentTimeMillis();
        this.reportSink = reportSink;
    }

    /**
     * @param type                  - crash details
     * @param currentThread         - which thread did the crash
     * @param crash                 - exception object
     * @param includeRunningThreads is set to include running threads in the report, or to exclude them
     * @param fatal                 is a fatal exception or not
     */
    public void reportUncaughtException(EventManager.EventType type, Thread currentThread, final Throwable crash,
                                        boolean includeRunningThreads, boolean fatal) {

        if (crash == null) {
            LOG.log('e', "Send null throwable");
            return;
        }
        try {
            LOG.log('e', "Exception", crash);
            ViewEvent viewEvent = new ViewEvent(String.valueOf(type));
            viewEvent.putProperty("crashDuration", Long.valueOf(System.currentTimeMillis() - startTime));
            viewEvent.putProperty("exception", crash);
            if (currentThread == null) {
                currentThread = UNKNOWN_THREAD;
            }
            viewEvent.putProperty("currentThread", currentThread);
            viewEvent.putProperty("isFatalException", Boolean.valueOf(fatal));
            if (includeRunningThreads) {
                // getAllStackTraces returns a fresh map, so removing the crashing thread only
                // keeps it out of runningThreads and leaves the live threads alone.
                Map<Thread, StackTraceElement[]> dumps = Thread.getAllStackTraces();
                dumps.remove(currentThread);
                viewEvent.putProperty("runningThreads", dumps);
            }
            reportSink.dispatch(type, viewEvent);
        } catch (Exception e) {
            LOG.log('e', "Exception while processing uncaught excretion", e);
        }
    }

}
