package com.soltefen.mobile.config;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.soltefen.mobile.SoltefenService;
import com.soltefen.mobile.util.Exposed;

import java.util.ArrayList;

/**
 * Delivers requests as Intents that start SoltefenService; extras written through IntentRequest
 * travel with that Intent.
 */
public class ServiceIntentDispatcher implements ServiceApiImpl.RequestFactory<Intent> {

    @Exposed
    public static class IntentRequest implements ServiceApiImpl.RequestBuilder<Intent> {
        public final Intent intent;

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }

        @Override
        public Intent getTransport() {
            return intent;
        }

        @Override
        public Object getExtra(String key) {
            // getExtras returns null when no extra was ever put, so reading before any put call
            // yields null.
            return intent.getExtras() == null ? null : intent.getExtras().get(key);
        }

        @Override
        public void putIntegerList(String key, ArrayList<Integer> value) {
            intent.putIntegerArrayListExtra(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            intent.putExtra(key, value);
        }

        @Override
        public void putParcelable(String key, Parcelable value) {
            intent.putExtra(key, value);
        }

        @Override
        public void putString(String key, String value) {
            intent.putExtra(key, value);
        }

        @Override
        public void putParcelableList(String key, ArrayList<Parcelable> parcelables) {
            intent.putParcelableArrayListExtra(key, parcelables);
        }
    }

    @Override
    public ServiceApiImpl.RequestBuilder<Intent> createRequest(Context context) {
        // The Intent targets the service class explicitly, so every request goes to
        // SoltefenService.
        return new IntentRequest(new Intent(context, SoltefenService.class));
    }

    @Override
    public void sendRequest(Context context , ServiceApiImpl.RequestBuilder<Intent> request) {
        // startService may be refused by the platform when the app is in the background, which
        // throws from here.
        context.startService(request.getTransport());
    }
}
