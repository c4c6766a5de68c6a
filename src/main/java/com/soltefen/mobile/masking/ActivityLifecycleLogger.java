/*
 * Logs every activity lifecycle callback at level 'd' through whatever logger the subclass
 * returns, passing the activity's local class name as the format argument. getLogger is called
 * afresh on each callback, so it must return a non-null logger from the first callback onward.
 * With RemoteLogger these 'd' messages can only enter its entry buffer and never create an event,
 * which only 's' does.
 */
package com.soltefen.mobile.masking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.soltefen.mobile.logging.Logger;

/**
 * {@link android.app.Application.ActivityLifecycleCallbacks} implementation that logs each lifecycle callback.
 */
public abstract class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    public abstract Logger getLogger();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        getLogger().log('d', "Activity %s created", activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        getLogger().log('d', "Activity %s destroyed", activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        getLogger().log('d', "Activity %s paused", activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        getLogger().log('d', "Activity %s resumed", activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Unlike the other callbacks, this message puts the class name after the callback name.
        getLogger().log('d', "onActivitySaveInstanceState %s", activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        getLogger().log('d', "Activity %s started", activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        getLogger().log('d', "Activity %s stopped", activity.getLocalClassName());
    }
}
