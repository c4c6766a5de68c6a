package com.soltefen.mobile.masking;

import com.soltefen.mobile.event.EventInfo;

/**
 * Sends events now or after a delay.
 */
public interface EventDispatcher {

    /**
     * Dispatches the given event.
     *
     * @param event - instance of {@link EventInfo}
     */
    void dispatch(EventInfo event);

    /**
     * Dispatches the given event after the given delay.
     *
     * @param event instance of {@link EventInfo}
     * @param delay delay before the event is dispatched
     */
    void dispatchDelayed(EventInfo event, long delay);
}
