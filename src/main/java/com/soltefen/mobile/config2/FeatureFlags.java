/*
 * Holds a per-feature on/off map that is rebuilt on each config update. Each FeatureRollout is
 * decided by comparing a rollout ratio with ConfigManager.randomSessionPercent(). Features listed
 * under "capabilities" use the ratio from config, and unlisted enum constants fall back to their
 * built-in percentage. Update and query are both synchronized on the instance, so isEnabled cannot
 * read the map while it is being rebuilt.
 */
package com.soltefen.mobile.config2;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FeatureFlags implements ConfigListener {

    public static final Logger LOGGER = LogFactory.getLogger(FeatureFlags.class);

    /**
     * Starts empty, so isEnabled reports false for every feature until the first update.
     */
    public Map<FeatureRollout, Boolean> features = Collections.emptyMap();
    public static final String FEATURE_KEY = "feature";
    public static final String RATIO_KEY = "ratio";
    public static final String CAPABILITIES_KEY = "capabilities";

    @Override
    public synchronized void onConfigUpdated(AgentConfig newAgentConfig) {
        try {
            features = new HashMap<>();
            Collection<Map<String, Object>> capabilities = newAgentConfig.getCollection(CAPABILITIES_KEY, null);
            // With no capabilities collection the new map stays empty and the default percentages
            // are not applied, so every feature reads as disabled.
            if (capabilities == null) {
                return;
            }
            FeatureRollout feature;
            for (Map<String, Object> capability : capabilities) {
                String featureName = (String) capability.get(FEATURE_KEY);
                try {
                    // A missing or non-Integer ratio throws here, and an unknown name makes
                    // valueOf throw; such a capability is only logged and skipped, which leaves a
                    // valid feature to the default-percentage loop below.
                    int ratio = (int) capability.get(RATIO_KEY);
                    // On when the ratio is at or above the session percent: ratio 30 with a
                    // session percent of 25 enables the feature, and with 40 disables it.
                    boolean enabled = (ratio>=ConfigManager.randomSessionPercent());
                    feature = FeatureRollout.valueOf(featureName);
                    features.put(feature, enabled);
                }
                catch (Exception e) {
                    LOGGER.log('w', "Failed parsing capability: %s", featureName);
                }
            }
            for (FeatureRollout feat : FeatureRollout.values()) {
                if (!features.containsKey(feat)){
                    boolean enabled = (feat.getPercentage()>=ConfigManager.randomSessionPercent());
                    features.put(feat, enabled);
                }
            }
        } catch (Exception exception) {
            // A failure outside the per-capability try, such as an element that is not a map,
            // clears every flag, so all features read as disabled.
            features.clear();
            LOGGER.log('e', "exception when parsing features list",exception);
        }

    }

    public synchronized boolean isEnabled(FeatureRollout feature) {
        Boolean state = features.get(feature);
        return state != null && state;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
