/*
 * Broadcast receiver that passes connectivity changes on to registered listeners. On each
 * connectivity-action broadcast it asks NetworkUtils once whether the device is connected and
 * hands that same value to every listener in the order they were added; broadcasts with any other
 * action are logged and otherwise ignored.
 */
package com.soltefen.mobile.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    public static final Logger LOGGER = LogFactory.getLogger(NetworkChangeReceiver.class);
    public Collection<ConnectivityListener> listeners = new ArrayList<>();

    /**
     * clean up.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Register to get notified on connectivity state changes
     *
     * @param listener that will get the notifications
     */
    public void addListener(ConnectivityListener listener) {
        // Duplicates are not checked, so a listener added twice is notified twice, and
        // removeListener drops only one copy.
        listeners.add(listener);
    }

    /**
     * Stop being notified on network state changes
     *
     * @param listener the listener to remove
     */
    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        LOGGER.log('i', "Network connectivity change");
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            final boolean isConnected = NetworkUtils.isConnected(context);
            for (final ConnectivityListener listener : listeners) {
                // A listener that throws is logged and skipped, so the listeners after it are
                // still notified.
                try {
                    listener.onConnectivityChanged(isConnected);
                } catch (Throwable t) {
                    LOGGER.log('i', "Error when notifying listener of type %s", listener.getClass());
                }
            }
        }
    }
}
