package com.soltefen.mobile;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.view.tags.CustomViewTagger;

import java.util.HashMap;
import java.util.Map;

/**
 * SoltefenAgent provides several public APIs for use inside an Android
 * application.
 *
 * <p></p>
 * For example, to start recording provide the {@link #start(StartupSettings)}
 * method with a {@link StartupSettings} object.
 */

        @Deprecated
        public final class SoltefenAgent {

    /**
     * Private so the class is never instantiated; every member is a static call forwarded to
     * Glassbox.
     */
    private SoltefenAgent() {
        // prohibit private constructor to make this class utility only.

    }

    /**
     *
     * @param settings contains values for client to provide to hybrid integration
     *
     *@throws GlassboxRecordingException in a case when error during agent start
     */
    public static void start(StartupSettings settings) throws GlassboxRecordingException {
        // Forwards directly; any GlassboxRecordingException from Glassbox reaches the caller
        // unchanged.
        Glassbox.start(settings);
    }

    /**
     *
     * @param context application's context
     */
    public static void start(Context context) throws GlassboxRecordingException {
        Glassbox.start(context);
    }

    /**
     * @return true of false to see if the SDK is currently recording/started
     */

    public static boolean isStarted() {
        return Glassbox.isStarted();
    }

    /**
     * Pauses any active recording session and the Experience Recorder.
     */
    public static void stop() {
        Glassbox.stop();
    }

    /**
     * Set a specific screen / activity / fragment name as sensitive.
     *
     * @param screenName - screen / activity / fragment name that should not be recorded.
     */

    public static void setScreenAsSensitive(String screenName) {
        Glassbox.setScreenAsSensitive(screenName);
    }

    /**
     * Set an Activity to be protected and marked as sensitive
     *
     * @param activity
     */
    public static void setScreenAsSensitive(Activity activity) {
        Glassbox.setScreenAsSensitive(activity);
    }

    /**
     * Provides a fragment to be optionally used via a {@link android.widget.FrameLayout} layout.
     * <p>
     * The purpose of this method is to enable developers to track a Name of a screen, since multiple screens can
     * belong to the same Activity.
     * </p>
     *
     * @param view - the view to adapt must be of type {@link android.widget.FrameLayout }.
     */
    public static void adaptView(View view) {
        Glassbox.adaptView(view);
    }

    /**
     * Creates a tagging object for custom views.
     *
     * @return a {@link CustomViewTagger} object.
     */
    public static CustomViewTagger getUserTagManager() {
        return Glassbox.getUserTagManager();
    }

    /**
     * Set a given view as sensitive so that the view is an excluded region.
     *
     * @param view    - an android view
     */
    public static void setViewAsSensitive(View view) {
        Glassbox.setViewAsSensitive(view);
    }

    /**
     * Sets an automaton event based on user provided parameters.
     *
     * @param event       - the event name
     * @param eventDetails - key value object containing details relevant to the event being reported.
     */
    @Deprecated
    public static void reportEvent(String event, Map<String, String> eventDetails) {
        // A null details map stays null rather than becoming an empty map, so Glassbox can tell
        // "no details" apart from "empty details".
        Map<String, Object> customEventMap = null;
        if(eventDetails != null) {
            // Copies into a new map only to widen the value type from String to Object; the
            // caller's map is not passed on.
            customEventMap = new HashMap<>();
            customEventMap.putAll(eventDetails);
        }
        Glassbox.reportCustomEvent(event, customEventMap);
    }

    /**
     * Report a Custom Event to Glassbox App Server
     * <p>
     * The provided event name and meta data can later be used
     * as an indicator for specific statuses, e.g. of a given flow,
     * or a Business event.
     * </p>
     *
     * @param event - The name / identifier of the specific event to report.
     * @param eventDetails   - key value details about the event to be associated with the report.
     */
    public static void reportCustomEvent(String event, Map<String, Object> eventDetails) {
        // Unlike reportEvent, the caller's map is handed over as is, with no copy.
        Glassbox.reportCustomEvent(event, eventDetails);
    }

    /**
     * Set Session Callback which allows to provide a callback method to indicate when Experience Recorder Session starts and Ends
     *
     * @param sessionCallback - Set a {@link SessionCallback} implamentation to use for Glassbox Session related status
     */
    public static void setSessionCallback(SessionCallback sessionCallback){
        // Only forwards to Glassbox; this class keeps no reference to the callback.
        Glassbox.setSessionCallback(sessionCallback);
    }
}
