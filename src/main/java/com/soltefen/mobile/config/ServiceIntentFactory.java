/*
 * Builds intents aimed at a given service class and enqueues them as work through
 * ServiceJobEnqueuer. createRequest wraps a fresh Intent in ServiceIntentDispatcher.IntentRequest
 * so ServiceApiImpl can add extras. sendRequest then passes that Intent on with a fixed job id.
 */
package com.soltefen.mobile.config;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class ServiceIntentFactory implements ServiceApiImpl.RequestFactory<Intent> {

    public static final int REQUEST_CODE = 0x12fb;
    public final Class<? extends Service> serviceClass;

    public ServiceIntentFactory(Class<? extends Service> serviceClass) {
        this.serviceClass = serviceClass;
    }

    @Override
    public ServiceApiImpl.RequestBuilder<Intent> createRequest(Context context) {
        return new ServiceIntentDispatcher.IntentRequest(new Intent(context, serviceClass));
    }

    @Override
    public void sendRequest(Context context, ServiceApiImpl.RequestBuilder<Intent> builder) {
        ServiceJobEnqueuer.enqueueWork(context, serviceClass, REQUEST_CODE, builder.getTransport());
    }
}
