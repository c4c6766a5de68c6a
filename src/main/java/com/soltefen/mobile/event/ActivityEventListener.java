package com.soltefen.mobile.event;

import android.app.Activity;

import com.soltefen.mobile.screen.NetworkChangeReceiver;

/**
 * This interface defines the callbacks to be found on an event listener to activity events.
 */
public interface ActivityEventListener extends NetworkChangeReceiver.ConnectivityListener {

    /**
     * Callback on activity events
     * @param activity activity
     * @param eventType event type
     */
    void onActivity(Activity activity, long eventType);

    /**
     * Kinds of agent events. onActivity receives its event type as a long, not as this enum.
     */
    enum EventType {
        Touch,
        Activity,
        Fragment,
        StartScreenName,
        Key,
        Tilt,
        View,
        Web,
        Dialog,
        Crash,
        Custom,
        sessionAggregation,
        PayLoad,
        PageUnload,
        AppBackground,
        Debug,
        Metrics,
        NetworkConnected,
        NetworkLost
    }
}
