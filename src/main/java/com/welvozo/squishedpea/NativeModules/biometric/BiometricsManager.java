/*
 * Bridges biometric checks and biometric-protected credential storage to JavaScript.
 * isSensorAvailable asks the androidx BiometricManager whether weak biometrics can authenticate.
 * saveCredentialsSecurely and getCredentialsSecurely each build a fresh BiometricsPromptManager on
 * the UI thread. They hand it a PromiseSuccessHandler and a GroupSaver, tagged 0 when saving and 1
 * when reading, which settle the promise after the prompt ends. resetPassword deletes the keystore
 * key that both operations depend on.
 */
package com.welvozo.squishedpea.NativeModules.biometric;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.welvozo.squishedpea.NativeModules.BaseReactContextBaseJavaModule;

import javax.annotation.Nonnull;

@TargetApi(Build.VERSION_CODES.M)
public class BiometricsManager extends BaseReactContextBaseJavaModule {
    public BiometricsManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    @Nonnull
    public String getName() {
        return "BiometricsManager";
    }


    @ReactMethod
    public void whichSensorType(final Promise promise) {
        // Always resolves the fixed string without querying the hardware.
        promise.resolve("BIOMETRICS");
    }

    @ReactMethod
    public void isSensorAvailable(final Promise promise) {
        try {

            BiometricManager biometricManager = BiometricManager.from(this.appContext);

            // Only BIOMETRIC_WEAK is checked. Any other status, such as no hardware or nothing
            // enrolled, resolves false rather than rejecting.
            boolean available = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;

            promise.resolve(available);

        } catch (Exception e) {

            reject(promise, "NO_BIOMETRIC_FOUND" , e);

        }

    }

    @ReactMethod
    public void saveCredentialsSecurely(final String username, final String password, final String title, final String subtitle, final Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // getBytes uses the platform default charset, UTF-8 on Android, so the stored
                    // bytes must be decoded with the same charset when read back.
                    String credentials = username + "|" + password;

                    // BiometricPrompt needs a FragmentActivity. If the current activity is some
                    // other type, the cast throws and the promise is rejected below.
                    BiometricsPromptManager biometricsPromptManager = new BiometricsPromptManager((FragmentActivity)getCurrentActivity());
                    biometricsPromptManager.title = title;
                    biometricsPromptManager.subtitle = subtitle;
                    // encrypt returns before the user authenticates. The promise is settled later
                    // by one of the two handlers, on the UI thread.
                    biometricsPromptManager.encrypt(
                            credentials.getBytes(),
                            new PromiseSuccessHandler(0, promise),
                            new GroupSaver(BiometricsManager.this, promise, 0));
                } catch (Exception e) {
                    reject(promise, "BIOMETRIC_FAILED",  e);
                }
            }
        });
    }

    @ReactMethod
    public void getCredentialsSecurely(final String title, final String subtitle, final Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    BiometricsPromptManager biometricsPromptManager = new BiometricsPromptManager((FragmentActivity)getCurrentActivity());
                    biometricsPromptManager.title = title;
                    biometricsPromptManager.subtitle = subtitle;
                    // decrypt uses the key and IV left by the last completed save. If either is
                    // missing, it fails without showing a prompt.
                    biometricsPromptManager.decrypt(

                            new PromiseSuccessHandler(1, promise),
                            new GroupSaver(BiometricsManager.this, promise, 1));

                } catch (Exception e) {

                    reject(promise, "BIOMETRIC_FAILED", e);

                }
            }
        });
    }

    @ReactMethod
    public void resetPassword(final Promise promise) {
        try {

            // The prompt manager is built only to reach its AndroidKeyStore instance. If loading
            // that keystore failed, the field is null and the NullPointerException here is
            // rejected.
            BiometricsPromptManager bpm = new BiometricsPromptManager((FragmentActivity) getCurrentActivity());

            // Uses the same alias as the encryption key. Afterwards decrypt finds no key and
            // fails, and the next save generates a new key; the preference entries themselves are
            // left in place.
            bpm.keyStore.deleteEntry("com.welvozo.squishedpea");

            promise.resolve(true);

        } catch (Exception e) {

            reject(promise, "BIOMETRIC_FAILED", e);

        }
    }
}
