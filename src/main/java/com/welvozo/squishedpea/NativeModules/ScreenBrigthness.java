/*
 * Lets JavaScript set and read the brightness override of the current activity's window, as the
 * "ScreenBrightness" module. Both methods reply with a one-element array holding the brightness as
 * a double. Only the setter posts its work to the UI thread, where window changes are applied; the
 * getter reads on whichever thread the bridge calls it from.
 */
package com.welvozo.squishedpea.NativeModules;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;

public class ScreenBrigthness extends BaseReactContextBaseJavaModule {
    private static final String E_SCREEN_BRIGHTNESS_ERROR = "E_SCREEN_BRIGHTNESS_ERROR";

    public ScreenBrigthness(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "ScreenBrightness";
    }

    @ReactMethod
    public void setBrightness(float value , final Promise promise) {
        // The promise is settled from inside the Runnable, so the JavaScript call resolves only
        // after the window change has been applied.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // getCurrentActivity can return null when no activity is in the foreground;
                    // the resulting NullPointerException is caught and rejected with
                    // E_SCREEN_BRIGHTNESS_ERROR.
                    Activity currentActivity = appContext.getCurrentActivity();
                    WindowManager.LayoutParams layoutParams = currentActivity.getWindow().getAttributes();
                    // A fraction from 0 to 1, such as 0.5 for half brightness.
                    layoutParams.screenBrightness = value;
                    // Changing the field alone does not update the window. The modified params
                    // must be passed back through setAttributes.
                    currentActivity.getWindow().setAttributes(layoutParams);
                    WritableArray response = Arguments.createArray();
                    response.pushDouble(value);
                    promise.resolve(response);
                } catch (Exception e) {
                    reject(promise,  E_SCREEN_BRIGHTNESS_ERROR, e);
                }
            }
        });
    }

    @ReactMethod
    public void getBrightness(final Promise promise) {
        try {

            Activity currentActivity = appContext.getCurrentActivity();
            WindowManager.LayoutParams layoutParams = currentActivity.getWindow().getAttributes();
            // Reads this window's override, not the system setting. A window that never set an
            // override reports a negative value (BRIGHTNESS_OVERRIDE_NONE, -1).
            float lum = layoutParams.screenBrightness;
            WritableArray response = Arguments.createArray();
            response.pushDouble(lum);

            promise.resolve(response);

        } catch (Exception e) {

            reject(promise, E_SCREEN_BRIGHTNESS_ERROR, e);

        }
    }
}
