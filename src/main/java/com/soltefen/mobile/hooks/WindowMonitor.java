/*
 * Watches a view tree for its next global layout pass, or for every one, and forwards the result
 * to registered listeners. One monitor of each kind is kept at a time: attachActivity,
 * monitorFragment and monitorWindow stop the current monitor of that kind before creating a new
 * one. Each LayoutMonitor registers itself on its view's ViewTreeObserver in its constructor.
 * Activity and fragment monitors are one-shot: on their first layout they unregister and then
 * notify their listener list. The window monitor stays registered and notifies on every layout
 * until it is stopped.
 */
package com.soltefen.mobile.hooks;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.Exposed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WindowMonitor {

    public static final Logger LOG = LogFactory.getLogger(LayoutMonitor.class);

    /**
     * Copy-on-write lists let listeners be added while a layout callback is iterating; each loop
     * sees the list as it was when iteration began.
     */
    public final List<Listeners.ScreenRenderListener> activityListeners = new CopyOnWriteArrayList<>();
    public final List<Listeners.FragmentListener> fragmentListeners = new CopyOnWriteArrayList<>();
    public final List<Listeners.StringListener> windowListeners = new CopyOnWriteArrayList<>();
    public ActivityLayoutMonitor activityMonitor;
    public FragmentLayoutMonitor fragmentMonitor;
    public WindowLayoutMonitor windowMonitor;

    public void stopWindowMonitor(){
        stopMonitor(windowMonitor);
    }

    public void attachActivity(Activity activity) {
        stopMonitor(activityMonitor);
        // The activity's decor view is passed, and ActivityLayoutMonitor registers on its root
        // view with the activity's display name as tag.
        activityMonitor = new ActivityLayoutMonitor(activity.getWindow().getDecorView(), activity);
    }

    @Exposed
    public boolean isMonitorActive(LayoutMonitor activityMonitor) {
        // Null-safe: a monitor never created, or one whose stop has run, counts as inactive, so
        // stopMonitor does nothing for both.
        return activityMonitor != null && activityMonitor.isActive();
    }

    public void monitorWindow(View view, String view2String) {
        stopMonitor(windowMonitor);
        windowMonitor = new WindowLayoutMonitor(view, view2String);
    }

    @Exposed
    public void setWindowMonitor(WindowLayoutMonitor windowMonitor) {
        // Replaces the field without stopping the monitor it held, unlike monitorWindow.
        this.windowMonitor = windowMonitor;
    }

    public void addActivityListener(Listeners.ScreenRenderListener monitor) {
        activityListeners.add(monitor);
    }

    public void addFragmentListener(Listeners.FragmentListener monitor) {
        fragmentListeners.add(monitor);
    }

    public void addWindowListener(Listeners.StringListener windowListener) {
        // Null window listeners are ignored; the activity and fragment lists accept whatever they
        // are given.
        if(windowListener != null) {
            windowListeners.add(windowListener);
        }
    }

    public void monitorFragment(String key, ViewEvent view) {
        stopMonitor(fragmentMonitor);
        fragmentMonitor = new FragmentLayoutMonitor(key, view);
    }

    public final void stopMonitor(LayoutMonitor monitor) {
        if (isMonitorActive(monitor)) {
            monitor.stop();
        }
    }

    public abstract static class LayoutMonitor implements ViewTreeObserver.OnGlobalLayoutListener {

        public String tag;
        public View view;
        public boolean attached;

        /**
         * Registration happens here, so a monitor listens from construction onward and attached
         * starts true.
         */
        public LayoutMonitor(View view, String tag) {
            this.view = view;
            this.tag = tag;
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            attached = true;
        }

        public boolean isViewAttached() {
            // stop sets view to null, so after one stop this returns false and a repeated stop
            // skips the removal call.
            return view != null && view.getViewTreeObserver() != null;
        }

        public abstract void stop();

        public boolean isActive() {
            return attached;
        }
    }

    public class ActivityLayoutMonitor extends LayoutMonitor {

        public Activity activity;

        public ActivityLayoutMonitor(View view, Activity activity) {
            super(view.getRootView(), DisplayNames.displayName((Object) activity));
            this.activity = activity;
        }

        /**
         * removeOnGlobalLayoutListener exists only from API 16, which this annotation marks.
         */
        @TargetApi(JELLY_BEAN)
        @Override
        public void stop() {
            // Every Throwable is caught and logged, so a stop called from a layout callback or
            // from stopMonitor never throws.
            try {
                LOG.log('d', "removing listener from window of activity %s", tag);
                if (isViewAttached()) {
                    LOG.log('d', "dismissing GlobalLayoutListener from window of activity %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                attached = false;
                activity = null;
            } catch (Throwable t) {
                LOG.log('e', "Unexpected error", t);
            }
        }

        @Override
        public void onGlobalLayout() {
            // The activity is read before stop because stop clears the field; listeners receive
            // this saved reference.
            Activity act = activity;
            stop();
            // Each listener runs in its own try, so one failing listener does not keep the rest
            // from being notified.
            for (Listeners.ScreenRenderListener listener : activityListeners) {
                try {
                    listener.onRenderEnd(this, act, tag);
                } catch (Throwable t) {// must not break
                    LOG.log('s', "Unexpected error for activity %s to be processed by %s ", t, tag, listener);
                }
            }
        }
    }

    public class FragmentLayoutMonitor extends LayoutMonitor {

        public ViewEvent fragment;

        public FragmentLayoutMonitor(String key, ViewEvent view) {
            super(view.getAnchorView(), key);
            fragment = view;
            LOG.log('d', "Added FragmentLayoutMonitor for Fragment %s", tag);
        }

        @TargetApi(JELLY_BEAN)
        @Override
        public void stop() {
            try {
                LOG.log('d', "removing listener from fragment %s", tag);
                if (isViewAttached()) {
                    LOG.log('d', "dismissing GlobalLayoutListener from fragment %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                attached = false;
                fragment = null;
            } catch (Throwable t) {
                LOG.log('e', "Unexpected error", t);
            }
        }

        @Override
        public void onGlobalLayout() {
            LOG.log('d', "Window layout is visible for window %s", tag);
            // Same order as for activities: save the fragment, unregister, then notify, so
            // fragment listeners fire only for the first layout after monitorFragment.
            ViewEvent currentFragment = fragment;
            stop();
            for (Listeners.FragmentListener listener : fragmentListeners) {
                try {
                    listener.onFragmentStopped(tag, currentFragment);
                    LOG.log('d', "report activity loaded task for activity %s to be processed by %s", tag, listener);
                } catch (Throwable t) {// must not break
                    LOG.log('s', "Unexpected error for activity %s to be processed by %s ", t, tag, listener);
                }
            }
        }
    }

    public class WindowLayoutMonitor extends LayoutMonitor {

        public WindowLayoutMonitor(View view, String key) {
            super(view, key);
        }

        @TargetApi(JELLY_BEAN)
        @Override
        public void stop() {
            try {
                LOG.log('d', "removing listener from WindowCallbackHookChecker %s", tag);
                if (isViewAttached()) {
                    LOG.log('d', "dismissing GlobalLayoutListener from WindowCallbackHookChecker %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                attached = false;
            } catch (Throwable t) {
                LOG.log('e', "Unexpected error", t);
            }
        }

        /**
         * Unlike the other monitors this does not call stop, so window listeners get the tag on
         * every layout pass until stopWindowMonitor or monitorWindow stops it.
         */
        @Override
        public void onGlobalLayout() {
            LOG.log('d', "Window layout is visible for window %s", tag);
            for (Listeners.StringListener listener : windowListeners) {
                try {
                    listener.onStringEvent(tag);
                    LOG.log('d', "on rootview changes detected and transmited for check if window is hooked");
                } catch (Throwable t) {// must not break
                    LOG.log('s', "Unexpected error for window listener %s to be processed by %s ", t, tag, listener);
                }
            }
        }
    }
}
