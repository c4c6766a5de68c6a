/*
 * Detects a blocked main thread by posting the ticker to the main looper and, on each later run,
 * checking whether the ticker has run within the threshold. startWatch clears the ticker flag,
 * stamps lastTickTime and posts the ticker, and the main thread sets the flag when it reaches that
 * task. Once the threshold has passed, run starts a new watch if the flag is set. If the flag is
 * still clear, run reports a first ANR event, and when the flag later turns set it reports a
 * second event marking the end. lastTickTime, anrReported and anrStackTrace carry the state
 * between runs and into reportAnr.
 */
package com.soltefen.mobile.anr;

import android.os.Handler;
import android.os.Looper;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

/**
 * Checks the time elapsed since the main thread last ran the ticker and whether the main thread
 * has been blocked for a period bigger than a configured threshold.
 * If the main thread hasn't responded for a period bigger than the threshold then we will send an ANR event
 */
public class AnrDetector implements Runnable {
    public static final Logger LOGGER = LogFactory.getLogger(AnrDetector.class);

    public static final String ANR_DETECTION_CONFIG = "anrDetection";
    public static final String ANR_TIME_KEY = "anrTime";

    public final AnrTickFlag ticker;
    public final Handler mainHandler;
    public final EventManager eventManager;
    public final Looper mainLooper;
    public final int anrThresholdMs;

    /**
     * Main thread stack captured at the first report, sent again with the second event, then
     * cleared.
     */
    public AnrException anrStackTrace;
    /**
     * Wall-clock time of the last startWatch. It starts at 0, so the first run finds the threshold
     * exceeded and, with the flag preset to true, begins a watch.
     */
    public long lastTickTime;
    /**
     * True between the first and second ANR events, so the first event is sent once per block.
     */
    public boolean anrReported;

    public AnrDetector(EventManager eventManager, AgentConfig agentConfig) {
        this(eventManager, agentConfig, new Handler(Looper.getMainLooper()), new AnrTickFlag());
    }

    public AnrDetector(EventManager eventManager, AgentConfig agentConfig,
                          Handler mainHandler, AnrTickFlag ticker) {
        mainLooper = Looper.getMainLooper();
        this.mainHandler = mainHandler;
        this.ticker = ticker;
        ticker.setFlag(true);  // Starts as true so the first check begins a watch instead of reporting an ANR.
        this.eventManager = eventManager;
        // Threshold read from the anrTime key of the anrDetection section, 4500 ms when unset.
        anrThresholdMs = agentConfig.getSection(ANR_DETECTION_CONFIG).getOrDefault(ANR_TIME_KEY, 4_500);
    }

    public final long getElapsedMs() {
        return System.currentTimeMillis() - lastTickTime;
    }

    public final boolean isThresholdExceeded() {
        return getElapsedMs() >= anrThresholdMs;
    }

    public final void startWatch() {
        ticker.setFlag(false);
        lastTickTime = System.currentTimeMillis();
        mainHandler.post(ticker);
    }

    /**
     * crashDuration is the time since the watch began; for the second event it spans from the
     * watch start to the run that saw the flag set.
     */
    public final void reportAnr(int anrSequenceCount) {
        ViewEvent anrEvent = new ViewEvent("ANR");
        anrEvent.putProperty("crashDuration", getElapsedMs());
        anrEvent.putProperty("exception", anrStackTrace);
        anrEvent.putProperty("currentThread", mainLooper.getThread());
        anrEvent.putProperty("anrSequenceCount", anrSequenceCount);
        anrEvent.putProperty("isFatalException",false);
        eventManager.dispatch(EventManager.EventType.Error, anrEvent);
    }

    @Override
    public void run() {
        try {
            // Nothing happens until the threshold has passed since the watch began, so each window
            // lasts at least anrThresholdMs; e.g. with 4500 ms, a check at 3000 ms does nothing
            // and one at 4600 ms decides.
            if (isThresholdExceeded()) {
                if(ticker.isFlagSet()) {
                    if(anrReported) {
                        LOGGER.log('w',"ANR has completed, reporting second event");

                        reportAnr(2);
                        anrStackTrace = null;
                        anrReported = false;

                        startWatch();
                    }
                    else {
                        startWatch();
                    }
                } else {
                    if(!anrReported) {
                        // The flag is still clear after the threshold, so the main thread has not
                        // run the ticker; its stack is captured now, while it is still behind.
                        anrStackTrace = new AnrException(mainLooper.getThread().getStackTrace());
                        LOGGER.log('w', "Found ANR at", anrStackTrace);
                        reportAnr(1);
                        anrReported = true;
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.log('e', "Failed checking ANR", e);
        }
    }
}
