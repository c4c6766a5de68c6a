package com.soltefen.mobile.events;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.soltefen.mobile.config.ServiceApi;
import com.soltefen.mobile.config.EventBatcher;
import com.soltefen.mobile.config.RequestDispatcher;
import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.EventInfoListener;
import com.soltefen.mobile.event.TextInfo;
import com.soltefen.mobile.event2.ControlEvent;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConnectivityChecker;
import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.reporting.EventFormat;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.masking.Lockable;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.masking.ScreenRules;
import com.soltefen.mobile.masking.ToggleProvider;
import com.soltefen.mobile.permission.ScreenTypeProvider;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.scheduling.UiExecutor;
import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.storage.DatabaseCrawlingTask;
import com.soltefen.mobile.storage.Encryptor;
import com.soltefen.mobile.storage.EventStore2;
import com.soltefen.mobile.storage.EventStoreFactory;
import com.soltefen.mobile.storage.EventStoreListener;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Orientation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 *
 * Extension of the {@link EventQueue} that uses batch persistence and reports
 * the id's of the persisted events.
 *
 */
public final class EventBatchQueue extends EventQueue<Event2> implements EventStoreListener<Event2>, Listeners.ActivityListener {

    public static final String ENCODED_VALUE_FORMAT = "__ENC_%s_";

    public static final Pair<String, List<Integer>> EMPTY_BATCH_RESULT = Pair.create("NOOP", Collections.emptyList());
    public final Context appContext;
    public String deviceId;
    public String appId;


    @Exposed
    public boolean hasMoreEvents;
    public EventStore2 eventStore;
    public boolean batchReportingEnabled;
    public final Collection<String> disabledMonitors = new HashSet<>();
    public final List<Integer> pendingEventIds = new ArrayList<>();
    public Map<String, Object> pendingConfiguration;
    public final Set<EventType> alwaysSentTypes = new HashSet<>(Arrays.asList(EventType.debug, EventType.rawCapture, EventType.userEvent));
    public EventBatcher eventFilter;
    public String sessionId = null;
    public int configurationType = -1;
    public final FeatureFlags featureToggles;
    public final ToggleProvider eventReporter;
    public final ServiceLocator serviceLocator;


    @Exposed
    public EventBatchQueue(Context context,
                           ScreenTypeProvider screenTypeProvider,
                           com.soltefen.mobile.event.EventQueue<Event2> simpleEventQueue,
                           ConnectivityChecker connectivityChecker,
                           EventInfoListener eventInfoListener,
                           UiExecutor.ThreadChecker uiExecutorThreadChecker,
                           ToggleProvider toggleProvider,
                           TaskScheduler taskScheduler,
                           RequestDispatcher requestDispatcher,
                           ServiceApi.AppInfo appInfo, EventStore2 eventStore,
                           FeatureFlags featureFlags,
                           PerformanceMonitor monitor,
                           Lockable receiver,
                           ServiceLocator serviceLocator,
                           boolean batchReportingEnabled,
                           EventBatcher eventBatcher) {
        this(context, screenTypeProvider, simpleEventQueue, connectivityChecker, eventInfoListener, toggleProvider, taskScheduler,
                appInfo, featureFlags, monitor, receiver, requestDispatcher, serviceLocator, eventBatcher);
        uiThreadChecker = uiExecutorThreadChecker;
        this.eventStore = eventStore;
        this.batchReportingEnabled = batchReportingEnabled;


    }

    public EventBatchQueue(Context context, ScreenTypeProvider screenTypeProvider, com.soltefen.mobile.event.EventQueue<Event2> simpleEventQueue,
                           ConnectivityChecker connectivityChecker,EventInfoListener eventInfoListener,
                           ToggleProvider toggleProvider, TaskScheduler taskScheduler,
                           ServiceApi.AppInfo appInfo, FeatureFlags featureFlags, PerformanceMonitor monitor,
                           Lockable receiver, RequestDispatcher requestDispatcher, ServiceLocator serviceLocator, EventBatcher eventBatcher) {
        super(screenTypeProvider, simpleEventQueue, connectivityChecker, eventInfoListener, requestDispatcher, taskScheduler, appInfo, monitor, receiver);
        eventReporter = toggleProvider;
        appContext = context;
        featureToggles = featureFlags;
        this.serviceLocator = serviceLocator;
        eventFilter = eventBatcher;
    }

    @Override
    public int sizeOf(Collection<Event2> events) {
        int persisted = eventStore.persist(events);
        LOG.log('d', "%d events were persisted", persisted);
        hasMoreEvents = persisted > 0;
        return persisted;
    }

    @Override
    public Pair<String, List<Integer>> toBulkPayload(List<Event2> events) {

        pendingEventIds.clear();
        if (events.isEmpty()) {
            return EMPTY_BATCH_RESULT;
        }

        eventStore.sync(events, pendingEventIds);
        sessionId = getSessionIdFromBatch(events);

        if (sessionId == null) {
            throw new IllegalStateException("Unexpected state batch with no session id");
        }
        LOG.log('d', "Synced batch for session %s of ids %s to db", sessionId, pendingEventIds);

        return Pair.create(sessionId, pendingEventIds);
    }

    @Override
    public Pair<String, List<Integer>> nextEventsPayload() throws IllegalStateException {
        if (!pendingEventIds.isEmpty()) {
            return Pair.create(sessionId, pendingEventIds);
        }
        return super.nextEventsPayload();
    }

    @Override
    public void onCrawlingFailure() {
        LOG.log('w', "onCrawlingFailure");
    }


    public final Map<String, Object> buildOrientationAttributes(EventInfo eventInfo) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("orientation", Orientation.orientationName(eventInfo.getIndex()));
        return attributes;
    }

    public final Map<String, Object> buildConfigurationAttributes(EventInfo eventInfo) {
        Map<String, Object> attributes = new HashMap<>();
        if (pendingConfiguration != null && !pendingConfiguration.isEmpty()
                && (!alwaysSentTypes.contains(eventInfo.getEventType())
                    || (eventInfo.getEventType() == EventType.userEvent && !eventInfo.getInteractionType().equals(ActionType.PageUnload))))
        {
            attributes.put("configuration", pendingConfiguration);
            attributes.put("configurationType", getConfigurationType());

            pendingConfiguration = null;
            configurationType = -1;
        }

        if (eventInfo.getAttributes() != null && !eventInfo.getAttributes().isEmpty()) {
            attributes.putAll(eventInfo.getAttributes());
        }
        return attributes;
    }



    @Override
    public Event2 buildEvent(EventInfo eventInfo) {
        encryptSensitiveFields(eventInfo);
        EventFormat.EventBuilder eventBuilder = EventFormat.newBuilder()
                .deviceId(appId)
                .deviceInfo(eventInfo.getPayloadJson())
                .eventName(nameProvider.currentName())
                .userProperties(eventInfo.getPageState())
                .eventType(eventInfo.getEventType())
                .eventName(eventInfo.getMessage())
                .snapshot(eventInfo.getSnapshot())
                .metrics(eventInfo.getActivityInfo())
                .summaries(eventInfo.getSummaries())
                .eventTags(eventInfo.getEventTags(), eventInfo.isSent())
                .attributeList(eventInfo.getAttributeList())
                .struggle(eventInfo.getPayload())
                .segment(eventInfo.getReferrer())
                .restricted(ScreenRules.isRestrictedLevel(eventInfo.getPageIndex()) || eventInfo.isCancelled())
                .timestamp(eventInfo.getEventTime())
                .debugInfo(buildConfigurationAttributes(eventInfo))
                .pluginType(eventInfo.getViewId());
        return new EventImpl(
                eventInfo.getEventName(),
                eventInfo.getEventType(),
                eventInfo.getEventId(),
                eventBuilder.build(buildOrientationAttributes(eventInfo), disabledMonitors),
                eventInfo.getHandler(),
                eventInfo.getMessage(),
                eventInfo.getPageName());
    }

    // Encrypts the texts of tags marked for rendering and, when required, the fields of a control event snapshot.
    public final void encryptSensitiveFields(EventInfo eventInfo) {
        EncryptionManager encryptionManager = (EncryptionManager) serviceLocator.getService(20);
        Pair<String, Map<String,Encryptor>> payloadgroups = encryptionManager.getPayloadGroups();
        if(!CollectionUtils.isEmpty(eventInfo.getEventTags())){
            for (TextInfo tag : eventInfo.getEventTags()) {
                if(tag.isRender()){
                   String encryptText =  encryptValue(encryptionManager, tag.getText(), payloadgroups.second.get(tag.getTransformation()));
                   if(encryptText != null) {
                       tag.setEncryptedText(encryptText);
                   }
                }
            }
            eventInfo.setMessage(payloadgroups.first);
        }

        if(eventInfo.getScreenContext() != null && eventInfo.getScreenContext().isEncryptionRequired() && eventInfo.getSnapshot() instanceof ControlEvent) {
            ControlEvent controlEvent = (ControlEvent) eventInfo.getSnapshot();
            Encryptor defaultEncryptor = payloadgroups.second.get("key1");
            try {
                eventInfo.setPayload(ControlEvent.deepCopyBuilder(controlEvent)
                        .description(encryptValue(encryptionManager,controlEvent.getDescription(), defaultEncryptor))
                        .visualName(encryptValue(encryptionManager,controlEvent.getVisualName(), defaultEncryptor))
                        .input(encryptValue(encryptionManager,controlEvent.getInput(), defaultEncryptor))
                        .build());
                eventInfo.setMessage(payloadgroups.first);
            } catch (JSONException e) {
                throw new AgentRuntimeException(e);
            }
        }
    }

    public final String encryptValue(EncryptionManager encryptionManager,String value, Encryptor encryptor) {
        if(TextUtils.isEmpty(value) || encryptor == null) {
            return null;
        }
        byte[] text = encryptionManager.encrypt(value, encryptor);
        if(text != null) {
            String encodedText = Base64.encodeToString(text, Base64.NO_WRAP);
            if(encodedText != null) {
                return String.format(ENCODED_VALUE_FORMAT, encodedText);
            }
        }
        return null;
    }

    public final String getSessionIdFromBatch(List<Event2> events) {
        String sessionId = null;
        if (!events.isEmpty()) {
            sessionId = events.get(0).getSessionId();
        }
        return sessionId;
    }

    @Override
    public Collection<Event2> loadEvents(String sessionId, int batchSize) {
        return loadEventsChecked(sessionId, batchSize, batchSize != Integer.MAX_VALUE);
    }

    public final Collection<Event2> loadEventsChecked(String sessionId, int batchSize, boolean isIncremental) {

        if (isIncremental && !hasMoreEvents) {
            return Collections.emptyList();
        }

        Collection<Event2> loadedEvents = eventStore.load(sessionId, batchSize);
        if (!CollectionUtils.isEmpty(loadedEvents)) {
            eventStore.markLoaded(loadedEvents);
        }
        if (isIncremental) {
            hasMoreEvents = !CollectionUtils.isEmpty(loadedEvents) && loadedEvents.size() == batchSize;
        }
        return loadedEvents;
    }

    @Override
    public Collection<Event2> toStorableEvents(List<Event2> events) {
        return eventFilter.transform(events);
    }

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {
        final DeviceIdentifier deviceIdentifier = (DeviceIdentifier) serviceLocator.getService(22);
        deviceId = deviceIdentifier.getOverrideId();
        appId = deviceIdentifier.getDeviceId((Context) serviceLocator.getService(6));
    }

    @Override
    public void applyConfig(AgentConfig agentConfig) {
        super.applyConfig(agentConfig);

        pendingConfiguration = new HashMap<>(agentConfig.asMap());
        configurationType = agentConfig.getLevel();

        if (!agentConfig.getOrDefault("takeSnapshot", Boolean.TRUE).booleanValue()) {
            flushToCache();
            EventImpl.resetModelId();
            for (Event2 event : getEventsIterable()) {
                event.clearVisualPayload();
                event.commitModelData();
            }
        }

        disabledMonitors.clear();
        if (!agentConfig.getOrDefault("monitorMetrics.cpu", Boolean.TRUE).booleanValue()) {
            disabledMonitors.add("cpu");
        }

        if (diskBackupEnabled) {
            try {
                LOG.log('i', "disk backup is permitted. preceding with database crawling task.");
                taskExecutor.executeFlagged(new DatabaseCrawlingTask(EventBatchQueue.this,appContext), TaskScheduler.EventType.Custom, false, 0L);
            } catch (TaskScheduleException tse) {
                LOG.log('e', "failed performing database crawling task", tse);
            }
        }

        batchReportingEnabled = featureToggles.isEnabled(FeatureRollout.batchReporting);
        eventStore = new EventStoreFactory(appContext).createEventStore();

    }

    @Override
    public void saveWithCrashInfo(List<Event2> events, EventInfo eventInfo, boolean shouldEncrypt) {
        events.add(buildEvent(eventInfo));
        eventReporter.createToggle(events, shouldEncrypt).execute();

    }


    @Override
    public boolean isBatchReporting() {
        return batchReportingEnabled;
    }

    @Override
    public boolean addChunk(Iterable<Event2> events) {
        boolean enqueued = enqueue(events);
        if (!enqueued) {
            LOG.log('e', "Failed adding chunk of %d events into the event queue", ((Collection<Event2>) events).size());
        }
        return enqueued;
    }

    @Override
    public void onActivityPaused() {

    }

    @Override
    public void onActivityResumed() {

    }

    @Override
    public String getEventsKey() {
        return deviceId;
    }

    @Override
    public boolean isBatchEnabled() {
        return batchReportingEnabled;
    }

    @Override
    public void handleFailedDispatch() {
        pendingEventIds.clear();
    }

    public final String getConfigurationType() {
        switch (configurationType) {
            case 0:
                return "remote";
            case 1:
                return "local";
            default:
                return null;
        }
    }
}
