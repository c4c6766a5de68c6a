/*
 * Fetches the remote configuration on the task scheduler and reports it to a FetchListener. fetch
 * sets inFlight and schedules a FetchTask, and the task clears inFlight in a finally block, so
 * isFetching reflects a pending request. Unless the app info marks the config as internal, the
 * task first asks the uploader for a public key, sends a freshly generated key encrypted with it
 * in a header, and decrypts the response with that same key. State failures go to the
 * ConfigStore's onSecurityBreach, and security errors go to the listener's onError.
 */
package com.soltefen.mobile.config;

import android.text.TextUtils;
import android.util.Base64;

import com.soltefen.mobile.dispatch.DispatchResult;
import com.soltefen.mobile.errors.ApplicationNotDefinedException;
import com.soltefen.mobile.errors.StateRuntimeException;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.storage.EncryptorRegistry;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.JsonUtils;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class ConfigFetcher {

    public interface FetchListener {
        void onResult(boolean isSuccess, String message);

        void onError(Throwable t);
    }

    public static final Logger LOGGER = LogFactory.getLogger(ConfigFetcher.class);
    public final AtomicBoolean inFlight = new AtomicBoolean(false);

    public final TaskScheduler scheduler;
    public final ConfigStore configStore;
    public final ServiceApi.AppInfo agentMetadata;

    public boolean isFetching() {
        return inFlight.get();
    }

    /**
     * Parses the message as JSON and returns its key entry. Unparseable JSON, or an empty or
     * missing key, throws SecurityException, which FetchTask.run passes to onError.
     */
    public String extractPublicKey(String message) {
        String publicKey;
        try {
            JSONObject json = new JSONObject(message);
            Map<String, ?> payload = JsonUtils.toStringMap(json);
            publicKey = (String) payload.get("key");
        } catch (JSONException e) {
            LOGGER.log('e', "Can't pull public key from response message=%s", (Object) null);
            throw new SecurityException("Can't pull public key from response");
        }
        if (TextUtils.isEmpty(publicKey)) {
            throw new SecurityException("Can't decrypt, empty public key");
        }
        return publicKey;
    }

    /**
     * inFlight is set before scheduling, so isFetching is already true when this returns; a
     * scheduling failure resets it and is reported through onError.
     */
    public void fetch(FetchListener listener, Uploader uploader) {
        inFlight.set(true);
        try {
            scheduler.executeFlagged(new FetchTask(listener, uploader, agentMetadata.isInternalConfig()),
                    TaskScheduler.EventType.Service, false, 0L);
        } catch (TaskScheduleException e) {
            LOGGER.log('e', "Failed to fetch configuration", e);
            inFlight.set(false);
            listener.onError(e);
        }
    }

    public ConfigFetcher(TaskScheduler scheduler, ConfigStore configStore, ServiceApi.AppInfo appInfo) {
        this.scheduler = scheduler;
        this.configStore = configStore;
        this.agentMetadata = appInfo;
    }

    public class FetchTask implements Runnable {

        public final FetchListener listener;
        @Exposed
        public Uploader requestBody;
        /**
         * True when the app info says isInternalConfig; then no key exchange happens and the
         * response is returned as received.
         */
        public final boolean skipEncryption;

        public FetchTask(FetchListener listener, Uploader body, boolean skipEncryption) {
            this.listener = listener;
            this.requestBody = body;
            this.skipEncryption = skipEncryption;
        }

        public final DispatchResult executeRequest() {
            // On the unencrypted path key and headers both stay null.
            byte[] key = null;
            HashMap<String, String> headers = null;
            try {
                if (!skipEncryption) {
                    key = EncryptorRegistry.generateKey(2, null);
                    String publicKey = extractPublicKey(requestBody.fetchConfiguration());
                    String encodedKey = EncryptorRegistry.getEncryptor(3, null, publicKey).encodeBytesToString(key);
                    headers = new HashMap<>(1);
                    //Set encrypted key header for requesting encrypted api
                    headers.put("X-Glassbox-Client-Key", encodedKey);
                }
                String config = requestBody.fetchConfigurationWithHeaders(headers);
                // The response is decrypted with the key generated for this request,
                // Base64-encoded without line wraps, so one key serves both the header and the
                // decryption.
                return new DispatchResult(true, (!skipEncryption) ?
                        EncryptorRegistry.getEncryptor(5, null, Base64.encodeToString(key, Base64.NO_WRAP)).decryptString(config) :
                        config);
            } catch (ApplicationNotDefinedException e) {
                getLogger().log('w', e.getMessage());
                return new DispatchResult(true);
            } catch (ConnectException e) {
                return new DispatchResult(false, e.getMessage());
            }
        }

        @Override
        public void run() {
            DispatchResult dispatchResult;
            Throwable error = null;
            try {
                dispatchResult = executeRequest();
            } catch (StateRuntimeException t) {
                if (getConfigStore(ConfigFetcher.this) != null) {
                    getConfigStore(ConfigFetcher.this).onSecurityBreach();
                }
                dispatchResult = null;
            } catch (SecurityException e) {
                getLogger().log('e', "Failed to fetch configuration", e);
                error = e;
                dispatchResult = null;
            } finally {
                // Runs on every exit, including exceptions not caught here, so a failed task does
                // not leave isFetching at true.
                getInFlight(ConfigFetcher.this).set(false);
            }
            if (dispatchResult != null) {
                listener.onResult(dispatchResult.isSuccess(), dispatchResult.getMessage());
            } else if (error != null) {
                listener.onError(error);
            }
        }
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static AtomicBoolean getInFlight(ConfigFetcher configFetcher) {
        return configFetcher.inFlight;
    }

    public static ConfigStore getConfigStore(ConfigFetcher configFetcher) {
        return configFetcher.configStore;
    }
}
