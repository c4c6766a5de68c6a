/*
 * Keeps a map from encryption group name to that group's configured key string. For each group it
 * generates a fresh key and registers a type 1 encryptor for it under the group name. It then
 * stores that key, encrypted with the group's configured key, in the configuration as
 * "encryptedKey_<group>". onConfigUpdated rebuilds the map from the built-in payloadGroup and key1
 * entries plus sensitiveData.groups, and regenerates keys when the map changes or the config level
 * is 1. getGroupPair, getPayloadGroups and encrypt call ensureInitialized first, then read the
 * stored keys and registered encryptors.
 */
package com.soltefen.mobile.config2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.soltefen.mobile.exception.DataProtectorException;
import com.soltefen.mobile.exception.EncryptionException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.storage.Encryptor;
import com.soltefen.mobile.storage.EncryptorRegistry;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.CollectionUtils;


import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the encryption groups and their keys from the configuration and hands out encryptors per group.
 */
public class EncryptionManager implements ConfigListener {

    public static final String KEY_PROPERTY = "key";
    public static final String NAME_PROPERTY = "name";
    public static final String KEY1_PROPERTY = "key1";
    public static final String PAYLOAD_GROUP_KEY = "payloadGroup";
    public static volatile EncryptionManager instance = null;
    public static final Logger LOGGER = LogFactory.getLogger(EncryptionManager.class);
    // DER-encoded RSA public key (placeholder)
    public static final byte[] PUBLIC_KEY_BYTES = new byte[]{};

    /**
     * Group name to configured key string; replaced wholesale by onConfigUpdated and emptied by
     * clear.
     */
    public Map<String, String> encryptionKeys = new HashMap<>();
    public AgentConfig config = DefaultConfig.getInstance();

    /**
     * Applies config to the shared singleton, so every caller of getInstance sees the same groups
     * afterwards.
     */
    public static EncryptionManager fromConfig(AgentConfig config) {
        EncryptionManager manager = getInstance();
        manager.onConfigUpdated(config);
        return manager;
    }

    public synchronized Pair<String, Encryptor> getGroupPair(String groupName) {
        ensureInitialized();
        String key = buildKey(groupName);
        // The stored encrypted key is null when this group's key was never written; the encryptor
        // is null when the group is not in encryptionKeys.
        String encryptedValue = (String) config.get(key);
        Encryptor handler = getHandler(groupName);
        return new Pair<>(encryptedValue, handler);
    }


    public final Encryptor getHandler(String newName) {
        // Only groups present in encryptionKeys are looked up; type 1 matches what generateKey
        // registers under the group name.
        if (encryptionKeys.containsKey(newName)) {
            return EncryptorRegistry.getEncryptorForKey(newName, 1, null, null);
        }
        LOGGER.log('e', "Could get EncryptionHandler for group %s", newName);
        return null;
    }

    public final Encryptor createHandler(String groupName) {
        return EncryptorRegistry.getEncryptorForKey(groupName, 1, null, null);
    }

    public Pair<String, Encryptor> getPayloadPair() {
        return getGroupPair(PAYLOAD_GROUP_KEY);
    }

    public final void ensureInitialized() {
        // Rebuilds when either built-in entry is absent. populateKeys adds only payloadGroup and
        // key1, so groups from sensitiveData are not restored here.
        if (encryptionKeys.isEmpty() || !encryptionKeys.containsKey(PAYLOAD_GROUP_KEY) || !encryptionKeys.containsKey(KEY1_PROPERTY)) {
            encryptionKeys.clear();
            populateKeys(config, encryptionKeys);
            generateAllKeys();
        }
        if (encryptionKeys.isEmpty()) {
            throw new IllegalStateException("Encryption methods not supported at this stage.");
        }
    }

    public final String buildKey(String name) {
        // For example, group "payloadGroup" is stored under "encryptedKey_payloadGroup".
        return "encryptedKey_" + name;
    }

    @Exposed
    public void clear() {
        // Restores the default config and empties the map, so the next ensureInitialized rebuilds
        // both built-in groups.
        config = DefaultConfig.getInstance();
        encryptionKeys.clear();
    }


    public final void generateKey(String groupName) {
        try {
            // The group's configured key; encryptor type 3 uses it to encrypt the new raw key
            // before it is saved.
            String value = encryptionKeys.get(groupName);
            byte[] key = EncryptorRegistry.generateKey(2, null);
            // Registers the raw key, Base64 without line wraps, under the group name and type 1,
            // which is what getHandler later looks up.
            EncryptorRegistry.registerEncryptor(groupName, 1, EncryptorRegistry.getEncryptor(1, null, Base64.encodeToString(key, Base64.NO_WRAP)));
            Encryptor handler = EncryptorRegistry.getEncryptor(3, null, value);
            String encryptedKey = handler.encodeBytesToString(key);
            String configKey = buildKey(groupName);
            config.put(configKey, encryptedKey);
        } catch (EncryptionException e) {
            LOGGER.log('e', "Encryption exception while trying to generate aes encryption key using provided configuration key.", e);
            // Rethrown as is, which also stops the loop in generateAllKeys.
            throw e;
        } catch (DataProtectorException e) {
            // Protector failures are rethrown as EncryptionException, ending generateAllKeys for
            // the remaining groups.
            LOGGER.log('e', "Error setting up data protector instance using public key %s", e, config.getOrDefault("encryptionPublicKey", "NULL"));
            throw new EncryptionException(String.format("Could not encrypt data, caused by: %s ", e.getMessage()));
        } catch (Exception e) {
            // Any other failure is only logged, so generateAllKeys goes on to the next group and
            // this group's config entry is not written.
            LOGGER.log('e', "Error setting up data protector instance using public key %s", e, config.getOrDefault("encryptionPublicKey", "NULL"));
        }
    }

    @Override
    public synchronized void onConfigUpdated(AgentConfig agentConfig) {
        // A fresh map is filled and compared before it is adopted, so an unchanged update at a
        // level other than 1 keeps the previous config and generated keys.
        final Map<String, String> availableKeys = new HashMap<>();
        collectGroups(agentConfig, availableKeys);
        // Level 1 always regenerates, even with identical groups. An empty current map always
        // counts as different, because sameValues treats empty as unequal.
        if (!sameValues(encryptionKeys, availableKeys) || agentConfig.getLevel() == 1) {
            config = agentConfig;
            encryptionKeys = availableKeys;
            generateAllKeys();
        }
    }

    public final void populateKeys(AgentConfig agentConfig, Map<String, String> availableKeys) {
        String value = (String) agentConfig.get("encryptionPublicKey");
        // The payload key is the configured encryptionPublicKey. Without one, it is sdkId
        // (defaulting to the built-in key) when resolvePublicKeyPersistency is true, and the
        // built-in key otherwise.
        if (value == null) {
            if (agentConfig.getOrDefault("resolvePublicKeyPersistency", Boolean.FALSE)) {
                value = agentConfig.getOrDefault("sdkId", Base64.encodeToString(PUBLIC_KEY_BYTES, Base64.NO_WRAP));
            } else {
                value = Base64.encodeToString(PUBLIC_KEY_BYTES, Base64.NO_WRAP);
            }
        }
        availableKeys.put(PAYLOAD_GROUP_KEY, value);
        // key1 always holds the built-in key.
        availableKeys.put(KEY1_PROPERTY, Base64.encodeToString(PUBLIC_KEY_BYTES, Base64.NO_WRAP));
    }

    public final boolean sameValues(Map<String, String> first, Map<String, String> second) {
        // Once the sizes are equal, checking each entry of first against second is enough to show
        // that both maps hold the same pairs.
        if (CollectionUtils.isMapEmpty(first) || CollectionUtils.isMapEmpty(second) || first.size() != second.size()) {
            return false;
        }
        for (Map.Entry<String, String> firstKeyValue : first.entrySet()) {
            if (!firstKeyValue.getValue().equals(second.get(firstKeyValue.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public synchronized byte[] encrypt(Object data, Encryptor handler) {
        ensureInitialized();
        if (null == handler) {
            return null;
        }
        // Byte arrays are encrypted as given; strings are first encoded with the platform default
        // charset via getBytes().
        if (data instanceof byte[]) {
            return handler.encryptBytes((byte[]) data);
        }
        if (data instanceof String) {
            return handler.encryptBytes(((String) data).getBytes());
        }
        throw new IllegalArgumentException(String.format("data type %s isn't supported for encryption", data.getClass().getSimpleName()));
    }

    public final void collectGroups(AgentConfig agentConfig, Map<String, String> availableKeys) {
        availableKeys.clear();
        populateKeys(agentConfig, availableKeys);
        AgentConfig sensitiveData = agentConfig.getSection("sensitiveData");
        List<Map<String, Object>> groups = sensitiveData.getOrDefault("groups", Collections.<Map<String, Object>>emptyList());
        for (Map<String, Object> group : groups) {
            // Each group entry needs a non-empty name and key. A group named payloadGroup or key1
            // overwrites the built-in value because it is put afterwards.
            String key = String.valueOf(group.get(NAME_PROPERTY));
            String value = (String) group.get(KEY_PROPERTY);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                availableKeys.put(key, value);
            }
        }
    }

    /**
     * Uses double-checked locking on a volatile field.
     */
    public static EncryptionManager getInstance() {
        if (instance == null) {
            synchronized (EncryptionManager.class) {
                if (instance == null) {
                    instance = new EncryptionManager();
                }
            }
        }
        return instance;
    }

    public synchronized Pair<String, Map<String, Encryptor>> getPayloadGroups() {
        ensureInitialized();
        Set<String> encryptorKeys = new HashSet<>();
        Map<String, Encryptor> handlers = new HashMap<>();
        for (String name : encryptionKeys.keySet()) {
            // payloadGroup is always left out, and key1 only when another group exists. With
            // {payloadGroup, key1} the result covers key1; with {payloadGroup, key1, pii} it
            // covers only pii.
            if (PAYLOAD_GROUP_KEY.equals(name) || (encryptionKeys.size() > 2 && KEY1_PROPERTY.equals(name))) {
                continue;
            }
            String key = buildKey(name);
            String encryptedValue = (String) config.get(key);
            if (!TextUtils.isEmpty(encryptedValue)) {
                // Parts are "<group>_<encryptedKey>" kept in a HashSet, so the joined string has
                // no fixed group order.
                encryptorKeys.add(name + "_" + encryptedValue);

            }
            Encryptor handler = getHandler(name);
            if (null != handler) {
                handlers.put(name, handler);
            }
        }
        return new Pair<>(TextUtils.join("_", encryptorKeys), handlers);
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public final void generateAllKeys() {
        // Runs generateKey for every group; a rethrown exception stops the remaining groups.
        for (String groupName : encryptionKeys.keySet()) {
            generateKey(groupName);
        }
    }

}
