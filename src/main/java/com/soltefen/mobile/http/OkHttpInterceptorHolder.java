/*
 * Acts as a stable interceptor that OkHttp can hold on to, while each call is forwarded to a
 * delegate that can be swapped. The delegate is either a capturing OkHttpCaptureInterceptor or a
 * PassThroughInterceptor. The constructor and the activity callbacks choose which, and
 * updateConfig reaches the delegate only when it is the capturing kind.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpInterceptorHolder implements Interceptor, Listeners.ActivityListener {

    public static Logger logger = LogFactory.getLogger(OkHttpInterceptorHolder.class);

    /**
     * intercept reads this on every call, so a swap affects only requests that start afterwards.
     */
    public Interceptor delegate;

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {
        // Builds a new capturing interceptor each time. Configuration pushed to the previous one
        // through updateConfig does not carry over; the new one starts from the AgentConfig the
        // locator returns.
        this.delegate = createInterceptor(serviceLocator);
    }

    @Override
    public void onActivityResumed() {
        // Resuming switches to pass-through, so requests after onActivityResumed are not captured
        // until the next onActivityCreated.
        this.delegate = new PassThroughInterceptor();
    }

    @Override
    public void onActivityPaused() {
        // Do nothing
    }

    public void updateConfig(AgentConfig agentConfig) {
        // A pass-through delegate holds no configuration, so the update is dropped.
        if (delegate instanceof OkHttpCaptureInterceptor) {
            ((OkHttpCaptureInterceptor) delegate).updateConfig(agentConfig);
        }
    }

    public OkHttpInterceptorHolder(ServiceLocator serviceLocator, boolean captureEnabled) {
        // With capture disabled, no services are looked up and nothing is built from the locator.
        this.delegate = captureEnabled ? createInterceptor(serviceLocator) : new PassThroughInterceptor();
    }

    public final Interceptor createInterceptor(ServiceLocator serviceLocator) {
        // Each service is fetched by its numeric id and cast to the expected type. If the id
        // returns another type, this throws ClassCastException.
        EventManager eventManager = (EventManager) serviceLocator.getService(4);
        AgentConfig agentConfig = (AgentConfig) serviceLocator.getService(11);
        FeatureFlags featureFlags = (FeatureFlags) serviceLocator.getService(12);

        return new OkHttpCaptureInterceptor(eventManager, agentConfig, featureFlags);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public Interceptor getDelegate() {
        return delegate;
    }
}
