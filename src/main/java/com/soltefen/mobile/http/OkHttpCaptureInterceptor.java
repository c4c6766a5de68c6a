/*
 * Lets each OkHttp request run down the chain first, and then hands the response to
 * handleResponse. This only happens when the okhttp capture feature flag is enabled and the URL
 * passes the filters. Once proceed has returned, every path returns that same response, so capture
 * problems never change what the app receives.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpCaptureInterceptor extends AbstractHttpCapture implements Interceptor{

    public final FeatureFlags featureFlags;

    public static Logger LOG = LogFactory.getLogger(OkHttpInterceptorHolder.class);

    public OkHttpCaptureInterceptor(EventManager eventSink, AgentConfig agentConfig, FeatureFlags featureFlags) {
        super(eventSink, agentConfig);
        this.featureFlags = featureFlags;
    }

    public final boolean isOkHttpCaptureEnabled () {
        return featureFlags.isEnabled(FeatureRollout.okhttpCapture);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // This is taken before proceed, so the start time covers the whole rest of the chain,
        // including the network.
        final long startTime = System.currentTimeMillis();
        // proceed is called outside the try, so exceptions from the chain reach the caller
        // unchanged and nothing is captured for them.
        final Response response = chain.proceed(request);

        // Throwable is caught, including Errors, so a failure in capture only logs and the
        // response is still returned.
        try {
            // The flag is checked on every request, so turning it on or off affects later calls
            // without rebuilding the client.
            if (!isOkHttpCaptureEnabled()) {
                return response;
            }

            final HttpUrl requestUrl = request.url();
            String url = requestUrl.url().toString();
            String host = requestUrl.host();

            // A null filter model means the URL is excluded from capture.
            if (getFiltersForUrl(url) == null) {
                LOG.log('d', "Filter out url %s", url);
                return response;
            }

            handleResponse(response, host, startTime);

            return response;
        } catch (Throwable e) {
            LOG.log('e', "field to send http event", e);
            return response;
        }
    }
}
