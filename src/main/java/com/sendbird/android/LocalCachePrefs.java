package com.sendbird.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;

final class LocalCachePrefs {
    public static SharedPreferences prefs;

    public static String get(String key) {
        return prefs != null ? prefs.getString(key, "") : "";
    }

    /**
     * Repeat calls return early once prefs is set. The caller blocks on get until the worker
     * finishes. Any exception is swallowed, leaving prefs null, and the one-shot executor is shut
     * down on every path.
     */
    public static synchronized void init(Context context) {
        if (prefs != null) {
            return;
        }
        ExecutorService executorService = NamedExecutors.newExecutor("lcp_init");
        try {
            executorService.submit(new LocalCachePrefs$1(context)).get();
            return;
        } catch (Exception ex) {
            return;
        } finally {
            executorService.shutdown();
        }
    }

    public static void put(String key, String str) {
        if (prefs != null) {
            prefs.edit().putString(key, str).apply();
        }
    }

    public static void remove(String key) {
        // The contains check skips creating an editor when the key is absent.
        if (prefs != null && prefs.contains(key)) {
            prefs.edit().remove(key).apply();
        }
    }
}
