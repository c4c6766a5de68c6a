/*
 * Turns work requests, passed as a map of extras, into dispatches and reports each outcome to a
 * ResultReceiver. init must run first: it checks service configuration, publishes the Context to
 * ApplicationContextHolder and loads stored configuration, and only a completed init lets
 * handleWorkRequest dispatch. handleWorkRequest parses the map with parseRequest, which may pull
 * stored events through the lazily created event store, then hands the request to the
 * RequestDispatcher with a size limit built from settings the dispatcher supplies. Outcomes,
 * including parse failures, go back through sendResult as a Bundle that also carries the
 * dispatcher's session tokens.
 */
package com.soltefen.mobile.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.soltefen.mobile.config.ServiceApi;
import com.soltefen.mobile.config.RequestDispatcher;
import com.soltefen.mobile.config.ServiceResolver;
import com.soltefen.mobile.config.WorkRequest;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.dispatch.DispatchResult;
import com.soltefen.mobile.event.ActionSizeLimit;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.ParcelableEvent;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.storage.EventStore2;
import com.soltefen.mobile.storage.EventStoreFactory;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.PreferenceStore;
import com.soltefen.mobile.util.ValueUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobRequestHandler {

    public static final Logger LOG = LogFactory.getLogger(JobRequestHandler.class);

    /**
     * Set only by init; true means a Context was present and init finished without an exception,
     * even when the configuration was not loaded.
     */
    public boolean initialized = false;
    public WeakReference<Context> contextRef;
    public EventStore2 sessionManager;
    public RequestDispatcher requestFactory;
    /**
     * The runtime class of the Context given to the constructor, passed on to ServiceResolver
     * during init.
     */
    public Class contextClass;
    public boolean configured = false;


    public JobRequestHandler(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
            requestFactory = new RequestDispatcher(context);
            contextClass = context.getClass();
        }
    }

    /**
     * Created on first use from the still-live Context and then reused; if the Context was
     * collected before the first call, this returns null and callers must handle that.
     */
    public final EventStore2 getSessionManager() {
        Context context = contextRef.get();
        if (sessionManager == null && context != null) {                // Lazy initialization
            sessionManager = new EventStoreFactory(context).createEventStore();
        }
        return sessionManager;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public boolean isConfigured() {return configured; }

    public void init() {
        try {
            Context context = contextRef.get();
            if(context!=null){
                LOG.log('d', "%s Init",getClass().getSimpleName());
                ServiceResolver resolver = new ServiceResolver(context, contextClass, new HashMap<String, Object>());
                configured = resolver.isConfigured();
                // Loading happens when the resolver reports configuration, or when no process-wide
                // Context exists yet; either way this Context becomes the one later getContext
                // calls return.
                if(configured || ApplicationContextHolder.isContextUnavailable()) {
                    ApplicationContextHolder.setContext(context);
                    loadConfiguration();
                }
                LOG.log('d', "%s init successfully",getClass().getSimpleName());
                initialized = true;
            }else{
                LOG.log('d', "Failed init %s, context is null",getClass().getSimpleName());
                initialized = false;
            }
        } catch (Exception e) {
            LOG.log('e', "Failed init %s", e, getClass().getSimpleName());
            initialized = false;
        }
    }

    /**
     * Accepts either event form; any other Parcelable, including null, yields null.
     */
    public static TrackableEvent toEvent(Parcelable parcelable) {
        if (parcelable instanceof TrackableEvent) {
            return (TrackableEvent) parcelable;
        } else if (parcelable instanceof ParcelableEvent) {
            return ((ParcelableEvent) parcelable).getEventData();
        }
        return null;
    }

    public void handleWorkRequest(Map<String, Object> dataMap) {
        ResultReceiver receiver = null;
        WorkRequest<TrackableEvent> request;
        try {
            // Read before parsing so that a parse failure below can still be reported; if this
            // read throws, receiver stays null and sendResult only logs.
            receiver = ValueUtils.getValueOrDefault(dataMap, "receiver", null);   // can be NULL
            request = parseRequest(dataMap);
        } catch (Exception e) {
            LOG.log('e', "Failed parsing work request using dataMap %s", e, CollectionUtils.mapToString(dataMap));
            // Parse exceptions are reported with request code 4, whatever code the map held.
            sendResult(receiver, DispatchResult.FAILURE, requestFactory.getSessionTokens(), 4);
            return;
        }
        if (request == null) {
            // parseRequest returns null only for type 1 requests missing ids or session.
            sendResult(receiver, DispatchResult.FAILURE, requestFactory.getSessionTokens(), 1);
            return;
        }
        ServiceApi.AppInfo agentMetadata = null;
        try {
            agentMetadata = ValueUtils.getValueOrDefault(dataMap, "agentMetadata", null);
        } catch (Exception e) {
            LOG.log('e', "Exception when trying to parse dataMap %s", e, CollectionUtils.mapToString(dataMap));
        }
        if (agentMetadata == null || receiver == null) {
            LOG.log('e', "cant parse agent metadata and resultReceiver using dataMap %s", CollectionUtils.mapToString(dataMap));
            // request is non-null here; null requests were answered above.
            int code = request.getCode();
            // Missing metadata or receiver is answered as a failure; with a null receiver
            // sendResult logs and sends nothing.
            sendResult(receiver, DispatchResult.FAILURE, requestFactory.getSessionTokens(), code);
        } else {
            try {
                if (!isInitialized()) {
                    LOG.log('w', "Glassbox Job initialization process failed aborting service request...");
                    sendResult(receiver, DispatchResult.FAILURE, requestFactory.getSessionTokens(), request.getCode());
                } else {
                    // The settings are fetched from the dispatcher and cast to AgentConfig; the
                    // limit built from them goes to process with the request and metadata, and any
                    // exception in this block is answered as a failure with the request's code.
                    AgentConfig settings = (AgentConfig)requestFactory.getService(11);
                    ActionSizeLimit limit = ActionSizeLimit.fromConfig(settings);
                    DispatchResult result = requestFactory.process(request, agentMetadata, limit);
                    sendResult(receiver, result, requestFactory.getSessionTokens(), request.getCode());
                }
            } catch (Exception e) {
                LOG.log('e', "Exception when trying to perform action %s", e, request.getCode());
                sendResult(receiver, DispatchResult.FAILURE, requestFactory.getSessionTokens(), request.getCode());
            }
        }
    }

    /* convert extras map into action... */
    public WorkRequest<TrackableEvent> parseRequest(Map<String, Object> dataMap) {
        // A missing "Request" entry becomes code -1, which matches no branch and yields a request
        // with an empty event list; a non-Integer value throws ClassCastException, which
        // handleWorkRequest catches.
        Integer codeAsInt = (Integer) dataMap.get("Request");
        int code = codeAsInt == null ? -1 : codeAsInt.intValue();
        // Code 2 carries no events and is built with the single-argument constructor.
        if (code == 2) {
            return new WorkRequest<TrackableEvent>(code);
        }
        List<TrackableEvent> events = new ArrayList<TrackableEvent>();
        if (code == 0) {
            Object eventsObject = dataMap.get("events");
            // For code 0, a missing or non-list "events" entry gives an empty list; each element
            // goes through toEvent, so an element of neither event type adds a null entry.
            if (eventsObject instanceof List) {
                List<? extends Parcelable> eventsParcelable = (List<? extends Parcelable>) eventsObject;
                TrackableEvent event;
                for (Parcelable parcelable : eventsParcelable) {
                    event = toEvent(parcelable);
                    events.add(event);
                }
            }
        } else if (code == 1) {
            Object eventIdsObject = dataMap.get("event_ids");
            // Code 1 reads its events back from the store by id and session; the list-type,
            // emptiness and session checks each return null before the store is touched.
            if (!(eventIdsObject instanceof List)) {
                LOG.log('w', "can't work with empty eventIds");
                return null;
            } else {
                List<Integer> eventIds = (List<Integer>) eventIdsObject;
                if(eventIds.isEmpty()) {
                    LOG.log('w', "can't work with empty eventIds");
                    return null;
                }
                Object sessionIdObject = dataMap.get("session");
                if (!(sessionIdObject instanceof String)) {
                    LOG.log('w', "can't work with empty sessionId");
                    return null;
                } else {
                    String sessionId = (String) sessionIdObject;
                    List<Event2> eventData = loadEvents(sessionId, eventIds);
                    // A null from loadEvents, when no store could be created, leaves the list
                    // empty rather than failing the request.
                    if (eventData != null) {
                        events.addAll(eventData);
                    }
                }
            }
        }
        return new WorkRequest<TrackableEvent>(code, events);
    }

    /**
     * Returns null when no store can be created; otherwise the store's result is cast to a list of
     * Event2.
     */
    public final List<Event2> loadEvents(String sessionId, List<Integer> eventIds) {
        if(getSessionManager() != null){
            return (List<Event2>) (getSessionManager().getEvents(sessionId, eventIds));
        }else{
            return null;
        }
    }


    public void sendResult(ResultReceiver receiver, DispatchResult dispatchResult, Map<String, String> sessionTokens, int code) {
        // A null dispatchResult also ends here, with the same log line.
        if (receiver == null || dispatchResult == null) {
            LOG.log('e', "Can't send result response resultReceiver is NULL ");
            return;
        }
        Bundle results = new Bundle();
        results.putBoolean("result", dispatchResult.isSuccess());
        // The "securityBreach" flag is added only when the result reports failure, and is
        // otherwise absent rather than false.
        if(dispatchResult.isFailed()){
            results.putBoolean("securityBreach", true);
        }
        results.putInt("completedEvents", dispatchResult.getEventCount());
        results.putInt("duration", dispatchResult.getTotalDuration());
        results.putInt("size", dispatchResult.getTotalSize());
        results.putInt("Request", code);
        // Each token becomes a string entry in a nested Bundle under "token"; a null or empty
        // token map omits that key.
        if (sessionTokens != null && !sessionTokens.isEmpty()) {
            Set<Map.Entry<String, String>> entries = sessionTokens.entrySet();
            Bundle b = new Bundle();
            for (Map.Entry<String, String> token : entries) {
                b.putString(token.getKey(), token.getValue());
            }
            results.putBundle("token", b);
        }
        String msg = dispatchResult.getMessage();
        if(!TextUtils.isEmpty(msg)){
            results.putString("customData",msg);
        }
        // The Bundle always goes out under one fixed result code; the request code travels inside
        // it under "Request".
        receiver.send(85492, results);
    }

    @Exposed
    public void setSessionManager(EventStore2 sessionManager) {
        // Replaces any store, including one created lazily; a non-null value here stops
        // getSessionManager from creating its own.
        this.sessionManager = sessionManager;
    }

    /**
     * Load user configuration from storage and update configuration manager if one found.
     */
    public final void loadConfiguration() {
        LOG.log('i', "Creating user configuration from storage");
        try{
            Context context = contextRef.get();
            if(context!=null){
                PreferenceStore store = new PreferenceStore(context);
                String config = store.getString("soltefen_configuration");
                if(!TextUtils.isEmpty(config)){
                    // The stored string is passed to a new ConfigManager with the argument 1; an
                    // empty or absent value only logs a warning.
                    new ConfigManager().updateConfig(config, 1);
                }else{
                    LOG.log('w', "No Configuration on preference storage, using default.");
                }
            }else{
                LOG.log('w', "context is null, using default config.");
            }
        }catch(Exception e){
            // Any exception, from storage or from applying the string, is logged, and the
            // configuration is left as it was.
            LOG.log('e', "Exception %s when building configuration, using default config", e.getMessage());
        }
    }
}
