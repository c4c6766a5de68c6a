/*
 * Reacts to memory pressure by stopping the agent; for an OutOfMemoryError it first dispatches a
 * fatal crash event through the event manager, then stops.
 */
package com.soltefen.mobile.session;

import com.soltefen.mobile.SoltefenAgent;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class MemoryPressureHandler {

    public static final Logger LOG = LogFactory.getLogger(MemoryPressureHandler.class);

    public final EventManager crashReporter;

    public MemoryPressureHandler(EventManager crashReporter) {
        this.crashReporter = crashReporter;
    }

    public void onLowMemory() {
        LOG.log('i', "On Memory running low");
        shutdownAgent();
    }

    public void onOutOfMemory(OutOfMemoryError error) {
        LOG.log('e', "Out of memory error when handling last event", error);
        LOG.log('i', "Signaling out of memory");
        ViewEvent event = new ViewEvent("Crash");
        // The error is wrapped so the event holds only its message, not the original stack trace.
        event.putProperty("exception", new WrappedOutOfMemoryError(error));
        event.putProperty("isFatalException", true);
        crashReporter.dispatch(EventManager.EventType.Error, event);
        shutdownAgent();
    }

    public final void shutdownAgent() {
        LOG.log('i', "Shutting down Agent due to memory running low");
        SoltefenAgent.stop();
    }

    /**
     * Copies only the cause's message; fillInStackTrace returns this without recording frames, so
     * constructing it does no stack walk, and getStackTrace returns null instead of an array.
     */
    public static class WrappedOutOfMemoryError extends OutOfMemoryError {

        public WrappedOutOfMemoryError(Throwable cause) {
            super(cause.getMessage());
        }

        @Override
        public StackTraceElement[] getStackTrace() {
            return null;
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }

}
