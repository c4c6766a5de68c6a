package com.soltefen.mobile.event;

import java.util.List;

/**
 * A capture listener whose task is to receive incoming {@link EventInfo} objects.
 */
public interface EventInfoListener {

    /**
     * A method to propagate incoming {@link EventInfo} objects.
     *
     * @param info the {@link EventInfo} object which is bound to the event.
     */
    void onEvent(EventInfo info);

    /**
     * A method to propagate a list of incoming {@link EventInfo} objects.
     *
     * @param events the {@link List} of {@link EventInfo} objects which is bound to the events.
     */
    void onEvents(List<EventInfo> events);

    /**
     * A method to remove a list of {@link EventInfo} objects.
     *
     * @param events the list of {@link EventInfo} objects which is bound to the events.
     */
    void removeEvents(List<EventInfo> events);

    /**
     * A method to check whether this listener is enabled.
     *
     * @return <code>true</code> if this listener is enabled, <code>false</code> otherwise.
     */
    boolean isEnabled();

    /**
     * A method to request the maximum batch size of this listener.
     *
     * @return an <code>int</code> that depicts the maximum batch size.
     */
    int getMaxBatchSize();

    /**
     * A method to request the flush interval of this listener.
     *
     * @return an <code>int</code> that depicts the flush interval.
     */
    int getFlushIntervalSeconds();
}
