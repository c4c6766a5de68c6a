/*
 * Event queue variant that does not store events: each saved crash report becomes one dispatchable
 * event, fired at once through a toggle from the toggle provider. buildEvent2 assembles that event
 * from the EventInfo plus the device id, and buildEvent reuses a tap target already attached to
 * the EventInfo when there is one. The storage-related overrides return null, false, -1 or the
 * input unchanged, and bulk payload conversion throws, so this class serves none of the
 * superclass's persisted-batch paths.
 */
package com.soltefen.mobile.events;

import android.content.Context;
import android.util.Pair;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.config.ServiceApi;
import com.soltefen.mobile.config.RequestDispatcher;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConnectivityChecker;
import com.soltefen.mobile.data.EventData;
import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.EventInfoListener;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.masking.Lockable;
import com.soltefen.mobile.masking.Toggle;
import com.soltefen.mobile.masking.ToggleProvider;
import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.permission.ScreenTypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DomCoordinator extends EventQueue<TrackableEvent> {

    public static final Logger LOG3 = LogFactory.getLogger(EventQueue.class);

    public final Context context;
    public final DeviceIdentifier dataStore;
    public final ToggleProvider sender;

    /**
     * Passes everything except the context, device identifier and toggle provider to the
     * superclass; those three are kept here for building and firing events.
     */
    public DomCoordinator(Context context,
                          DeviceIdentifier dataStore,
                          ScreenTypeProvider screenTypeProvider,
                          com.soltefen.mobile.event.EventQueue<TrackableEvent> eventQueue,
                          ConnectivityChecker connectivityChecker,
                          EventInfoListener eventInfoListener,
                          RequestDispatcher dispatcher,
                          TaskScheduler taskScheduler,
                          ServiceApi.AppInfo appInfo,
                          ToggleProvider sender,
                          PerformanceMonitor performanceMonitor,
                          Lockable lockable) {
        super(screenTypeProvider, eventQueue, connectivityChecker, eventInfoListener, dispatcher, taskScheduler, appInfo, performanceMonitor, lockable);
        this.context = context;
        this.dataStore = dataStore;
        this.sender = sender;
    }

    @Override
    public Collection<TrackableEvent> loadEvents(String token, int limit){
        return null;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public void saveWithCrashInfo(List<TrackableEvent> domCoordinator, EventInfo event, boolean force) {
        List<Event2> toDispatch = new ArrayList<>();
        Event2 event2 = buildEvent2(event);
        toDispatch.add(event2);
        Toggle dispatchTask = sender.createToggle(toDispatch,force);
        dispatchTask.fire();// fire the toggle.
    }

    @Override
    public Pair<String, List<Integer>> toBulkPayload(List<TrackableEvent> batch) {
        // Callers reaching this path get an UnsupportedOperationException, so batch conversion
        // must not be routed to this queue.
        throw new UnsupportedOperationException("Dom Blob events does not support db integration");
    }





    @Override
    public TrackableEvent buildEvent(EventInfo event) {
        // A tap target already carried by the EventInfo takes priority; a fresh event is built
        // only when it is null.
        TrackableEvent trackableEvent = event.getTapTarget();
        if (trackableEvent != null){
            return trackableEvent;
        }
        return buildEvent2(event);
    }



    public final Event2 buildEvent2(EventInfo event){
        // The device id is looked up on each call through the context. Payload JSON, page state,
        // event type, snapshot and event time feed the builder, and an empty map and set are
        // passed as the extra event data.
        EventData.EventBuilder eventBuilder = EventData.newBuilder()
                .deviceId(this.dataStore.getDeviceId(context))
                .deviceInfo(event.getPayloadJson())
                .userProperties(event.getPageState())
                .eventType(event.getEventType())
                .struggle(event.getSnapshot())
                .timestamp(event.getEventTime());
        // The override id comes from the device identifier, and the sixth argument is always null
        // here.
        return new EventImpl(dataStore.getOverrideId(), event.getEventType(), event.getEventId(), eventBuilder.eventData(Collections.emptyMap(), Collections.emptySet()),
                event.getHandler(), null, event.getPageName());
    }

    @Override
    public String getEventsKey() {
        return null;
    }

    @Override
    public void handleFailedDispatch() {
    }

    @Override
    public void applyConfig(AgentConfig config) {
        LOG3.log('i', "onConfig");
        super.applyConfig(config);
    }

    @Override
    public Collection<TrackableEvent> toStorableEvents(List<TrackableEvent> trackableEvents){
        return trackableEvents;
    }

    @Override
    public int sizeOf(Collection<TrackableEvent> events) {
        LOG3.log('i', "Dom coordinator onStoreEventsSync, not supported at the moment");
        // Returns -1 after logging, rather than a count.
        return -1;
    }
}
