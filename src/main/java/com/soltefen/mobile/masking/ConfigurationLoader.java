/*
 * Loads the agent configuration from storage and an optional bundled asset, merges them, hands the
 * result to a ConfigManager for validation, and then fetches a fresh copy from the server or
 * reuses the stored one. A static AgentConfig holds the in-memory configuration shared by every
 * instance. A static AtomicBoolean works as a single fetch lock: tryAcquire takes it, and onResult
 * and onError release it. handleConfiguration decides what to do with a fetch result: it falls
 * back to stored JSON when offline use is allowed, merges with an in-memory configuration when one
 * is held, persists accepted JSON with key fields filtered out, and reports failures to the error
 * handlers.
 */
package com.soltefen.mobile.masking;

import android.content.Context;
import android.text.TextUtils;

import com.soltefen.mobile.config.ConfigFetcher;
import com.soltefen.mobile.config.Endpoints;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.ConfigWrapper;
import com.soltefen.mobile.settings.DeviceFilterBuilder;
import com.soltefen.mobile.util.AssetReader;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.JsonUtils;
import com.soltefen.mobile.util.PreferenceStore;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigurationLoader implements Lockable, ConfigFetcher.FetchListener {

    public static final Logger logger = LogFactory.getLogger(ConfigurationLoader.class);
    public static final String NETWORK_UNREACHABLE_MESSAGE = "Network is unreachable";
    public static final String MESSAGE_KEY = "message";
    /**
     * Device keys ignored when the device filter is matched in isDeviceExcluded.
     */
    public static final Set<String> ignoredDeviceKeys = new HashSet<>(Collections.singletonList("performanceGrade"));

    /**
     * Shared by all instances; load fills it from the asset only while it is null, and
     * resetConfiguration clears it.
     */
    public static AgentConfig currentConfiguration;
    /**
     * Set by tryAcquire and cleared by onResult, onError and setFetchInProgress.
     */
    public static final AtomicBoolean fetchInProgress = new AtomicBoolean(false);
    public final ConfigManager validator;
    public final ConfigFetcher fetcher;
    public final Context context;
    public final PreferenceStore storage;
    public final TaskScheduler settings;
    /**
     * Failure handlers notified in order by notifyListenersOfError; dispatchConfiguration also
     * walks this collection to offer each entry a configuration.
     */
    public final Collection<ErrorHandler> listeners;
    public final ServiceLocator requestFactory;
    public final DeviceInfo deviceFilterContext;
    public final String assetFileName;
    public final AssetReader assetReader;
    /**
     * When true, handleConfiguration goes on with stored JSON after a fetch that failed with the
     * network-unreachable message.
     */
    public final boolean offlineAllowed;
    /**
     * When false, fetchConfiguration skips the fetcher and reports the stored JSON as a successful
     * result.
     */
    public final boolean fetchFromServer;

    public ConfigurationLoader(ConfigManager validator, ConfigFetcher fetcher, Context context, PreferenceStore storage,
                        TaskScheduler settings, DeviceInfo deviceFilterContext, ServiceLocator factory, boolean offlineAllowed,
                        String assetFileName, AssetReader reader) {
        // Defaults fetchFromServer to true and starts with an empty copy-on-write handler list.
        this(validator, fetcher, context, storage, settings, new CopyOnWriteArrayList<ErrorHandler>(),
                deviceFilterContext, factory, offlineAllowed, assetFileName, reader, true);
    }

    public ConfigurationLoader(ConfigManager validator, ConfigFetcher fetcher, Context context, PreferenceStore storage,
                        TaskScheduler settings, DeviceInfo deviceFilterContext, ServiceLocator factory, boolean offlineAllowed,
                        String assetFileName, AssetReader reader, boolean fetchFromServer) {
        // Same as above, but the caller chooses whether to fetch from the server.
        this(validator, fetcher, context, storage, settings, new CopyOnWriteArrayList<ErrorHandler>(),
                deviceFilterContext, factory, offlineAllowed, assetFileName, reader, fetchFromServer);
    }

    public ConfigurationLoader(ConfigManager validator, ConfigFetcher fetcher, Context context, PreferenceStore storage,
                        TaskScheduler settings, Collection<ErrorHandler> listeners, DeviceInfo deviceFilterContext,
                        ServiceLocator factory, boolean offlineAllowed, String assetFileName, AssetReader reader,
                        boolean fetchFromServer) {
        this.validator = validator;
        this.fetcher = fetcher;
        this.context = context;
        this.storage = storage;
        this.settings = settings;
        this.listeners = listeners;
        this.requestFactory = factory;
        this.offlineAllowed = offlineAllowed;
        this.deviceFilterContext = deviceFilterContext;
        this.assetFileName = assetFileName;
        this.assetReader = reader;
        this.fetchFromServer = fetchFromServer;
    }

    @Override
    public boolean tryAcquire() {
        // compareAndSet succeeds only when no fetch is marked as running and marks one atomically,
        // so a second caller gets false until the flag is cleared.
        return fetchInProgress.compareAndSet(false, true);
    }

    public static void setFetchInProgress(boolean fetchInProgress) {
        ConfigurationLoader.fetchInProgress.set(fetchInProgress);
    }

    @Exposed
    public static void resetConfiguration() {
        // Lets the next load read the asset again, since the asset is only read while this is
        // null.
        currentConfiguration = null;
    }

    public void clearStoredConfiguration(){
        // load treats a null or empty stored value as no stored configuration.
        storage.putString("soltefen_configuration", null);
    }

    public void load() {
        // Order matters: the stored string is read first, the asset fills the in-memory config if
        // it is still unset, the two are merged and validated at level 1, and only then does a
        // fetch start.
        String sc = storage.getString("soltefen_configuration");
        if(!TextUtils.isEmpty(sc)) {
            logger.log('d',"loaded configuration which was already stored to disk");
        }
        // The asset configuration is only read while no configuration is held in memory.
        if(!TextUtils.isEmpty(assetFileName) && currentConfiguration == null) {
            String json = assetReader.readAsset(assetFileName);
            if(!TextUtils.isEmpty(json)) {
                logger.log('d', "loading configuration from asset folder");
                try {
                    // Asset JSON becomes a ConfigWrapper at level 1; a parse error is logged and
                    // currentConfiguration stays null.
                    currentConfiguration = new ConfigWrapper(JsonUtils.parseMap(json), 1);
                } catch (JSONException e) {
                    logger.log('w', "Failed building configuration from %s", assetFileName);
                }
            } else {
                logger.log('s', "can't load config from assets folders %s", assetFileName);
            }
        }
        // Runs if either source exists. With an in-memory config the stored JSON is merged into
        // it; with none, mergeConfiguration returns the stored string unchanged. If the validator
        // rejects the result, the stored copy is cleared so it is not loaded again.
        if(currentConfiguration != null || !TextUtils.isEmpty(sc)) {
            try {
                String json = mergeConfiguration(currentConfiguration, sc);
                if (!validator.updateConfig(json, 1)) {
                    clearStoredConfiguration();
                }
            } catch (JSONException e) {
                logger.log('w', "Failed building configuration from %s, using default configuration", sc);
            }
        }
        try {
            fetchConfiguration();
        } catch (RejectedExecutionException re) {
            logger.log('w', "Fetching configuration is already underway.");
        }
    }

    /**
     * Returns true only when the validator accepts the JSON at level 0 and that JSON has been
     * stored. Example: a failed fetch with the message "Network is unreachable" and offlineAllowed
     * true goes on with storedConfiguration; the same failure with offlineAllowed false notifies a
     * ConnectException and returns false.
     */
    public boolean handleConfiguration(boolean result, String message, String storedConfiguration) throws JSONException {
        String json = null;
        boolean noInternetConnection = false;
        if(!result){
            // The comparison ignores case, so only this message text counts as a recoverable
            // offline failure.
            noInternetConnection = NETWORK_UNREACHABLE_MESSAGE.equalsIgnoreCase(message);
            if(!offlineAllowed || !noInternetConnection) {
                logger.log('e', "Application configuration does not exist on server and there is no local configuration on the device storage. aborting...");
                notifyListenersOfError(new ConnectException(message));
                return false;
            } else {
                logger.log('i',"Fetch config failed but offline execution is permitted and the error is recoverable");
            }
        } else {
            json = message;
        }
        // A successful fetch replaces the stored JSON; after an offline failure json is still
        // null, so the JSON passed in is kept.
        if(!TextUtils.isEmpty(json)) {
            storedConfiguration = json;
        }
        json = storedConfiguration;
        // Fetched or stored JSON is used on its own only when there is no non-empty in-memory
        // configuration.
        if(!TextUtils.isEmpty(storedConfiguration) && (currentConfiguration == null || currentConfiguration.isEmpty())) {
            if (validator.updateConfig(json, 0)) {
                storeConfiguration(storedConfiguration);
                return true;
            } else {
                message = "Bad application configuration";
                notifyListenersOfError(new IllegalArgumentException(message));
            }
        } else if(currentConfiguration != null && !currentConfiguration.isEmpty()){
            // we got config from assets configuration.

            json = mergeConfiguration(currentConfiguration, storedConfiguration);
            // The merged JSON is what gets validated, but storedConfiguration without the merge is
            // what gets persisted.
            if (validator.updateConfig(json, 0)) {
                storeConfiguration(storedConfiguration);
                return true;
            } else {
                message = "Bad application configuration";
                notifyListenersOfError(new IllegalArgumentException(message));
            }
        } else {
            // Reached when there is no fetched or stored JSON and no non-empty in-memory
            // configuration.
            message = "No application configuration";
            notifyListenersOfError(new IllegalArgumentException(message));
        }
        return false;
    }

    /**
     * With a null base, the stored string is returned as is, possibly null. Otherwise non-empty
     * stored JSON is wrapped at level 2 and merged into base (null is passed when it is empty),
     * and base's map is serialized back to a JSON string.
     */
    public final String mergeConfiguration(AgentConfig base, String stored) throws JSONException {
        AgentConfig result = base;
        if(base != null) {
            base.merge(!TextUtils.isEmpty(stored) ? new ConfigWrapper(JsonUtils.parseMap(stored), 2) : null);
            result = base;
            stored = new JSONObject(result.asMap()).toString();
        }
        return stored;
    }

    @Override
    public void onResult(boolean result, String message) {
        // Only releases the fetch lock; nothing else is done with the result here.
        fetchInProgress.set(false);
    }

    public void notifyListenersOfError(Throwable error) {
        // Handlers run in order with no catch, so an exception from one skips the rest and reaches
        // the caller.
        for(ErrorHandler listener : listeners) {
            listener.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        setFetchInProgress(false);
    }

    /**
     * Passes no stored configuration, so after an offline failure only the in-memory
     * configuration, merged with nothing, can succeed.
     */
    public boolean onConfigurationFailed(boolean result, String message) throws JSONException {
        return handleConfiguration(result, message, null);
    }

    public void storeConfiguration(String json) throws JSONException {
        // The flag value must be a Boolean, or the cast fails. Example: without the flag, key,
        // challengeKey, encryptedKey and encryptionPublicKey are all filtered; with it set to
        // true, encryptionPublicKey is kept.
        Map<String, Object> config = JsonUtils.parseMap(json);
        boolean toStore = false;
        if(config.containsKey("resolvePublicKeyPersistency")){
            toStore = (Boolean) config.get("resolvePublicKeyPersistency");
        }
        // Key material is filtered out before the configuration is persisted.
        List<String> filter = new ArrayList<>();
        filter.add("key");
        filter.add("challengeKey");
        filter.add("encryptedKey");
        if(!toStore) {
            filter.add("encryptionPublicKey");
        }
        Map<String, String> swapKeys = new HashMap<>();
        swapKeys.put("encryptionPublicKey", "sdkId");
        json = JsonUtils.toJsonStringFiltered(
                config,
                swapKeys,
                filter);
        storage.putString("soltefen_configuration", json);
    }

    public final void fetchConfiguration() {
        // With server fetching, the fetcher gets this loader as its listener and a connection
        // built from an endpoint obtained from the service locator; otherwise the stored JSON is
        // passed straight to onResult as a success.
        if (fetchFromServer) {
            logger.log('d', "Attempting to fetch new configuration from server");
            fetcher.fetch(this, com.soltefen.mobile.config.ConnectionFactory.createFromServices((Endpoints.Endpoint) requestFactory.getService(26), requestFactory));
        } else {
            String json = storage.getString("soltefen_configuration");
            logger.log('d', "Using current existing configuration");
            onResult(true, json);
        }
    }

    /**
     * Returns true when session monitoring is off, or when it gets switched off here
     * because the device is excluded by the device filter.
     */
    public boolean shouldMonitorSession(AgentConfig appConfig) {
        // A missing monitorSession counts as false and returns true at once. Example:
        // monitorSession true on an excluded device sets both flags to false in appConfig and
        // returns true; on a matching device it returns false and leaves appConfig unchanged.
        if (appConfig.getOrDefault("monitorSession", Boolean.FALSE)) {
            if (isDeviceExcluded(appConfig)) {
                appConfig.put("isDeviceMonitored", Boolean.FALSE);
                appConfig.put("monitorSession", Boolean.FALSE);
                return true;
            }
            return false;
        }
        return true;
    }

    public boolean isDeviceExcluded(AgentConfig appConfig) {
        // An empty device section never excludes the device. Otherwise a filter built from that
        // section must match the device info, ignoring performanceGrade, or the device is
        // excluded.
        boolean dropDevice = false;
        AgentConfig deviceConfig = appConfig.getSection("device");
        if(!deviceConfig.isEmpty()) {
            dropDevice = !new DeviceFilterBuilder().build(deviceConfig.asMap()).matches(deviceFilterContext, ignoredDeviceKeys);
        }
        return dropDevice;
    }

    public void dispatchConfiguration(AgentConfig config) {
        // A listener gets the config only if its supported versions include the config's level; a
        // level-1 config, for example, reaches only listeners that list 1.
        for (ConfigListener listener : listeners) {
            Collection<Integer> types = listener.getSupportedVersions();
            if(types.contains(config.getLevel())) {
                listener.onConfigUpdated(config);
            }
        }
    }
}
