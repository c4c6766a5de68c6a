// Stand-in for the session-replay SDK's session callback (not served), as MainApplication and the tree's files implement it.
package com.soltefen.mobile;

import java.util.Map;

public interface SessionCallback {

    void onConfigurationUpdated(Map<String, Object> configuration);

    void onSessionExcluded(String reason, Map<String, Object> details);

    void onSessionFailed(Throwable error);

    void onSessionInitialized();

    void onSessionStarted(Map<String, Object> details);

    void onSessionStopped();

    void onSessionWarning(String warning);
}
