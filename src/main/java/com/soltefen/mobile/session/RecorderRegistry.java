/*
 * Tracks the recorder holders it creates through weak references, and forwards activity lifecycle
 * events and configuration updates to those still alive. createRecorder seeds each holder from the
 * agent's current recorder settings and started flag, and later changes arrive through
 * onConfigUpdated. The registry does not keep holders alive: cleared references are pruned while
 * activity events are forwarded.
 */
package com.soltefen.mobile.session;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.http.OkHttpInterceptorHolder;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.Exposed;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RecorderRegistry implements ConfigListener, Listeners.ActivityListener {

    /**
     * Created lazily by getInstance on first call; the public constructor also allows separate
     * instances.
     */
    public static RecorderRegistry INSTANCE;

    /**
     * Weak references let each holder be collected once no caller uses it; the set's own lock
     * guards single adds.
     */
    public final Set<WeakReference<OkHttpInterceptorHolder>> recorders = Collections.synchronizedSet(new HashSet<WeakReference<OkHttpInterceptorHolder>>());

    @Exposed
    public RecorderRegistry() {}

    public static RecorderRegistry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RecorderRegistry();
        }
        return INSTANCE;
    }

    /**
     * Each holder starts from the current recorder settings and started state and then gets later
     * config updates through onConfigUpdated.
     */
    public OkHttpInterceptorHolder createRecorder() throws GlassboxRecordingException {

        // If building the holder throws, nothing is registered.
        OkHttpInterceptorHolder holder =  new OkHttpInterceptorHolder(Glassbox.getInstance().getRecorderSettings(), Glassbox.isStarted());
        recorders.add(new WeakReference<OkHttpInterceptorHolder>(holder));
        return holder;
    }

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {
        // Iterating a synchronized set still needs external locking for concurrent changes; this
        // loop takes it.
        synchronized (recorders) {
        Iterator<WeakReference<OkHttpInterceptorHolder>> iterator = recorders.iterator();
        while (iterator.hasNext()) {
            WeakReference<OkHttpInterceptorHolder> recorderRef = iterator.next();
            OkHttpInterceptorHolder recorder = recorderRef.get();
            if (recorder != null) {
                recorder.onActivityCreated(serviceLocator);
            } else {
                // A cleared reference means its holder was collected, so it is dropped through the
                // iterator, the only way the set allows removal mid-loop.
                iterator.remove();
            }
        }
        }
    }

    @Override
    public void onActivityResumed() {

        synchronized (recorders) {
        Iterator<WeakReference<OkHttpInterceptorHolder>> iterator = recorders.iterator();
        while (iterator.hasNext()) {
            WeakReference<OkHttpInterceptorHolder> recorderRef = iterator.next();
            OkHttpInterceptorHolder recorder = recorderRef.get();
            if (recorder != null) {
                recorder.onActivityResumed();
            } else {
                iterator.remove();
            }
        }
        }
    }

    /**
     * Pause is not forwarded to holders.
     */
    @Override
    public void onActivityPaused() {
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // A null config is ignored; unlike the activity loops, this loop skips cleared references
        // without removing them.
        if (null == config) {
            return;
        }
        synchronized (recorders) {
        for (WeakReference<OkHttpInterceptorHolder> recorderRef : recorders) {
            OkHttpInterceptorHolder recorder = recorderRef.get();
            if (recorder != null) {
                recorder.updateConfig(config);
            }
        }
        }
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    @Exposed
    public Set<WeakReference<OkHttpInterceptorHolder>> getRecorders() {
        // Returns the live set, not a copy, so callers iterating it must lock on it as the loops
        // here do.
        return recorders;
    }

}
