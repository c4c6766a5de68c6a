package com.sendbird.android;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads the preference file through the application context, which outlives the passed context.
 */
final class LocalCachePrefs$1 implements Callable<Boolean> {
    public final Context context;

    public LocalCachePrefs$1(Context context) {
        this.context = context;
    }

    @Override
    public final Boolean call() {
        LocalCachePrefs.prefs = this.context.getApplicationContext().getSharedPreferences("com.sendbird.sdk.messaging.local_cache_preference", Context.MODE_PRIVATE);
        boolean initialized = LocalCachePrefs.prefs != null;
        return Boolean.valueOf(initialized);
    }
}
