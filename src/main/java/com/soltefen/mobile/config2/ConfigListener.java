/*
 * Callback contract for receiving an updated agent configuration and declaring the config versions
 * it accepts.
 */
package com.soltefen.mobile.config2;

import java.util.Collection;

public interface ConfigListener {

    void onConfigUpdated(AgentConfig newAgentConfig);

    Collection<Integer> getSupportedVersions();

    
}
