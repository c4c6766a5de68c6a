/*
 * Sends both filter lookups and configuration updates to one NetworkFilter, so every subclass
 * shares a single filter state that updateConfig refreshes in place. Callers in this package treat
 * a null FiltersModel from either lookup as "do not capture".
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.IOException;

public abstract class CaptureBase {

    public static final String MAX_PAYLOAD_SIZE = "maxPayLoadSize";
    public static final String RAW_CAPTURE = "rawCapture";
    public static final String STATUS_CODES = "statusCodes";
    public static final String HOSTS_INCLUDES = "hosts";
    public static final String CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_HEADER = "Content-Type";

    public final static int DEFAULT_BUFFER_SIZE = 4096;
    public final static Logger LOG = LogFactory.getLogger(CaptureBase.class);
    /**
     * This is created once in the constructor and never replaced. Because updateConfig hands new
     * configuration to this same instance, lookups made after an update go through the object that
     * received it.
     */
    public NetworkFilter filterManager;

    public CaptureBase(AgentConfig agentConfig) {
        filterManager = new NetworkFilter();
        // The filter must exist before this call, because the initial configuration is delivered
        // to it like any later update.
        updateConfig(agentConfig);
    }

    public FiltersModel getFilters(HttpTransaction httpTransaction) throws IOException {
        return filterManager.findMatchingModel(httpTransaction);
    }

    public FiltersModel getFiltersForUrl(String url) {
        return filterManager.findModelAcceptingUrl(url);
    }

    public void updateConfig(AgentConfig agentConfig) {
        filterManager.onConfigUpdated(agentConfig);
    }

}
