/*
 * Opens Android settings screens on request from JavaScript: pushToAppSettings shows this app's
 * details page and pushToDeviceSettings the general settings screen. Each starts the activity from
 * the module's context and resolves with "Success" as soon as startActivity returns, or rejects
 * with E_APP_SETTINGS_ERROR if it throws.
 */
package com.welvozo.squishedpea.NativeModules;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class AppSettings extends ReactContextBaseJavaModule {

    private static final String E_APP_SETTINGS_ERROR = "E_APP_SETTINGS_ERROR";
    private ReactContext appContext;

    public AppSettings(ReactApplicationContext reactContext) {
        super(reactContext);
        this.appContext = reactContext;
    }

    @Override
    public String getName() {
        return "AppSettings";
    }

    @ReactMethod
    public void pushToAppSettings(Promise promise) {

        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI holding the app's own package name selects which app's details page
            // opens.
            intent.setData(Uri.fromParts("package", appContext.getApplicationContext().getPackageName(), null));

            // NEW_TASK is needed because the activity is started from the React context rather
            // than from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            promise.resolve("Success");
        } catch (Exception e) {
            promise.reject(E_APP_SETTINGS_ERROR, e);
        }
    }

    @ReactMethod
    public void pushToDeviceSettings(Promise promise) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            promise.resolve("Success");
        } catch (Exception e) {
            promise.reject(E_APP_SETTINGS_ERROR, e);
        }
    }
}
