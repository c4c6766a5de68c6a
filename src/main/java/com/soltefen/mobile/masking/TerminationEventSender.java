package com.soltefen.mobile.masking;

import android.content.Context;

import com.soltefen.mobile.config.SourceRouter;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.scheduling.TaskTrigger;
import com.soltefen.mobile.storage.EventStore2;
import com.soltefen.mobile.storage.EventStoreFactory;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * TerminationEventSender handles events that arrive in the app termination flow.
 * the flow is -
 * - the event that reported the crash is the last event in the list
 * - if the connection is unavailable, all events are saved to the disk (when disk backup is enabled)
 * - otherwise, depending on the configuration, either all events are sent or only the crash event is sent
 * and the rest of the events are saved to the disk (when disk backup is enabled)
 */
public class TerminationEventSender implements Lockable, Runnable {

    public static final Logger LOG = LogFactory.getLogger(TerminationEventSender.class);
    public final TaskScheduler scheduler;
    public final AgentConfig config;
    public final SourceRouter eventDispatcher;
    public final List<Event2> pendingEvents;
    public boolean connectionCheckEnabled;
    public final Context context;
    public TaskTrigger terminationCallback;
    public EventStore2 eventSink;

    @Exposed
    public TerminationEventSender(TaskScheduler passiveScheduler, AgentConfig config, SourceRouter eventDispatcher,
                                  EventStore2 eventSink,
                                  List<Event2> pendingEvents, boolean connectionCheckEnabled,
                                  Context context, TaskTrigger terminationCallback) {

        this(passiveScheduler, config, eventDispatcher, pendingEvents, connectionCheckEnabled, context, terminationCallback);
        this.eventSink = eventSink;
    }

    public TerminationEventSender(TaskScheduler passiveScheduler, AgentConfig config, SourceRouter eventDispatcher,
                                  List<Event2> pendingEvents, boolean connectionCheckEnabled,
                                  Context context, TaskTrigger terminationCallback) {
        scheduler = passiveScheduler;
        this.config = config;
        this.eventDispatcher = eventDispatcher;
        this.pendingEvents = pendingEvents;
        this.connectionCheckEnabled = connectionCheckEnabled;
        this.context = context;
        this.terminationCallback = terminationCallback;
    }

    @Override
    public boolean tryAcquire() {
        try {
            // Schedules run() on the scheduler with zero delay instead of running it on the
            // calling thread; true means the flow was handed off, not that any event was sent.
            scheduler.executeWithUnitAndDelay(this, TaskScheduler.TaskType.Custom, true, 0,
                    true, TimeUnit.MILLISECONDS, 3);
            return true;
        } catch (TaskScheduleException tse) {
            LOG.log('e', "Could not schedule application termination flow due to exception", tse);
            // When scheduling fails the termination callback still fires, so whatever waits on the
            // flow is released even though no events were sent or stored.
            if (terminationCallback != null) {
                terminationCallback.trigger();
            }
            return false;
        }
    }

    /**
     * removes the event that initiated the termination flow (crash event), which is always the last event in the
     * memory list.
     *
     * @return a list holding only the crash event
     */
    public final List<Event2> takeLastEvent() {
        // Throws on an empty list, so the flow relies on at least the crash event being present;
        // the list itself is changed, so later steps see only the remaining events.
        Event2 evt = pendingEvents.remove(pendingEvents.size() - 1);
        List<Event2> e = new ArrayList<Event2>();
        e.add(evt);
        return e;
    }


    public final int saveEventsToDisk(Collection<Event2> pending) {
        // Only the seven-argument constructor leaves eventSink null, and in that case the store is
        // built from the context on first save.
        if (eventSink == null) {
            // the event store is created lazily on first use
            eventSink = new EventStoreFactory(context).createEventStore();
        }
        return eventSink.storeEvents(pending);
    }

    /**
     * checks if there is connection or not, if the connection state can't be evaluated
     * it will assume connection is OK and continue the termination flow
     *
     * @return true if the device cant dispatch events, false otherwise
     */
    public final boolean isConnectionUnavailable() {
        NetworkUtils.ConnectionType connectionType = NetworkUtils.getConnectionType(context);
        // lack of permission for network access? we treat as connection succeeded
        if (NetworkUtils.ConnectionType.Unknown == connectionType) {
            LOG.log('w', "Can't evaluate connection state due to lack of permissions, assuming connection is up.");
            return false;
        }

        // With the connection check disabled this returns false, so the connection is assumed to be
        // available and events are sent.
        return connectionCheckEnabled ? connectionType.equals(NetworkUtils.ConnectionType.NotConnected) : false;
    }

    @Override
    public void run() {

        if (isConnectionUnavailable()) {
            // connection was closed
            LOG.log('w', "connection is unavailable, can't send events... ");
            // diskBackup defaults to true when the key is absent; with it off, events on this path
            // are dropped.
            if (config.getOrDefault("diskBackup", Boolean.TRUE)) {
                LOG.log('d', "saving events to disk (including crash event");
                int saved = saveEventsToDisk(pendingEvents);
                LOG.log('i', "%d events were written to the database as part of the app termination flow", saved);
            }
        } else {
            // send only crash or more events?
            if (config.getSection("crashRecording").getOrDefault("reportAllEventsOnCrash", Boolean.FALSE)) {
                LOG.log('d', "sending all events before terminating application");
                // send all events
                eventDispatcher.getAccessor(0).dispatch(pendingEvents);
            } else {
                // send the crashed event only and store the rest of them
                LOG.log('d', "sending crash event only...");
                // takeLastEvent must run before the size check below, because it removes the crash
                // event from pendingEvents.
                eventDispatcher.getAccessor(0).dispatch(takeLastEvent());
                if (pendingEvents.size() > 0) {
                    if (config.getOrDefault("diskBackup", Boolean.TRUE)) {
                        LOG.log('d', "saving remaining of the events to disk");
                        int saved = saveEventsToDisk(pendingEvents);
                        LOG.log('i', "%d events were written to the database as part of the app termination flow", saved);
                    }

                }
            }
        }

        if (terminationCallback != null) {
            terminationCallback.trigger();
        }
    }
}
