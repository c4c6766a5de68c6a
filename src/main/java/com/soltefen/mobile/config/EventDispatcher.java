/*
 * Uploads pending tracked events on a repeating schedule. onConfigUpdated checks that the session
 * is monitored, chooses full-event or id-based upload from a feature flag, refreshes the batch
 * size and splitter, sets the report interval and then schedules this Runnable on the
 * TaskScheduler. Each run skips itself while the ServiceApi is busy in the current mode or a
 * configuration fetch is in progress; otherwise dispatchEvents pulls events or ids from the event
 * store and passes them to the ServiceApi with this object as the callback. onSuccess and
 * onFailure report the outcome back to the event store, and a run that sends nothing notifies the
 * DispatchListeners. The fields uploadMode, batchSize, periodMs and lastRunTime are written by the
 * config callback and read or written by the scheduled run.
 */
package com.soltefen.mobile.config;

import android.util.Pair;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.event.ActionSizeLimit;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.util.Exposed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher implements ConfigListener, Runnable, ServiceApi.ServiceListener {

    public interface DispatchListener {
        void onDispatched();
    }

    public static final Logger LOGGER = LogFactory.getLogger(EventDispatcher.class);

    /**
     * Key in the service response holding the uploaded size; onSuccess divides it by the value
     * under DURATION_KEY.
     */
    public static final String SIZE_KEY = "size";
    public static final String DURATION_KEY = "duration";

    public final TaskScheduler scheduler;
    public final ConfigFetcher serviceStatus;
    public final FeatureFlags featureFlags;
    /**
     * Event store from the events package that shares this class's simple name; it supplies
     * pending events or ids and receives every upload result.
     */
    public final com.soltefen.mobile.events.EventDispatcher eventStore;
    public final ServiceApi dispatcher;

    /**
     * Set when the task is scheduled and again at the end of each run; it is used only to log the
     * time between runs.
     */
    public long lastRunTime;
    public EventBatcher dataBatcher;
    public long delayMs;
    public long periodMs;
    /**
     * Starts at 0, so the first config whose max store size is not 0 counts as a change in
     * updateBatchSize.
     */
    public int batchSize;
    /**
     * 0 uploads full events and 1 uploads event ids; onConfigUpdated sets it from the uploadByIds
     * flag, and run passes it to isProcessing.
     */
    public int uploadMode = 0;

    // Notified when a run finds no events left to dispatch.
    public final Collection<DispatchListener> listeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(TaskScheduler scheduler,
                           com.soltefen.mobile.events.EventDispatcher eventStore,
                           ServiceApi dispatcher,
                           ConfigFetcher serviceStatus,
                           FeatureFlags featureFlags,
                           EventBatcher eventBatcher) {
        // Defaults are an initial delay of 4000 ms and a period of 10000 ms.
        this(scheduler, eventStore, dispatcher, serviceStatus, featureFlags, eventBatcher, 4000L, 10000L);
    }

    @Exposed
    public EventDispatcher(TaskScheduler scheduler,
                    com.soltefen.mobile.events.EventDispatcher eventStore,
                    ServiceApi dispatcher,
                    ConfigFetcher serviceStatus,
                    FeatureFlags featureFlags,
                    EventBatcher eventBatcher,
                    long delayMillis,
                    long periodMillis) {
        this.eventStore = eventStore;
        this.dispatcher = dispatcher;
        this.serviceStatus = serviceStatus;
        this.scheduler = scheduler;
        this.featureFlags = featureFlags;
        dataBatcher = eventBatcher;
        delayMs = delayMillis;
        periodMs = periodMillis;
    }

    public final List<? extends TrackableEvent> batchEvents(Collection<? extends TrackableEvent> data) {
        // The cast requires a List; dispatchEvents passes the list from getPendingEvents. The
        // result is copied into an ArrayList so callers get a List whatever collection transform
        // returns.
        final Collection<? extends TrackableEvent> batched = dataBatcher.transform((List<? extends TrackableEvent>) data);
        return new ArrayList<>(batched);
    }

    public final void setReportIntervalSec(int intervalSec) {
        // Converts seconds to milliseconds, for example 10 becomes 10000. The product is computed
        // in int before it is widened to long, so inputs above about 2,147,483 seconds wrap
        // around.
        periodMs = intervalSec * 1000;
    }

    public void addListener(final DispatchListener l) {
        listeners.add(l);
    }

    @Override
    public void onSuccess(ServiceApi.ServiceResponse resp) {
        try {
            boolean result = resp.getBoolean("result");
            LOGGER.log('d', "Received response from service %b", result);
            int completedEvents = resp.getInt("completedEvents");
            int duration = resp.getInt(DURATION_KEY);
            int size = resp.getInt(SIZE_KEY);
            // Integer division gives size per unit of duration, for example size 5000 and duration
            // 4 give 1250. A duration of 0 or less gives 0, which avoids dividing by zero.
            int eventSize = duration > 0 ? size / duration : 0;
            eventStore.onUploadResult(result, completedEvents, eventSize);
        } catch (Exception e) {
            LOGGER.log('e', "exception %s when reading bundle %s", e.getMessage(), resp.toString());
        }
    }

    @Override
    public void onFailure(final Throwable e) {
        LOGGER.log('e', "Could not start event dispatch task due to error %s", e.getMessage());
        // A failure is reported to the store as an unsuccessful upload with zero completed events
        // and zero size.
        eventStore.onUploadResult(false, 0, 0);
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // When monitorSession is absent or false, the method returns before changing mode or
        // batching, and this call schedules nothing.
        if (!config.getOrDefault("monitorSession", Boolean.FALSE)) {
            LOGGER.log('i', "Reporting thread won't start as session is excluded from monitoring");
            return;
        }
        if (featureFlags.isEnabled(FeatureRollout.uploadByIds)) {
            uploadMode = 1;
        } else {
            uploadMode = 0;
        }
        // The splitter is replaced only when the configured batch size changed and a batcher
        // exists.
        if (updateBatchSize(config)) {
            dataBatcher.setSplitter(ActionSizeLimit.fromConfig(config));
        }
        // Uses a 10 second interval when the config has no value.
        setReportIntervalSec(config.getOrDefault("reportEventIntervalSec", 10));
        scheduleDispatchTask();
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public final boolean updateBatchSize(AgentConfig config) {
        final int configBatchSize = ActionSizeLimit.maxStoreSizeBytes(config);
        // With no batcher the method returns false and batchSize is left unchanged.
        if (dataBatcher != null && getBatchSize() != configBatchSize) {
            batchSize = configBatchSize;
            return true;
        }
        return false;
    }

    @Exposed
    public int getBatchSize() {
        return batchSize;
    }

    public final int dispatchEvents() {
        // Returns the number of items handed to the dispatcher, or 0 when nothing was sent; run
        // uses 0 to decide whether to notify the listeners.
        if (uploadMode == 0) {
            final List<? extends TrackableEvent> events = eventStore.getPendingEvents();
            if (events == null) {
                LOGGER.log('w', "unexpected state : events to dispatch is null ");
                return 0;
            } else if (events.isEmpty()) {
                LOGGER.log('d', "No events in queue, aborting task.");
                return 0;
            } else {
                if (isBatchReporting()) {
                    final List<? extends TrackableEvent> batches = batchEvents(events);
                    dispatcher.sendEvents(batches, this);
                    // In the batching path the count is the number of batches after transform, not
                    // the number of raw events.
                    return batches.size();
                }
                dispatcher.sendEvents(events, this);
                return events.size();
            }
        } else {   // ids based uploads
            Pair<String, List<Integer>> payload = eventStore.getPendingEventIds();
            // A null payload and an empty id list both return 0 and send nothing.
            if (payload != null && !payload.second.isEmpty()) {
                LOGGER.log('d', "starting service");
                dispatcher.sendEventIds(payload.second, payload.first, this);
                return payload.second.size();
            }
            LOGGER.log('w', "unexpected state : events to dispatch is null");
            return 0;
        }
    }

    @Exposed
    public boolean isBatchReporting() {
        final boolean isBatchReported = eventStore.isBatchReporting();
        if (dataBatcher == null && isBatchReported) {
            LOGGER.log('s', "batch reporting error, dataBatcher is null in batchReporting! \nReverting to default event sending..");
        }
        // Batching needs both the store's batch setting and a batcher. When the store asks for
        // batching but no batcher exists, the plain event list is sent.
        return dataBatcher != null && isBatchReported;
    }

    public final void scheduleDispatchTask() {
        LOGGER.log('d', "scheduling Event Dispatch Task [ delay %d; period %d ]", delayMs, periodMs);
        try {
            // Reset here so that the first run logs the time since scheduling.
            lastRunTime = System.currentTimeMillis();
            scheduler.executeDelayed(this, TaskScheduler.EventType.Service, delayMs, periodMs);
        } catch (TaskScheduleException e) {
            // A scheduling failure is only logged; this method makes no retry.
            LOGGER.log('w', "Failed starting task for task token %s", e, e.getTaskType());
        }
    }

    public void cancelDispatchTask() {
        scheduler.schedule(TaskScheduler.EventType.Service);
    }

    @Override
    public void run() {
        final long runTime = System.currentTimeMillis();
        LOGGER.log('d', "Starting task, time since last time %d", runTime - lastRunTime);
        try {
            // While either check reports work in progress, the run neither dispatches nor notifies
            // the listeners.
            if (!dispatcher.isProcessing(uploadMode) && !serviceStatus.isFetching()) {
                final int eventsCount = dispatchEvents();
                if (eventsCount > 0) {
                    LOGGER.log('d', "starting service");
                } else {
                    // Listeners are told whenever nothing was sent, including a null event list or
                    // an empty id payload.
                    if (!listeners.isEmpty()) {
                        for (DispatchListener l : listeners) {
                            l.onDispatched();
                        }
                    }
                }
            } else {
                LOGGER.log('d', "task suspended as service processing another 1");
            }
        } catch (Exception e) {
            // Exceptions are caught and logged so that none leaves run.
            LOGGER.log('e', "Dispatch Task failed with exception %s", e.getMessage());
        } finally {
            lastRunTime = runTime;
        }
    }
}
