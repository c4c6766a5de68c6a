/*
 * Turns each configuration update into a session-level callback. A monitored session gets
 * onSessionStarted with the manager's config view plus an optional warning, and an unmonitored one
 * gets onSessionExcluded with a reason string. Errors reported to it become onSessionFailed.
 */
package com.soltefen.mobile.session;

import android.text.TextUtils;

import com.soltefen.mobile.SessionCallback;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.ConnectivityChecker;
import com.soltefen.mobile.masking.ErrorHandler;
import com.soltefen.mobile.util.Exposed;

import java.util.Collection;
import java.util.Map;

public class SessionStartHandler implements ErrorHandler {

    public static final String WARN_MSG_KEY = "warnMsg";

    @Exposed public static final String WIFI_ONLY_MESSAGE = "Session configured to be monitored on WiFi only";
    @Exposed public static final String DEVICE_FILTERED_MESSAGE = "Device type is filtered out due to configuration";
    @Exposed public static final String NOT_MONITORED_MESSAGE = "Session configured to not be monitored";

    public final ConfigManager configManager;
    public final ConnectivityChecker connectivity;
    public final SessionCallback callback;

    public SessionStartHandler(ConfigManager configManager, ConnectivityChecker connectivity, SessionCallback callback) {
        this.configManager = configManager;
        this.connectivity = connectivity;
        this.callback = callback;
        // A null callback is rejected here, since every handler method calls it without a null
        // check.
        if (callback == null) {
            throw new NullPointerException("expecting session callback");
        }
    }

    @Override
    public void onConfigUpdated(AgentConfig settings) {

        Map<String, Object> view = configManager.getConfigView();

        // A config without "monitorSession" counts as not monitored.
        if (settings.getOrDefault("monitorSession", Boolean.FALSE).booleanValue()) {
            callback.onSessionStarted(view);

            // The warning is sent after onSessionStarted, and only when "warnMsg" is non-empty.
            String warnMessage = (String) settings.get(WARN_MSG_KEY);
            if (!TextUtils.isEmpty(warnMessage)) {
                callback.onSessionWarning(warnMessage);
            }
        } else {
            String reason = NOT_MONITORED_MESSAGE;
            // Connectivity is checked before the device filter, so with recording blocked by
            // connectivity and isDeviceMonitored false, the reason is WIFI_ONLY_MESSAGE; if
            // neither applies, NOT_MONITORED_MESSAGE remains.
            if (!connectivity.canRecord()) {
                reason = WIFI_ONLY_MESSAGE;
            }
            else if(!settings.getOrDefault("isDeviceMonitored", Boolean.TRUE).booleanValue()) {
                reason = DEVICE_FILTERED_MESSAGE;
            }
            callback.onSessionExcluded(reason, view);
        }
    }

    @Override
    public void onError(Throwable reason) {
        callback.onSessionFailed(reason);
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

}
