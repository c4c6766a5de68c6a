/*
 * Prepares WebViews for hybrid recording. onActivityCreated reads settings and has JsBridge build
 * the JSON context string that page scripts fetch through getContext. accepts checks a WebView
 * against the remote disable flag, JavaScript support and hybridMode, then attaches the bridge and
 * records the view's hashCode for isWebViewTracked. onConfigUpdated can block later accepts and
 * reset the bridge. onActivityCreated must run before accepts, because hybridMode stays null until
 * then and unboxing it would throw NullPointerException.
 */
package com.soltefen.mobile.session;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.soltefen.mobile.config.SettingsReader;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.ErrorHandler;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridViewChecker implements Listeners.ActivityListener, Listeners.ViewFilter, ErrorHandler {


    public static Logger getLogger() {
        return LOG;
    }

    @Override
    public void onError(Throwable error) {
        //Do nothing
    }


    /**
     * Name of the object exposed to JavaScript in tracked WebViews
     */
    public static final String BRIDGE_NAME = "glassboxMobileBridge";

    /**
     * Object exposed to JavaScript through the WebView bridge
     */
    public static class JsBridge {
        /**
         * The %s takes the app id, so "abc" yields /thickclient/report/abc/glassbox.
         */
        public static final String REPORT_URI_FORMAT = "/thickclient/report/%s/glassbox";
        /**
         * Sent in place of the real session id whenever monitoring is off.
         */
        public static final String DEFAULT_SESSION_ID = "11111111-1111-1111-1111-111111111111";
        public final static String KEY_SESSION_ID = "sessionId";
        public final static String KEY_RECORDING_ENABLED = "recordingEnabled";
        public final static String KEY_REPORT_URI = "mobileReportURI";
        public final static String KEY_CONFIG = "config";
        /**
         * Null until init first succeeds; a failed rebuild keeps the previous string.
         */
        public String jsContext; // in memory jsContext
        public String appId;

        /**
         * Produces {"sessionId":…,"config":{"recordingEnabled":…,"mobileReportURI":…}}. It then
         * removes every backslash, which undoes org.json writing '/' in the URI as \/.
         */
        public final String buildContext(String appId, String sessionId, boolean recordingEnabled) throws JSONException {
            final JSONObject jsonBridge = new JSONObject();
            jsonBridge.put(KEY_SESSION_ID, sessionId);
            final JSONObject config = new JSONObject();
            config.put(KEY_RECORDING_ENABLED, recordingEnabled);
            config.put(KEY_REPORT_URI, String.format(REPORT_URI_FORMAT, appId));
            jsonBridge.put(KEY_CONFIG, config);
            return jsonBridge.toString().replace("\\", "");
        }

        /**
         * Keeps the current appId but switches to the default session id with recording disabled.
         */
        public void reset() {
            init(appId, DEFAULT_SESSION_ID, false);
        }

        /**
         * appId is stored before building, so it updates even when buildContext throws.
         */
        public void init(final String appId, final String sessionId, final boolean sessionEnabled) {
            try {
                this.appId = appId;
                final String jsonSessionId = !sessionEnabled ? DEFAULT_SESSION_ID : sessionId;
                jsContext = buildContext(appId, jsonSessionId, sessionEnabled);
            } catch (JSONException e) {
                getLogger().log('e', "failed to build jsContext", e);
            }

        }

        @SuppressWarnings("unused")
        @JavascriptInterface // Called by name from JavaScript
        public String getContext() {
            // Logs the full context string at debug level on every call from the page.
            getLogger().log('d', jsContext);
            return jsContext;
        }

    }

    public static final Logger LOG = LogFactory.getLogger(HybridViewChecker.class);
    /**
     * Views are identified only by hashCode, so any WebView with an equal hash counts as tracked.
     * This class only ever adds to the set.
     */
    public final Set<Integer> webViewHashes = Collections.synchronizedSet(new HashSet<Integer>());

    /**
     * Set by onConfigUpdated and read by accepts; it does not detach bridges already added.
     */
    public boolean hybridDisabled = false;

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) serviceLocator.getService(22);
        SettingsReader settings = (SettingsReader) serviceLocator.getService(3);
        // The monitorSession value read next is the key the sampling check in StartupValidator
        // writes.
        hybridMode = settings.getOrDefault("isHybridMode", false);
        Boolean isMonitorSession = settings.getOrDefault("monitorSession", false);
        bridge.init((String) settings.get("appid"), deviceIdentifier.getOverrideId(), isMonitorSession);

    }

    /**
     * Boxed, and null until onActivityCreated runs.
     */
    public Boolean hybridMode;
    public final JsBridge bridge = new JsBridge();


    public boolean isWebViewTracked(View view) {
        return view instanceof WebView && webViewHashes.contains(view.hashCode());
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // remote configuration may disable hybrid mode or session monitoring
        hybridDisabled = config.getOrDefault("disableHybridMode", false);
        // Only a false value acts here; true leaves the bridge as it is and does not reinitialise
        // it.
        boolean monitorSession = config.getOrDefault("monitorSession", false);
        if (!monitorSession) {
            bridge.reset();
        }
    }

    @Override
    public boolean accepts(View candidate) throws GlassboxRecordingException {
        // Checks run in this order: a non-WebView is declined quietly, while each later failure
        // throws, so nothing is attached unless all pass.
        if (!(candidate instanceof WebView)) {
            return false;
        }
        WebView webView = (WebView) candidate;

// check hybrid disabled
        if (hybridDisabled) {
            LOG.log('i', "Hybrid mode is disabled from remote configuration");
            throw new GlassboxRecordingException("Hybrid mode is disabled from remote configuration tracking WebView failed!");
        }

        //check JavaScript mode enabled
        WebSettings webSettings = webView.getSettings();
        // Both a missing WebSettings and JavaScript being off fail here.
        if (webSettings == null || !webSettings.getJavaScriptEnabled()) {
            throw new GlassboxRecordingException("Please enable JavaScript. etc: webView.getSettings().setJavaScriptEnabled(true)");
        }

        // Unboxing throws NullPointerException if onActivityCreated has not set the field.
        if (!hybridMode) {
            throw new IllegalStateException("Please set hybridMode() in the StartupSettings");
        }

        //Add the bridge
        webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        // A repeated call on the same view adds the interface again under the same name, and the
        // set ignores the duplicate hash.
        webViewHashes.add(webView.hashCode());

        return true;
    }

    @Override
    public void onActivityPaused() {
    }

    @Override
    public void onActivityResumed() {

    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
