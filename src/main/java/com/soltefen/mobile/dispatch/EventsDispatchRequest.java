/*
 * Sends events one at a time through each event's own process call with the uploader, and stops at
 * the first failure. A fresh DurationCounter per event gathers what process reports. Only
 * priority-1 events add to the duration and size totals in the final result. After every tenth
 * successful send the thread pauses 500 ms, and the listener hears about the whole collection only
 * once all events succeed.
 */
package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.config.Uploader;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Transformer;

import java.util.Collection;
import java.util.List;

public class EventsDispatchRequest<D extends TrackableEvent> extends AbstractDispatchRequest<D> implements Transformer {

    public final static Logger LOG = LogFactory.getLogger(EventsDispatchRequest.class);
    public final Listener<D> listener;

    public EventsDispatchRequest(Context context, Uploader requestManager) {
        this(context, requestManager, null);
    }

    public EventsDispatchRequest(Context context, Uploader requestManager, Listener<D> listener) {

        super(context, requestManager);
        this.listener = listener;
    }

    /**
     * An empty collection returns success with zero events and still notifies the listener.
     */
    public DispatchResult dispatchEvents(Collection<D> events) {
        DurationCounter counter = new DurationCounter();
        LOG.log('d', new StringBuilder("DispatchEventsRequest : events total num: ")
                .append(events.size()).toString());
        int eventsSent = 0;
        int totalBytes = 0;
        int totalChangedBytes = 0;
        long currentTotalTime = 0;
        long totalChangedTime = 0;
        for (D trackableEvent : events) {
            final long startTime = System.currentTimeMillis();
            // Replaced for each event so sums never carry over between events. The counter made
            // before the loop is never read.
            counter = new DurationCounter();
            if (sendEvent(trackableEvent, counter)) {
                // Other successful events still raise eventsSent but add nothing to the totals.
                if(trackableEvent.getPriority() == 1){
                    currentTotalTime += (System.currentTimeMillis() - startTime);
                    totalChangedTime += counter.getFirst();
                    totalBytes += trackableEvent.size();
                    totalChangedBytes += counter.getSecond();
                }
                eventsSent++;
            } else {
                LOG.log('w', "Failed sending event %s to server", trackableEvent);
                // The listener is not told about events sent before this failure; the count shows
                // how many there were.
                return new DispatchResult(false, eventsSent);
            }
            // Reached only after a success. So 25 events pause after the 10th and 20th, 1000 ms in
            // all, and exactly 10 events pause once before returning.
            if (eventsSent % 10 == 0) {
                pause(500);
            }
        }
        if (listener != null) {
            listener.onEventsSent(events);
        }
        // currentTotalTime and totalBytes are only logged; the result carries the counter-based
        // totals.
        LOG.log('d',"sending event new duration %s , old duration %s,  new size %s , old size %s",totalChangedTime,currentTotalTime,totalChangedBytes,totalBytes);
        return new DispatchResult(true, eventsSent, totalChangedBytes, (int) totalChangedTime);
    }

    @Override
    public DispatchResult dispatch(List<D> objects) {
        // The raw cast lets the list pass as Collection<D> without copying.
        return dispatchEvents((Collection) objects);
    }

    /**
     * Passes the counter into the event's process call, whose sums dispatchEvents then reads, and
     * returns that call's result.
     */
    public final boolean sendEvent(D trackableEvent, DurationCounter durationCounter) {

        final boolean success = trackableEvent.process(requestManager,durationCounter);
        if (!success) {
            LOG.log('e', "Failed sending Message event object to soltefen server");
        }
        return success;
    }

    public Collection<D> filterEvents(List<D> events) {
        return events;
    }

    @Override
    public Object transform(Object in) {
        // Input is cast to List, so any other type throws ClassCastException. filterEvents returns
        // the list unchanged.
        return filterEvents((List)in);
    }

    public interface Listener<D extends TrackableEvent> {
        /**
         * Callback for sent events
         */
        void onEventsSent(Iterable<D> events);
    }

}
