/*
 * Default uncaught-exception handler that reports each crash to a CrashReporter and then passes it
 * on to the handler that was installed before it. install chains onto the current default handler,
 * taking over a previous CrashRecorder's predecessor so chaining does not nest, and uninstall
 * restores that handler. Static fields remember the last crash and when it happened, so the same
 * throwable delivered again within 60 seconds returns early without being reported or passed on.
 * collectAllThreads comes from the crashRecording section of each configuration update.
 */
package com.soltefen.mobile.masking;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class CrashRecorder implements Thread.UncaughtExceptionHandler, ConfigListener {

    public static final Logger logger = LogFactory.getLogger(CrashRecorder.class);
    public static final long RECURSION_WINDOW_MS = 60000;
    public static final String CRASH_RECORDING_KEY = "crashRecording";
    /**
     * Weak, so the recorded throwable can still be garbage-collected; it is compared by identity,
     * not by equals.
     */
    public static WeakReference<Throwable> lastCrashRef;
    public static long lastCrashTimeMillis;
    public static final String COLLECT_ALL_THREADS_KEY = "collectAllThreads";
    public static final boolean DEFAULT_COLLECT_ALL_THREADS = false;

    public final CrashReporter eventSink;
    public Thread.UncaughtExceptionHandler previousHandler;
    public boolean collectAllThreads;

    public CrashRecorder(CrashReporter eventSink) {
        this.eventSink = eventSink;
        collectAllThreads = DEFAULT_COLLECT_ALL_THREADS;
    }

    public void install() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if(handler == null) {
            logger.log('d',"DefaultUncaughtException is empty");
        } else {
            logger.log('d',"Replacing current application UncaughtExceptionHandler %s with Acme UncaughtExceptionHandler", handler);
            // Installing over another recorder reuses that recorder's predecessor, so the chain
            // leads to the application's handler rather than to a second recorder.
            previousHandler = handler instanceof CrashRecorder ? ((CrashRecorder)handler).previousHandler : handler;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void uninstall() {
        // Restores the saved handler, which stays null if there was no default handler at install
        // time.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        logger.log('w',"replace the UncaughtExceptionHandler by the internal %s", previousHandler);
    }

    public Thread.UncaughtExceptionHandler getPreviousHandler() {
        return previousHandler;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    @Override
    public void onConfigUpdated(AgentConfig configuration) {
        // Falls back to false when the key is absent.
        collectAllThreads = configuration.getSection(CRASH_RECORDING_KEY).getOrDefault(COLLECT_ALL_THREADS_KEY, DEFAULT_COLLECT_ALL_THREADS);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Throwable lastCrash = lastCrashRef != null ? lastCrashRef.get() : null;
            // Example: the same throwable arriving 30,000 ms after the last crash is dropped;
            // arriving 61,000 ms after, it is reported again.
            if(lastCrash != null && lastCrash == throwable && System.currentTimeMillis() - lastCrashTimeMillis < RECURSION_WINDOW_MS) {
                logger.log('w', "we in recursive call");
                return;
            }
        } catch (Exception e) {
            // If the check itself throws, the crash is neither reported nor passed to the previous
            // handler.
            logger.log('s', "error while checking recursive call", e);
            return;
        }

        try  {

            eventSink.reportUncaughtException(EventManager.EventType.Error, thread, throwable, collectAllThreads, true);
        } catch (Exception e) {
            logger.log('s', "Exception while processing uncaught excretion", e);
        } finally {
            // The finally block records the crash and calls the previous handler even when
            // reporting threw, so the previous handler still receives every crash that gets past
            // the check above.
            lastCrashTimeMillis = System.currentTimeMillis();
            lastCrashRef = new WeakReference<Throwable>(throwable);
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
