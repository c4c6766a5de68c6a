/*
 * Keeps a bounded ring buffer of recent log entries that pass a level filter and an excluded-id
 * filter, and turns each 's' level message into a logEvent carrying a snapshot of those earlier
 * entries. Events wait in pendingEvents until a remote config update enables batching; then they
 * go to the EventManager as Debug events, and later ones are dispatched at once.
 * onActivityCreated(ServiceLocator) has to run before such an update, since onConfigUpdated reads
 * featureFlags and onActivityCreated(ViewEvent) uses eventSender. A config update also resizes the
 * buffer, resets accepted levels and excluded ids, and calls disable when logging or the rollout
 * flag is off.
 */
package com.soltefen.mobile.logs;

import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.RingBuffer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RemoteLogger implements Logger, ConfigListener, Listeners.ActivityListener {

    public static final String EVENT_NAME = "logEvent";

    public static final String MESSAGE_KEY = "message";
    public static final String ERROR_MESSAGE_KEY = "errorMessage";
    public static final String ID_KEY = "id";
    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String PREV_KEY = "prev";
    public static final String CATEGORY_KEY = "c";


    public static final String REMOTE_LOG_KEY = "remoteLog";
    public static final String MAX_MSG_SIZE_KEY = "maxMsgSize";
    public static final String PREV_MSG_MAX_KEY = "prevMsgMax";
    public static final String LOG_LEVEL_KEY = "logLevel";
    public static final String EXCLUDE_KEY = "exclude";
    public static final String ENABLED_KEY = "enabled";

    public static final char DEFAULT_LEVEL = 'd';
    public static final int DEFAULT_MAX_MSG_SIZE = 1024;
    public static final int DEFAULT_PREV_MSG_MAX = 20;
    public static final boolean DEFAULT_ENABLED = true;

    public EventManager eventSender;
    public FeatureFlags featureFlags;
    public final boolean verbose;
    
    public boolean enabled;
    public int maxMessageSize;
    public RingBuffer<LogEntry> entries;
    public final Set<Character> acceptedLevels;
    public Set<Integer> excludedIds;
    public final Locale locale;

    public final Collection<ViewEvent> pendingEvents;
    public boolean batching;

    /**
     * Immutable record of one stored message; the id is the hash of the unformatted message, and
     * the timestamp is taken when the entry is built.
     */
    public static class LogEntry {
        public static final String ENTRY_MESSAGE_KEY = "message";
        public static final String ENTRY_ERROR_MESSAGE_KEY = "errorMessage";
        public static final String ENTRY_TIMESTAMP_KEY = "timestamp";
        public static final String ENTRY_ID_KEY = "id";

        public final int logId;
        public final String message;
        public final String errorMessage;
        public final long timestamp;

        public LogEntry(int logId, String message, String errorMessage) {
            this.logId = logId;
            this.message = message;
            this.errorMessage = errorMessage;
            timestamp = System.currentTimeMillis();
        }

        public Map<String, Object> toMap() {
            final Map<String, Object> entryMap = new HashMap<>(4);
            entryMap.put(ENTRY_ID_KEY, logId);
            entryMap.put(ENTRY_MESSAGE_KEY, message);
            // The error key is left out when there is no throwable message, so snapshot maps have
            // three or four keys.
            if (!TextUtils.isEmpty(errorMessage)) {
                entryMap.put(ENTRY_ERROR_MESSAGE_KEY, errorMessage);
            }
            entryMap.put(ENTRY_TIMESTAMP_KEY, timestamp);
            return entryMap;
        }
    }

    public RemoteLogger(Locale locale, boolean verbose) {
        this.verbose = verbose;
        this.locale = locale;
        maxMessageSize = DEFAULT_MAX_MSG_SIZE;
        enabled = DEFAULT_ENABLED;

        // configureBuffer below replaces this empty buffer at once and sets the default accepted
        // levels d, i, w, e and s.
        entries = new RingBuffer<>(DEFAULT_PREV_MSG_MAX, LogEntry.class);
        acceptedLevels = new HashSet<>();
        excludedIds = new HashSet<>();
        pendingEvents = new ConcurrentLinkedQueue<>();
        batching = false;

        configureBuffer(DEFAULT_PREV_MSG_MAX, DEFAULT_LEVEL);
    }

    @Override
    public void onActivityResumed() {
    }

    @Override
    public void onActivityPaused() {
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void logTimeStampBefore(String message) {
    }

    @Override
    public void logTimeStampAfter(String message) {
    }

    @Override
    public void logClassHierarchy(Class<?> clazz) {
    }

    @Override
    public String toString(byte[] data) {
        return null;
    }

    @Override
    public void logViewHierarchy(View root) {
    }

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {
        // Both services are cast without checks from the locator and must be set before
        // onConfigUpdated enables batching.
        featureFlags = (FeatureFlags) serviceLocator.getService(12);
        eventSender = (EventManager) serviceLocator.getService(4);
    }

    public final ViewEvent buildEvent(int id, String message, String errorMessage,Collection<Map<String, Object>> prev) {
        final Map<String, Object> eventData = new HashMap<>(5);
        eventData.put(ID_KEY, id);
        eventData.put(MESSAGE_KEY, message);
        // Unlike LogEntry.toMap, errorMessage is put even when null, so the event map always has
        // five keys.
        eventData.put(ERROR_MESSAGE_KEY, errorMessage);
        eventData.put(TIMESTAMP_KEY, System.currentTimeMillis());
        eventData.put(PREV_KEY, prev);

        return new ViewEvent(EVENT_NAME, eventData);
    }

    public final void onActivityCreated(ViewEvent activityReportedEvent) {
        // Before batching is switched on, events are only queued; onConfigUpdated drains the queue
        // once batching starts.
        if (batching) {
            eventSender.dispatch(EventManager.EventType.Debug, activityReportedEvent);
        } else {
            pendingEvents.add(activityReportedEvent);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onConfigUpdated(AgentConfig config) {
        final AgentConfig remoteLogConfig = config.getSection(REMOTE_LOG_KEY);
        maxMessageSize = remoteLogConfig.getOrDefault(MAX_MSG_SIZE_KEY, DEFAULT_MAX_MSG_SIZE);
        excludedIds = new HashSet<>(remoteLogConfig.getOrDefault(EXCLUDE_KEY, Collections.emptyList()));
        final int prevMessageCapacity = remoteLogConfig.getOrDefault(PREV_MSG_MAX_KEY, DEFAULT_PREV_MSG_MAX);
        // The configured value is turned into a string, and only a one-character string is used as
        // a level: "w" gives 'w', while "warn" or an empty value falls back to 'd'.
        final String levelConf = String.valueOf(remoteLogConfig.getOrDefault(LOG_LEVEL_KEY, DEFAULT_LEVEL));
        final char logLevel = !TextUtils.isEmpty(levelConf) && levelConf.length() == 1 ? levelConf.charAt(0) : DEFAULT_LEVEL;
        // configureBuffer has already resized the buffer and reset the levels before this check;
        // the enabled state changes only when the level is known and the config's own level is 0.
        // An unknown level leaves acceptedLevels empty, so nothing is stored until a later update.
        if (configureBuffer(prevMessageCapacity, logLevel) && config.getLevel() == 0) {
                enabled = remoteLogConfig.getOrDefault(ENABLED_KEY, true);
                if (enabled && featureFlags.isEnabled(FeatureRollout.batchReporting)) {
                    // batching is set before the loop so that onActivityCreated dispatches each
                    // drained event instead of putting it back into the same queue.
                    batching = true;
                    // Pending events are removed from the queue as they are sent.
                    for (final Iterator<ViewEvent> it = pendingEvents.iterator(); it.hasNext();) {
                        final ViewEvent event = it.next();
                        it.remove();
                        // Queued events built before this update are checked against the new
                        // excluded ids and dropped if listed.
                        if (!excludedIds.contains(event.getProperty(ID_KEY))) {
                            onActivityCreated(event);
                        }
                    }
                } else {
                    disable();
                }
            }
    }

    public final void onInternalError(String msg, Throwable e){

    }

    @Override
    public void log(char level, String message, Throwable throwable, Object... args) {
        if(enabled) { // remote logging enabled
            LogEntry entry = null;
            try {
                if(shouldStore(level, message)) { // level & message check
                    final String error = throwable != null ? throwable.getMessage() : null;
                    // The id hashes the message template before formatting, so every formatted
                    // variant of one template shares an id and can be excluded together.
                    final int id = message.hashCode();
                    if (args != null && args.length > 0) {
                        message = String.format(locale, message, args);
                    }
                    // With the default limit of 1024, a 1500-character message keeps only its
                    // first 1024 characters.
                    if(message.length() > maxMessageSize) { // message size exceeds max size
                        message = message.substring(0, maxMessageSize);
                    }
                    entry = new LogEntry(id, message, error);
                    // The snapshot is taken before the current entry is added in the finally
                    // block, so prev holds only earlier entries.
                    if ('s' == level) {
                        final Collection<Map<String, Object>> previousEntries = snapshotEntries();
                        final ViewEvent event = buildEvent(id, message, error, previousEntries);
                        onActivityCreated(event);
                    }
                }
            } catch (Exception e) {
                // A failure such as a format string that does not match its arguments goes to
                // onInternalError; if it happens before the entry is built, nothing is stored.
                onInternalError(String.format(locale, "Unexpected error when try to store message. level=%c, msg=%s, " +
                        "throwable=%s", level, message, throwable), e);
            } finally {
                // The entry is stored even when building or dispatching the event threw after it
                // was created.
                if (entry != null) {
                    try {
                        entries.add(entry);
                    } catch (Throwable e) {
                        onInternalError("Failed to add log message", e);
                    }
                }
            }
        }
    }

    /**
     * Converts each non-null slot of the buffer to a map, in the buffer's iteration order.
     */
    public Collection<Map<String, Object>> snapshotEntries() {
        final Collection<Map<String, Object>> entriesMap = new ArrayList<>();
        for (final LogEntry entry : entries) {
            if (entry != null) {
                entriesMap.add(entry.toMap());
            }
        }
        return entriesMap;
    }

    @Override
    public void log(char level, String message, Object... args) {
        log(level, message, null, args);
    }
    
    /**
     * A message passes only if its level is accepted, it is non-empty and its template hash is not
     * excluded; a null message stops here before hashCode is reached.
     */
    public final boolean shouldStore(char level, String message) {
        return acceptedLevels.contains(level) && !TextUtils.isEmpty(message) && !excludedIds.contains(message.hashCode());
    }

    /**
     * Holds the instance lock while it swaps in a new buffer of the given capacity, copies the old
     * entries into it and rebuilds the accepted levels, clearing them first.
     */
    public final boolean configureBuffer(int capacity, char level) {
        synchronized (this) {
            acceptedLevels.clear();
            final RingBuffer<LogEntry> prevEntries = entries;
            entries = new RingBuffer<>(capacity, LogEntry.class);
            if (!prevEntries.isEmpty()) {
                entries.addAll(prevEntries);
            }

            // each level also accepts all the levels above it
            switch (level) {
                // Cases fall through, so 'w' accepts w, e and s, 'v' accepts all six, and 'e'
                // accepts e and s; 's' has no case of its own and is rejected like any other
                // character.
                case 'v':
                    acceptedLevels.add('v');
                case 'd':
                    acceptedLevels.add('d');
                case 'i':
                    acceptedLevels.add('i');
                case 'w':
                    acceptedLevels.add('w');
                case 'e':
                    acceptedLevels.add('e');
                    acceptedLevels.add('s');
                    break;
                default:
                    onInternalError("can't mactch log level", null);
                    return false;
            }

            return true;
        }
    }

    /**
     * Turns logging off and empties the queue, buffer, excluded ids and accepted levels; batching
     * keeps its current value.
     */
    public final void disable() {
        enabled = false;
        pendingEvents.clear();
        entries.clear();
        excludedIds.clear();
        acceptedLevels.clear();
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
