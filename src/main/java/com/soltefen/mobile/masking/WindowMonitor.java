package com.soltefen.mobile.masking;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.soltefen.mobile.GlassboxFullscreenFlutterView;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.hooks.HookException;
import com.soltefen.mobile.hooks.HookTarget;
import com.soltefen.mobile.hooks.ReflectiveWindowFinder;
import com.soltefen.mobile.hooks.ViewHooker;
import com.soltefen.mobile.hooks.WindowCallbackMonitor;
import com.soltefen.mobile.lifecycle.DismissEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ScreenTypeProvider;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.permission.ViewElementFactory;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Reflection;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Hooks activity, dialog, popup, fragment and flutter view roots, and keeps the tracked view stack
 * in line with the live windows.
 */
public class WindowMonitor implements ConfigurationListeners, ConfigListener {

    public static final Logger LOGGER = LogFactory.getLogger(WindowMonitor.class);

    public final TaskScheduler scheduler;

    public final ViewHooker rootHook;
    public final WindowCallbackMonitor windowCallbacks;

    public final ReflectiveWindowFinder rootStack;
    public final ViewStackTracker activityTracker;

    public final ViewMaskingService sensitivityChecker;

    public final EventManager eventBus;

    public final ViewElementFactory flutterViewTracker;
    public final FragmentListenerRegistry hookConfig;

    //used to lock the flutterView tracking mechanism (trackFlutterView && onActivityAppear)
    public final Object lock = new Object();
    public volatile boolean monitoring = true;
    /**
     * Changed only through onConfigUpdated or setRecoverFromOverwrite; when true, the decor views
     * of shown activities and stopped fragments are watched for window overwrite.
     */
    public boolean recoverFromOverwrite = false;

    public WindowMonitor(ViewStackTracker viewStackTracker, ViewHooker hook,
                         ReflectiveWindowFinder windowFinder, Listeners.ObjectEventListener customEventCallback,
                         WindowCallbackMonitor windowCallbacks,
                         ViewMaskingService viewSensitivityChecker, EventManager eventManager,
                         TaskScheduler scheduler, ViewElementFactory flutterViewTracker,
                         FragmentListenerRegistry hookConfig) {

        rootHook = hook;
        rootStack = windowFinder;
        activityTracker = viewStackTracker;
        this.windowCallbacks = windowCallbacks;
        sensitivityChecker = viewSensitivityChecker;
        eventBus = eventManager;
        this.scheduler = scheduler;
        rootHook.setViewCallbacks(customEventCallback);
        rootHook.setPopupCallbacks(this);
        this.flutterViewTracker = flutterViewTracker;
        this.hookConfig = hookConfig;

        // When the loaded activity is not the one already tracked, it is hooked, so a repeat event
        // for the current activity does nothing.
        eventBus.subscribe(EventManager.EventType.ActivityLoaded, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent eventArgs) {
                Activity currentActivity;
                Activity loadedActivity = (Activity) eventArgs.getProperties().get("ActivityLoaded");
                currentActivity = activityTracker.getCurrentActivity();
                if (currentActivity == null || !currentActivity.equals(loadedActivity)) {
                    hookActivityIfActive(loadedActivity);
                }
            }
        });
    }

    // hooks the view root unless its hierarchy is sensitive
    public final HookTarget hookRoot(Object root) throws HookException {
        // Returns null without hooking when an owning activity is sensitive; callers leave null
        // results out of the view stack.
        if (isSensitiveScope(root)) {
            LOGGER.log('i', "Scope %s is sensitive, avoiding hooking", root);
            return null;
        }
        Object windowToHook = rootHook.resolveWindowOrDialog(root);

        // Pair -> view element and anchor view id
        Pair<Object, Integer> viewElement = resolveViewElement(root, windowToHook);

        HookTarget elementForCurrentRoot = flutterViewTracker.createElement(viewElement);
        // A false result from hookTarget is logged as already hooked, yet the element is still
        // returned so the caller can track it.
        if (elementForCurrentRoot != null && rootHook.hookTarget(root, elementForCurrentRoot, hookConfig)) {
            LOGGER.log('i', "Successfully hooked %s of owner %s", root, windowToHook);
        } else
            LOGGER.log('i', "Root %s for scope %s is already hooked", root, windowToHook);
        return elementForCurrentRoot;
    }

    /**
     * Creates a Pair of (View Element, View Id).
     * If no flutter view id can be found then by default View Id is -1.
     */
    public final Pair<Object, Integer> toViewElement(Object root, Object windowToHook) {
        return toViewElement(root, windowToHook, -1);
    }

    public final Pair<Object, Integer> toViewElement(Object root, Object windowToHook, int currentFragmentId) {
        if (root instanceof Window) {
            // A window owned by an activity is swapped for that activity, so the flutter view
            // check below sees the owner and not the window.
            root = ((Window) root).getContext() instanceof Activity
                    ? ((Activity) ((Window) root).getContext())
                    : root;
        }

        if (root instanceof GlassboxFullscreenFlutterView) {
            currentFragmentId = ((GlassboxFullscreenFlutterView) root).flutterViewId();
        }

        // The pair holds windowToHook, not root; root only supplies the flutter view id.
        return new Pair<>(windowToHook, currentFragmentId);
    }

    /**
     * Builds the view element pair, using the tracker's fragment id when it is positive.
     */
    public final Pair<Object, Integer> resolveViewElement(Object root, Object windowToHook) {
        int flutterViewId = activityTracker.getFragmentId();

        // Only a positive tracker id replaces the default of -1; zero or a negative id counts as
        // missing.
        return flutterViewId > 0 ? toViewElement(root, windowToHook, flutterViewId)
                : toViewElement(root, windowToHook);
    }

    public final void scheduleTask(TaskScheduler.EventType eventType, Runnable task) {
        try {
            scheduler.execute(task, eventType);
        } catch (TaskScheduleException e) {
            LOGGER.log('e', "Could not schedule task for token %s due to exception", e, eventType);
        }
    }

    public final boolean isMonitoringActive(Activity activity) {
        if (activity == null) {
            LOGGER.log('d', "activity is null");
            return false;
        }
        if (!monitoring) {
            // no need to keep monitoring state if monitoring is stopped
            if (rootHook.unhook(activity.getWindow())) {
                LOGGER.log('d', "Soltefen monitoring is down, soltefen window callback removed from activity %s",
                        activity.getLocalClassName());
            }
            return false;
        }
        return true;
    }

    /**
     * Verifies that the current view roots are hooked, skipping the excluded ones,
     * and replaces the tracked view stack with the hooked targets.
     *
     * @param exclusionSet the exclusion set for hooking
     */
    public void verifyNewRoots(Collection<Object> exclusionSet) {
        // Rebuilds the view stack from the current window roots; when the root list cannot be
        // read, the stack is left as it was.
        LOGGER.log('v', "In verifyNewRoots: %s", exclusionSet);
        Iterable<Object> roots = rootStackIterable();
        if (roots == null) {
            return;
        }
        // findMatchingRoot removes matched entries from this list, so each active element pairs
        // with at most one root.
        List<HookTarget> activeElements = activityTracker.getActiveElements();

        ArrayDeque<HookTarget> targets = new ArrayDeque<>();

        // iterate over every root and search for it's valid target in its view hierarchy
        for (Object root : roots) {
            if (exclusionSet.contains(root)) {
                LOGGER.log('d', "Object %s marked as excluded from hooking, ignoring", root);
                continue;
            }

            try {
                HookTarget elementForCurrentRoot = hookRoot(root);
                if (elementForCurrentRoot != null) {
                    HookTarget rootMatchingElement = findMatchingRoot(activeElements, elementForCurrentRoot);
                    // inflate the tracking stack by constructing the targets from window hierarchy
                    targets.push(elementForCurrentRoot);
                    if (rootMatchingElement != null) {
                        targets.push(rootMatchingElement);
                    }
                }
            } catch (HookException e) {
                LOGGER.log('e', "Exception when trying to hook object %s", e, root);
            }
        }

        activityTracker.replaceViewStack(targets);

        // A dialog on top after rebuilding triggers a DialogPopup event on the event scheduler,
        // not on this thread.
        if (activityTracker.currentScreenType().equals(ScreenTypeProvider.ScreenType.Dialog)) {
            final View rootView = activityTracker.getCurrentElement().getView();
            if (rootView != null) {
                scheduleTask(TaskScheduler.EventType.Event, new Runnable() {
                    @Override
                    public void run() {
                        eventBus.publish(EventManager.EventType.DialogPopup, ViewEvent.fromView(rootView));
                    }
                });
            } else
                LOGGER.log('e', "Failed extracting root view from dialog , dropping dialog event");
        }
    }

    /**
     * Returns the first match and removes it from activeElements, which changes the caller's list.
     */
    public final HookTarget findMatchingRoot(List<HookTarget> activeElements, HookTarget currentRoot) {
        for (int index = 0; index < activeElements.size(); index++) {
            HookTarget activeRoot = activeElements.get(index);
            if (activeRoot.matches(currentRoot)) {
                activeElements.remove(index);
                return activeRoot;
            }
        }
        return null;
    }

    public final Iterable<Object> rootStackIterable() {
        try {
            ReflectiveWindowFinder rootStack = this.rootStack;
            // Returns null on a resolution failure; callers then skip the refresh.
            return rootStack.findWindows(rootStack.getWindowManagerGlobal());

        } catch (AgentRuntimeException e) {
            LOGGER.log('e', e.getMessage(), e);
        } catch (IllegalStateException ex) {
            // in case there was an exception resolving
            LOGGER.log('e', "Exception when trying to obtain Window root stack from WindowManagerGlobal resolver", ex);
        }
        return null;
    }

    @Override
    public void onRenderStart(Object scope, Activity activity, String screenAlias) {
    }

    @Override
    public void onFocused(Object focusedScope, Activity activity, String screenAlias) {

    }

    @Override
    public void onRenderStartUnused(Object scope, Activity activity, String screenAlias) {
    }

    @Override
    public void onBound(Object root, Activity activity, String screenAlias) {
        if (activity.getWindow() != null) {
            // Tracked elements are keyed by hash code, so this removes the activity window's own
            // entry.
            activityTracker.removeViewElement(activity.getWindow().hashCode());
        }
    }

    @Override
    public void onRenderEnd(Object rootCandidate, Activity renderedActivity, String screenAlias) {
        LOGGER.log('d', "onActivityAppear");
        if (shouldHookActivity(renderedActivity)) {
            hookActivityWindow(renderedActivity);
        }

        // When overwrite recovery is on, the decor view is watched even if no new hook was needed.
        if (recoverFromOverwrite) {
            monitorActivityDecorView(renderedActivity);
        }
    }

    @Override
    public void onRenderChange(Object scope, Activity renderedActivity, String screenAlias) {
    }


    @Override
    public void init(ServiceLocator serviceLocator) {

    }

    @Override
    public void onFragmentStarted(String event) {
        // Not interested
    }

    @Override
    public void onFragmentResumed(String event, ViewEvent eventArgs) {
        monitorFragmentEvent(event, eventArgs);
    }

    @Override
    public void onFragmentStopped(String event, ViewEvent eventArgs) {
        if (recoverFromOverwrite) {
            monitorFragmentOverwrite(event, eventArgs);
        }
    }

    @Override
    public void onFragmentCreated(String event) {
        // Not interested
    }

    @Override
    public void onFragmentPaused(String event, ViewEvent eventArgs) {
        // do nothing
    }

    @Override
    public void onResume(Object popup) {
        LOGGER.log('v', "In onDismissed, sender: %s", popup);
        if (popup instanceof DismissEvent) {
            DismissEvent dismissEvent = (DismissEvent) popup;
            if (dismissEvent.getSource() instanceof Dialog) {
                // A dismissed dialog is removed later on the scheduler, keyed by the dialog's hash
                // code; other dismissals remove the element by view id at once.
                scheduleTask(TaskScheduler.EventType.Event, new PopupRemovalTask(dismissEvent.getSource().hashCode()));
            } else {
                activityTracker.removeViewElement(dismissEvent.getViewId());
            }
        }

        else if (popup instanceof PopupWindow) {
            // check dismiss/discard popup window
            activityTracker.removeViewElement(popup.hashCode());
            if (monitoring) {
                // update root list
                verifyNewRoots(Collections.singleton(popup));
            }
        }
    }

    @Override
    public void onCreate(Object rootCandidate) {
        //in monitor on create - check non excluded elements has been hooked
        if (monitoring) {
            verifyNewRoots(Collections.emptySet());
        }
    }

    @Override
    public void onRenderAbort(Object partialRoot, Activity renderedActivity, String screenAlias) {
        hookActivityIfActive(renderedActivity);
    }

    public final void hookActivityWindow(Activity renderedActivity) {
        synchronized (lock) {
            // Uses the same lock as the flutter view tracking, so hooking an activity and tracking
            // a flutter view never overlap.
            HookTarget elementForActivity = flutterViewTracker.createElement(toViewElement(renderedActivity, renderedActivity.getWindow()) );
            if (elementForActivity == null) {
                LOGGER.log('e', "Attempting to hook Activity %s failed, viewElement is NULL", renderedActivity.getClass().getSimpleName());
                return;
            }
            rootHook.hookTarget(renderedActivity, elementForActivity, hookConfig);
        }
    }

    public final boolean isSensitiveScope(Object scope) {
        if (!(scope instanceof Window)) {
            return false;
        }

        for (Activity ownerActivity : rootHook.getOwnerActivities((Window) scope)) {
            if (isSensitiveScreen(ownerActivity.getLocalClassName())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSensitiveScreen(String activityName) {
        // A screen is sensitive only when the mask count is exactly 5.
        boolean isSensitive = sensitivityChecker.getMaskCount(activityName) == 5;

        if (isSensitive) {
            LOGGER.log('d', "Screen %s mark as sensitive", activityName);
        }
        return isSensitive;
    }

    public final void hookActivityIfActive(Activity activity) {
        if (isMonitoringActive(activity)) {
            synchronized (lock) {
                // The element is pushed and callbacks are attached even for a sensitive screen;
                // only the hook itself is skipped.
                HookTarget elementForActivity = flutterViewTracker.createElement(toViewElement(activity, activity.getWindow()));
                if (elementForActivity != null) {
                    if (!isSensitiveScreen(activity.getLocalClassName())) {
                        rootHook.hookTarget(activity, elementForActivity, hookConfig);
                    }
                    windowCallbacks.attachActivity(activity);
                    activityTracker.pushElement(elementForActivity);
                }
            }
        }
    }

    public final void monitorFragmentEvent(String caller, ViewEvent eventArgs) {
        if (monitoring) {
            synchronized (lock) {
                // use fragment View that is currently displayed
                Pair<Object, Integer> viewElement = fragmentViewElement(eventArgs);

                HookTarget elementForCurrentFragmentView = flutterViewTracker.createElement(viewElement);

                // Fragment callbacks are attached before the null check, so they run even when no
                // element could be built.
                windowCallbacks.monitorFragment(caller, eventArgs);

                if (elementForCurrentFragmentView != null) {
                    String activityName = eventArgs.getFragmentName();
                    if (!isSensitiveScreen(activityName)) {
                        rootHook.hookTarget(viewElement.first, elementForCurrentFragmentView, hookConfig);
                    }

                    activityTracker.pushElement(elementForCurrentFragmentView);
                }
            }
        }
    }


    public void monitorFragmentOverwrite(String caller, ViewEvent eventArgs) {
        if (eventArgs == null) {
            LOGGER.log('e', "Starting monitoring fragment for window overwrite failed. EventArgs is NULL");
            return;
        }

        if (eventArgs.getAnchorView() == null) {
            LOGGER.log('e', "Starting monitoring fragment for window overwrite failed. EventArgs rootView is NULL");
            return;
        }

        // Watches the fragment's anchor view and passes the caller name along with it.
        windowCallbacks.monitorWindow(eventArgs.getAnchorView(), caller);
    }

    public final Boolean hasRenderedFirstFrame(View flutterView) {
        try {
            // Any value that is not a Boolean, or a missing method, is treated as not rendered
            // yet.
            return (Boolean) Reflection.getInstance().invokeMethod(flutterView, ViewElementFactory.flutterViewName, "hasRenderedFirstFrame");
        } catch (ClassCastException | NoSuchMethodException e) {
            LOGGER.log('w', "can't cast to Boolean", e);
        }
        return Boolean.FALSE;
    }

    public final void trackFlutterView(View flutterView) {
        synchronized (lock) {
            HookTarget elementForFlutterView = flutterViewTracker.createElement(viewElementForView(flutterView));
            if (elementForFlutterView == null) {
                LOGGER.log('e', "Attempting to track FlutterView failed, viewElement is NULL");
                return;
            }
            rootHook.hookTarget(flutterView, elementForFlutterView, hookConfig);
            activityTracker.pushElement(elementForFlutterView);
        }
    }

    // tracks the view only when it is a flutter view
    @Override
    public boolean accepts(View view) throws GlassboxRecordingException {
        if (!Reflection.getInstance().isInstanceOf(ViewElementFactory.flutterViewName, view)) {
            return false;
        }
        // An unrendered flutter view is only logged; tracking goes ahead anyway.
        if (Boolean.FALSE.equals(hasRenderedFirstFrame(view))) {
            LOGGER.log('e', "Failed tracking FlutterView. trackView has been called before FlutterView has rendered.");
            LOGGER.log('s', "Failed tracking FlutterView. trackView has been called before FlutterView has rendered.");
        }
        trackFlutterView(view);
        return true;
    }

    public final Pair<Object, Integer> fragmentViewElement(ViewEvent eventArgs) {
        if (eventArgs.getView() != null && eventArgs.getView().getContext() instanceof Activity) {
            Activity activity = (Activity) eventArgs.getView().getContext();
            Window fragmentViewOwnerWindow = activity.getWindow();
            return toViewElement(fragmentViewOwnerWindow, fragmentViewOwnerWindow, eventArgs.getFlutterViewId());
        }
        LOGGER.log('e', "Couldn't get FragmentView Element on Fragment: %s", eventArgs.getFragmentName());
        // With no view or no activity context, the element is null with id -1.
        return new Pair<Object, Integer>(null, -1);
    }

    public final Pair<Object, Integer> viewElementForView(View flutterView) {
        if (flutterView != null) {
            return new Pair<Object, Integer>(flutterView, flutterView.getId());
        }
        Integer id = flutterView == null ? null : flutterView.getId();
        String className = flutterView == null ? null : flutterView.getClass().getSimpleName();
        LOGGER.log('e', "Couldn't get FlutterView Element on view: %s with id: %s", className, id);
        return new Pair<Object, Integer>(null, -1);
    }

    @Override
    public void onActivityPaused() {

    }

    @Override
    public void onPause(Object pauseSource) {
        // Pausing pops the top element only on API levels above 27 when a popup is on top.
        if (Build.VERSION.SDK_INT > 27 && activityTracker.currentScreenType().equals(ScreenTypeProvider.ScreenType.Popup)) {
            activityTracker.popElement();
        }
    }

    @Override
    public void onActivityResumed() {
        // Despite its name, this stops monitoring: it unhooks the current window and sets
        // monitoring to false, which later calls see.
        LOGGER.log('d', "Monitor stops");
        Activity currentActivity = activityTracker.getCurrentActivity();
        if (currentActivity != null) {
            rootHook.unhook(currentActivity.getWindow());
        }
        monitoring = false;
    }

    @Override
    public void onStringEvent(String eventArgs) {
        Activity activity = activityTracker.getCurrentActivity();
        if (shouldHookActivity(activity)) {
            LOGGER.log('e', "Window callback was overriden on screen %s, rehooking window to last activity %s",
                    eventArgs, activity.getClass().getSimpleName());
            hookActivityWindow(activity);
        }
    }

    public final boolean shouldHookActivity(Activity activity) {
        // The checks are ordered so that a null activity fails in isMonitoringActive before
        // getLocalClassName is called.
        return !rootHook.isActivityHooked(activity) &&
                isMonitoringActive(activity) &&
                !isSensitiveScreen(activity.getLocalClassName());

    }

    public void monitorActivityDecorView(Activity activity) {
        if (activity == null) {
            LOGGER.log('e', "Starting monitoring activity for window overwrite failed. activity is NULL");
            return;
        }

        if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            windowCallbacks.monitorWindow(activity.getWindow().getDecorView(),
                    DisplayNames.displayName((Object) activity));
        } else {
            LOGGER.log('e', "Starting monitoring activity for window overwrite failed. DecorView is NULL");
        }
    }

    @Exposed
    public void setRecoverFromOverwrite(boolean value) {
        recoverFromOverwrite = value;
    }

    @Override
    public void onConfigUpdated(AgentConfig agentConfig) {
        Boolean recoverFromWindowOverwrite = agentConfig.getOrDefault("recoverFromWindowOverwrite",
                Boolean.FALSE);
        // Acts only when the value changes: turning it on watches the current activity at once,
        // turning it off stops the window monitor.
        if (recoverFromOverwrite != recoverFromWindowOverwrite) {
            setRecoverFromOverwrite(recoverFromWindowOverwrite);
            if (recoverFromOverwrite) {
                monitorActivityDecorView(activityTracker.getCurrentActivity());
            } else {
                windowCallbacks.stopWindowMonitor();
            }
        }
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * Removes the tracked element whose key is the given hash code; it is run through the
     * scheduler.
     */
    public class PopupRemovalTask implements Runnable {
        public final int activityHashCode;

        public PopupRemovalTask(int hashCode) {
            activityHashCode = hashCode;
        }

        @Override
        public void run() {
            activityTracker.removeViewElement(activityHashCode);
        }
    }
}
