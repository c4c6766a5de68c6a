/*
 * Times how long activities, named screens and fragments take to load and unload, and sends a
 * PageUnload event with those timings. Each tracked item gets a ScreenTimers pair: the load timer
 * starts when rendering begins or the item is created, then stops as the unload timer starts, and
 * the unload timer is stopped before reporting. Activities are keyed by hashCode, screens and
 * fragments by name. Fragment timers collect in one map until the next onBound, which reports them
 * with the activity's timers and starts a fresh map. Every callback does nothing once
 * onActivityResumed has cleared enabled.
 */
package com.soltefen.mobile.screen;

import android.app.Activity;

import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.DisplayNames;

import java.util.HashMap;
import java.util.Map;

public class PageLifecycleMonitor implements Listeners.ScreenRenderListener, Listeners.ActivityObjectListener,
        Listeners.ActivityListener, Listeners.FragmentListener, Listeners.PageListener {

    public static final Logger LOGGER = LogFactory.getLogger(PageLifecycleMonitor.class);
    public final EventManager eventManager;
    /**
     * Keyed by Activity.hashCode(); an entry lives from render start or change until onBound
     * removes it.
     */
    public final Map<Integer, ScreenTimers> activityTimers = new HashMap<>();
    /**
     * Keyed by screen name; filled by onPageResume or onPageStart and emptied name by name in
     * onPagePause.
     */
    public final Map<String, ScreenTimers> screenTimers = new HashMap<>();
    public volatile boolean enabled = true;
    /**
     * Not final because onBound swaps in a new map; it collects every fragment timed since the
     * last onBound, whichever activity it belongs to.
     */
    public Map<String, ScreenTimers> fragmentTimers = new HashMap<>();

    @Override
    public void onRenderStart(Object obj, Activity activity, String screenName) {
        if (!enabled) {
            return;
        }
        // Always starts a new load timer and replaces any entry for this activity, while
        // onRenderChange starts one only when none exists.
        startActivity(activity);
    }

    @Override
    public void onRenderChange(Object obj, Activity activity, String screenName) {
        if (!enabled) {
            return;
        }
        if (activityTimers.get(activity.hashCode()) == null) {
            startActivity(activity);
        }
    }

    public final void startActivity(Activity activity) {
        ScreenTimers activityTimer = new ScreenTimers();
        activityTimer.getLoadTimer().start();
        activityTimers.put(activity.hashCode(), activityTimer);
    }

    @Override
    public void onRenderEnd(Object obj, Activity activity, String screenName) {
        LOGGER.log('d', "onActivityAppear:'%s'", screenName);
    }

    @Override
    public void onRenderAbort(Object obj, Activity activity, String screenName) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = activityTimers.get(activity.hashCode());
        // The load phase ends and the unload phase begins; onUnfocused later stops the unload
        // timer.
        if (metrics != null) {
            metrics.getLoadTimer().stop();
            metrics.getUnloadTimer().start();
        } else {
            LOGGER.log('w', "onActivityResumed: Activity '%s' not found", activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onFocused(Object obj, Activity activity, String screenName) {

    }

    @Override
    public void onUnfocused(Object obj, Activity activity, String screenName) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = activityTimers.get(activity.hashCode());
        if (metrics != null) {
            metrics.getUnloadTimer().stop();
        } else {
            LOGGER.log('w', "onActivityPaused: Activity '%s' not found", activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResumed() {
        enabled = false;
    }

    @Override
    public void onActivityPaused() {
    }

    @Override
    public void onBound(Object serviceLocator, Activity activity, String screenName) {
        if (!enabled) {
            return;
        }
        // Removed, so a second onBound for the same activity without a new render finds no
        // activity timer.
        ScreenTimers timer = activityTimers.remove(activity.hashCode());
        Map<String, ScreenTimers> fragmentsTimer = fragmentTimers;
        // The fragment map is handed over and replaced before reporting, so those fragments are
        // reported once, together with this activity.
        fragmentTimers = new HashMap<>();
        // The warning is logged only when there is neither an activity timer nor any fragment
        // timer; an untracked activity with fragments A and B timed still sends an event that
        // carries only PageUnloadFragmentsMetrics.
        if (timer == null && CollectionUtils.isMapEmpty(fragmentsTimer)) {
            LOGGER.log('w', "onActivityStopped: Activity '%s' not found", activity.getClass().getSimpleName());
        } else {
            ViewEvent viewEvent = new ViewEvent(activity.getClass(), DisplayNames.displayName((Object) activity));
            if (timer != null) {
                timer.getUnloadTimer().stop();
                viewEvent.putProperty("PageUnloadMetrics", (Object) timer);
            }
            if (!CollectionUtils.isMapEmpty(fragmentsTimer)) {
                viewEvent.putProperty("PageUnloadFragmentsMetrics", fragmentsTimer);
            }
            eventManager.dispatch(EventManager.EventType.PageUnload, viewEvent);
        }
    }

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {

    }

    @Override
    public void onPageStart(String screenName) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = screenTimers.get(screenName);
        if (metrics != null) {
            metrics.getLoadTimer().stop();
            metrics.getUnloadTimer().start();
            LOGGER.log('i', "onScreenLoaded: Screen '%s'", screenName);
        } else {
            // Without an earlier onPageResume the new entry has only its unload timer running; its
            // load timer is never started.
            metrics = new ScreenTimers();
            metrics.getUnloadTimer().start();
            screenTimers.put(screenName, metrics);
            LOGGER.log('w', "onScreenLoaded: Screen '%s' not found", screenName);
        }
    }

    @Override
    public void onPageResume(String screenName) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = new ScreenTimers();
        metrics.getLoadTimer().start();
        // Replaces any existing entry and discards its timings.
        screenTimers.put(screenName, metrics);
        LOGGER.log('i', "onScreenLoadBegin: Screen '%s'", screenName);
    }

    @Override
    public void onPagePause(String screenName) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = screenTimers.get(screenName);
        if (metrics != null) {
            metrics.getUnloadTimer().stop();
            eventManager.dispatch(EventManager.EventType.PageUnload, ViewEvent.pageUnload(screenName, metrics));
            // Removed after the dispatch, so a second pause for the same name only logs a warning.
            screenTimers.remove(screenName);
            LOGGER.log('i', "onScreenUnload: Screen '%s'", screenName);
        } else {
            LOGGER.log('w', "onScreenUnload: Screen '%s' not found", screenName);
        }
    }

    @Override
    public void onFragmentStopped(String fragmentName, ViewEvent viewEvent) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = fragmentTimers.get(fragmentName);
        if (metrics != null) {
            metrics.getLoadTimer().stop();
            metrics.getUnloadTimer().start();
        } else {
            LOGGER.log('w', "onFragmentAppear: Fragment '%s' not found", fragmentName);
        }
    }

    @Override
    public void onFragmentStarted(String fragmentName) {
        if (!enabled) {
            return;
        }
        // Starts a timer only when none exists, whereas onFragmentCreated always restarts it.
        if (fragmentTimers.get(fragmentName) == null) {
            startFragment(fragmentName);
        }
    }

    public final void startFragment(String fragmentName) {
        ScreenTimers fragmentMetric = new ScreenTimers();
        fragmentMetric.getLoadTimer().start();
        fragmentTimers.put(fragmentName, fragmentMetric);
    }

    @Override
    public void onFragmentCreated(String fragmentName) {
        if (!enabled) {
            return;
        }
        startFragment(fragmentName);
    }

    @Override
    public void onFragmentResumed(String fragmentName, ViewEvent viewEvent) {

    }

    @Override
    public void onFragmentPaused(String fragmentName, ViewEvent viewEvent) {
        if (!enabled) {
            return;
        }
        ScreenTimers metrics = fragmentTimers.get(fragmentName);
        if (metrics != null) {
            metrics.getUnloadTimer().stop();
        } else {
            LOGGER.log('w', "onFragmentPaused: Fragment '%s' not found", fragmentName);
        }
    }

    public PageLifecycleMonitor(EventManager eventManager) {
        this.eventManager = eventManager;
    }
}
