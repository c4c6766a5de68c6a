/*
 * Declares the client-side contract for handing events and event ids to a background service and
 * hearing back through listeners, along with the bundle keys both sides use. Task ids index
 * TASK_NAMES, and ServiceApiImpl keeps one pending listener per task, so isProcessing reflects
 * whether a task's listener is still registered. AppInfo describes the agent configuration sent
 * with each request, and its key constants name its settings.
 */
package com.soltefen.mobile.config;

import com.soltefen.mobile.event.TrackableEvent;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ServiceApi {

    int STATUS_NONE = 0;
    int STATUS_PENDING = 1;
    int STATUS_DONE = 2;

    int FLAG_EXTRA = 4;
    int FLAG_SYNC = 1;
    int FLAG_ASYNC = 2;

    /**
     * Carries the integer task id so the service's result can be routed back to the matching
     * listener slot.
     */
    String REQUEST_KEY = "Request";
    String EVENTS_KEY = "events";
    String EVENT_IDS_KEY = "event_ids";
    String SESSION_KEY = "session";
    String RECEIVER_KEY = "receiver";
    String RESULT_KEY = "result";
    String COMPLETED_EVENTS_KEY = "completedEvents";
    String CUSTOM_DATA_KEY = "customData";
    String AGENT_METADATA_KEY = "agentMetadata";
    String TOKEN_KEY = "token";
    String SECURITY_BREACH_KEY = "securityBreach";
    /**
     * Result code that ServiceResultReceiver acts on; results with any other code are ignored.
     */
    int SECURITY_BREACH_CODE = 85492;

    /**
     * Position is the task id: 0 is used by sendEvents and 1 by sendEventIds, and the length sizes
     * the callback slots.
     */
    final String[] TASK_NAMES = { "Event", "EventIds", "FetchConfiguration", "DatabaseStore", "FAILURE", "BatchEvent" };

    void sendEvents(List<? extends TrackableEvent> events, ServiceListener callback);

    void sendEventIds(List<Integer> ids, String sessionId, ServiceListener callback);

    /**
     * In ServiceApiImpl, true while a listener is registered for taskId; a send made with a null
     * listener never marks the task as processing.
     */
    boolean isProcessing(int taskId);

    interface ServiceResponse {
        String getString(String key);

        int getInt(String key);

        boolean getBoolean(String key);
    }

    interface ServiceListener {
        /**
         * In ServiceApiImpl this runs on the result receiver's handler thread, after the listener
         * has been removed from its slot.
         */
        void onSuccess(ServiceResponse response);

        /**
         * ServiceApiImpl calls this only when the transport throws while sending, on the sending
         * thread.
         */
        void onFailure(Throwable cause);
    }

    interface AppInfo {

        String REACT_NATIVE = "ReactNative";
        String URL_KEY = "url";
        String APPLICATION_CONFIG_URL_KEY = "applicationConfigUrl";
        String IS_INTERNAL_CONFIG_KEY = "isInternalConfig";
        String IS_HYBRID_MODE_KEY = "isHybridMode";
        String DISABLE_NEW_SESSIONIZING_KEY = "disableNewSessionizing";
        String APP_ID_KEY = "appid";
        String USER_PROPERTIES_KEY = "userProperties";
        String CERT_KEY = "cert";
        String SDK_TYPE_KEY = "sdkType";
        String IS_FRAGMENTS_SUPPORTED_KEY = "isFragmentsSupported";
        String IS_ANDROIDX_SUPPORTED_KEY = "isAndroidXSupported";
        String CONFIG_PATH_KEY = "configPath";
        String PERMIT_OFFLINE_EXECUTION_KEY = "permitOfflineExecution";
        String CUID_KEY = "CUID";
        String DISABLE_NATIVE_DETECTION_KEY = "disableNativeDetection";
        String SCREENS_TO_EXCLUDE_KEY = "screensToExclude";
        String DISCARD_ALL_NATIVE_SCREENS_KEY = "discardAllNativeScreens";
        String MONITOR_SESSION_RATIO_KEY = "monitorSessionRatio";
        String MONITOR_SESSION_KEY = "monitorSession";

        String getUrl();

        String getCert();

        JSONObject getConfigJson();

        String getSdkType();

        boolean isInternalConfig();

        Map<String, String> getUserProperties();

        String getAppId();

        String getConfigPath();

        String getCuid();

        boolean isHybridMode();
    }
}
