// Stand-in for the session-replay SDK's entry class (not served). It records nothing and sends nothing: start() checks the
// settings and opens a session id, and the tree's SessionStartHandler, with the default configuration, reports that
// session to the session callback as not monitored.
package com.soltefen.mobile;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.ConnectivityChecker;
import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.session.SessionCallbackWrapper;
import com.soltefen.mobile.session.SessionStartHandler;

public final class Glassbox {

    private static final DeviceIdentifier identifier = new DeviceIdentifier();
    private static final SessionCallbackWrapper sessionCallback = new SessionCallbackWrapper();
    private static StartupSettings settings;

    private Glassbox() {
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        Context context = startupSettings.getApplicationCtx();
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            throw new GlassboxRecordingException("Provided context is not application context or context was not provided");
        }
        if (TextUtils.isEmpty(startupSettings.getAppId())) {
            throw new GlassboxRecordingException("No app id was provided");
        }
        if (!URLUtil.isValidUrl(startupSettings.getReportUrl())) {
            throw new GlassboxRecordingException("No valid report url was provided");
        }
        settings = startupSettings;
        identifier.newSessionId();
        ConfigManager configManager = new ConfigManager();
        new SessionStartHandler(configManager, new ConnectivityChecker(new DeviceInfo()), sessionCallback)
                .onConfigUpdated(configManager.getConfig());
    }

    public static void setSessionCallback(SessionCallback callback) {
        sessionCallback.setCallback(callback);
    }

    public static String getSessionId() {
        return identifier.getSessionId();
    }

    public static synchronized String generateSessionLink() {
        String sessionId = identifier.getSessionId();
        if (settings == null || sessionId == null) {
            return null;
        }
        return Uri.parse(settings.getReportUrl()).buildUpon()
                .appendQueryParameter("appId", settings.getAppId())
                .appendQueryParameter("sessionId", sessionId)
                .build().toString();
    }

    /** Nothing is recorded, so there is never anything left to flush. */
    public static boolean flushEventsSync(ActionCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
        return true;
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }
}
