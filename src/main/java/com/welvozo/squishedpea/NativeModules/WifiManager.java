/*
 * Opens the system Wi-Fi settings screen from JavaScript. The promise resolves true as soon as the
 * launch request is made, not when the user returns.
 */
package com.welvozo.squishedpea.NativeModules;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class WifiManager extends BaseReactContextBaseJavaModule {
    private final static String E_WIFI_MANAGER_ERROR = "E_WIFI_MANAGER_ERROR";

    public WifiManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    @Nonnull
    public String getName() {
        return "WifiManager";
    }

    @ReactMethod
    public void openWifiSettings(final Promise promise) {
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws and the promise is
            // rejected.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            promise.resolve(true);
        } catch (Exception e) {
            // Rejects through the promise directly instead of through the inherited reject helper
            // used elsewhere.
            promise.reject(E_WIFI_MANAGER_ERROR, e);
        }
    }
}
