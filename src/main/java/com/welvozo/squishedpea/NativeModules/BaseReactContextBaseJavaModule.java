/*
 * Shared base for native modules that adds reject helpers. Each overload logs to Logcat, tagged
 * with the subclass's getName(), and then rejects the given promise, so a subclass reports a
 * failure in one call. The String overloads log the message; the Exception overload logs the error
 * code.
 */
package com.welvozo.squishedpea.NativeModules;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public abstract class BaseReactContextBaseJavaModule extends ReactContextBaseJavaModule {

    protected ReactContext appContext;

    public void reject(Promise promise, String err, String msg) {
        Log.e(getName(), msg);
        promise.reject(err, msg);
    }

    public void reject(Promise promise, String err, Exception e) {
        Log.e(getName(), err);
        promise.reject(err, e);
    }

    public void reject(Promise promise, String err, String msg, Throwable e) {
        Log.e(getName(), msg);
        promise.reject(err, msg, e);
    }

    public BaseReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.appContext = reactContext;
    }
}
