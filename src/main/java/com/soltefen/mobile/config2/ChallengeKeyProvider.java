/*
 * Returns a challenge key for the app, computing it at most once per configuration and caching it
 * there under "challengeKey". When nothing is cached, the "key" entry seeds encryptor type 4,
 * which encrypts "GB-AUTH-" plus the app's config path. The result is stored and returned. Null
 * comes back when either the key or the app info is missing.
 */
package com.soltefen.mobile.config2;

import android.content.Context;

import com.soltefen.mobile.config.ServiceApi.AppInfo;
import com.soltefen.mobile.storage.Encryptor;
import com.soltefen.mobile.storage.EncryptorRegistry;

public class ChallengeKeyProvider implements ChallengeProvider {

    public final AgentConfig config;
    public final Context context;
    public final AppInfo authContext;

    public ChallengeKeyProvider(AgentConfig config, Context context, AppInfo authContext) {
        this.config = config;
        this.context = context;
        this.authContext = authContext;
    }

    @Override
    public String getChallengeKey() {
        String existingKey = (String) config.get("challengeKey");
        if (null != existingKey) {
            return existingKey;
        }
        String key = (String) config.get("key");
        if (null == key || null == authContext) {
            return null;
        }
        Encryptor handler = EncryptorRegistry.getEncryptor(4, context, key);
        String authString = String.format("GB-AUTH-%s", authContext.getConfigPath());
        String encodedChallenge = handler.encryptString(authString);
        config.put("challengeKey", encodedChallenge);
        return encodedChallenge;
    }
}
