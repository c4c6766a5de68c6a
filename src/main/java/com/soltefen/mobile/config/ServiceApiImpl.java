/*
 * Sends event batches and event ids to a background service through a swappable transport and
 * routes each service result back to the listener waiting for that task. A send first claims the
 * task's slot in callbacks, one listener per task id at a time. It then builds a request tagged
 * with the task id, the result receiver and the agent config, and hands it to the transport.
 * Results arrive on a dedicated HandlerThread, where the receiver may report a security breach,
 * merge returned tokens into the config and then complete the listener. Activity pause quits that
 * thread and clears all slots, the next activity creation restarts it, and config updates may
 * replace the transport.
 */
package com.soltefen.mobile.config;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event.ParcelableEvent;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.masking.ToggleProvider;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.permission.ViewStackTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ServiceApiImpl implements ServiceApi, Listeners.ActivityListener, ConfigListener {

    /**
     * Optional; when null, a breach result only drops the pending listener.
     */
    public final ConfigStore securityBreachListener;

    public interface RequestFactory<T> {
        ServiceApiImpl.RequestBuilder<T> createRequest(Context context);
        void sendRequest(Context context, ServiceApiImpl.RequestBuilder<T> requestBuilder);
    }

    public interface RequestBuilder<TRANSPORT> {
        TRANSPORT getTransport();
        Object getExtra(String name);
        void putString(String name, String value);
        void putInt(String name, int value);
        void putParcelable(String name, Parcelable value);
        void putParcelableList(String name, ArrayList<Parcelable> values);
        void putIntegerList(String name, ArrayList<Integer> values);
    }

    /**
     * Runs on handlerThread's looper, since it is built with a Handler on that thread.
     */
    public class ServiceResultReceiver extends ResultReceiver {

        public ServiceResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle obj) {
            if (SECURITY_BREACH_CODE == resultCode) {
                // The task id echoed back by the service, selecting which listener slot this
                // result completes.
                int requestCode = obj.getInt(REQUEST_KEY, -1);
                if (obj.getBoolean(SECURITY_BREACH_KEY, false)) {
                    if(null != securityBreachListener){
                        securityBreachListener.onSecurityBreach();
                    }
                    // drop the pending callback without notifying it
                    callbacks.getAndSet(requestCode, null);
                }
                // Tokens are merged even after a breach; each entry of the token bundle becomes a
                // config token.
                Bundle tokenBundle = obj.getBundle(TOKEN_KEY);
                if (null != tokenBundle) {
                    Map<String, String> tokens = new HashMap<>();
                    for (String key : tokenBundle.keySet()) {
                        tokens.put(key, tokenBundle.getString(key));
                    }
                    // An empty token bundle leaves the config untouched.
                    if (!tokens.isEmpty()) {
                        updateConfig(tokens);
                    }
                }
                // After a breach this slot was already cleared, so no listener is notified.
                // Otherwise the listener is removed before it is called, freeing the task for a
                // new send.
                ServiceApi.ServiceListener callback = callbacks.getAndSet(requestCode, null);
                if (null != callback) {
                    callback.onSuccess(new BundleResponse(obj));
                }
            }
        }
    }

    /**
     * Read-only view over the result bundle; missing keys give Bundle's defaults of null, 0 and
     * false.
     */
    public static class BundleResponse implements ServiceApi.ServiceResponse {
        public final Bundle bundle;

        public BundleResponse(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public String getString(String key) {
            return bundle.getString(key);
        }

        @Override
        public int getInt(String key) {
            return bundle.getInt(key);
        }

        @Override
        public boolean getBoolean(String key) {
            return bundle.getBoolean(key);
        }
    }

    public final Context context;
    public final AppInfo appInfo;
    /**
     * One slot per entry of TASK_NAMES; a non-null slot means that task has a listener awaiting
     * its result.
     */
    public final AtomicReferenceArray<ServiceApi.ServiceListener> callbacks;
    public final ToggleProvider configManager;
    public final ViewStackTracker sessionManager;
    public HandlerThread handlerThread;
    /**
     * Set when the handler thread is quit on pause, so the next activity creation knows to rebuild
     * it.
     */
    public boolean handlerQuit;
    public final SettingsReader settingsProvider;
    /**
     * Raw type because it is replaced at runtime by whatever settingsProvider selects.
     */
    public RequestFactory transport;
    /**
     * Parceled into every request so the service can reply; replaced together with handlerThread.
     */
    public ResultReceiver resultReceiver;

    public ServiceApiImpl(Context context, AppInfo config, SettingsReader settings, ToggleProvider configManager, ViewStackTracker sessionManager, ConfigStore securityBreachListener) {
        this.context = context;
        appInfo = config;
        callbacks = new AtomicReferenceArray<>(TASK_NAMES.length);
        settingsProvider = settings;
        // Chosen once here; onConfigUpdated re-checks the choice later.
        transport = settings.createTransportFactory();
        this.configManager = configManager;
        this.sessionManager = sessionManager;
        handlerThread = new HandlerThread("SoltefenService.Handler");
        handlerThread.start();
        resultReceiver = new ServiceResultReceiver(new Handler(handlerThread.getLooper()));
        this.securityBreachListener = securityBreachListener;
    }

    @Override
    public void onConfigUpdated(com.soltefen.mobile.config2.AgentConfig cfg) {
        // Comparing classes rather than instances keeps the current transport when the selection
        // is unchanged, for example a flag change that still resolves to MapStateLoader.
        if (settingsProvider.getTransportFactoryClass() != transport.getClass()) {
            transport = settingsProvider.createTransportFactory();
        }
    }

    @Override
    public void sendEvents(List<? extends TrackableEvent> events, ServiceListener callback) {
        // Claims slot 0 before building the request; a second send while one is pending throws
        // RejectedExecutionException and dispatches nothing.
        registerCallback(0, callback);
        RequestBuilder<?> builder = createRequest(0);
        builder.putParcelableList(EVENTS_KEY, toParcelables(events));
        dispatch(0, builder);
    }

    @Override
    public void sendEventIds(List<Integer> ids, String name, ServiceListener callback) {
        // Uses slot 1; the ids are copied into an ArrayList because the builder accepts only that
        // type.
        registerCallback(1, callback);
        RequestBuilder<?> builder = createRequest(1);
        builder.putIntegerList(EVENT_IDS_KEY, new ArrayList<>(ids));
        builder.putString(SESSION_KEY, name);
        dispatch(1, builder);
    }

    /**
     * Sending failures go to the task's listener via onFailure and clear its slot.
     */
    public final void dispatch(int requestId, ServiceApiImpl.RequestBuilder<?> requestBuilder) {
        try {
            transport.sendRequest(context, requestBuilder);
        }
        catch (Exception e) {
            // failed dispatching
            ServiceListener callback = callbacks.getAndSet(requestId, null);
            if (null != callback) {
                callback.onFailure(e);
            }
        }
    }

    /**
     * Events that are neither Parcelable nor EventImpl are dropped, so the result may be shorter
     * than the input; an empty input gives an empty list.
     */
    public static ArrayList<Parcelable> toParcelables(List<? extends TrackableEvent> events) {
        ArrayList<Parcelable> parcelables = new ArrayList<>(events.size());
        for (TrackableEvent event : events) {
            Parcelable parcelable = toParcelable(event);
            if (null != parcelable) {
                parcelables.add(parcelable);
            }
        }

        return parcelables;
    }

    public final RequestBuilder<?> createRequest(int requestId) {
        // The transport decides the request type, an Intent for the intent-based factories; the
        // common fields are added here for every task.
        RequestBuilder<?> requestBuilder =  transport.createRequest(context);
        requestBuilder.putInt(REQUEST_KEY, requestId);
        requestBuilder.putParcelable(RECEIVER_KEY, resultReceiver);
        // appInfo must be Parcelable at runtime, or this cast throws ClassCastException.
        requestBuilder.putParcelable(AGENT_METADATA_KEY, (Parcelable) appInfo);
        return requestBuilder;
    }

    public final void registerCallback(int taskId, ServiceListener callback) {
        // No listener means no slot is claimed, so fire-and-forget sends never conflict with each
        // other or with a pending send.
        if (null == callback) {
            return;
        }
        boolean succeeded = false;
        // Retries when the compare-and-set fails but the slot then reads null, which happens if a
        // result cleared it in between. Stops only on success or on finding a live listener.
        while (true) {
            if (callbacks.compareAndSet(taskId, null, callback)) {
                succeeded = true;
                break;
            }
            ServiceApi.ServiceListener current = callbacks.get(taskId);
            if (null != current) {
                /// another thread registered prior to me
                break;
            }
        }

        if (!succeeded) {
            // The message shows the numeric task id, e.g. 0 for events.
            throw new RejectedExecutionException(
                    String.format("Service already processing task %s with registered service callback", taskId)
            );
        }
    }

    public static Parcelable toParcelable(TrackableEvent eventImpl) {
        // Events that are already Parcelable pass through unchanged; plain EventImpl instances get
        // a ParcelableEvent wrapper.
        if (eventImpl instanceof Parcelable) {
            return (Parcelable) eventImpl;
        }
        else if (eventImpl instanceof EventImpl) {
            return new ParcelableEvent((EventImpl) eventImpl);
        }
        return null;
    }

    @Override
    public void onActivityResumed() {
    }

    @Override
    public void onActivityCreated(ServiceLocator serviceProvider) {
        // Acts only after a pause; the first creation reuses the thread started by the
        // constructor.
        if (handlerQuit) {
            handlerThread = new HandlerThread("SoltefenService.Handler");
            handlerThread.start();
            resultReceiver = new ServiceResultReceiver(new Handler(handlerThread.getLooper()));
            handlerQuit = false;
        }
    }

    @Override
    public void onActivityPaused() {
        // Pending listeners are cleared without onFailure, so a result arriving later finds no
        // listener.
        if (null != handlerThread) {
            handlerThread.quit();
            handlerQuit = true;
        }
        for (int i = 0; i < callbacks.length(); ++i) {
            callbacks.set(i, null);
        }
    }

    @Override
    public boolean isProcessing(int taskId) {
        return callbacks.get(taskId) != null;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public final void updateConfig(Map<String, String> tokens) {
        if (isValidConfigVersion(tokens.get("_cls_cfgver"))) {
            // The version token is removed only when accepted; otherwise it is merged into the
            // config with the other tokens.
            tokens.remove("_cls_cfgver");
            configManager.getToggle().tryAcquire();
        }
        // appInfo must be this package's AgentConfig, not the config2 one imported above.
        com.soltefen.mobile.config.AgentConfig config = (com.soltefen.mobile.config.AgentConfig) appInfo;
        config.addTokens(tokens);
    }

    public final boolean isValidConfigVersion(String currentConfigVersion) {
        // Accepts a version that is non-empty, is not "0", and differs from the session manager's
        // screen name when one exists. Example: "7" with screen name "7" is rejected, while "7"
        // with no screen name is accepted.
        return !TextUtils.isEmpty(currentConfigVersion) &&
                !currentConfigVersion.equals("0") &&
                (sessionManager.hasNoScreenName() || !sessionManager.getScreenName().equals(currentConfigVersion));
    }
}
