/*
 * Buffers tracked events in memory, hands them out for upload in batches, and spills or drops them
 * when the queue grows too large. Incoming EventInfo objects are reported to eventStorage. Events
 * waiting in pendingEvents are built into Events and offered to eventCache. A dispatcher then
 * draws a batch into currentCache through nextEventsBulk or nextEventsPayload, and
 * updateResultForDispatch settles that batch: failed events are requeued and the batch is cleared.
 * Nearly every step that changes shared state runs under one lock taken with a bounded tryLock,
 * and gives up quietly when the lock is not obtained. Subclasses supply event building, storage
 * loading, conversion and payload encoding.
 */
package com.soltefen.mobile.events;

import android.util.Pair;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.config.ServiceApi;
import com.soltefen.mobile.config.RequestDispatcher;
import com.soltefen.mobile.config.WorkRequest;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConnectivityChecker;
import com.soltefen.mobile.event.ActionSizeLimit;
import com.soltefen.mobile.event.BatchSizer;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.EventInfoListener;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.dispatch.DispatchResult;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Lockable;
import com.soltefen.mobile.permission.ScreenTypeProvider;
import com.soltefen.mobile.scheduling.MainLooperThreadChecker;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.scheduling.UiExecutor;
import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.ApiMarker;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@ApiMarker
public abstract class EventQueue<Event extends TrackableEvent> implements EventDispatcher {

    public static final Logger LOG = LogFactory.getLogger(EventQueue.class);

    public static final int MAX_RETRY_COUNT = 2;
    public static final int DEFAULT_LOCK_TIMEOUT_SEC = 15;
    public static final int DEFAULT_BATCH_SIZE = 200;
    /**
     * Config keys read by applyConfig; the queue size value is multiplied by 1000 and the store
     * action value by 1024.
     */
    public static final String BATCH_SIZE_LIMIT_KEY = "eventsBatchSizeLimitBytes";
    public static final String MAX_QUEUE_SIZE_KEY = "maxDataSizeKBInEventsQueue";
    public static final String MAX_STORE_ACTION_SIZE_KEY = "maxStoreActionSizeKB";

    public static final int DEFAULT_DISPATCH_DELAY = 5;
    // state of dispatch phase (bulk, payload) preparation
    public static final int PHASE_IDLE = 0;
    public static final int PHASE_BULK = 1;

    /**
     * In-memory queue of built events that batches are drained from and that failed events are put
     * back into.
     */
    public final com.soltefen.mobile.event.EventQueue<Event> eventCache;
    public final ConnectivityChecker networkPolicy;
    public final EventInfoListener eventStorage;
    /**
     * EventInfo objects waiting to be built; the shown methods that move them into eventCache do
     * so under the lock or from callers that hold it.
     */
    public final List<EventInfo> pendingEvents = new ArrayList<>();
    public final ScreenTypeProvider appState;
    public final RequestDispatcher dispatcher;
    public final TaskScheduler taskExecutor;
    public final PerformanceMonitor sizeTracker;
    /**
     * Acquired once, after the first successful dispatch with a positive backend time, if the size
     * tracker reports poor performance.
     */
    public final Lockable lightModeSwitch;

    /**
     * Whether the light mode check is still pending.
     */
    public boolean lightModeCheckPending = true;

    /**
     * Shared by every queue-mutating method here; each waits at most 5 lockTimeUnit (5 seconds)
     * and skips its work on timeout.
     */
    public Lock lock;
    public UiExecutor.ThreadChecker uiThreadChecker;
    /** Events of the batch currently pending dispatch results. */
    public volatile List<Event> currentCache;

    public Boolean diskBackupEnabled = true;
    public ServiceApi.AppInfo resultListener;



    /**
     * Set by nextEventsBulk to PHASE_BULK and by nextEventsPayload to 2; only PHASE_BULK enables
     * the requeue branch of updateResultForDispatch.
     */
    public int dispatchPhase = PHASE_IDLE;
    /**
     * 1,536,000 until applyConfig replaces it with the configured value times 1000 (default 1500
     * gives 1,500,000).
     */
    public int maxQueueSize = 1536 * 1000;
    public int maxStoreActionSize = 200 * 1024;

    /**
     * Measures a batch by event count, so takeAll with this sizer is limited by number of events
     * rather than bytes; getAllEvents uses it.
     */
    public BatchSizer<Event> queueSizer = new BatchSizer<Event>() {
        @Override
        public int sizeOf(Collection<Event> obj) {
            return obj.size();
        }
    };

    /**
     * Built from the initial maxStoreActionSize (204,800); applyConfig rebuilds it after changing
     * that value. Used when trimming the queue.
     */
    public BatchSizer<Event> storeBatches = ActionSizeLimit.ofSizeKb(maxStoreActionSize);
    /**
     * Limits each batch drained for dispatch, taken on termination, or saved in the background.
     */
    public BatchSizer<Event> batchLimiter;
    public TimeUnit lockTimeUnit = TimeUnit.SECONDS;

    public EventQueue(ScreenTypeProvider appState,
                      com.soltefen.mobile.event.EventQueue<Event> eventCache,
                      ConnectivityChecker connectionPolicy,
                      EventInfoListener eventStorage,
                      RequestDispatcher dispatcher,
                      TaskScheduler taskExecutor,
                      ServiceApi.AppInfo appInfo,
                      PerformanceMonitor sizeTracker,
                      Lockable lightModeSwitch) {
        // Supplies a ReentrantLock and a main-looper thread checker; the other constructor lets
        // both be injected.
        this(appState,
            eventCache,
            connectionPolicy,
            eventStorage,
            new ReentrantLock(),
            new MainLooperThreadChecker(),
            dispatcher,
            taskExecutor,
            appInfo,
            sizeTracker,
            lightModeSwitch);
    }


    public EventQueue(ScreenTypeProvider appState,
                      com.soltefen.mobile.event.EventQueue<Event> eventCache,
                      ConnectivityChecker connectionPolicy,
                      EventInfoListener eventStorage,
                      Lock lock,
                      UiExecutor.ThreadChecker uiThreadChecker,
                      RequestDispatcher dispatcher,
                      TaskScheduler taskExecutor,
                      ServiceApi.AppInfo appInfo,
                      PerformanceMonitor sizeTracker,
                      Lockable lightModeSwitch) {
        this.eventCache = eventCache;
        this.networkPolicy = connectionPolicy;
        this.eventStorage = eventStorage;
        this.appState = appState;
        this.lock = lock;
        this.uiThreadChecker = uiThreadChecker;
        this.dispatcher = dispatcher;
        this.taskExecutor = taskExecutor;
        this.resultListener = appInfo;
        // Starts empty, so hasPendingDispatch is false and the first batch can be drawn.
        currentCache = new ArrayList<>();
        this.sizeTracker = sizeTracker;
        this.lightModeSwitch = lightModeSwitch;
        // Default batch limit, used until setBatchLimiter or applyConfig replaces it.
        batchLimiter = ActionSizeLimit.ofSizeKb(424288);
    }


    @Exposed
    public void setBatchLimiter(BatchSizer<Event> batchLimiter) {
        // applyConfig overwrites this limiter, so a value set here lasts only until the next
        // config is applied.
        this.batchLimiter= batchLimiter;
    }



    @Exposed
    public void setMaxQueueSize(int maxSizeBytes) {
        // Takes bytes directly, whereas applyConfig multiplies the configured value by 1000.
        maxQueueSize = maxSizeBytes;
    }


    @Override
    public void addEvent(final EventInfo eventInfo)  {
        // Records the event's start time with the size tracker before anything else, so every call
        // feeds it even when the queue is full.
        sizeTracker.onSnapshot(eventInfo.getStartTimeNanos());

        // drop transient data before the event is stored or queued
        EventInfo.clearTransient(eventInfo);

        // hand the event info to storage
        eventStorage.onEvent(eventInfo);

        // Checking if events queue not exceeds limit
        if(currentQueueSize() > maxQueueSize) {
            // The over-limit path first moves pending events into the queue under the lock. It
            // then trims only if eventCache alone is still above maxQueueSize. Failing to get the
            // lock returns early with no trim, while an interrupt is logged and the size check
            // still runs.
            boolean locked = false;
            try {
                //Spend most 5 seconds to get the lock
                locked = lock.tryLock(5, lockTimeUnit);
                if(!locked){
                    return;
                }
                eventStorage.onEvents(pendingEvents);
                enqueueAll(pendingEvents);
                pendingEvents.clear();
            } catch (InterruptedException e) {
                LOG.log('w', "failed acquiring for method addEvent - queue exceed max size, operation skipped");
            }finally {
                if(locked){
                    lock.unlock();
                }
            }
            // This check uses eventCache's total only, whereas currentQueueSize also adds the
            // storage's max batch size; the trim is skipped once the cache alone fits.
            if(eventCache.getTotalSize() < maxQueueSize){
                LOG.log('i', "events queue size is back to %d permitted size" +
                        " after sync operation no need to perform data backup at this point", eventCache.size());
                return;
            }

            trimQueueToLimit(storeBatches);
        }
    }

    @Override
    public void onApplicationTerminate(EventInfo crashInfo) {
        // On termination, pending events are moved into the cache. A batch is then taken from the
        // cache, the batch still awaiting results is appended to it, and both are passed together
        // with the crash info to saveWithCrashInfo. Storage is allowed unless the cache asks to
        // skip it. If the lock is not obtained within 5 seconds, nothing is saved.
        boolean locked = false;
        try {
            locked = lock.tryLock(5, lockTimeUnit);
            if (locked) {
                flushToCache();
                LOG.log('d', "On onApplicationTerminate crashEventInfo=%s eventsQueue=%s, currentCache=%s",
                        crashInfo, eventCache, currentCache);
                boolean skipStorage = eventCache.shouldSkipStorage();
                List<Event> events = eventCache.takeAll(batchLimiter);
                events.addAll(currentCache);
                saveWithCrashInfo(events, crashInfo, !skipStorage);
                return;
            }
            LOG.log('d', "Stop onApplicationTerminate for crash event info=%s", crashInfo);
        } catch (InterruptedException e) {
            LOG.log('w', "failed acquiring for method updateResultForDispatch, operation skipped, currentCache will be cleaned");
        } finally {
            if (locked) {
                lock.unlock();
            }
        }
    }

    public final void trimQueueToLimit(BatchSizer<Event> batchSizer) {
        // Returns before taking the lock because tryLock may wait up to 5 seconds, which would
        // stall the UI thread.
        if (uiThreadChecker.isOnUiThread()){
            LOG.log('w', "Decreasing queue size is delayed as the current operation runs on UI thread");
            return;
        }

        // reduce events queue size by storing batches into database or in case events isn't allowed for storage delete them
        boolean locked = false;
        try {
            locked = lock.tryLock(5, lockTimeUnit);
            if(!locked){
                return;
            }
            LOG.log('w', "Current event queue size is higher then the max %d size allowed, removing several events", maxQueueSize);


            // With storage permitted, a batch limited by batchSizer is taken out of the cache and
            // passed to sizeOf, converted first when requiresStorableConversion says so. Otherwise
            // the same amount is purged from the cache.
            if(canSaveToDb()){
                List<Event> batch = eventCache.takeAll(batchSizer);
                LOG.log('d', "Saving %d events to database as an attempt to decrease queue size", batch.size());
                sizeOf(requiresStorableConversion() ? toStorableEvents(batch) : batch);
            }else{
                LOG.log('w', "Events are not allowed to be stored in db, events will be deleted");
                eventCache.purge(batchSizer);
            }

        } catch (InterruptedException e) {
            LOG.log('w', "failed acquiring for method checkQueueNotExceedMaxSize, operation skipped");
        }finally {
            if(locked){
                lock.unlock();
            }
        }
    }


    @Override
    public void applyConfig(AgentConfig config) {
        // Example with no keys set: maxQueueSize 1,500,000, maxStoreActionSize 204,800, batch
        // limit 424288.
        diskBackupEnabled = config.getOrDefault("diskBackup", Boolean.TRUE);
        maxQueueSize = config.getOrDefault(MAX_QUEUE_SIZE_KEY, 1500) * 1000;
        maxStoreActionSize = config.getOrDefault(MAX_STORE_ACTION_SIZE_KEY, 200) * 1024;
        // The contains check makes an absent key fall back to 424288.
        int eventsBatchLimit = config.contains(BATCH_SIZE_LIMIT_KEY) ?
                config.getOrDefault(BATCH_SIZE_LIMIT_KEY, 424288) :
                424288;

        this.batchLimiter = ActionSizeLimit.ofSizeKb(eventsBatchLimit);
        this.storeBatches = ActionSizeLimit.ofSizeKb(maxStoreActionSize);
    }

    @Override
    public void flushEventsAsync(final String source, final Glassbox.ActionCallback flushCallback) {
        try {
            // Runs flushEvents on the task scheduler as a FlushEvents task with no delay; a
            // scheduling failure is reported straight to the callback.
            taskExecutor.executeFlagged(new Runnable() {
                @Override
                public void run() {
                    flushEvents(source, flushCallback);
                }
            }, TaskScheduler.EventType.FlushEvents, false, 0L);
        } catch (TaskScheduleException e) {
            flushCallback.onFailure(e);
        }
    }

    @Override
    public void updateResultForDispatch(boolean success, int succeededEventsCount, final int backEndTime) {

        boolean isLocked = false;
        try {

            // Everything below runs only with the lock held and a non-empty batch; the finally
            // block still clears or replaces currentCache.
            isLocked = lock.tryLock(5, lockTimeUnit);

            if (!isLocked) {
                return ;
            }
            if (currentCache.size() == 0){
                LOG.log('w', "updateResultForDispatch for this time isn't expected as currentCache is null");
                return ;
            }

            // Captured before any change, so the failure log and subList use the size of the batch
            // as drawn.
            int eventSize = currentCache.size();
            if(success){

                sizeTracker.accumulateNetworkPerMsSum(backEndTime);
                // lightModeCheckPending makes the performance check happen at most once, on the
                // first success with a positive backend time.
                if (lightModeCheckPending && backEndTime > 0) {
                    lightModeCheckPending = false;
                    if (!sizeTracker.isPerformanceOk()) {
                        LOG.log('d', "switch into light mode");
                        lightModeSwitch.tryAcquire();
                    }
                }

                // The queue has room again, so reload stored events.
                int threshold = maxQueueSize - maxStoreActionSize;
                if(currentQueueSize() < threshold){
                    Collection<Event> eventEntities = loadEvents(getEventsKey(), 15);
                    if (!CollectionUtils.isCollectionEmpty(eventEntities)) {
                        enqueue(eventEntities);
                    }
                }
            }
            // Only batches drawn by nextEventsBulk reach this branch. With 10 events of which 7
            // succeeded, events at indexes 7 to 9 go back to the front of the queue. A count
            // larger than the batch makes subList throw, and the finally block still clears the
            // batch.
            if(!success && PHASE_BULK == dispatchPhase){
                LOG.log('w', "only %d events out of %d where handled successfully, marking events as failures",
                        succeededEventsCount, eventSize);

                if(!eventCache.requeueFront(currentCache.subList(succeededEventsCount, eventSize))) {
                    LOG.log('w', "Failed setting event as failures");
                }

                // When the app is in the background, a batch limited by batchLimiter is moved out
                // of the cache through sizeOf.
                if(canSaveToDb() && ScreenTypeProvider.ScreenType.Background == appState.currentScreenType()){
                    LOG.log('d', "Application is on background, this is a good time to save events to database");
                    List<Event> batch = eventCache.takeAll(batchLimiter);
                    sizeOf(requiresStorableConversion() ? toStorableEvents(batch) : batch);
                }
            }

        } catch (InterruptedException e) {
            LOG.log('w', "failed acquiring for method updateResultForDispatch, operation skipped, currentCache will be cleaned");
        }finally {
            // Released in every case, so hasPendingDispatch turns false and the next batch can be
            // drawn. Without the lock a fresh list is swapped in instead of clearing the shared one.
            if(success) {
                handleFailedDispatch();
            }
            if(isLocked){
                currentCache.clear();
                lock.unlock();
            } else {
                currentCache = new ArrayList<>();
            }
        }

    }

    /**
     * Build and enqueue each event.
     */
    public final void enqueueAll(final Collection<EventInfo> events) {
        // A failure to build or offer one event is logged and the loop continues with the rest, so
        // one bad EventInfo does not stop the others.
        for (EventInfo event : events) {
            boolean success = false;
            try {
                Event e =buildEvent(event);
                success = eventCache.offer2(e);
            } catch (Exception e) {
                LOG.log('e', "Exception when build and submitting event from info %s into queue.", e, new Object[]{event});
            }
            if (!success) {
                LOG.log('w', "Failed inserting event to queue, it might be due to capacity restrictions");
            }
        }
    }


    @Override
    public boolean flushEvents(String source, Glassbox.ActionCallback flushCallback) {
        try {
            // A null list means the lock was not obtained or collection failed. This is reported
            // as a failure without dispatching.
            List<Event> entities = getAllEvents(source);

            if (entities == null) {
                if (flushCallback != null) {
                    flushCallback.onFailure(new GlassboxRecordingException("Processing other events.."));
                }
                return false;
            }else if (entities.isEmpty()) {
                if (flushCallback != null) {
                    flushCallback.onSuccess();
                }
                return true;
            }

            logBatchStats(entities);
            // Sends all collected events in a single request, even those loaded from storage,
            // limited by batchLimiter.
            DispatchResult result = dispatcher.process(
                    new WorkRequest(0, entities),
                    resultListener,
                    batchLimiter);

            if (!result.isSuccess()) {

                LOG.log('e', "Flush event failed, about to resubmit events to queue");
                // On failure the events are put back into the cache, then trimmed if that pushes
                // it over maxQueueSize.
                enqueue(entities);

                //Check events queue size permit
                if(eventCache.getTotalSize() > maxQueueSize){
                    LOG.log('w', "After failed flush events events queue size is %d which is greater then %d. "
                            + "about to handle queue size capacity restrictions", eventCache.getTotalSize(), maxQueueSize);
                    trimQueueToLimit(storeBatches);
                }
            }

            // Returning the result of this dispatch to outside.
            if (result.isSuccess()) {
                if (flushCallback != null) {
                    flushCallback.onSuccess();
                }
                return true;
            } else {
                if (flushCallback != null) {
                    flushCallback.onFailure(new GlassboxRecordingException(result.getMessage()));
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception, including one from the dispatcher or trimming, becomes a false return
            // and a failure callback.
            if (flushCallback != null) {
                flushCallback.onFailure(e);
            }
            return false;
        }
    }


    public final void logBatchStats(List<Event> bulk){
        // Only Event2 instances are counted as batched or singular; other events add only to the
        // byte size. Example: three Event2 with 4, 0 and 2 inner events give batchedEvents 2,
        // preBatchEventsNum 7, singularEvents 1. The size is divided by 1000 with integer
        // division.
        if(LOG.isDebugEnabled()) {
            int batchesNum =0;
            int eventsNum = 0;
            int size = 0;
            int encrypted = 0;
            for (Event e : bulk) {
                size += e.getSizeBytes();
                if(e instanceof Event2) {
                    Event2 e2 = (Event2)e;
                    encrypted += e2.isEncrypted() ? 1 : 0;
                    int bLen = e2.getNumEventsInBatch();
                    if (bLen > 0){
                        batchesNum += 1;
                        eventsNum += bLen;
                    }
                    else
                        eventsNum += 1;
                }
            }
            LOG.log('d', StringBuilderFactory.newStringBuilder("FLUSH_EVENTS events total num: ")
            .append(bulk.size())
            .append(", size: ").append(size / 1000).append(" Kb, preBatchEventsNum: ").append(eventsNum)
            .append(", batchedEvents: ").append(batchesNum).append(", singularEvents: ").append(bulk.size() - batchesNum)
            .append(", encryptedEvents: ").append(encrypted).toString());
        }
    }

    public boolean enqueue(Iterable<Event> events) {
        return eventCache.offerAll(events);
    }


    // drains the next batch into currentCache and returns it
    @Override
    public List<? extends Event> nextEventsBulk() throws IllegalStateException {
        boolean locked = false;
        // Set before the lock is tried, so the phase changes even when this call returns null.
        dispatchPhase = PHASE_BULK;
        try {
            locked = lock.tryLock(5, lockTimeUnit);
            if(!locked){
                return null;
            }
            // An exception thrown here still passes through finally, so the lock is released.
            if (hasPendingDispatch()) {
                throw new IllegalStateException(String.format("Can't provide new events as the following sequence of events is pending dispatch results." +
                                " sequence: %s",
                        pendingSequence()));
            } else if (networkPolicy.isUploadAllowed()) {
                flushToCache();
                eventCache.drainTo(currentCache, batchLimiter);
                // Returns currentCache itself, so the caller holds the same list that
                // updateResultForDispatch later clears or replaces.
                List<? extends Event> bulk = currentCache ;
                return bulk;
            }
            else {
                LOG.log('d', "Uploading data is not allowed at this point, Wifi upload restrictions");
            }
            return null;
        } catch (InterruptedException e) {
            LOG.log('w', "failed acquiring for method nextEventsBulk, operation skipped");
            return null;
        }finally {
            if(locked){
                lock.unlock();
            }
        }
    }

    /**
     * Drains the next batch into currentCache and provides its payload.
     * @return payload of the drained batch
     * @throws IllegalStateException if events of the previous batch are still pending dispatch results
     */
    @Override
    public Pair<String, List<Integer>> nextEventsPayload() throws IllegalStateException {
        boolean locked = false;
        // Phase 2 is neither PHASE_IDLE nor PHASE_BULK, so a failed result for a payload batch
        // does not requeue its events.
        dispatchPhase = 2;
        try {
            locked = lock.tryLock(5, lockTimeUnit);
            if(!locked){
                return null;
            }
            if (hasPendingDispatch()) {
                throw new IllegalStateException(String.format("Can't provide new events as %s still pending dispatch results",
                    currentCache));
            } else if (networkPolicy.isUploadAllowed()) {
                flushToCache();
                eventCache.drainTo(currentCache, batchLimiter);
                List<Event> bulk = currentCache ;
                // The batch stays in currentCache after encoding, so further draws are refused
                // until updateResultForDispatch clears it.
                return toBulkPayload(bulk);
            }
            else {
                LOG.log('d', "Uploading data is not allowed at this point, Wifi upload restrictions");
            }
            return null;
        } catch (InterruptedException e) {
            LOG.log('w', "failed acquiring for method nextEventsBulk, operation skipped");
            return null;
        }finally {
            if(locked){
                lock.unlock();
            }
        }
    }

    public abstract int sizeOf(Collection<Event> obj);
    public abstract Event buildEvent(EventInfo eventInfo);
    public abstract Collection<Event> loadEvents(String id, int limit);
    public abstract Collection<Event> toStorableEvents(List<Event> batch);

    public abstract void saveWithCrashInfo(List<Event> events, EventInfo crashInfo, boolean allowStorage);

    public abstract Pair<String, List<Integer>> toBulkPayload(List<Event> bulk);

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }


    public final List<Event> getAllEvents(String eventType) {
        boolean locked = false;
        try {
            // Collects every queued event, limited only by count through queueSizer, and then all
            // stored events of the given type with no limit. Pending events are first reported to
            // storage and enqueued. Any exception returns null after the lock is released.
            List<Event> events = new ArrayList<>();

            locked = lock.tryLock(5, lockTimeUnit);

            if(!locked){
                return null;
            }

            eventStorage.onEvents(pendingEvents); //put pendingEvents to Storage
            enqueueAll(pendingEvents); //put pending events into the events queue
            pendingEvents.clear();
            List<Event> cacheEvents = eventCache.takeAll(queueSizer);
            events.addAll(cacheEvents);

            Collection<Event> storedEvents = loadEvents(eventType, Integer.MAX_VALUE);
            if (storedEvents != null){
                events.addAll(storedEvents);
            }

            return events;
        } catch (Exception e) {
            LOG.log('w', "failed acquiring for method getAllEvents - queue exceed max size, operation skipped");
            return null;
        }finally {
            if(locked){
                lock.unlock();
            }
        }
    }



    public Iterable<Event> getEventsIterable() {
        return eventCache;
    }

    /**
     * Lists the keys of the events pending dispatch results.
     *
     * @return String represents the current events cache state.
     */
    public final String pendingSequence() {
        // Joins event keys with a space after each, trailing one included; an empty batch gives an
        // empty string.
        StringBuilder builder = new StringBuilder();
        for (Event e : currentCache) {
            builder.append(e.getKey()).append(" ");
        }
        return builder.toString();
    }

    /**
     * Return true while events of the current batch are pending dispatch results.
     */
    public final boolean hasPendingDispatch() {
        return currentCache.size() > 0;
    }

    /**
     * Called after the current batch was dispatched successfully.
     */
    public abstract void handleFailedDispatch();


    public abstract String getEventsKey();


    /**
     * Should return true if events queue should be stored in database.
     */
    public final boolean canSaveToDb() {
        // disk backup is on and event storage is enabled
        return diskBackupEnabled && eventStorage.isEnabled();
    }

    /**
     * Moves the pending events into the events queue.
     */
    public void flushToCache() {
        try {
            // Pending events are removed from storage before being enqueued. The finally block
            // empties the list even when removal throws, so those events are not built.
            eventStorage.removeEvents(pendingEvents);
            enqueueAll(pendingEvents);
        } finally {
            pendingEvents.clear();
        }
    }


    public final int currentQueueSize(){
        // Adds the storage's max batch size to the cache total, so the limit is crossed earlier
        // than the in-memory size alone would suggest.
        int size = eventCache.getTotalSize()  + eventStorage.getMaxBatchSize();
        return  size;
    }


}
