/*
 * Holds the agent's connection and session metadata and exposes it through the ServiceApi.AppInfo
 * getters. It round-trips in two forms: toJsonString with fromJson, and writeToParcel with
 * CREATOR, which must read fields in the same order they are written. Most fields are final;
 * sessionId, integrationId and the tokens map can change, and setSessionId replaces tokens with an
 * empty map, so tokens from an earlier session are dropped. Tokens are not constructor arguments,
 * so both deserializers build the object first and then merge tokens through addTokens.
 */
package com.soltefen.mobile.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentConfig implements ServiceApi.AppInfo, Parcelable {
    public static final String SERVER_URL_KEY = "serverUrl";
    public static final String APP_ID_KEY2 = "appId";
    public static final String USER_PROPERTIES_KEY2 = "userProperties";
    public static final String APP_CONFIG_URL_KEY = "appConfigUrl";
    public static final String IS_INTERNAL_CONFIG_KEY2 = "isInternalConfig";
    public static final String SESSION_ID_KEY = "sessionId";
    public static final String INTEGRATION_ID_KEY = "integrationId";
    public static final String CERT_KEY2 = "cert";
    public static final String TOKENS_KEY = "tokens";
    public static final String DISABLE_NEW_SESSIONIZING_KEY2 = "disableNewSessionizing";
    public static final Logger LOGGER = LogFactory.getLogger(ServiceApi.AppInfo.class);

    public final String serverUrl;
    public final String appConfigUrl;
    public final boolean isInternalConfig;
    public final String appId;
    public final String cert;
    public final JSONObject userProperties;
    public String sessionId;
    public String integrationId;
    /**
     * Volatile because setSessionId swaps the whole map under the lock while getters and
     * serializers read it without locking; ConcurrentHashMap lets them iterate while addTokens
     * writes.
     */
    public volatile ConcurrentHashMap<String, String> tokens = new ConcurrentHashMap<>();
    public final boolean disableNewSessionizing;

    /**
     * The AppInfo getters map onto fields as written: getSdkType gives appConfigUrl, getCert gives
     * serverUrl, getUrl gives cert, getAppId gives integrationId, getConfigPath gives appId and
     * getCuid gives sessionId.
     */
    @Override
    public String getSdkType() {
        return appConfigUrl;
    }

    @Override
    public String getCert() {
        return serverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    @Override
    public String getUrl() {
        return cert;
    }

    /**
     * Builds a config from startup settings. applicationConfigUrl falls back to url, both boolean
     * flags default to false, and integrationId starts null until setIntegrationId. Settings
     * values are cast directly, so a non-string url, appid or cert, or a non-JSONObject
     * userProperties, throws ClassCastException.
     */
    public static ServiceApi.AppInfo fromSettings(SettingsReader settings, String sessionId) {
        String serverUrl = (String) settings.get("url");
        String appConfigUrl = settings.getOrDefault("applicationConfigUrl", serverUrl);
        boolean isInternalConfig = settings.getOrDefault("isInternalConfig", false);
        String agentId = (String) settings.get("appid");
        Boolean isHybrid = settings.getOrDefault("disableNewSessionizing", false);
        String cert = (String) settings.get("cert");
        JSONObject userProperties = (JSONObject) settings.get("userProperties");
        return new AgentConfig(serverUrl, agentId, appConfigUrl, isInternalConfig, sessionId, null,cert, isHybrid, userProperties);
    }

    /**
     * Synchronized with addTokens, so a merge in progress finishes before the swap or goes into
     * the new map, never into one being discarded.
     */
    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        tokens = new ConcurrentHashMap<>();
    }

    /**
     * ConcurrentHashMap rejects null keys and values, and a null argument fails too. The exception
     * is logged rather than thrown, and entries merged before the failing one stay in the map.
     */
    public synchronized void addTokens(Map<String, String> tokens) {
        try {
            this.tokens.putAll(tokens);
        } catch (Exception e) {
            LOGGER.log('e', "Exception while appending tokens to agent metadata", e);
        }
    }

    @Exposed
    public AgentConfig(String serverUrl, String agentId, String appConfigUrl,
                       boolean isInternalConfig, String sessionId, String integrationId, String cert, boolean disableNewSessionizing, JSONObject userProperties) {
        this.serverUrl = serverUrl;
        this.userProperties = userProperties;
        this.appConfigUrl = appConfigUrl;
        this.isInternalConfig = isInternalConfig;
        this.appId = agentId;
        this.sessionId = sessionId;
        this.integrationId = integrationId;
        this.cert = cert;
        this.disableNewSessionizing = disableNewSessionizing;
    }

    @Override
    public boolean isInternalConfig() {
        return isInternalConfig;
    }

    @Override
    public JSONObject getConfigJson() {
        return userProperties;
    }

    @Override
    public Map<String, String> getUserProperties() {
        // Returns the live tokens map, so callers see later merges, but after setSessionId they
        // still hold the old map.
        return tokens;
    }

    @Override
    public String getAppId() {
        return integrationId;
    }

    @Override
    public String getConfigPath() {
        return appId;
    }

    @Override
    public String getCuid() {
        return sessionId;
    }

    @Override
    public boolean isHybridMode() {
        return disableNewSessionizing;
    }

    /**
     * Tokens are copied into a nested object under the tokens key. If any put fails, the whole
     * result falls back to an empty object, serialized as "{}".
     */
    @Exposed
    public String toJsonString() {
        JSONObject agentMetaData = new JSONObject();
        try {
            agentMetaData.put(SERVER_URL_KEY, serverUrl);
            agentMetaData.put(APP_ID_KEY2, appId);
            agentMetaData.put(APP_CONFIG_URL_KEY, appConfigUrl);
            agentMetaData.put(IS_INTERNAL_CONFIG_KEY2, isInternalConfig);
            agentMetaData.put(DISABLE_NEW_SESSIONIZING_KEY2, disableNewSessionizing);
            agentMetaData.put(SESSION_ID_KEY, sessionId);
            agentMetaData.put(INTEGRATION_ID_KEY, integrationId);
            agentMetaData.put(CERT_KEY2, cert);

            // org.json drops the key when the value is null; fromJson reads a missing key as null.
            agentMetaData.put(USER_PROPERTIES_KEY2, userProperties);

            JSONObject tokensJson = new JSONObject();
            for (Map.Entry<String, String> entry : tokens.entrySet()) {
                tokensJson.put(entry.getKey(), entry.getValue());
            }
            agentMetaData.put(TOKENS_KEY,tokensJson);
        } catch (JSONException e) {
            // Should not have any chance to happen, if it does we create empty json
            LOGGER.log('e', "Exception insert agent metadata into json object", e);
            agentMetaData = new JSONObject();
        }
        return agentMetaData.toString();
    }

    @Exposed
    public static AgentConfig fromJson(JSONObject jsonObject)
            throws JSONException {
        // serverUrl, appId, isInternalConfig, sessionId and disableNewSessionizing are required
        // and throw JSONException when missing. The other keys are optional.
        String serverUrl = jsonObject.getString(SERVER_URL_KEY);
        String appId = jsonObject.getString(APP_ID_KEY2);
        String appConfigUrl = null;
        if (jsonObject.has(APP_CONFIG_URL_KEY)) {
            appConfigUrl = jsonObject.getString(APP_CONFIG_URL_KEY);
        }
        boolean isInternalConfig = jsonObject.getBoolean(IS_INTERNAL_CONFIG_KEY2);
        String sessionId = jsonObject.getString(SESSION_ID_KEY);
        String integrationId = null;
        if (jsonObject.has(INTEGRATION_ID_KEY)) {
            integrationId = jsonObject.getString(INTEGRATION_ID_KEY);
        }
        boolean isHybridMode = jsonObject.getBoolean(DISABLE_NEW_SESSIONIZING_KEY2);
        // isNull covers both a missing key and an explicit JSON null.
        JSONObject userProperties = jsonObject.isNull(USER_PROPERTIES_KEY2) ? null : jsonObject.getJSONObject(USER_PROPERTIES_KEY2);
        String cert = null;
        if (jsonObject.has(CERT_KEY2)) {
            cert = jsonObject.getString(CERT_KEY2);
        }
        Map<String, String> tokens = null;
        // A missing tokens key leaves the map empty; present tokens are merged after construction
        // because the constructor takes none.
        JSONObject tokensJson = jsonObject.has(TOKENS_KEY) ? jsonObject.getJSONObject(TOKENS_KEY) : null;
        if(tokensJson != null) {
            tokens = new HashMap<>();
            Iterator<String> keysItr = tokensJson.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                tokens.put(key, tokensJson.getString(key));
            }
        }
        AgentConfig agentConfig = new AgentConfig(serverUrl, appId, appConfigUrl, isInternalConfig, sessionId, integrationId, cert, isHybridMode, userProperties);
        if(tokens != null) {
            agentConfig.addTokens(tokens);
        }
        return agentConfig;
    }

    /**
     * Field order here defines the parcel format and must match createFromParcel exactly. Booleans
     * go as single bytes 1 or 0, and tokens go last as a Bundle of strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverUrl);
        dest.writeString(appId);
        // A null userProperties is written as a null string.
        dest.writeString(userProperties != null ? userProperties.toString() : null);
        dest.writeString(appConfigUrl);
        dest.writeByte((byte) (isInternalConfig ? 1 : 0));
        dest.writeString(sessionId);
        dest.writeString(integrationId);
        dest.writeString(cert);
        dest.writeByte((byte) (disableNewSessionizing ? 1 : 0));
        Bundle tempTokens = new Bundle();
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            tempTokens.putString(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(tempTokens);
    }

    /**
     * userProperties are compared by their JSON text rather than by reference. serverUrl,
     * sessionId and appId are dereferenced directly, so both equals and hashCode expect them
     * non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AgentConfig that = (AgentConfig) obj;

        if (isInternalConfig != that.isInternalConfig)
            return false;
        if(disableNewSessionizing != that.disableNewSessionizing)
            return false;
        if (!serverUrl.equals(that.serverUrl))
            return false;
        if (appConfigUrl != null ? !appConfigUrl.equals(that.appConfigUrl) : that.appConfigUrl != null)
            return false;
        if (!sessionId.equals(that.sessionId))
            return false;
        // Compares against that.getAppId(), which returns that.integrationId, so the check is
        // field to field.
        if (integrationId != null ? !integrationId.equals(that.getAppId()) : that.integrationId != null)
            return false;
        if (userProperties != null ? (that.userProperties == null || !userProperties.toString().equals(that.getConfigJson().toString())) : that.userProperties != null)
            return false;
        if (!appId.equals(that.appId))
            return false;
        if (tokens != null ? !tokens.equals(that.tokens) : that.tokens != null)
            return false;
        return cert != null ? cert.equals(that.cert) : that.cert == null;
    }

    /**
     * Leaving userProperties out keeps this consistent with equals, since equal objects still
     * match on every hashed field. Tokens are hashed, so the value changes whenever tokens are
     * added or the session is reset.
     */
    @Override
    public int hashCode() {
        int result = serverUrl.hashCode();
        result = 31 * result + (appConfigUrl != null ? appConfigUrl.hashCode() : 0);
        result = 31 * result + (isInternalConfig ? 1 : 0);
        result = 31 * result + (disableNewSessionizing ? 1 : 0);
        result = 31 * result + sessionId.hashCode();
        result = 31 * result + (integrationId != null ? integrationId.hashCode() : 0);
        result = 31 * result + appId.hashCode();
        result = 31 * result + (tokens != null ? tokens.hashCode() : 0);
        result = 31 * result + (cert != null ? cert.hashCode() : 0);
        return result;
    }

    public static final Creator<AgentConfig> CREATOR = new Creator<AgentConfig>() {

        @Override
        public AgentConfig[] newArray(int size) {
            return new AgentConfig[size];
        }

        // Reads back in writeToParcel's order. A userProperties string that fails to parse becomes
        // an empty JSONObject rather than failing the read, whereas a null string stays null.
        @Override
        public AgentConfig createFromParcel(Parcel in) {
            String serverUrl = in.readString();
            String appId = in.readString();
            JSONObject userProperties;
            String userPropertiesString = in.readString();
            try {
                userProperties = userPropertiesString != null ? new JSONObject(userPropertiesString) : null;
            } catch (JSONException e) {
                AgentConfig.getLogger().log('e', "can't read user properties", e);
                userProperties = new JSONObject();
            }
            String appConfigUrl = in.readString();
            boolean isInternalConfig = in.readByte() != 0;
            String sessionId = in.readString();
            String integrationId = in.readString();
            String cert = in.readString();
            boolean disableNewSessionizing = in.readByte() != 0;
            AgentConfig retAgentConfig = new AgentConfig(serverUrl, appId, appConfigUrl, isInternalConfig, sessionId, integrationId, cert, disableNewSessionizing, userProperties);
            // Tokens come back as a Bundle and are merged after construction, as in fromJson; a
            // null Bundle leaves the map empty.
            Bundle tempBundle = in.readBundle(getClass().getClassLoader());
            if (tempBundle != null) {
                Map<String, String> tokensMap = new HashMap<>();
                for (String key : tempBundle.keySet()) {
                    String value = tempBundle.getString(key);
                    tokensMap.put(key, value);
                }
                retAgentConfig.addTokens(tokensMap);
            }
            return retAgentConfig;
        }
    };

    public static Logger getLogger() {
        return LOGGER;
    }
}
