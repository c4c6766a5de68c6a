/*
 * Encrypts and decrypts a small secret with an AES key kept in the AndroidKeyStore, usable only
 * after the user passes a BiometricPrompt. Each operation initializes a CBC cipher and shows the
 * prompt with that cipher wrapped in a CryptoObject. The work finishes in the authentication
 * callback: encrypt stores the Base64 ciphertext and IV in the default SharedPreferences, and
 * decrypt reads them back. Callbacks run on one shared background executor, and results are
 * delivered on the activity's UI thread. Setup and prompt failures go through sendFailure, which
 * maps BiometricPrompt error codes to string codes.
 */
package com.welvozo.squishedpea.NativeModules.biometric;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

@TargetApi(Build.VERSION_CODES.M)
public class BiometricsPromptManager {

    /**
     * Holds the Base64 ciphertext and IV under two keys. Both must be written by a successful
     * encrypt before decrypt can work.
     */
    public final SharedPreferences preferences;
    private static final String SECRET_KEY_ALIAS = "com.welvozo.squishedpea";
    /**
     * Static, so every instance shares one thread. Authentication callbacks from all prompts run
     * one at a time off the UI thread.
     */
    private static final ExecutorService PROMPT_EXECUTOR = Executors.newSingleThreadExecutor();
    private final String DATA_ENCRYPTED_PREFERENCE = "DATA_ENCRYPTED";
    private final String INITIALIZATION_VECTOR_PREFERENCE = "INITIALIZATION_VECTOR";
    public final FragmentActivity activity;
    public BiometricPrompt prompt;
    public String title;
    public String subtitle;
    /**
     * Null when loading failed. encrypt then always generates a new key, while decrypt throws and
     * reports a failure.
     */
    public KeyStore keyStore;

    public BiometricsPromptManager(FragmentActivity activity) {
        this.activity = activity;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, with a null parameter, before any entry can be
            // read.
            this.keyStore.load(null);
        } catch (final Exception e) {
            this.keyStore = null;
        }
    }

    public interface FailureEventHandler {
        void onFailure(String code, String message);
    }
    public interface SuccessEventHandler {
        void onSuccess(byte[] message);
    }

    /**
     * Generating under SECRET_KEY_ALIAS replaces any existing entry, so earlier ciphertext can no
     * longer be decrypted. Because user authentication is required with no validity period, the
     * cipher can be initialized freely. doFinal, however, only succeeds after BiometricPrompt
     * authenticates the CryptoObject that wraps it.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        return keyGenerator.generateKey();
    }

    public final void encrypt(final byte [] message, final PromiseSuccessHandler successEventHandler, final GroupSaver errorEventHandler) {
        try {

            // The stored key is reused, so a save whose authentication is cancelled or fails leaves
            // the data saved earlier decryptable; a new key replaces it only when none is stored or
            // it was invalidated (for example by a new biometric enrollment).
            final KeyStore.SecretKeyEntry storedKeyEntry = this.keyStore == null ? null : (KeyStore.SecretKeyEntry) this.keyStore.getEntry(SECRET_KEY_ALIAS, null);
            final SecretKey key = storedKeyEntry == null ? generateKey() : storedKeyEntry.getSecretKey();

            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            try {
                // In encrypt mode the keystore chooses a random IV during init. An invalidated key
                // falls through to a freshly generated one.
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (final KeyPermanentlyInvalidatedException e) {
                cipher.init(Cipher.ENCRYPT_MODE, generateKey());
            }
            final ExecutorService executor = PROMPT_EXECUTOR;
            final FragmentActivity activity = this.activity;

            // The callback captures this call's cipher, message and handlers. It is attached only
            // when this instance has no prompt yet.
            if (this.prompt == null) {
                this.prompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(final int errCode, @NonNull final CharSequence errString) {
                        sendFailure(errorEventHandler, errCode, errString);
                        // The failure is reported first, and then any remaining authentication is
                        // cancelled.
                        prompt.cancelAuthentication();
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull final BiometricPrompt.AuthenticationResult result) {
                        try {

                            final BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();

                            if (cryptoObject != null) {

                                final Cipher resultCipher = cryptoObject.getCipher();

                                if (resultCipher != null) {

                                    // resultCipher is the cipher wrapped in the CryptoObject
                                    // below, so its IV is the one doFinal uses and the one decrypt
                                    // will need.
                                    final byte[] initializationVector = resultCipher.getIV();
                                    // Succeeds only here, after authentication; calling doFinal
                                    // before the prompt completes would be refused by the
                                    // keystore.
                                    final byte[] encryptedData = cipher.doFinal(message);

                                    // Each apply writes asynchronously. decrypt checks only for
                                    // the IV entry before prompting.
                                    preferences.edit().putString(DATA_ENCRYPTED_PREFERENCE, Base64.encodeToString(encryptedData, Base64.DEFAULT)).apply();
                                    preferences.edit().putString(INITIALIZATION_VECTOR_PREFERENCE, Base64.encodeToString(initializationVector, Base64.DEFAULT)).apply();

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reports the plaintext input, not the ciphertext,
                                            // back through the success handler.
                                            successEventHandler.onSuccess(message);
                                        }
                                    });

                                    return;
                                }

                            }
                            // Reached when the result carries no CryptoObject or no cipher. Code
                            // 1001 matches no case in sendFailure, so it surfaces as
                            // BIOMETRIC_FAILED.
                            sendFailure(errorEventHandler, 1001, "Biometric authentication failed");
                        } catch (final Exception e) {
                            String msg = e.getMessage();
                            sendFailure(errorEventHandler, 1001, e.getMessage());
                        }
                    }


                });
            }

            BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();

            promptInfoBuilder.setTitle(this.title);
            promptInfoBuilder.setSubtitle(this.subtitle);
            // BiometricPrompt requires negative button text when device-credential fallback is not
            // enabled; build() throws without it.
            promptInfoBuilder.setNegativeButtonText(activity.getString(android.R.string.cancel));

            // Returns immediately. The outcome arrives later through the callback, on the shared
            // executor.
            this.prompt.authenticate(promptInfoBuilder.build(), new BiometricPrompt.CryptoObject(cipher));
        } catch (final Exception e) {
            // Catches setup errors such as key generation or cipher init failing, before any
            // prompt is shown.
            sendFailure(errorEventHandler, 1001, e.getMessage());
        }
    }

    public final void decrypt(final PromiseSuccessHandler successHandler, final GroupSaver errorHandler) {
        try {

            // A null keyStore throws here, and the outer catch reports it as BIOMETRIC_FAILED.
            final KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) this.keyStore.getEntry(SECRET_KEY_ALIAS, null);
            final SecretKey secretKey = secretKeyEntry == null ? null : secretKeyEntry.getSecretKey();

            // This value is the Base64 IV saved by encrypt, not the ciphertext.
            final String encryptedMessage = this.preferences.getString(this.INITIALIZATION_VECTOR_PREFERENCE, null);
            final byte[] encryptionIv = encryptedMessage != null ? Base64.decode(encryptedMessage, Base64.DEFAULT) : null;

            // Fails early, without a prompt, when no key exists or no save has completed, for
            // example after resetPassword.
            if (secretKey == null || encryptionIv == null) {
                sendFailure(errorHandler, 1001, "Biometric authentication failed");
                return;
            }

            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // CBC decryption must use the same IV as the save, so it is supplied explicitly here
            // rather than chosen by the keystore.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(encryptionIv));
            final ExecutorService executor = PROMPT_EXECUTOR;
            final FragmentActivity activity = this.activity;

            if (this.prompt == null) {
                this.prompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(final int errCode, @NonNull final CharSequence errString) {
                        sendFailure(errorHandler, errCode, errString);
                        prompt.cancelAuthentication();
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull final BiometricPrompt.AuthenticationResult result) {
                        try {

                            final BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();

                            if (cryptoObject != null) {

                                // This authenticated cipher shadows the outer one and is the one
                                // allowed to run doFinal.
                                final Cipher cipher = cryptoObject.getCipher();

                                if (cipher != null) {

                                    final String cipherMessage = preferences.getString(DATA_ENCRYPTED_PREFERENCE, null);
                                    // If the ciphertext entry is missing, a null input reaches
                                    // doFinal, which throws; the catch below reports the
                                    // exception.
                                    final byte[] decryptedMessage = cipher.doFinal(cipherMessage != null ? Base64.decode(cipherMessage, Base64.DEFAULT) : null);

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Hands raw plaintext bytes to the success handler;
                                            // turning them back into text is left to that handler.
                                            successHandler.onSuccess(decryptedMessage);
                                        }
                                    });

                                    return;
                                }
                            }
                            sendFailure(errorHandler, 1001, "Biometric authentication failed");

                        } catch (final Exception e) {
                            String msg = e.getMessage();
                            sendFailure(errorHandler, 1001, e.getMessage());
                        }
                    }
                });
            }

            BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();

            promptInfoBuilder.setTitle(this.title);
            promptInfoBuilder.setSubtitle(this.subtitle);
            promptInfoBuilder.setNegativeButtonText(activity.getString(android.R.string.cancel));

            this.prompt.authenticate(promptInfoBuilder.build(), new BiometricPrompt.CryptoObject(cipher));
        } catch (final Exception e) {
            sendFailure(errorHandler, 1001, e.getMessage());
        }
    }

    public final void sendFailure(final FailureEventHandler handler, final int errorCode, final CharSequence error) {

        String errorCodeL = "BIOMETRIC_FAILED";

        // Maps BiometricPrompt codes to the strings JavaScript receives. For example,
        // ERROR_USER_CANCELED becomes BIOMETRIC_CANCELED, while 1001 from this class falls to the
        // default and stays BIOMETRIC_FAILED.
        switch(errorCode) {
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
            errorCodeL = "NO_BIOMETRIC_FOUND";
            break;
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                errorCodeL = "BIOMETRIC_SCANNER_NOT_AVAILABLE";
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                errorCodeL = "BIOMETRICS_LOCKOUT";
                break;
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
            case BiometricPrompt.ERROR_USER_CANCELED:
                errorCodeL = "BIOMETRIC_CANCELED";
                break;
            // Listed explicitly, but it yields the same code as the default.
            case BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED:
                errorCodeL = "BIOMETRIC_FAILED";
                break;
            default:
                break;
        }



        // Copied into final locals so the Runnable below can capture them.
        final String errorCodeLocal = errorCodeL;
        // Converted on the reporting thread, which may be the prompt executor rather than the UI
        // thread.
        final String message = error.toString();

        // The failure handler always runs on the UI thread, whichever thread reported the error.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(errorCodeLocal, message);
            }
        });
    }
}
