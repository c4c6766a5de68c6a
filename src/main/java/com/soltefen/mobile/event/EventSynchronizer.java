/*
 * onEvent refreshes session activity for trackable events and routes each event by bit 0 of its
 * sequence into the hybrid or native deque. removeEvents, called directly or through onEvents,
 * later empties these deques into a caller list. In that list, natives that cannot be synced pass
 * straight through, hybrids take data from their nearest matching native, and the result is sorted
 * by time. count expires an idle session and onConfigUpdated replaces the timeout and the
 * activation flag. sessionActive decides whether a native-only batch is drained at all.
 */
package com.soltefen.mobile.event;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.masking.Countable;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.event2.ControlEvent;
import com.soltefen.mobile.webevents.DomEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Synchronizes events between native and hybrid events.
 * Drops hybrid events which could not be synced.
 * Synced hybrid events take over the time, type, targets and handler
 * of their matching native events, which are then removed.
 * SetText events get their timestamps aligned to the preceding touch event.
 */
public class EventSynchronizer implements EventInfoListener, ConfigListener, Countable {

    /**
     * Base byte estimate per event; estimateEventSize adds the handler size on top.
     */
    public static final int DEFAULT_EVENT_SIZE = 1400;

    public static final String SESSION_INACTIVITY_KEY = "sessionInactivityTimeInMins";
    public static final String SESSION_ACTIVATION_KEY = "sessionActivationEnabled";
    public static final boolean DEFAULT_ACTIVATION = true;
    /**
     * A SetText event counts as belonging to a touch when it occurs at most this many milliseconds
     * after it.
     */
    public static final int MERGE_WINDOW_MS = 500;
    public static final Logger LOG = LogFactory.getLogger(EventSynchronizer.class);
    public static int DEFAULT_INACTIVITY_MINUTES = 20;
    /**
     * With session activation on, only these event types refresh lastActivityTime and activate the
     * session.
     */
    public static final Collection<EventType> SYNCED_EVENT_TYPES = new HashSet<EventType>(Arrays.asList(
            EventType.clickMap,
            EventType.userEvent,
            EventType.domEvent,
            EventType.crashReport,
            EventType.deviceStats));

    public static final Set<ActionType> IGNORED_ACTION_TYPES = new HashSet<>(Arrays.asList(
            ActionType.Background, ActionType.Tilt));

    /**
     * Orders events by ascending event time; the asserts only run when the JVM has assertions
     * enabled.
     */
    public static final Comparator<EventInfo> TIMESTAMP_COMPARATOR = new Comparator<EventInfo>() {
        @Override
        public int compare(EventInfo event1, EventInfo event2) {
            assert event1 != null;
            assert event2 != null;
            return Long.valueOf(event1.getEventTime() - event2.getEventTime()).intValue();
        }
    };

    /**
     * Scratch list filled and emptied within each findMatchingNativeEvent call.
     */
    public final List<EventInfo> candidateNativeEvents = new ArrayList<EventInfo>();
    public boolean sessionEnabled = true;
    public long lastActivityTime = System.currentTimeMillis();
    public int inactivityMinutes = DEFAULT_INACTIVITY_MINUTES;
    public final BlockingDeque<EventInfo> nativeEvents = new LinkedBlockingDeque<EventInfo>();
    public final BlockingDeque<EventInfo> hybridEvents = new LinkedBlockingDeque<EventInfo>();
    /**
     * Starts false, so native-only batches stay queued until the first trackable event arrives.
     */
    public final AtomicBoolean sessionActive = new AtomicBoolean(false);

    /**
     * Restarts the session once it has been inactive for too long
     *
     * @return 1 if the session was restarted, 0 otherwise
     */
    @Override
    public int count() {
        // Example: with inactivityMinutes 20, the session expires once 1,200,000 ms pass without a
        // trackable event.
        if (isSessionExpired()) {
            LOG.log('w', "Restarting session after %d minutes of inactivity", inactivityMinutes);
            // An inactive session's queued native events are discarded here, because removeEvents
            // would never drain them.
            if (!isEnabled()) {
                nativeEvents.clear();
            }
            // The timer is reset so that the next call returns 0 until another full idle period
            // passes.
            lastActivityTime = System.currentTimeMillis();
            setSessionActive(false);
            return 1;
        }
        return 0;
    }

    public final int parseInactivityMinutes(AgentConfig config) {
        int inactivityMinutes = config.get(SESSION_INACTIVITY_KEY, DEFAULT_INACTIVITY_MINUTES);
        // Zero or negative values fall back to the default, e.g. a configured 0 or -5 both become
        // 20.
        if (inactivityMinutes <= 0) {
            LOG.log('d',"invalid value %d returning default value %d",inactivityMinutes, DEFAULT_INACTIVITY_MINUTES);
            inactivityMinutes = DEFAULT_INACTIVITY_MINUTES;
        }
        return inactivityMinutes;
    }

    /**
     * Set event time of SetText events that are not already in order, according to the merge window
     */
    public final void reorderSetTextEvents(List<EventInfo> events) {
        // The list is sorted first so that walking backwards from a SetText event visits the
        // events that happened before it.
        Collections.sort(events, TIMESTAMP_COMPARATOR);
        ListIterator<EventInfo> iterator = events.listIterator();
        Collection<EventInfo> setTextEvents = null;
        while (iterator.hasNext()) {
            EventInfo eventInfo = iterator.next();
            // A SetText at the head has nothing before it and keeps its time.
            if (ActionType.SetText == eventInfo.getInteractionType() && iterator.hasPrevious()) {
                if (setTextEvents == null) {
                    setTextEvents = new HashSet<EventInfo>();
                }
                // The event is taken out and re-added after the scan, so that its changed time
                // does not break the order during iteration.
                iterator.remove();
                setTextEvents.add(eventInfo);
                // Walks back to the nearest touch, gesture or Back event within the window. If
                // none is found, the time is left unchanged. Example: touch at 1000 and SetText at
                // 1300 gives 1300 <= 1500, so the SetText moves to 990, just ahead of the touch. A
                // SetText at 1600 is not moved.
                while (iterator.hasPrevious()) {
                    EventInfo previous = iterator.previous();
                    long previousTime = previous.getEventTime();
                    if (isMergeableSource(previous) && eventInfo.getEventTime() <= previousTime + MERGE_WINDOW_MS) {
                        // Place it just before the preceding touch event
                        eventInfo.setEventTime(previous.getEventTime() - 10);
                        break;
                    }
                }
            }
        }
        // if we found SetText events that were not in order add them back and reorder by timestamp
        if (setTextEvents != null && !setTextEvents.isEmpty()) {
            // The final sort places each moved SetText at its new time.
            events.addAll(setTextEvents);
            Collections.sort(events, TIMESTAMP_COMPARATOR);
        }
    }

    @Override
    public int getMaxBatchSize() {
        return sizeOf(hybridEvents) + sizeOf(nativeEvents);
    }

    @Override
    public int getFlushIntervalSeconds() {
        return hybridEvents.size() + nativeEvents.size();
    }

    /**
     * Picks, among natives of a compatible type with a non-negative time, the one closest in
     * absolute time to the hybrid. Example: hybrid at 1000 and natives at 900 and 1080 gives 100
     * vs 80, so 1080 is chosen. On a tie, the earlier one in deque order is kept.
     */
    public final EventInfo findMatchingNativeEvent(EventInfo hybridEvent) {
        ActionType type = hybridEvent.getInteractionType();
        long timeToFind = hybridEvent.getEventTime();
        // A negative hybrid time is only logged; the search still runs with that value.
        if (timeToFind < 0) {
            LOG.log('w', "No start time for hybrid event %s, can't look for matching native event", hybridEvent);
        }
        timeToFind = hybridEvent.getEventTime();
        for (EventInfo nativeEvent : nativeEvents) {
            if (!isMatchingType(type, nativeEvent.getInteractionType())) {
                continue;
            }
            long nativeEventTime = nativeEvent.getEventTime();
            if (nativeEventTime < 0) {
                LOG.log('w', "No start time for native event %s, can't be used for matching to hybrid event", nativeEvent);
                continue;
            }
            candidateNativeEvents.add(nativeEvent);
        }
        if (candidateNativeEvents.isEmpty()) {
            return null;
        }
        EventInfo min = candidateNativeEvents.get(0);
        for (int i = 1; i < candidateNativeEvents.size(); ++i) {
            EventInfo nextEvent = candidateNativeEvents.get(i);
            if (Math.abs(timeToFind - nextEvent.getEventTime()) < Math.abs(timeToFind - min.getEventTime())) {
                min = nextEvent;
            }
        }
        // Emptied before returning so that the next call starts from an empty candidate list; the
        // empty case above returns with nothing added.
        candidateNativeEvents.clear();
        return min;
    }

    /**
     * Walks the whole deque on every call, so the cost grows with the number of queued events.
     */
    public int sizeOf(BlockingDeque<EventInfo> events) {
        int size = 0;
        for (EventInfo event : events) {
            size += estimateEventSize(event);
        }
        return size;
    }

    /**
     * Cleanup duplicated native events and sync hybrid handlers with
     * their matching native events
     *
     * @param events an empty list that will be populated with events
     */
    @Override
    public void removeEvents(List<EventInfo> events) {
        if (areQueuesEmpty()) {
            return; //No events in queue or not created yet
        }
        // Without hybrids there is nothing to merge, so natives are drained only while the session
        // is active; otherwise they stay queued.
        if (hasOnlyNativeEvents()) {
            int nativeEventsSize = nativeEvents.size();
            int size = 0;
            if (isEnabled()) { //Session is enabled
                size = nativeEvents.drainTo(events);
            }
            reorderSetTextEvents(events);
            if (events.size() < size) {
                LOG.log('w', "Drained %d events out of %d from native collection array", size, nativeEventsSize);
            }
            return;
        } // (1) Remove unsyncable native events, the rest will be considered
        // (2) Don't remove manual (traversal) gestures
        // (3) Remove consumed hybrid events
        // (4) Merge touch events to their native counterpart
        for (EventInfo eventInfo : nativeEvents) {
            if (!isHybridSyncable(eventInfo) || isZoomOrScroll(eventInfo.getInteractionType())) {
                events.add(eventInfo);
            }
        }
        if (events.size() > 0) {
            // remove synced events from the queue
            nativeEvents.removeAll(events);
        }
        // Gesture hybrids are emitted only after a match, taking over data from the matched
        // native, which is removed so that it cannot match twice. Unmatched gesture hybrids are
        // skipped and then lost by the clear below. Activity, NonNative and SetText are emitted as
        // they are, and any other type is not emitted.
        for (EventInfo hybridEvent : hybridEvents) {
            ActionType type = hybridEvent.getInteractionType();
            // traversal handling - push event as is
            switch (type) {
                case Tap:
                case Swipe:
                case LongPress:
                case ZoomIn:
                case ZoomOut:
                    EventInfo matchingEvent = findMatchingNativeEvent(hybridEvent);
                    if (matchingEvent != null) {
                        nativeEvents.remove(matchingEvent);
                        DomEvent gesture = hybridEvent.getGesture();
                        // The native handler is handed over only when the hybrid carries no
                        // gesture or a gesture that is not sensitive.
                        mergeHybridIntoNative(matchingEvent, hybridEvent, gesture == null || !gesture.isSensitive());
                    } else {
                        LOG.log('w', "Could not sync hybrid event %s with any currently available native event", hybridEvent);
                        continue;
                    }
                // A matched gesture falls through to here, so it is added just like these types.
                case Activity:
                case NonNative:
                case SetText:
                    events.add(hybridEvent);
            }
        }
        // Syncable natives that no hybrid matched are not cleared here and stay for a later call.
        hybridEvents.clear(); // whether consumed or not
        Collections.sort(events, TIMESTAMP_COMPARATOR);
    }

    public final boolean isZoomOrScroll(ActionType actionType) {
        return ActionType.ZoomIn == actionType || ActionType.ZoomOut == actionType || ActionType.Scroll == actionType;
    }

    public final boolean areQueuesEmpty() {
        return nativeEvents.isEmpty() && hybridEvents.isEmpty();
    }

    public final boolean hasOnlyNativeEvents() {
        return hybridEvents.isEmpty() && !nativeEvents.isEmpty();
    }

    @Override
    public boolean isEnabled() {
        return sessionActive.get();
    }

    public final boolean isMatchingType(ActionType type1, ActionType type2) {
        // Directional: a Tap hybrid also matches a LongPress native, but a LongPress hybrid
        // matches only LongPress.
        return type1 == type2 || type1 == ActionType.Tap && type2 == ActionType.LongPress;
    }

    @Exposed
    public boolean isSessionExpired() {
        return System.currentTimeMillis() - getLastActivityTime() >= TimeUnit.MINUTES.toMillis(inactivityMinutes);
    }

    /**
     * With session activation off, every event counts as activity.
     */
    public final boolean isSessionTrackable(EventInfo eventInfo) {
        if (!sessionEnabled) {
            return true;
        }
        ActionType actionType = eventInfo.getInteractionType();
        return SYNCED_EVENT_TYPES.contains(eventInfo.getEventType()) && !IGNORED_ACTION_TYPES.contains(actionType);
    }

    public static int estimateEventSize(EventInfo event) {
        VisualPayload gesture = event.getHandler();
        int handlerSize = gesture != null ? gesture.getSize() : 0;
        return DEFAULT_EVENT_SIZE + handlerSize;
    }

    public final boolean isHybridSyncable(EventInfo eventInfo) {
        // Requires bits 1 and 2 of the sequence to be both set (mask 6), plus a touch or gesture
        // type. Example: sequence 7 qualifies, 5 does not because bit 1 is clear.
        return (eventInfo.getSequence() & (1 << 1 | 1 << 2)) == 6 && ActionType.isTouchOrGesture(eventInfo.getInteractionType());
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    @Override
    public void onEvent(EventInfo eventInfo) {
        // View Events are not part of the session activity
        if (isSessionTrackable(eventInfo)) {
            //Update the last activity time
            lastActivityTime = System.currentTimeMillis();
            setSessionActive(true);
        }
        // Bit 0 of the sequence marks a hybrid event, e.g. sequence 7 goes to hybridEvents and 6
        // to nativeEvents. Both deques use LinkedBlockingDeque's default capacity of
        // Integer.MAX_VALUE.
        BlockingDeque<EventInfo> queue = ((1 == (eventInfo.getSequence() & 1) ? hybridEvents : nativeEvents));
        queue.offer(eventInfo);
    }

    /**
     * Replace the hybrid event time, type and target
     * with those of its matching native event
     */
    public final void mergeHybridIntoNative(EventInfo nativeEvent, EventInfo hybridEvent, boolean isEventExposed) {
        // Interaction type is copied before the ControlEvent rebuild below, so that the rebuilt
        // payload carries the native's type.
        hybridEvent.setEventTime(nativeEvent.getEventTime());
        hybridEvent.setInteractionType(nativeEvent.getInteractionType());
        hybridEvent.setTarget(nativeEvent.getTarget());
        hybridEvent.setSecondaryTarget(nativeEvent.getSecondaryTarget());
        if (hybridEvent.getSnapshot() instanceof ControlEvent) {
            hybridEvent.setPayload(
                    ControlEvent.builderFrom((ControlEvent) hybridEvent.getSnapshot()).
                            withInteractionType(hybridEvent.getInteractionType()).
                            withEvent(hybridEvent).withEventInfo(hybridEvent).build());
        }
        // Cancellation only flows from native to hybrid; a cancelled hybrid stays cancelled.
        if (nativeEvent.isCancelled()) {
            hybridEvent.markCancelled();
        }
        // The hybrid is marked consumed only when it actually receives the native handler.
        if (isEventExposed && nativeEvent.getHandler() != null) {
            // hand the native handler over to the hybrid event
            hybridEvent.setGesture(nativeEvent.getHandler());
            // mark the hybrid as consumed
            hybridEvent.markConsumed();
        }
    }

    @Override
    public void onConfigUpdated(AgentConfig agentConfig) {
        inactivityMinutes = parseInactivityMinutes(agentConfig);
        sessionEnabled = agentConfig.get(SESSION_ACTIVATION_KEY, DEFAULT_ACTIVATION);
    }

    public final boolean isMergeableSource(EventInfo eventInfo) {
        ActionType type = eventInfo.getInteractionType();
        return ActionType.isTouchOrGesture(type) || ActionType.Back == type;
    }

    @Override
    public void onEvents(List<EventInfo> events) {
        // Anything removeEvents leaves behind, such as natives of an inactive session or unmatched
        // syncable natives, is discarded below.
        removeEvents(events);
        if (!areQueuesEmpty()) {
            LOG.log('w', "synchronizer contains %d unsynced events which will be cleared due to hard reset request", getFlushIntervalSeconds());
            nativeEvents.clear();
            hybridEvents.clear();
        }
    }

    @Exposed
    public long getLastActivityTime() {
        return lastActivityTime;
    }

    @Exposed
    public BlockingDeque<EventInfo> getNativeEvents() {
        return nativeEvents;
    }

    @Exposed
    public int getInactivityMinutes() {
        return inactivityMinutes;
    }

    public final void setSessionActive(boolean isActive) {
        sessionActive.set(isActive);
    }
}
