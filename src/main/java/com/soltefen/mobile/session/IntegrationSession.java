/*
 * Holds session parameters built from agent configuration updates and from app and device
 * identifiers. When a config arrives, onConfigUpdated stores the customer id and the list of
 * integration maps, and signals session initialization once that list is non-empty. getDomainForId
 * and buildParams then read this stored state. buildParams returns a payload only when
 * isParamsValid accepts the current identifiers, so both must agree on which fields a recording
 * type needs.
 */
package com.soltefen.mobile.session;

import android.text.TextUtils;

import com.soltefen.mobile.SessionCallback;
import com.soltefen.mobile.config.ServiceApi;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.device.DeviceIdentifier;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IntegrationSession implements ConfigListener {

    public static final String INTEGRATIONS_KEY = "integrations";
    public static final String ID_KEY = "id";
    public static final String DOMAIN_KEY = "domain";
    public static final String CUSTOMER_ID_KEY = "customerId";

    public final SessionCallback callback;
    public final ServiceApi.AppInfo appInfo;
    public final DeviceIdentifier sessionIdProvider;
    public String customerId;
    public Collection<Map<String, String>> integrations;

    public IntegrationSession(SessionCallback callback, ServiceApi.AppInfo appInfo, DeviceIdentifier identifier) {

        this.callback = callback;
        this.appInfo = appInfo;
        this.sessionIdProvider = identifier;
    }

    public String getCustomerId() {

        return customerId;
    }

    public String getDomainForId(String userId) {

        // Before any config update the list is null, so lookups return null rather than failing.
        if (integrations == null || integrations.isEmpty()) {
            return null;
        }

        for (Map<String, String> integration : integrations) {

            String integrationId = integration.get(ID_KEY);
            // The id match ignores case: with an entry {id "AbC", domain "d1"},
            // getDomainForId("abc") returns "d1"; the first matching entry wins.
            if (integrationId != null && integrationId.equalsIgnoreCase(userId)) {
                return integration.get(DOMAIN_KEY);
            }
        }
        return null;
    }

    public Map<String, String> buildParams(int recordingType) {

        if (!isParamsValid(recordingType)) {
            return null;
        }

        Map<String, String> payload = new HashMap<>();
        payload.put("appId", appInfo.getConfigPath());
        payload.put("reportUrl", appInfo.getCert());
        payload.put("sessionId", sessionIdProvider.getOverrideId());
        // Only recording type 0 carries the customer id, matching the extra check isParamsValid
        // makes for that type.
        if (recordingType == 0) {
            payload.put(CUSTOMER_ID_KEY, getCustomerId());
        }
        return payload;
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {

        customerId = (String) config.get(CUSTOMER_ID_KEY);

        // A config without an integrations entry yields an empty list, so the callback is not
        // fired.
        integrations = config.getOrDefault(INTEGRATIONS_KEY, Collections.emptyList());
        if (!integrations.isEmpty()) {
            callback.onSessionInitialized();
        }
    }

    public boolean isParamsValid(int recordingType) {
        if (TextUtils.isEmpty(appInfo.getConfigPath())
                || TextUtils.isEmpty(appInfo.getCert())
                || TextUtils.isEmpty(sessionIdProvider.getOverrideId())
                || (recordingType == 0 && TextUtils.isEmpty(getCustomerId()))) {
            return false;
        }
        return true;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
