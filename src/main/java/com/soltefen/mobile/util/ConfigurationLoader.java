/*
 * Builds the agent configuration from a JSON string kept in preferences. load takes the context
 * from ApplicationContextHolder and reads the "soltefen_configuration" preference. When the value
 * is non-empty, parse turns it into a map, expands embedded JSON values and wraps the result in a
 * ConfigWrapper. When nothing is stored, load falls back to DefaultConfig.
 */
package com.soltefen.mobile.util;

import android.content.Context;
import android.text.TextUtils;

import com.soltefen.mobile.session.ApplicationContextHolder;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigWrapper;
import com.soltefen.mobile.config2.DefaultConfig;
import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Map;

import org.json.JSONException;

public class ConfigurationLoader {

    public static final Logger logger = LogFactory.getLogger(ConfigurationLoader.class);
    public static final ConfigurationLoader INSTANCE = new ConfigurationLoader();

    public final AgentConfig parse(String jsonConfig) throws JSONException {
        final Map<String, Object> configuration = JsonUtils.parseMap(jsonConfig);
        JsonUtils.parseEmbeddedJson(configuration);

        return new ConfigWrapper(configuration, 1);
    }

    /**
     * Singleton instance getter
     * @return The singleton instance of ConfigurationLoader
     */
    public static ConfigurationLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Load configuration from preference storage.
     *
     * @return Generated configuration.
     */
    public AgentConfig load() {
        try {
            final Context context = ApplicationContextHolder.getContext();
            // Uses the application context when one exists, otherwise the holder's context itself.
            Context rootContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            logger.log('i', "Creating user configuration from storage");
            PreferenceStore pref = new PreferenceStore(rootContext);
            String jsonConfig = pref.getString("soltefen_configuration");
            if (!TextUtils.isEmpty(jsonConfig )) {
                return parse(jsonConfig);
            }
            logger.log('w', "No Configuration on preference storage");
        } catch (Exception e) {
            logger.log('w', "Context not found");
            throw new AgentRuntimeException("Load configuration from storage - Context not found");
        }

        return DefaultConfig.getInstance();
    }

}
