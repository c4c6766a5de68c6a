// Stand-in for the Adobe Mobile SDK 2.x core (com.adobe.marketing.mobile:core, not served): keeps the registered extensions and the app id; sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class MobileCore {

    private static final List<Class<? extends Extension>> registered = new ArrayList<>();
    private static volatile Application application;
    private static volatile LoggingMode logLevel;
    private static volatile String appId;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Registers the extensions, then calls back once all of them are in. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> callback) {
        synchronized (registered) {
            for (Class<? extends Extension> extension : extensions) {
                if (!registered.contains(extension)) registered.add(extension);
            }
        }
        if (callback != null) callback.call(null);
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    static boolean isRegistered(Class<? extends Extension> extension) {
        synchronized (registered) {
            return registered.contains(extension);
        }
    }
}
