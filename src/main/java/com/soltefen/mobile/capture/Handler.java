package com.soltefen.mobile.capture;

import com.soltefen.mobile.event.ActivityEventListener.EventType;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.errors.RecordingCheckedException;

/**
 * A link in a chain of event handlers.
 */
public interface Handler {
    /**
     * Handle the {@link EventType} in the given {@link EventInfo}.
     *
     * @param type        - {@link EventType} to handle.
     * @param eventInfo - {@link EventInfo} for the current handled event.
     */
    void handle(EventType type, EventInfo eventInfo) throws RecordingCheckedException;

    /**
     * Returns the handler after this one, or null at the end of the chain.
     */
    Handler next();

    /**
     * Links the following handler; ChainBuilder calls this to grow a chain one tail at a time.
     */
    void setNext(Handler handler);
}
