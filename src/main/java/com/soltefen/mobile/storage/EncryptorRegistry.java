/*
 * Maps integer algorithm codes to AlgorithmGenerator instances and builds encryptors from them,
 * with an optional cache holding one encryptor per data encryption key and algorithm code. The
 * static methods all delegate to the shared INSTANCE. getOrCreateEncryptor validates the code and
 * returns the cached encryptor if there is one. Otherwise it creates one through the code's
 * generator and caches it. registerEncryptor stores a supplied encryptor in the same cache, and
 * clearCache empties it.
 */
package com.soltefen.mobile.storage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soltefen.mobile.errors.WrappedRuntimeException;
import com.soltefen.mobile.util.Exposed;

import java.util.HashMap;
import java.util.Map;

public class EncryptorRegistry {

    /**
     * These codes key both algorithmsByCode and ALGORITHM_NAMES. When getOrCreateEncryptor has to
     * create an encryptor, only codes 1, 3 and 4 demand a non-null key.
     */
    private static final int AES_ALGORITHM = 1;
    private static final int AES_KEY_ALGORITHM = 2;
    private static final int RSA_PUBLIC_KEY_ALGORITHM = 3;
    private static final int RSA_PRIVATE_KEY_ALGORITHM = 4;
    private static final int AES_DECRYPTION_ALGORITHM = 5;

    @SuppressLint("UseSparseArrays")
    public final Map<Integer/*Algorithm*/, AlgorithmGenerator> algorithmsByCode = new HashMap<>();
    /**
     * The outer key is the data encryption key and the inner key is the algorithm code;
     * getEncryptorMap creates the inner maps on first use.
     */
    public final Map<String /*key*/, Map<Integer, Encryptor>> encryptorCache;

    public static final EncryptorRegistry INSTANCE = new EncryptorRegistry();

    /**
     * Used only to name the algorithm in the missing-key error thrown by getOrCreateEncryptor.
     */
    public static final Map<Integer, String> ALGORITHM_NAMES = new HashMap<Integer, String>() {
        {
            put(AES_ALGORITHM, "Symmetric AES Algorithm Generator from provided key");
            put(AES_DECRYPTION_ALGORITHM, "Symmetric AES Algorithm Generator from provided key, support decryption");
            put(AES_KEY_ALGORITHM, "Symmetric AES key Generator");
            put(RSA_PUBLIC_KEY_ALGORITHM, "Symmetric RSA Algorithm Generator from public key");
            put(RSA_PRIVATE_KEY_ALGORITHM, "Symmetric RSA Algorithm Generator from private key");
        }
    };

    public EncryptorRegistry() {
        algorithmsByCode.put(AES_ALGORITHM, new AesAlgorithmGenerator(false));
        algorithmsByCode.put(AES_DECRYPTION_ALGORITHM, new AesAlgorithmGenerator(true));
        algorithmsByCode.put(AES_KEY_ALGORITHM, new AesKeyGenerator());
        algorithmsByCode.put(RSA_PUBLIC_KEY_ALGORITHM, new RsaAlgorithmGenerator(true, "PKCS1Padding"));
        algorithmsByCode.put(RSA_PRIVATE_KEY_ALGORITHM, new RsaAlgorithmGenerator(false, "PKCS1Padding"));
        // a global cache that holds all live algorithms for a single encryption key.
        encryptorCache = new HashMap<>();
    }

    /**
     * Bypasses the cache, so each call builds a new encryptor.
     */
    public static Encryptor getEncryptor(int algorithmCode, Context context, String key) throws WrappedRuntimeException {
        return INSTANCE.createEncryptor(algorithmCode, context, key);
    }

    public static Encryptor getEncryptorForKey(String dataEncryptionKey, int algorithmCode, Context context, String key) throws WrappedRuntimeException {
        return INSTANCE.getOrCreateEncryptor(dataEncryptionKey, algorithmCode, context, key);
    }

    /**
     * Overwrites any encryptor cached for this key and code; later getEncryptorForKey calls return
     * it without creating one.
     */
    public static void registerEncryptor(String dataEncryptionKey, int algorithmCode, Encryptor encryptor) {
        INSTANCE.putEncryptor(dataEncryptionKey, algorithmCode, encryptor);
    }

    public static byte[] generateKey(int algorithmCode, String keyName) {
        return INSTANCE.generateKeyBytes(algorithmCode, keyName);
    }

    /**
     * After clearing, the next getOrCreateEncryptor for any key creates a fresh encryptor.
     */
    @Exposed
    public static void clearCache() {
        INSTANCE.encryptorCache.clear();
    }

    /**
     * Unsupported codes throw IllegalArgumentException before the cache is touched. A cached
     * encryptor is returned whatever the key argument is, including null. The inner map is created
     * before the null-key check, so a failed creation still leaves an empty map for that data
     * encryption key.
     */
    public final Encryptor getOrCreateEncryptor(String dataEncryptionKey, int algorithmCode, Context context, String key) {
        if (!algorithmsByCode.containsKey(algorithmCode)) {
            throw new IllegalArgumentException(String.format("Algorithm code %d is not supported", algorithmCode));
        }
        final Map<Integer, Encryptor> encrypted = getEncryptorMap(dataEncryptionKey);
        Encryptor encryptor = encrypted.get(algorithmCode);
        if (encryptor == null) {
            // Codes 2 and 5 may be created with a null key; the other three codes throw
            // NullPointerException naming the algorithm.
            if (key == null && (AES_ALGORITHM == algorithmCode || RSA_PUBLIC_KEY_ALGORITHM == algorithmCode || RSA_PRIVATE_KEY_ALGORITHM == algorithmCode)) {
                throw new NullPointerException(String.format("Algorithm %s require a secret key", ALGORITHM_NAMES.get(algorithmCode)));
            }
            encryptor = createEncryptor(algorithmCode, context, key);
            encrypted.put(algorithmCode, encryptor);
        }
        return encryptor;

    }

    /**
     * There is no supported-code check here: an unknown code makes get return null, and the
     * following call then throws NullPointerException.
     */
    public final Encryptor createEncryptor(int algorithmCode, Context context, String key) {
        final AlgorithmGenerator algorithmGenerator = algorithmsByCode.get(algorithmCode);
        return algorithmGenerator.createEncryptor(context, key);
    }

    /**
     * HashMap accepts a null key, so a null dataEncryptionKey gets its own inner map.
     */
    public final Map<Integer, Encryptor> getEncryptorMap(String dataEncryptionKey) {
        Map<Integer, Encryptor> algorithmsMap = encryptorCache.get(dataEncryptionKey);
        if (algorithmsMap == null) {
            algorithmsMap = new HashMap<>();
            encryptorCache.put(dataEncryptionKey, algorithmsMap);
        }
        return algorithmsMap;
    }

    public final void putEncryptor(String dataEncryptionKey, int algorithmCode, Encryptor encryptor) {
        getEncryptorMap(dataEncryptionKey).put(algorithmCode, encryptor);
    }

    /**
     * Delegates to the code's generator and throws IllegalArgumentException for codes that have
     * none.
     */
    public final byte[] generateKeyBytes(int algorithmCode, String key) {
        final AlgorithmGenerator algorithmGenerator = algorithmsByCode.get(algorithmCode);
        if (algorithmGenerator == null) {
            throw new IllegalArgumentException(String.format("Algorithm code %d is not supported", algorithmCode));
        }
        return algorithmGenerator.generateKeyBytes(key);
    }
}
