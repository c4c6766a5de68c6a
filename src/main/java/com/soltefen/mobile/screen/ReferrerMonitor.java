/*
 * Records the deep-link URL that opened an activity as referrer information on the shared
 * DeviceInfo. On each render start it looks at the activity's launching intent, and for a VIEW
 * intent with data it stores the URI string, cut to a configurable maximum length. The limit comes
 * from the referrerMonitor config section and defaults to 4096 characters; the other render
 * callbacks only log.
 */
package com.soltefen.mobile.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.util.KeepForReflection;

import java.util.Collection;

@KeepForReflection
public class ReferrerMonitor implements Listeners.ScreenRenderListener, ConfigListener {

    public static final String REFERRER_MONITOR_KEY = "referrerMonitor";
    public static final String MAX_REFERRER_URL_LENGTH_KEY = "maxReferrerUrlLength";
    public static final int DEFAULT_MAX_REFERRER_URL_LENGTH = 4096;
    public static final Logger LOGGER = LogFactory.getLogger(ReferrerMonitor.class);
    /**
     * Volatile, so a limit written by onConfigUpdated is seen by later handleIntent calls on other
     * threads.
     */
    public volatile int maxReferrerUrlLength = DEFAULT_MAX_REFERRER_URL_LENGTH;
    public final DeviceInfo deviceInfo;

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            LOGGER.log('i', "received appLinkData");
            String appLinkData = data.toString();

            // Only URLs longer than the limit are cut: with 4096, a 5000-character URL keeps its
            // first 4096 characters, and one of exactly 4096 is kept whole.
            if (!TextUtils.isEmpty(appLinkData) && appLinkData.length() > maxReferrerUrlLength) {
                LOGGER.log('w', "cut referrer url:" + appLinkData);
                appLinkData = appLinkData.substring(0, maxReferrerUrlLength);
            }
            LOGGER.log('i', "send referrer event, appLinkData =" + appLinkData);
            deviceInfo.setReferrerInfo(appLinkData);
        }
    }

    @Override
    public void onConfigUpdated(AgentConfig sentConfig) {
        AgentConfig config = sentConfig.getSection(REFERRER_MONITOR_KEY);
        // A missing key resets the limit to the 4096 default.
        maxReferrerUrlLength = config.getOrDefault(MAX_REFERRER_URL_LENGTH_KEY, DEFAULT_MAX_REFERRER_URL_LENGTH);
    }

    @Override
    public void onRenderStart(Object view, Activity activity, String screenName) {
        // A null activity or intent is skipped; otherwise the intent is read again on every render
        // start.
        if (activity != null && activity.getIntent() != null) {
            handleIntent(activity.getIntent());
        }
    }

    @Override
    public void onRenderChange(Object view, Activity activity, String screenName) {
        LOGGER.log('d', "onActivityStarted");
    }

    @Override
    public void onRenderEnd(Object view, Activity activity, String screenName) {
        LOGGER.log('d', "onActivityAppear");
    }

    @Override
    public void onRenderAbort(Object obj, Activity activity, String screenName) {
        LOGGER.log('d', "onActivityResumed");
    }

    public ReferrerMonitor(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
