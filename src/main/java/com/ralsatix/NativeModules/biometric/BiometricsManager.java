/*
 * Exposes biometric availability checks and biometric-gated credential storage to React Native
 * JavaScript through promise-returning methods. Saving joins the username and password with '|'
 * and passes the bytes to BiometricsPromptManager.encryptPrompt. Reading calls decryptPrompt and
 * splits the result back into a map. Both build the prompt on the UI thread and settle the promise
 * from the success or error callback. resetPassword calls destoryKey on a new manager.
 */
package com.ralsatix.NativeModules.biometric;

import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.ralsatix.NativeModules.BaseReactContextBaseJavaModule;

import javax.annotation.Nonnull;

public class BiometricsManager extends BaseReactContextBaseJavaModule {

    public BiometricsManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "BiometricsManager";
    }

    @ReactMethod
    public void isSensorAvailable(Promise promise) {
        try {
            BiometricManager biometricManager = BiometricManager.from(appContext);
            // 0 is BiometricManager.BIOMETRIC_SUCCESS. Any other status, such as no hardware or
            // nothing enrolled, resolves false instead of rejecting, so only a thrown exception
            // rejects.
            switch (biometricManager.canAuthenticate()) {
                case 0:
                    // this means we're good to go.
                    promise.resolve(true);
                    break;
                default:
                    promise.resolve(false);
            }
        } catch (Exception e) {
            reject(promise, "NO_BIOMETRIC_FOUND", e);
        }
    }

    @ReactMethod
    public void whichSensorType(Promise promise) {
        // Resolves this constant without querying the device, so availability has to come from
        // isSensorAvailable.
        promise.resolve("BIOMETRICS");
    }

    @ReactMethod
    public void saveCredentialsSecurely(String userName, String password, String title, String description, Promise promise) {
        // The prompt is built on the UI thread. The cast needs the current activity to be a
        // FragmentActivity; otherwise the ClassCastException is caught below and rejects with
        // BIOMETRIC_FAILED.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // For example, "ann" and "p|w" become "ann|p|w". The username must not contain
                    // '|', because reading splits at the first '|'.
                    String credentials = userName + "|" + password;
                    BiometricsPromptManager biometricsPromptManager = new BiometricsPromptManager((FragmentActivity) getCurrentActivity());
                    biometricsPromptManager.setPromptTitle(title);
                    biometricsPromptManager.setPromptDescription(description);
                    // getBytes and the new String calls in both callbacks use the platform default
                    // charset, so the encode and decode sides match.
                    biometricsPromptManager.encryptPrompt(credentials.getBytes(),
                            encryptedData -> {
                                String data = new String(encryptedData);
                                Log.v(BiometricsManager.class.getSimpleName(), data);
                                // JavaScript receives only true; the encrypted bytes are not
                                // passed back.
                                promise.resolve(true);
                            },
                            (errorCode, errString) -> {
                                Log.e(BiometricsManager.class.getSimpleName(), errString);
                                // The callback's error code becomes the promise rejection code, so
                                // JavaScript sees the prompt's own code rather than
                                // BIOMETRIC_FAILED.
                                reject(promise, errorCode, errString);
                            });
                } catch (Exception e) {
                    reject(promise, "BIOMETRIC_FAILED", e);
                }
            }
        });
    }

    @ReactMethod
    public void getCredentialsSecurely(String title, String description, Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BiometricsPromptManager biometricsPromptManager = new BiometricsPromptManager((FragmentActivity) getCurrentActivity());
                    biometricsPromptManager.setPromptTitle(title);
                    biometricsPromptManager.setPromptDescription(description);
                    biometricsPromptManager.decryptPrompt(decryptedData -> {
                        String data = new String(decryptedData);
                        WritableMap resultMap = Arguments.createMap();
                        // Split only at the first separator so the password may contain '|' or be empty
                        resultMap.putString("username", data.split("\\|", 2)[0]);
                        // With "ann|p|w", the username is "ann" and the password is "p|w".
                        resultMap.putString("password", data.split("\\|", 2)[1]);
                        promise.resolve(resultMap);
                    }, (errorCode, errString) -> {
                        Log.e(BiometricsManager.class.getSimpleName(), errString);
                        reject(promise, errorCode, errString);
                    });
                } catch (Exception e) {
                    reject(promise, "BIOMETRIC_FAILED", e);
                }
            }
        });
    }

    @ReactMethod
    public void resetPassword(Promise promise) {
        try {
            // No prompt is shown and nothing is posted to the UI thread; the key is removed
            // through a fresh manager on the calling thread.
            new BiometricsPromptManager((FragmentActivity) getCurrentActivity()).destoryKey();
            promise.resolve(true);
        } catch (Exception e) {
            reject(promise, "BIOMETRIC_FAILED", e);
        }
    }
}
