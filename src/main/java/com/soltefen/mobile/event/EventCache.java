/*
 * Keeps a short list of timestamped payloads per event type and returns the one recorded most
 * recently at or before a requested time. The constructor registers lists only for rawCapture and
 * crashReport, so other types are never stored and always look up as null. Adding and scanning
 * both hold the shared lock.
 */
package com.soltefen.mobile.event;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.util.RingBuffer;

public class EventCache {

    /**
     * Pairs a capture time with its payload map; the constructor keeps the map reference it is
     * given.
     */
    public static class CachedPayload {
        public final long timestamp;
        public final Map<String, Object> payload;

        public CachedPayload(long timestamp, Map<String, Object> payload) {
            this.timestamp = timestamp;
            this.payload = payload;
        }

        public Map<String, Object> getPayload() {
            return payload;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public final Object lock = new Object();

    public final Map<EventType, List<CachedPayload>> cachesByType = new EnumMap<>(EventType.class);

    /**
     * Keeps the entry with the smallest non-negative age, where age is desiredTimestamp minus the
     * entry time. Example: entries at 100, 250 and 400 with desiredTimestamp 300 give ages 200, 50
     * and -100, so the payload at 250 is returned. Returns null when no entry qualifies.
     */
    public Map<String, Object> findNearestPayload(EventType eventType, long desiredTimestamp) {
        List<CachedPayload> cachedPayloads = cachesByType.get(eventType);
        if (cachedPayloads == null || cachedPayloads.isEmpty()) {
            return null;
        }
        // Starting the bound at desiredTimestamp means only entries with a positive timestamp can
        // win.
        long timestampDiff = desiredTimestamp;
        Map<String, Object> closestPayload = null;
        synchronized (lock) {
            Iterator<CachedPayload> iterator = cachedPayloads.iterator();
            while (iterator.hasNext()) {
                CachedPayload cachedPayload = iterator.next();
                if (cachedPayload != null) {
                    long cachedPayloadAgeMS = desiredTimestamp - cachedPayload.getTimestamp();
                    // find the closest timestamp to the requested one, before it in time
                    if (cachedPayloadAgeMS >= 0 && cachedPayloadAgeMS < timestampDiff) {
                        closestPayload = cachedPayload.getPayload();
                        timestampDiff = cachedPayloadAgeMS;
                    }
                }
            }
        }
        return closestPayload;
    }

    /**
     * A type that initCaches never registered is dropped without any error.
     */
    public void storePayload(EventType eventType, Map<String, Object> payload, long timestamp) {
        List<CachedPayload> cacheList = cachesByType.get(eventType);
        if (cacheList != null) {
            CachedPayload cachedPayload = new CachedPayload(timestamp, payload);
            synchronized (lock) {
                cacheList.add(cachedPayload);
            }
        }
    }

    /**
     * Puts a new RingBuffer, built with 10 and the element class, under each given type; any list
     * already held for that type is replaced.
     */
    public final void initCaches(Collection<EventType> eventsToPreCache) {
        for (EventType eventType : eventsToPreCache) {
            cachesByType.put(eventType, new RingBuffer<CachedPayload>(10, CachedPayload.class));
        }
    }

    public EventCache(){
        initCaches(Arrays.asList(EventType.rawCapture, EventType.crashReport));
    }
}
