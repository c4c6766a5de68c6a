/*
 * Exposes OneSignal push-notification controls to JavaScript as the "NotificationManager" native
 * module. Each bridged method calls the OneSignal SDK and then settles the caller's Promise. On
 * success the promise resolves with a value. On error it is rejected through the inherited reject
 * helper, with one of the three error-code constants. setExternalUserId differs from the others:
 * it settles later, from OneSignal's completion handler, rather than before the method returns.
 */
package com.welvozo.squishedpea.NativeModules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import javax.annotation.Nonnull;

public class NotificationManager extends BaseReactContextBaseJavaModule {
    private static final String E_SETEXTERNALID_ERROR = "E_SETEXTERNALID_ERROR";
    private static final String E_DEVICESTATE_ERROR = "E_DEVICESTATE_ERROR";
    private static final String E_DISABLEPUSH_ERROR = "E_DISABLEPUSH_ERROR";

    public NotificationManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    @Nonnull
    public String getName() {
        return "NotificationManager";
    }
    @ReactMethod
    public void disablePush(Boolean enable, final Promise promise) {
        try {

            // The flag is inverted before it reaches OneSignal, so passing true calls
            // disablePush(false) and turns delivery back on. A null Boolean fails to unbox, and
            // the NullPointerException is rejected with E_DISABLEPUSH_ERROR.
            OneSignal.disablePush(!enable);
            promise.resolve(true);

        } catch (Exception e) {

            reject(promise, E_DISABLEPUSH_ERROR, e);

        }
    }

    @ReactMethod
    public void getDeviceState(final Promise promise) {
        try {

            // Any exception while reading the state, including a dereference of a null result, is
            // caught below and rejected with E_DEVICESTATE_ERROR.
            OSDeviceState device = OneSignal.getDeviceState();
            // Each value is copied under a descriptive key in the map sent back to JavaScript.
            String userId = device.getUserId();
            String pushToken = device.getPushToken();
            boolean enabled = device.areNotificationsEnabled();
            boolean subscribed = device.isSubscribed();
            boolean promptedSuccess = device.isPushDisabled();

            WritableMap response = Arguments.createMap();
            response.putString("pushToken", pushToken);
            response.putString("userId", userId);
            response.putBoolean("subscriptionEnabled", subscribed);
            response.putBoolean("notificationsEnabled", enabled);
            response.putBoolean("hasPrompted", promptedSuccess);

            promise.resolve(response);
        } catch (Exception e) {

            reject(promise, E_DEVICESTATE_ERROR, e);

        }
    }

    @ReactMethod
    public void promptForPushNotificationsWithUserResponse(final Promise promise) {
        try {
            // Resolves true at once; no OneSignal call is made on this path. The catch reuses the
            // push-disable error code.
            promise.resolve(true);
        } catch (Exception e) {
            reject(promise, E_DISABLEPUSH_ERROR, e);
        }
    }

    @ReactMethod
    public void setExternalUserId(String externalId, final Promise promise) {
        try {

            // The promise is settled inside the handler, so the JavaScript call completes only
            // after OneSignal reports back. Only a synchronous throw from this call reaches the
            // catch below.
            OneSignal.setExternalUserId(externalId, new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
                @Override
                public void onSuccess(org.json.JSONObject results) {
                    promise.resolve(true);
                }

                @Override
                public void onFailure(OneSignal.ExternalIdError error) {
                    // A failure rejects with the SDK's message string rather than with an
                    // exception object.
                    reject(promise, E_SETEXTERNALID_ERROR, error.getMessage());
                }
            });

        } catch (Exception e) {

            reject(promise, E_SETEXTERNALID_ERROR, e);

        }
    }
}
