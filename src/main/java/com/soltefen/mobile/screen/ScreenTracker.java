/*
 * Tracks the name of the current screen, keeps a timestamped history of previous screens and
 * dispatches a StartScreenName event whenever a screen is set. Screen starts arrive through
 * scheduleScreenStart, which runs setCurrentScreen on the task scheduler after a delay, and
 * setCurrentScreen records the outgoing screen in the history before switching. Render start
 * callbacks clear the current screen for native apps unless the screen is excluded. Remote
 * configuration sets the render delay that getPreviousScreen uses and may replace the excluded
 * screens.
 */
package com.soltefen.mobile.screen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.config.SettingsReader;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.TimedName;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.render.RenderNotifier;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import static java.util.Collections.emptyList;
import static java.util.Collections.emptySet;
import static java.util.Collections.synchronizedList;

/**
 * Observes changes in the Application state, intercepting the name of the current screen or fragment that have been rendered,
 * any registered observer will be notified on the change.
 */
public class ScreenTracker implements RenderNotifier.ScreenRenderListener, ConfigListener {

    public static final int MAX_SCREEN_NAME_LENGTH = 250;

    public static final Logger LOGGER = LogFactory.getLogger(ScreenTracker.class);
    public static final long RENDER_PADDING_MS = 50;
    public static final long ACTIVITY_DEBOUNCE_MS = 200;
    public String currentScreen;
    public long lastScreenTime;
    public final EventManager eventManager;
    public final ViewStackTracker appState;
    public final TaskScheduler taskScheduler;
    public final boolean discardAllNativeScreens;
    public Collection<String> excludedScreens;
    /**
     * The initial value equals the default 700 ms plus RENDER_PADDING_MS, matching what
     * onConfigUpdated sets when the config has no value.
     */
    public long renderDelayMs = 750l;
    /**
     * Oldest first; each entry holds a name and the time it was last recorded. getPreviousScreen
     * replaces the whole list.
     */
    public List<TimedName> screenHistory;
    public final boolean hybridApp;


    /**
     * Creates a new <code>ScreenTracker</code>
     */
    public ScreenTracker(EventManager eventManager, ViewStackTracker appState, TaskScheduler taskScheduler, boolean isHybridApp, SettingsReader settings) {
        this.eventManager = eventManager;
        this.appState = appState;
        this.taskScheduler = taskScheduler;
        screenHistory = synchronizedList(new ArrayList<>());
        hybridApp = isHybridApp;
        // A null collection from settings is treated as empty, and the entries are copied into a
        // new HashSet for lookups.
        Collection<String> collection = settings.getOrDefault("screensToExclude", emptyList());
        excludedScreens = new HashSet<>(null == collection ? emptySet() : collection);
        discardAllNativeScreens = settings.getOrDefault("discardAllNativeScreens", false);
    }

    public final void clearCurrentScreen() {
        currentScreen = null;
    }

    public void endScreen() {
        LOGGER.log('d',"Setting user configured screen %s to null as user called endScreen api explicitly", currentScreen);
        clearCurrentScreen();
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Empty history gives null.
     */
    public final String getLastScreenName() {
        return screenHistory.isEmpty() ? null :
                screenHistory.get(getScreenHistorySize() - 1).getName();
    }


    @Override
    public void onRenderStart(Object renderRef, Activity context, String screenName) {
        // For Native Apps we reset the screen name to whatever activity or fragment that was loaded.
        if(!isHybridApp() && !appState.isTransitionFlag()) {
            // Don't clear user configured screen if activity discarded due to exclusion configuration
            if(!isScreenExcluded(screenName)) {
                clearCurrentScreen();
            }
            else {
                if(currentScreen != null)
                    LOGGER.log('d',"Received activity load event for screen %s, avoid resetting user configured screen %s as activity discarded by exclusion configuration", screenName, currentScreen);
            }
        }
    }

    @Override
    public void onRenderChange(Object renderRef, Activity context, String screenName) {
    }

    @Override
    public void onRenderAbort(Object renderRef, Activity context, String screenName) {
    }

    @Override
    public void onRenderEnd(Object renderRef, Activity context, String screenName) {
    }

    /**
     * Walks history from newest to oldest and returns the first name recorded more than
     * renderDelayMs ago, replacing the history with that entry and everything newer. E.g. with
     * renderDelayMs 750, A at t, B at t+1000 and now t+1500: B is 500 ms old and skipped, A is
     * 1500 ms old, so A is returned and history becomes A, B. With no entry old enough it returns
     * null and leaves the history unchanged.
     */
    public String getPreviousScreen() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each entry is added at index 0, so the replacement list keeps the oldest-first order.
        List<TimedName> tempPrevScreenList = synchronizedList(new ArrayList<>());
        for (int i = screenHistory.size() - 1; i >= 0; i--) {
            TimedName timedName = screenHistory.get(i);
            tempPrevScreenList.add(0, timedName);
            if (isRenderDelayElapsed(currentTimeMillis, timedName.getDuration())) {
                screenHistory = tempPrevScreenList;
                LOGGER.log('d',"retrieving prevScreen %s", timedName.getName());
                return timedName.getName();
            }
        }
        return null;
    }

    /**
     * A repeat of the last recorded name refreshes that entry's time instead of appending, so
     * consecutive visits to one screen stay a single entry. Empty or null names are ignored, which
     * covers the first setCurrentScreen when no screen was current.
     */
    public void recordScreenVisit(String screen) {
        if (!TextUtils.isEmpty(screen)) {
            if (screen.equals(getLastScreenName())) {
                screenHistory.get(getScreenHistorySize() - 1).setDuration(System.currentTimeMillis());
            } else {
                screenHistory.add(new TimedName(screen, System.currentTimeMillis()));
            }
        }
    }

    public boolean hasCurrentScreen() {
        return !TextUtils.isEmpty(currentScreen);
    }

    @Exposed
    public boolean isHybridApp() {
        return hybridApp;
    }

    public void scheduleScreenStart(final String screenName, int delayMs) {
        // A hybrid app ignores a repeated start of the current screen within the debounce window
        if (!isHybridApp() || !screenName.equals(currentScreen) || System.currentTimeMillis() - lastScreenTime >= ACTIVITY_DEBOUNCE_MS) {
            // The delay check comes after the debounce, so a debounced call returns silently even
            // with a negative delay; e.g. a hybrid app restarting the same screen 150 ms after it
            // was set is ignored. Otherwise a negative delay throws before anything is scheduled,
            // while scheduling errors are only logged.
            if (delayMs < 0) {
                throw new IllegalArgumentException("Start screen delay must be greater or equal to zero");
            }
            try {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        setCurrentScreen(screenName);
                    }
                };
                taskScheduler.executeFlagged(task, TaskScheduler.EventType.StartScreen, false, delayMs);
            } catch (Exception e) {
                LOGGER.log('e', "Could not schedule task %s due to exception", e, TaskScheduler.EventType.Fragment );
            }
        }
    }

    /**
     * Names longer than MAX_SCREEN_NAME_LENGTH are cut to their first 250 characters. The outgoing
     * screen is recorded before currentScreen changes, and lastScreenTime feeds the hybrid
     * debounce in scheduleScreenStart.
     */
    public final void setCurrentScreen(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            LOGGER.log('s', "Empty screen name is not permitted");
            return;
        }
        if(screenName.length() > MAX_SCREEN_NAME_LENGTH) {
            screenName = screenName.substring(0, MAX_SCREEN_NAME_LENGTH);
        }
        recordScreenVisit(currentScreen);
        currentScreen = screenName;
        lastScreenTime = System.currentTimeMillis();
        sendScreenEvent();
    }

    public final boolean isRenderDelayElapsed(long currentTimeMillis, long startTimeMillis) {
        return (currentTimeMillis - startTimeMillis) > renderDelayMs;
    }

    public final int getScreenHistorySize() {
        return screenHistory.size();
    }

    /**
     * The event carries the current activity's root view and class, or null for both when appState
     * has no current activity.
     */
    public final void sendScreenEvent() {
        // New Screen Name
        Activity activity = appState.getCurrentActivity();
        View rootView = null;
        Class<?> clazz = null;
        if (activity != null) {
            rootView = ViewUtils.getRootView(activity.getWindow());
            clazz = activity.getClass();
        }
        ViewEvent viewEvent = new ViewEvent(rootView);
        viewEvent.setActivityClass(clazz);
        eventManager.dispatch(EventManager.EventType.StartScreenName, viewEvent);
    }

    @Override
    public void onConfigUpdated(AgentConfig agentConfig) {
        // E.g. a configured 1000 gives 1050 ms, and no value gives 700 + 50 = 750.
        renderDelayMs = agentConfig.get("screenRenderTimeDelayMs", 700L) + RENDER_PADDING_MS;
        // Excluded screens from the remote configuration override those from the app settings,
        // with a warning if the app settings had already set some.
        Collection<String> screens = new HashSet<>(agentConfig.get("screensToExclude", emptySet()));
        // An empty remote list leaves the startup exclusions in place.
        if(!screens.isEmpty()) {
            if(!excludedScreens.isEmpty()) {
                LOGGER.log('w',"Excluded screens %s from configuration are overriding excluded screens from startup settings %s", screens, excludedScreens);
            }
            excludedScreens = screens;
        }
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * With discardAllNativeScreens every name counts as excluded, so onRenderStart then never
     * clears the current screen.
     */
    public boolean isScreenExcluded(String screenName)
    {
        return  discardAllNativeScreens || excludedScreens.contains(screenName);
    }
}
