/*
 * Keeps one parsed configuration map and its version in static fields that every instance shares,
 * and pushes updates to registered listeners. updateConfig parses the JSON string into that map
 * and hands it to JsonUtils.parseEmbeddedJson. It then normalizes the map in place and calls each
 * listener whose supported versions include the config level. Normalizing draws random percentages
 * for session monitoring and snapshots, and turns excluded action names into ActionType values. It
 * also builds the sensitiveData.android.screens list from whitelisted screens and masked views.
 */
package com.soltefen.mobile.config2;

import android.text.TextUtils;

import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.EnumUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;

/**
 * Holds the agent configuration, normalizes configuration updates and notifies the registered ConfigListeners.
 */
public class ConfigManager {

    public static final String CLS_CONFIG_VERSION_KEY = "_cls_cfgver";

    public static final String MONITOR_SESSION_KEY = "monitorSession";
    public static final String TAKE_SNAPSHOT_KEY = "takeSnapshot";
    public static final String ENABLE_FLUTTER_RENDERING_KEY = "enableFlutterRendering";
    public static final String SEND_EVENTS_KEY = "sendEvents";
    public static final String MONITOR_CPU_KEY = "monitorMetrics.cpu";
    public static final String DISK_BACKUP_KEY = "diskBackup";
    public static final String IS_DEVICE_MONITORED_KEY = "isDeviceMonitored";
    public static final String EXCLUDED_ACTIONS_KEY = "excludedActions";
    public static final String SCREENS_TO_EXCLUDE_KEY = "screensToExclude";
    public static final String HTTPS_HOST_VERIFIED_KEY = "httpsHostVerified";
    public static final String WHITE_LIST_SCREENS_KEY = "whiteListScreens";
    public static final String MONITOR_SESSION_RATIO_KEY = "monitorSessionRatio";
    public static final String TAKE_SNAPSHOT_RATIO_KEY = "takeSnapshotRatio";
    public static final String VIEWS_KEY = "views";
    public static final String PARENT_KEY = "parent";
    public static final String ID_KEY = "id";
    public static final String RECOVER_FROM_WINDOW_OVERWRITE_KEY = "recoverFromWindowOverwrite";
    public static final String KEY = "key";
    public static final String RESOLVE_PUBLIC_KEY_PERSISTENCY_KEY = "resolvePublicKeyPersistency";
    public static final String CHALLENGE_KEY = "challengeKey";
    public static final String ENCRYPTION_PUBLIC_KEY = "encryptionPublicKey";
    public static final String SDK_ID_KEY = "sdkId";
    public static final String ENCRYPTED_KEY = "encryptedKey";
    public static final Logger LOGGER = LogFactory.getLogger(ConfigManager.class);
    /**
     * Shared by all instances; randomSessionPercent draws from it for both session and snapshot
     * sampling.
     */
    public static final Random RANDOM = new Random();

    /**
     * Insertion-ordered and duplicate-free, so notifyListeners calls listeners in registration
     * order and each one only once.
     */
    public final Set<ConfigListener> listeners = new LinkedHashSet<>();

    /**
     * Static, so every ConfigManager and createConfig see the map last loaded by any instance;
     * reset sets it to null.
     */
    public static Map<String, Object> configMap;
    public static int configVersion;
    public AgentConfig config;

    public ConfigManager() {
        // Starts from the default configuration's text at version 1. If that fails to parse, the
        // default object is used directly and the static map keeps its previous value.
        try {
            loadConfig(DefaultConfig.getInstance().toString(), 1);
        } catch (JSONException e) {
            LOGGER.log('e', "Failed to init with empty configuration");
            config = DefaultConfig.getInstance();
        }
    }

    @Exposed
    public static void reset() {
        configMap = null;
    }

    /**
     * Builds a new wrapper over whatever map and version loadConfig last stored, independent of
     * this instance's config field.
     */
    public static AgentConfig createConfig() {
        return new ConfigWrapper(configMap, configVersion);
    }

    public AgentConfig getConfig() {
        return config;
    }

    /**
     * Read-only view of the static map; writes through it throw UnsupportedOperationException.
     */
    public Map<String, Object> getConfigView() {
        return Collections.unmodifiableMap(configMap);
    }

    /**
     * adds a config listener.
     *
     * @param configListener the listener to add.
     */
    public void addListener(ConfigListener configListener) {
        if (null != configListener) {
            listeners.add(configListener);
        }
    }

    /**
     * adds a config listener, to the beginning of listeners list.
     *
     * @param configListener the listener to add.
     */
    public void prependListener(ConfigListener configListener) {
        if (null != configListener) {
            // Rebuilding the set puts the new listener first. If it was already registered, the
            // later addAll keeps it at the front instead of its old position.
            Set<ConfigListener> currentListeners = Collections.unmodifiableSet(new LinkedHashSet<>(listeners));
            listeners.clear();
            listeners.add(configListener);
            listeners.addAll(currentListeners);
        }
    }


    /**
     * removes listener.
     *
     * @param configListener the listener to remove.
     */
    public void removeListener(ConfigListener configListener) {
        listeners.remove(configListener);
    }

    public final void normalizeConfig(Map<String, Object> rawConfiguration) {
        // Stays true when no ratio is configured, so MONITOR_SESSION_KEY is then left as supplied.
        boolean monitor = true;
        if (rawConfiguration.containsKey(MONITOR_SESSION_RATIO_KEY)) {
            Integer ratio = (Integer) rawConfiguration.get(MONITOR_SESSION_RATIO_KEY);
            boolean validRatio = 0 <= ratio && 100 >= ratio;
            if (!validRatio) {
                LOGGER.log('w', "Invalid ratio value for session %d", ratio);
            }
            // The draw is 1 to 100, so a ratio of 30 monitors when the draw is 1 to 30, about 30%
            // of sessions. A ratio of 0 never monitors and 100 always does, and out-of-range
            // ratios turn monitoring off.
            monitor = validRatio && (ratio >= randomSessionPercent());
            rawConfiguration.put(MONITOR_SESSION_KEY, monitor);
        }
        if (!monitor) {
            rawConfiguration.put(MONITOR_SESSION_KEY, false);
        }
        if (rawConfiguration.containsKey(TAKE_SNAPSHOT_RATIO_KEY)) {
            Integer snapshotRatio = (Integer) rawConfiguration.get(TAKE_SNAPSHOT_RATIO_KEY);
            // Sampled like the session ratio: a ratio of 25 sets takeSnapshot true for draws 1 to
            // 25.
            rawConfiguration.put(TAKE_SNAPSHOT_KEY, snapshotRatio >= randomSessionPercent());
        }
        Set<ActionType> excludeActions = new HashSet<>();
        if (rawConfiguration.containsKey(EXCLUDED_ACTIONS_KEY)) {
            List<String> actions = (List<String>) rawConfiguration.get(EXCLUDED_ACTIONS_KEY);
            // Replaces the list of names with a set of ActionType values; names that resolve to
            // nothing are dropped and repeats collapse.
            parseActions(actions, excludeActions);
            rawConfiguration.put(EXCLUDED_ACTIONS_KEY, excludeActions);
        }
        if (rawConfiguration.containsKey(WHITE_LIST_SCREENS_KEY)) {
            Collection<String> whiteList = (Collection<String>) rawConfiguration.get(WHITE_LIST_SCREENS_KEY);
            if (null != whiteList && !whiteList.isEmpty()) {
                // ensureScreens creates sensitiveData.android.screens on demand, so the path is
                // built only when there is something to add.
                addScreens(whiteList, ensureScreens(rawConfiguration));
            }
        }
        // Whitelisted screens are added before views are read, so a masked view whose parent
        // matches a whitelisted screen attaches to that entry rather than to a new one.
        Collection<Map<String, String>> views = getViews(rawConfiguration);
        if (null != views && !views.isEmpty()) {
            addMaskViews(views, ensureScreens(rawConfiguration));
        }
        LOGGER.log('d', "rawConfiguration=%s", rawConfiguration);
    }

    /**
     * Walks sensitiveData, then android, then screens, creating each missing level as a mutable
     * HashMap or ArrayList. It returns the live list, so callers add straight into the
     * configuration.
     */
    public final Collection<Map<String, Object>> ensureScreens(Map<String, Object> rawConfiguration) {
        if (!rawConfiguration.containsKey("sensitiveData")) {
            rawConfiguration.put("sensitiveData", new HashMap<String, Object>());
        }
        Map<String, Object> sensitiveData = (Map<String, Object>) rawConfiguration.get("sensitiveData");
        if (!sensitiveData.containsKey("android")) {
            sensitiveData.put("android", new HashMap<String, Object>());
        }
        Map<String, Object> androidMap = (Map<String, Object>) sensitiveData.get("android");
        if (!androidMap.containsKey("screens")) {
            androidMap.put("screens", new ArrayList<Map<String, Object>>());
        }
        return (Collection<Map<String, Object>>) androidMap.get("screens");
    }

    public final void addScreens(Collection<String> screens, Collection<Map<String, Object>> sensitiveScreens) {
        if (null == screens || screens.isEmpty()) {
            return;
        }
        for (String screen : screens) {
            Map<String, Object> newConfig = new HashMap<>();
            newConfig.put("name", DisplayNames.simpleName(screen));
            newConfig.put("mode", "input");
            sensitiveScreens.add(newConfig);
        }
        // add a default screen entry
        Map<String, Object> newConfig = new HashMap<>();
        newConfig.put("name", "defaultScreen");
        // The default entry's mode is the integer 5, while listed screens use the string "input";
        // it is appended once per call, after the listed screens.
        newConfig.put("mode", 5);
        sensitiveScreens.add(newConfig);
    }

    /**
     * Returns the raw views list from sensitiveData.android, or null when either level is missing;
     * nothing is created here.
     */
    public final Collection<Map<String, String>> getViews(Map<String, Object> rawConfiguration) {
        Map<String, Object> sensitiveData = (Map<String, Object>) rawConfiguration.get("sensitiveData");
        if (null == sensitiveData) {
            return null;
        }
        Map<String, Object> androidMap = (Map<String, Object>) sensitiveData.get("android");
        if (null == androidMap) {
            return null;
        }
        return (Collection<Map<String, String>>) androidMap.get(VIEWS_KEY);
    }

    public final void addMaskViews(Collection<Map<String, String>> views, Collection<Map<String, Object>> sensitiveScreens) {
        for (Map<String, String> view : views) {
            String id = view.get(ID_KEY);
            String parent = view.get(PARENT_KEY);
            // A view needs both an id and a parent; entries lacking either are skipped.
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(parent)) {
                continue;
            }

            String name = DisplayNames.simpleName(parent);

            Map<String, Object> parentConf = null;
            // Screen names match ignoring case and the first match wins; a missing screen is
            // created holding just its name.
            for (Map<String, Object> screenConfig : sensitiveScreens) {
                if (name.equalsIgnoreCase(String.valueOf(screenConfig.get("name")))) {
                    parentConf = screenConfig;
                    break;
                }
            }
            if (null == parentConf) {
                parentConf = new HashMap<String, Object>();
                sensitiveScreens.add(parentConf);
                parentConf.put("name", name);
            }
            if (!parentConf.containsKey("mask_views")) {
                parentConf.put("mask_views", new ArrayList<Map<String, Object>>());
            }
            List<Map<String, Object>> masks = (ArrayList<Map<String, Object>>) parentConf.get("mask_views");
            // Each mask is an immutable one-entry map holding only the view id, so the same id
            // listed twice gives two entries.
            Map<String, Object> maskEntry = Collections.singletonMap(ID_KEY, id);
            masks.add(maskEntry);
        }

    }


    public final void parseActions(Collection<String> actionNames, Set<ActionType> excludeActions) {
        for (String actionName : actionNames) {
            ActionType action = EnumUtils.enumByName(ActionType.class, actionName);
            if (null != action) {
                excludeActions.add(action);
            }
        }
    }

    public static int randomSessionPercent() {
        // Returns 1 to 100 inclusive, since nextInt(100) gives 0 to 99.
        return 1 + RANDOM.nextInt(100);
    }

    public void loadConfig(String configuration, int configVersion) throws JSONException {
        // A null string is rejected with NullPointerException before any state changes.
        if (null == configuration) {
            LOGGER.log('e', "Configuration string can't be null!");
            throw new NullPointerException("Configuration can't be null!");
        }
        // The static fields are replaced before the wrapper is built, so createConfig and
        // getConfigView reflect this load for every instance.
        ConfigManager.configMap = JsonUtils.parseMap(configuration);
        ConfigManager.configVersion = configVersion;
        this.config = new ConfigWrapper(configMap, configVersion);
    }

    public final void validateConfig(Map<String, Object> configuration) {
        JsonUtils.parseEmbeddedJson(configuration);
    }

    public synchronized boolean notifyListeners(AgentConfig configuration) {
        // Listeners whose supported versions lack this level are skipped. A ClassCastException
        // stops the loop and returns false, so later listeners get no update. Any other exception
        // is logged and the next listener still runs.
        int version = configuration.getLevel();
        for (ConfigListener listener : listeners) {
            if (!listener.getSupportedVersions().contains(version)) {
                continue;
            }
            try {
                listener.onConfigUpdated(configuration);
            } catch (ClassCastException e) {
                LOGGER.log('s', "Configuration loading error on %s with exception %s", listener, e);
                return false;
            } catch (Exception e) {
                LOGGER.log('e', "exception when calling onConfig for listener %s", e, listener);
            }
        }
        return true;
    }

    public boolean updateConfig(String configuration, int cfgVersion) throws JSONException {
        // Runs loading, JsonUtils.parseEmbeddedJson, normalization and notification in that order
        // on the static map. A JSONException from parsing propagates before any listener is
        // called.
        loadConfig(configuration, cfgVersion);
        validateConfig(configMap);
        normalizeConfig(configMap);
        return notifyListeners(config);
    }



}
