/*
 * Forwards activity lifecycle callbacks to two lists of registered listeners after the superclass
 * has handled each callback. Created, started and resumed events go to the screen-render
 * listeners, and destroyed, paused and stopped events go to the activity-object listeners. A
 * resume is forwarded only when the view stack tracker's updateActivity returns true for that
 * activity. Each listener call runs in its own try/catch, so a listener that throws is logged and
 * the remaining listeners are still notified.
 */
package com.soltefen.mobile.masking;

import static com.soltefen.mobile.util.DisplayNames.displayName;

import android.app.Activity;
import android.os.Bundle;

import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleDispatcher extends ActivityLifecycleLogger {
    public static final Logger logger = LogFactory.getLogger(ActivityLifecycleDispatcher.class);
    /**
     * Copy-on-write lists let listeners be added while a notification loop runs; the loop keeps
     * iterating the snapshot taken when it began.
     */
    public final List<Listeners.ScreenRenderListener> loadedListeners = new CopyOnWriteArrayList<>();
    public final List<Listeners.ActivityObjectListener> unloadedListeners = new CopyOnWriteArrayList<>();
    public final ViewStackTracker windowCallbackFilter;

    public ActivityLifecycleDispatcher(ViewStackTracker windowCallbackFilter) {
        this.windowCallbackFilter = windowCallbackFilter;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // In every overridden callback here the superclass method runs before any listener is
        // notified.
        super.onActivityCreated(activity,savedInstanceState);
        notifyCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        notifyDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        notifyPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Only a true result from updateActivity leads to the log line and the resumed
        // notification; a false result means listeners never hear of this resume.
        if(windowCallbackFilter.updateActivity(activity)) {
            logger.log('i',"setting window callback for activity %s",activity.getLocalClassName());
            notifyResumed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        notifyStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        notifyStopped(activity);
    }

    // Listener handling
    public void addLoadedListener(Listeners.ScreenRenderListener listener) {
        // Null listeners are ignored without error; duplicates are not checked, so a listener
        // added twice is notified twice per event.
        if(listener != null) {
            logger.log('i', "New Activity loaded listener %s added", listener);
            loadedListeners.add(listener);
        }
    }

    public void addUnloadedListener(Listeners.ActivityObjectListener listener){
        if(listener != null) {
            logger.log('i', "New Activity removed listener %s added", listener);
            unloadedListeners.add(listener);
        }
    }

    // Listener notification

    public final void notifyCreated(Activity activity) {
        // A created activity is delivered as onRenderStart, with the dispatcher, the activity and
        // its display name.
        for(Listeners.ScreenRenderListener listener : loadedListeners ) {
            try {
                listener.onRenderStart(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity created event", e, listener);
            }
        }
    }

    /**
     * A destroyed activity is delivered as onFocused to each activity-object listener.
     */
    public final void notifyDestroyed(Activity activity) {
        for(Listeners.ActivityObjectListener listener : unloadedListeners ) {
            try {
                listener.onFocused(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity destroyed event", e, listener);
            }
        }
    }

    /**
     * A paused activity is delivered as onUnfocused to each activity-object listener.
     */
    public final void notifyPaused(Activity activity) {
        for(Listeners.ActivityObjectListener listener : unloadedListeners ) {
            try {
                listener.onUnfocused(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity paused event", e, listener);
            }
        }
    }

    /**
     * A resumed activity is delivered as onRenderAbort; when reached through onActivityResumed,
     * this only happens after the tracker check passes.
     */
    public final void notifyResumed(Activity activity) {
        for(Listeners.ScreenRenderListener listener : loadedListeners ) {
            try {
                listener.onRenderAbort(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity resumed event", e, listener);
            }
        }
    }

    /**
     * A started activity is delivered as onRenderChange to each screen-render listener.
     */
    public final void notifyStarted(Activity activity) {
        for(Listeners.ScreenRenderListener listener : loadedListeners ) {
            try {
                listener.onRenderChange(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity started event", e, listener);
            }
        }
    }

    /**
     * A stopped activity is delivered as onBound to each activity-object listener.
     */
    public final void notifyStopped(Activity activity) {
        for(Listeners.ActivityObjectListener listener : unloadedListeners ) {
            try {
                listener.onBound(this, activity, displayName((Object) activity));
            } catch (Exception e) {
                logger.log('e', "Exception when notifying listener %s on activity stopped event", e, listener);
            }
        }
    }
}
