/*
 * Tracks the device orientation from configuration changes and notifies registered listeners,
 * passing itself and the new value, only when the orientation actually changes. It also reacts to
 * memory-trim callbacks at the UI-hidden, background, moderate and complete levels by moving the
 * shared ViewStackTracker session into the background if it is not there already. Failures are
 * logged per listener, so one throwing listener does not stop the rest from being called.
 */
package com.soltefen.mobile.masking;

import android.content.res.Configuration;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ViewStackTracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrientationMonitor extends AppComponentCallbacks {
    public static final Logger logger = LogFactory.getLogger(OrientationMonitor.class);
    /**
     * Copy-on-write, so a notification iterates a snapshot, and a listener added during it is
     * first called on the next change.
     */
    public final List<Listeners.ObjectIntListener> listeners = new CopyOnWriteArrayList<Listeners.ObjectIntListener>();
    public final ViewStackTracker session;
    /**
     * 0 is Configuration.ORIENTATION_UNDEFINED, the value held until the first defined orientation
     * arrives.
     */
    public int orientation = 0;

    public OrientationMonitor(ViewStackTracker session) {
        this.session = session;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public void addOrientationListener(Listeners.ObjectIntListener listener) {
        if (listener != null) {
            logger.log('i', "New Orientation changed listener %s added", listener);
            listeners.add(listener);
        }
    }

    public final boolean updateOrientation(int newOrientation) {
        boolean orientationChanged = false;
        // Undefined (0) values are ignored, so the last known orientation is kept.
        if ( newOrientation != orientation && newOrientation != 0) {
            logger.log( 'd', "Orientation changed from %d to %d", orientation, newOrientation);
            orientation = newOrientation;
            orientationChanged = true;
        }
        return orientationChanged;
    }

    public final void notifyListeners() {
        for (Listeners.ObjectIntListener listener : listeners) {
            try {
                listener.onObjectEvent(this, orientation);
            } catch (Exception e) {
                logger.log('e', "Exception when calling OrientationChangedListener %s",e, listener);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Listeners run only when the stored value changed.
            if (updateOrientation(newConfig.orientation)) {
                notifyListeners();
            }
        } catch (Exception e) {
            logger.log('e', "Exception when processing onConfigurationChanged event", e);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if(TRIM_MEMORY_UI_HIDDEN == level || TRIM_MEMORY_BACKGROUND == level ||
                TRIM_MEMORY_MODERATE == level || TRIM_MEMORY_COMPLETE == level ) {
            try {
                logger.log('i', "Application enter background");
                // Avoids moving a session that is already in the background again when several
                // trim callbacks arrive.
                if (!session.isInBackground()) {
                    session.moveToBackground();
                }
            }
            catch (Exception e) {
                logger.log('e', "Exception when processing onTrimMemory event", e);
            }
        }
    }
}
