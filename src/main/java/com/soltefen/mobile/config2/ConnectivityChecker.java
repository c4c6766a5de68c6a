package com.soltefen.mobile.config2;

import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.util.NetworkUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies the record and upload network policy from configuration.
 */
public class ConnectivityChecker implements ConfigListener {
   
    /**
     * Allow to collect and upload events regardless to network.
     */
    public static final int POLICY_ALL = 0;
    /**
     * Allow to collect and upload events only on Wifi.
     */
    public static final int POLICY_WIFI = 1;
    /**
     * Allow to collect events regardless to network, upload only on Wifi.
     */
    public static final int POLICY_RECORD_ALL_UPLOAD_WIFI = 2;
    
    public static final String POLICY_KEY = "recordAndUploadPolicy";

    public static final String DEFAULT_POLICY_VALUE = "All";
    public static final Map<String,Integer> POLICY_VALUES = new HashMap<>();
    
    public Integer policy = POLICY_ALL;
    public DeviceInfo deviceInfo;

    static {
        POLICY_VALUES.put(DEFAULT_POLICY_VALUE, POLICY_ALL);
        POLICY_VALUES.put("WiFi", POLICY_WIFI);
        POLICY_VALUES.put("RecordAllUploadWiFi", POLICY_RECORD_ALL_UPLOAD_WIFI);
    }
    
    public ConnectivityChecker(DeviceInfo deviceInfo){
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onConfigUpdated(AgentConfig newAgentConfig) {
        // Missing key gives "All"; unknown names also fall back to POLICY_ALL. Matching is case
        // sensitive.
        String policyAsString = newAgentConfig.getOrDefault(POLICY_KEY,DEFAULT_POLICY_VALUE);
        Integer policyAsInt = POLICY_VALUES.get(policyAsString);
        policy = policyAsInt!=null?policyAsInt:POLICY_ALL;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * Checks if the agent should process (match and upload) the collected events.
     *
     * @return True if need to process the collected events and false otherwise.
     */
    public boolean canUpload(){
        // Both WiFi policies block uploads off WiFi.
        return !isWifiRestricted() || isOnWifi();
    }
    
    /**
     * Checks if the application interactions should be collected by the agent.
     *
     * @return True if application interactions should be collected and false otherwise.
     */
    public boolean canRecord(){
        // Only the pure WiFi policy blocks recording off WiFi; RecordAllUploadWiFi records on any
        // network.
        return POLICY_WIFI != policy || isOnWifi();
    }

    public final boolean isOnWifi(){
        // Reads the live connection from deviceInfo each call.
        return NetworkUtils.ConnectionType.Wifi == deviceInfo.getConnection();
    }

    public final boolean isWifiRestricted(){
        return (POLICY_WIFI == policy || POLICY_RECORD_ALL_UPLOAD_WIFI == policy);
    }
}
