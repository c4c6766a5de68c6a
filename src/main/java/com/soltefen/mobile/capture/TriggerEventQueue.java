/*
 * Keeps one FIFO deque of pending events per trigger event type, created only for sequence types
 * enabled in the settings passed to the constructor. enqueue appends an event when its type has a
 * deque. For screen changes it then empties the Touch deque, so queued touches cover only the
 * current screen. getQueue returns a type's deque, or null when it has none.
 */
package com.soltefen.mobile.capture;

import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.SequenceEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TriggerEventQueue {

    public static final Logger LOGGER = LogFactory.getLogger(SequenceTriggers.class);
    public static final Map<ActivityEventListener.EventType, List<ActivityEventListener.EventType>> CLEAR_GROUPS = createClearGroups();
    /**
     * Only keys created in the constructor ever exist; enqueue never adds one.
     */
    public final Map<ActivityEventListener.EventType, Deque<PendingEvents.PendingEvent>> queues = new HashMap<>();

    public Deque<PendingEvents.PendingEvent> getQueue(ActivityEventListener.EventType eventType) {
        return queues.containsKey(eventType) ? queues.get(eventType) : null;
    }

    // A screen change clears the queues of the triggers listed for it.
    public static Map<ActivityEventListener.EventType, List<ActivityEventListener.EventType>> createClearGroups() {
        Map<ActivityEventListener.EventType, List<ActivityEventListener.EventType>> groups = new HashMap<>();
        groups.put(ActivityEventListener.EventType.Activity,Collections.singletonList(ActivityEventListener.EventType.Touch));
        groups.put(ActivityEventListener.EventType.Fragment,Collections.singletonList(ActivityEventListener.EventType.Touch));
        groups.put(ActivityEventListener.EventType.StartScreenName,Collections.singletonList(ActivityEventListener.EventType.Touch));
        groups.put(ActivityEventListener.EventType.Dialog,Collections.singletonList(ActivityEventListener.EventType.Touch));
        return groups;
    }

    public void enqueue(EventInfo eventInfo, ActivityEventListener.EventType eventType) {
        // An event of a type with no deque is not stored, but it can still clear other deques
        // below.
        Deque<PendingEvents.PendingEvent> queue = getQueue(eventType);
        if(queue != null){
            PendingEvents.PendingEvent pendingEvent = new PendingEvents.PendingEvent(eventInfo);
            queue.add(pendingEvent);
            LOGGER.log('d',"event added %s for trigger %s",pendingEvent,eventType);
        }
        // For example, an Activity event clears the Touch deque after any append of its own. A
        // Touch event has no entry here and clears nothing.
        List<ActivityEventListener.EventType> triggers = CLEAR_GROUPS.get(eventType);
        if(triggers == null){
            return;
        }
        for (ActivityEventListener.EventType type : triggers) {
            if(getQueue(type) != null){
                getQueue(type).clear();
            }
        }
    }

    public TriggerEventQueue(Map<SequenceEvent.SequenceType, SequenceSettings.Entry> map) {
        // Every enabled entry must map to a trigger type here, or a NullPointerException is
        // thrown. Sequence types sharing a trigger share one deque, and missing or disabled
        // entries get none.
        Map<SequenceEvent.SequenceType,ActivityEventListener.EventType> mapping = SequenceTriggers.getTriggerTypes();
        for (SequenceEvent.SequenceType type : SequenceEvent.SequenceType.values()) {
            SequenceSettings.Entry item = map.get(type);
            if(item == null || !item.isEnabled()){
                continue;
            }
            ActivityEventListener.EventType eventType = mapping.get(type);
            if(eventType == null){
                throw new NullPointerException(String.format("No trigger mthod for type %s",type));
            }
            if(!queues.containsKey(eventType)){
                queues.put(eventType,new LinkedList<>());
            }
        }

    }
}
