/*
 * Turns platform callbacks and internal bus notifications into recorded events. Each source builds
 * an EventInfo, fills in shared fields such as page title, referrer, source name and mask count,
 * and hands it to an EventProcessor. The processor stamps the event time, passes the event through
 * one layer of ViewLayers and, in most paths, publishes it on the EventBus. Events are processed
 * either on the calling thread or through the TaskScheduler, which delays screen-render and
 * fragment-stop work so the captured view matches what is shown. State shared across callbacks
 * includes the last touch coordinates used to drop repeats, the render delay that config updates
 * replace, and a transition flag that an orientation change sets and the next activity event reads
 * and clears.
 */
package com.soltefen.mobile.event;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.soltefen.mobile.capture.Handler;
import com.soltefen.mobile.capture.ViewLayers;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.CrashListenerWrapper;
import com.soltefen.mobile.events.EventBus;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.MetricType;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.errors.RecordingCheckedException;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.errors.UnsupportedStateException;
import com.soltefen.mobile.hooks.HookTarget;
import com.soltefen.mobile.hooks.ViewDescriptor;
import com.soltefen.mobile.http.HttpEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.EventDispatcher;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.permission.ViewElementFactory;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.permission.ScreenType;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.screen.ScreenTimers;
import com.soltefen.mobile.screen.ScreenTracker;
import com.soltefen.mobile.session.MemoryPressureHandler;
import com.soltefen.mobile.stats.StatsPayload;
import com.soltefen.mobile.touch.EventCoordinates;
import com.soltefen.mobile.touch.listener.InputListener;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.Reflection;
import com.soltefen.mobile.viewtree.ViewUtils;
import com.soltefen.mobile.webevents.BlobPayload;
import com.soltefen.mobile.webevents.DomEvent;

import java.util.Collection;
import java.util.Map;

/**
 * One instance serves every listener interface it implements, so render, fragment, input,
 * orientation, connectivity and config callbacks all share the same collaborators and the two
 * mutable fields below.
 */
public class EventHandler implements ActivityEventListener, InputListener,
        Listeners.ScreenRenderListener, Listeners.ObjectEventListener, Listeners.ObjectIntListener, ConfigListener,
        Listeners.FragmentListener {
    public static final Logger logger = LogFactory.getLogger(EventHandler.class);

    public final DeviceIdentifier sessionProvider;
    public final EventBus eventBus; // internal events process
    public final TaskScheduler taskScheduler;
    public final ViewLayers eventQueue;
    public final ViewStackTracker appStateProvider;
    public final MemoryPressureHandler settings;
    public final ScreenTracker screenInfo;
    public final ViewMaskingService viewHierarchy;
    public final EventDispatcher metricsRecorder;
    /**
     * Start coordinates of the last touch or gesture that was dispatched. onTouch and onGesture
     * both compare against it, so repeated coordinates from either source are dropped. It starts
     * null, and equals against null is false, so the first non-null input is never treated as a
     * repeat.
     */
    public EventCoordinates lastTouchTarget;
    /**
     * Delay passed to the scheduled activity and fragment tasks. onConfigUpdated replaces it, and
     * tasks already scheduled keep the delay they were given.
     */
    public long screenRenderDelayMs = 700L;

    /**
     * Builds an UnHandledException event from the properties attached by the crash reporter,
     * enriches it, and runs it through the middle layer. The boolean is forwarded as the publish
     * flag, so the event reaches the event bus here only when it is true. The info is returned so
     * the caller can dispatch it further.
     */
    public final EventInfo buildCrashEvent(ViewEvent event2, boolean isANR) {
        // action activity name - get last onResume activity as resource name
        EventInfo info = new EventInfo(sessionProvider.getOverrideId(), ActionType.UnHandledException,
                appStateProvider.getCurrentActivityName());
        // Each property is cast without a type check, so a value of another type throws
        // ClassCastException here.
        Throwable throwable = (Throwable) event2.getProperty("exception");
        Map appIThreads = (Map) event2.getProperty("runningThreads");
        Thread currentThread = (Thread) event2.getProperty("currentThread");
        Long elapsed = (Long) event2.getProperty("crashDuration");
        // Only an explicit FALSE counts as non-fatal, so a missing isFatalException is treated as
        // fatal.
        boolean recordCrash = !Boolean.FALSE.equals(event2.getProperty("isFatalException"));
        info.recordCrash(throwable, currentThread, appIThreads, elapsed, recordCrash);
        // When present, the ANR sequence count becomes the event depth; otherwise depth stays as
        // EventInfo set it.
        Integer anrSequenceCount = (Integer) event2.getProperty("anrSequenceCount");
        if (anrSequenceCount != null) {
            info.setDepth(anrSequenceCount);
        }
        // Common fields go first because applyViewHierarchy looks up the mask count by the page
        // title that applyCommonFields sets.
        applyCommonFields(info);
        applyViewHierarchy(info);
        new EventProcessor(EventType.Crash, info).processWithFlag(isANR);
        return info;
    }

    /**
     * Events are queued on the task scheduler when the current screen is a normal window. When it
     * is a popup, dialog or floating window, they are processed at once on the calling thread.
     */
    public final void dispatchEvent(EventType type, EventInfo info) {
            processEvent(type, info, isNonPopupWindow());
    }

    public final String getScreenName() {
        // Returns the first element of the entry that lastOrDefault picks from the fragment data,
        // with ViewStackTracker.NO_ENTRY as the fallback when there is none.
        return (String) CollectionUtils.lastOrDefault(appStateProvider.getFragmentData(), ViewStackTracker.NO_ENTRY).first;
    }

    public final void applyDisplayName(EventInfo info) {
        // Only activity events take the previous screen as their action name; other interaction
        // types keep the name they were built with.
        if (info.getInteractionType() == ActionType.Activity) {
            info.setActionName(screenInfo.getPreviousScreen());
        }
    }

    public final void applyViewHierarchy(EventInfo info) {
        // Reads the page title, so callers run applyCommonFields before this.
        int maskEntriesCount = viewHierarchy.getMaskCount(info.getPageTitle());
        info.setPageIndex(maskEntriesCount);
    }

    public final void applyCommonFields(EventInfo info) {
        info.setDeferred(appStateProvider.isBackgroundFlag());
        String referrer = getScreenName();
        info.setReferrer(referrer);
        String pageName;
        // Page title priority is the current tracked screen, then the referrer, then the activity
        // name. For example, with no tracked screen and a referrer of "Checkout" the title is
        // "Checkout"; with an empty referrer it falls back to the activity name.
        if (screenInfo.hasCurrentScreen()){
            pageName = screenInfo.getCurrentScreen();
        }
        else{
            if (TextUtils.isEmpty(referrer)){
                pageName = info.getActivityName();
            }
            else{
                pageName = referrer;
            }
        }
        info.setPageTitle(pageName);
        // setEventName reads the title and referrer set just above, so it must run after them.
        setEventName(info);
        applyDisplayName(info);
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void stampEvent(EventType type, EventInfo info) {
        // A positive event time is kept, so a time set earlier is never overwritten; zero or a
        // negative value counts as unset.
        if (info.getEventTime() > 0) {
            logger.log('d', "skip set timestamp for method=%s", type);
            return;
        }
        // Web events take the gesture timestamp and payload events take the layout timestamp.
        // Every other type takes the wall-clock time at the moment the processor is built.
        info.setEventTime(type == EventType.Web ? info.getGesture().getTimestamp() :
                type == EventType.PayLoad ? info.getLayout().getTimestamp() :
                        System.currentTimeMillis());
    }

    @Override
    public void onRenderEnd(Object o, Activity activity, String activityName) {
        // delay the activity event so the root view holds the content of the window actually shown
        final long startTime = System.currentTimeMillis();
        // an entry is required by screen tracker even when the screen is skipped
        screenInfo.recordScreenVisit(activityName);
        // The delay comes from the screenRenderTimeDelayMs config value, 700 ms by default, and
        // can change at runtime through onConfigUpdated.
        scheduleTask(TaskScheduler.EventType.Activity,
                new Runnable() {
                    @Override
                    public void run() {
                        // The start time captured before scheduling is passed on, so the activity
                        // event keeps the render-end time rather than the time the delayed task
                        // runs.
                        onActivity(activity, startTime);
                    }
                }, true, screenRenderDelayMs);
    }

    @Override
    public void onRenderStart(Object o, Activity activity, String screenName) {

    }

    @Override
    public void onRenderPaused(Object o, Activity activity, String screenName) {

    }

    @Override
    public void onRenderAbort(Object o, Activity activity, String activityName) {
        logger.log('d', "onActivityResumed");
    }

    @Override
    public void onDetectorConnected(Object detector) {
        logger.log('d', "connected to detector %s", detector);
    }

    @Override
    public void onObjectStopped(Object o) {
        logger.log('d', "On Back Key clicked");
        // A back key press becomes a Back event carrying the current activity and view. It is
        // processed inline on the calling thread, not queued.
        final EventInfo info = new EventInfo(sessionProvider.getOverrideId(), ActionType.Back,
                appStateProvider.getCurrentActivityName(), appStateProvider.getCurrentView());
        processEvent(EventType.Key, info, false);
    }

    public final boolean isNonPopupWindow() {
        // Any other screen type, including null, counts as a normal window and yields true.
        ScreenType scrType = appStateProvider.currentScreenType();
        return scrType != ScreenType.Popup && scrType != ScreenType.Dialog && scrType != ScreenType.FloatingWindow;
    }

    @Override
    public void onActivity(Activity activity, long startTime) {
        // A null activity is logged and dropped before the transition flag is read, so the flag
        // stays set for the next activity.
        if (activity == null) {
            logger.log('s', "Empty activity");
            return;
        }
        // The flag is read and then cleared, so one orientation change marks only the next
        // activity event as tilt-triggered.
        boolean isTriggeringFromTiltEvent = appStateProvider.isTransitionFlag();
        logger.log('d', "Is Triggering Activity from Tilt Event: " + isTriggeringFromTiltEvent);
        appStateProvider.setTransitionFlag(false);
        View root = ViewUtils.getRootView(activity.getWindow());

        // Without a root view there is nothing to capture, so the event is dropped rather than
        // sent without a view.
        if (root != null) {
            sendActivityEvent(root, activity, startTime, isTriggeringFromTiltEvent, false, EventType.Activity);
        } else {
            logger.log('e', "Failed extracting root view from activity %s, dropping activity event", activity);
        }
    }

    @Override
    public void onFragmentCreated(String s) {

    }

    @Override
    public void onFragmentStarted(String s) {

    }

    @Override
    public void onFragmentResumed(String s, ViewEvent event2) {
    }

    @Override
    public void onFragmentPaused(String s, ViewEvent event2) {

    }

    @Override
    public void onFragmentStopped(final String fragmentName, final ViewEvent event) {

        try {
            // system fragments are not recorded
            if (Boolean.TRUE.equals(event.getProperty("isSystemComponent"))) {
                logger.log('w', "Ignoring fragment %s as it is a system fragment", fragmentName);
                return;
            }
            // The task runs after screenRenderDelayMs with block set, like the activity task. Any
            // exception from scheduling, not only TaskScheduleException, is caught and logged
            // below.
            taskScheduler.executeFlagged(new Runnable() {
                @Override
                public void run() {
                    // an entry is required by screen tracker even when the screen is skipped
                    screenInfo.recordScreenVisit(fragmentName);

                    String anchorViewId = event.getPageName();
                    View view = event.getAnchorView();
                    // with more than one stacked window, use the view of the last one
                    Collection<HookTarget> snapshot = appStateProvider.getStackSnapshot();
                    if (snapshot != null && snapshot.size() > 1) {
                        ViewDescriptor vd = CollectionUtils.last(snapshot);
                        // A null last entry leaves the notification's anchor view in place.
                        if (vd != null) {
                            view = vd.getView();
                        }
                    }
                    EventInfo info = new EventInfo(sessionProvider.getOverrideId(), view, event.getView(), anchorViewId,
                            screenInfo.getCurrentScreen(), viewHierarchy.getMaskCount(fragmentName));
                    // Passing false processes the event inside this scheduled task instead of
                    // queuing it again.
                    processEvent(EventType.Fragment, info, false);
                }
            }, TaskScheduler.EventType.Fragment, true, screenRenderDelayMs);
        } catch (Exception e) {
            logger.log('e', "Could not schedule task %s due to exception", e, TaskScheduler.EventType.Fragment);
        }
    }

    public final void sendActivityEvent(View root, Activity activity, long activityVisible, boolean isTriggeringFromTiltEvent, boolean skipFiltering, EventType eventType) {
        // Activities implementing the displayable interface supply their own display name; others
        // get one from DisplayNames.
        String displayName = activity instanceof GlassboxDisplayable?
                ((GlassboxDisplayable)activity).displayName() :
                DisplayNames.activityName(activity);
        EventInfo info = new EventInfo(sessionProvider.getOverrideId(), activity.getClass(),
                displayName, root, activityVisible);
        // StartScreenName notifications pass true here, so their event is marked processed before
        // any handler sees it.
        if (skipFiltering) {
            info.markProcessed();
        }

        applyCommonFields(info);
        applyViewHierarchy(info);
        // Suppression is evaluated only for events not triggered by a tilt. The event is
        // suppressed when the current activity, not necessarily the one passed in, is an instance
        // of either Flutter activity class named by ViewElementFactory. Tilt-triggered and
        // StartScreenName events leave the flag untouched.
        if (!isTriggeringFromTiltEvent) {
            Activity currentScreen = appStateProvider.getCurrentActivity();
            String flutterActivityName = ViewElementFactory.flutterActivityName;
            String flutterFragmentActivityName = ViewElementFactory.flutterFragmentActivityName;
            info.setSuppressed(Reflection.getInstance().isInstanceOf(flutterActivityName, currentScreen) ||
                    Reflection.getInstance().isInstanceOf(flutterFragmentActivityName, currentScreen));
        } else {
            logger.log('d',"Triggering Activity event with screenName: " + info.getActivityName());
        }
        // Activity events run inline through the bottom layer and are always published.
        new EventProcessor(eventType, info).run();
    }

    /**
     * Only TaskScheduleException is caught. The runnable is then dropped after logging, with no
     * inline fallback.
     */
    public final void scheduleTask(TaskScheduler.EventType evenType, Runnable runnable, boolean block, long delay) {
        try {
            taskScheduler.executeFlagged(runnable, evenType, block, delay);
        } catch (TaskScheduleException e) {
            logger.log('s', "Could not schedule task %s due to exception", e, evenType);
        }
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        logger.log('d', "On Connectivity changed");
        // Connectivity changes become device-stats events, typed NetworkConnected or NetworkLost
        // by the new state.
        EventInfo info = new EventInfo(sessionProvider.getOverrideId(), MetricType.deviceStats, appStateProvider.getCurrentActivityName());
        dispatchEvent(connected ? EventType.NetworkConnected : EventType.NetworkLost, info);
    }

    public final void setEventName(EventInfo info) {
        // Events are named after the page title, else the referrer, else the activity
        String sourceName = !TextUtils.isEmpty(info.getPageTitle()) ? info.getPageTitle() :
                (!TextUtils.isEmpty(info.getReferrer()) ? info.getReferrer() : info.getActivityName());
        info.setSourceName(sourceName);
    }

    /**
     * For example, a Touch event whose view is a WebView gets 6, while a Web event gets 1 whatever
     * its view.
     */
    public final void setSourceType(EventInfo event, EventType eventType) {
        // sequence code differs for web events, events on a WebView and other native events
        event.setSequence(eventType == EventType.Web ? 1 :
                          event.getView() instanceof WebView ? 6 : 2);
    }

    /**
     * Holds one event and its type. The four entry points differ only in which ViewLayers handler
     * they use and whether the event is published. It is a Runnable so processEvent can queue it
     * on the task scheduler.
     */
    public class EventProcessor implements Runnable {
        public final EventType eventType;
        public final EventInfo event;

        public EventProcessor(EventType eventType, EventInfo event) {
            this.eventType = eventType;
            this.event = event;
            // Stamping in the constructor fixes the time when the processor is created, not when a
            // queued processor later runs.
            stampEvent(eventType, event);
        }

        @Override
        public void run() {
            processWith(eventQueue.getBottomLayer(), true);
        }

        public void process() {
            processWith(eventQueue.getTopLayer(), true);
        }

        /**
         * The only entry point that can skip publishing. Crash events pass their flag here, and
         * stats events pass true.
         */
        public void processWithFlag(boolean toSend) {
            processWith(eventQueue.getMiddleLayer(), toSend);
        }

        /**
         * processEvent uses this as the fallback when queuing fails, routing the event through the
         * next handler in ViewLayers.
         */
        public void processRecovery() {
            processWith(eventQueue.getNext(), true);
        }

        public final void processWith(Handler target, boolean toSend) {
            try {
                getLogger().log('d', "Processing start for event %s", event.getInteractionType());
                // The metrics recorder sees the event before handling, and the delayed dispatch
                // afterwards receives the measured duration. That duration covers handling,
                // sequence setting and publishing.
                metricsRecorder.dispatch(event);
                long start = System.currentTimeMillis();
                target.handle(eventType, event);
                // The sequence is set after the handler runs, so the handler sees the event before
                // its sequence code is assigned.
                setSourceType(event, eventType);
                if (toSend == true) {
                    eventBus.publish(event);
                }
                long elapsed = System.currentTimeMillis() - start;
                metricsRecorder.dispatchDelayed(event, elapsed);
            } catch (RecordingCheckedException recordingCheckedException) {
                getLogger().log('e', recordingCheckedException.getMessage());
            } catch (UnsupportedStateException unsupportedStateException) {
                getLogger().log('e', "Aborted exception : %s", unsupportedStateException.getMessage());
            } catch (Exception e) {
                getLogger().log('e', "Failed processing event", e);
            } catch (OutOfMemoryError error) {
                // OutOfMemoryError is passed to the memory pressure handler instead of being
                // rethrown.
                settings.onOutOfMemory(error);
            } finally {
                getLogger().log('d', "Processing end for event %s", event.getInteractionType());
            }
        }

        @Override
        public String toString() {
            return "User Event Processor Event Worker runnable";
        }
    }

    /**
     * Enriches the event, then processes it queued or inline. With toSend true it is queued as an
     * Event task with no delay and without blocking; if scheduling throws TaskScheduleException,
     * it is processed at once through the recovery layer. With false it runs on the caller's
     * thread through the bottom layer. Every path publishes.
     */
    public void processEvent(EventType eventType, EventInfo event, final boolean toSend) {
        applyCommonFields(event);
        applyViewHierarchy(event);
        event.setDeferred(appStateProvider.isBackgroundFlag());
        EventProcessor eventProcessor = new EventProcessor(eventType, event);
        if (toSend) {
            try {
                // enqueue behind the pending tasks instead of running right away
                taskScheduler.executeFlagged(eventProcessor, TaskScheduler.EventType.Event, false, 0);
            } catch (TaskScheduleException e) {
                getLogger().log('e', "could not start processing event %s due to exception %s", event.getInteractionType(), e.getMessage());
                // attempt to recover by sending the event
                getLogger().log('d', "Attempting recovery for event %s", event.getInteractionType());
                eventProcessor.processRecovery();
            }
        } else {
            eventProcessor.run();
        }
    }

    /**
     * Stores the collaborators and subscribes one listener per EventManager topic, each building
     * the matching EventInfo. Most listeners call processEvent with false, so their events are
     * processed on the thread that delivers the notification.
     */
    public EventHandler(EventBus eventBus, ViewLayers eventQueue,
                        TaskScheduler taskScheduler, DeviceIdentifier sessionProvider,
                        EventManager eventManager, ViewStackTracker appStateProvider,
                        MemoryPressureHandler settings, CrashListenerWrapper crashListener,
                        ScreenTracker screenInfo, ViewMaskingService viewHierarchy,
                        EventDispatcher metricsRecorder) {
        this.eventQueue = eventQueue;
        this.taskScheduler = taskScheduler;
        this.sessionProvider = sessionProvider;
        this.eventBus = eventBus;
        this.appStateProvider = appStateProvider;
        this.settings = settings;
        this.screenInfo = screenInfo;
        this.viewHierarchy = viewHierarchy;
        this.metricsRecorder = metricsRecorder;
        eventManager.subscribe(EventManager.EventType.Error, crashListener.wrap(new EventManager.EventListener() {

            @Override
            public void onEvent(ViewEvent event) {
                getLogger().log('d', "On error event %s", event);
                // A missing isFatalException counts as fatal here, as in buildCrashEvent. With
                // FALSE, isNonFatal is true, so buildCrashEvent publishes and no direct dispatch
                // follows. With TRUE or no value, the publish is skipped and the event is
                // dispatched directly below.
                boolean isNonFatal =
                        Boolean.FALSE.equals(event.getProperty("isFatalException"));
                // Build crash event and handle it.
                EventInfo evtInfo = buildCrashEvent(event, isNonFatal);
                // Fatal crashes are also dispatched directly.
                if (!isNonFatal) {
                    eventBus.dispatch(evtInfo);
                }
            }
        }));

        eventManager.subscribe(EventManager.EventType.ViewFocusedChanged, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                if (viewEvent2 == null) {
                    getLogger().log('w', "event notification with null parameters !");
                    return;
                }
                getLogger().log('d', "On Event for event %s", viewEvent2.getType());
                Object preValue = viewEvent2.getProperty("Context");
                String context = null;
                // A Context value of any other type leaves the context null.
                if (preValue instanceof String) {
                    context = (String) preValue;
                }
                EventInfo event = new EventInfo(sessionProvider.getOverrideId(), ActionType.SetText, context);
                event.setView(viewEvent2.getView());
                // FocusTime is applied only when it is a Long; otherwise the event keeps the
                // timestamp it was built with.
                if ((viewEvent2.getProperty("FocusTime") instanceof Long )) {
                    event.setTimestamp((Long) viewEvent2.getProperty("FocusTime"));
                }
                processEvent(EventType.View, event, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.WebViewEvent, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                getLogger().log('d', "On hybrid dom event");
                DomEvent dom = (DomEvent) viewEvent2.getProperty("dom");
                // use the dom URL or if none use current activity name as event url
                String url = dom != null ? dom.getUrl() : appStateProvider.getCurrentActivityName();
                EventInfo event = new EventInfo(sessionProvider.getOverrideId(), dom.getAction(), url);
                event.setDomEvent(dom);
                event.setView(viewEvent2.getView());
                // Typed Web, so stampEvent takes the time from the event's gesture instead of the
                // clock.
                processEvent(EventType.Web, event, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.DialogPopup, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                getLogger().log('d', "onDialog event triggered post delay ");
                // Dialog events take the notification's anchor view and the current activity name.
                EventInfo info = new EventInfo(sessionProvider.getOverrideId(), viewEvent2.getAnchorView(),
                        appStateProvider.getCurrentActivityName());
                processEvent(EventType.Dialog, info, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.StartScreenName, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                // Uses the notification's view as the root and the current time as the visible
                // time. The tilt argument of true skips the Flutter suppression check, and
                // skipFiltering of true marks the event processed.
                sendActivityEvent(viewEvent2.getView(), appStateProvider.getCurrentActivity(),
                        System.currentTimeMillis(), true, true, EventType.StartScreenName);
            }
        });

        eventManager.subscribe(EventManager.EventType.Custom, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                // Custom events bypass processEvent: they are enriched here and run inline through
                // the top layer, always published.
                EventInfo event = new EventInfo(sessionProvider.getOverrideId(), viewEvent2.getName(), viewEvent2.getProperties(), appStateProvider.getCurrentActivityName());
                applyCommonFields(event);
                applyViewHierarchy(event);
                EventProcessor eventProcessor = new EventProcessor(EventType.Custom, event);
                eventProcessor.process();
            }
        });

        eventManager.subscribe(EventManager.EventType.PayLoad, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                // The rawhttp property is cast without a type check. The PayLoad type then makes
                // stampEvent use the layout timestamp.
                HttpEvent requestResponseInfo = (HttpEvent) viewEvent2.getProperty("rawhttp");
                getLogger().log('d', "On PayLoad event, requestResponseInfo=%s", requestResponseInfo);
                EventInfo updateLayoutEvt = new EventInfo(sessionProvider.getOverrideId(), requestResponseInfo, appStateProvider.getCurrentActivityName());
                processEvent(EventType.PayLoad, updateLayoutEvt, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.PageUnload, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent event) {
                getLogger().log('d', "On PageUnload event");
                Object propValue = event.getProperty("PageUnloadMetrics");
                // Absent metric properties become null, so an unload event may carry neither
                // metrics object.
                ScreenTimers activityPerformanceMetrics = propValue != null ? (ScreenTimers)propValue : null;
                propValue = event.getProperty("PageUnloadFragmentsMetrics");
                Map fragmentsPerformanceMetrics = propValue != null ? (Map)propValue : null;
                Class cls = event.getActivityClass();
                // Uses the page name when it is non-empty, otherwise the current activity name.
                String htmlUrl = !TextUtils.isEmpty(event.getPageName()) ? event.getPageName() : appStateProvider.getCurrentActivityName();
                EventInfo info = new EventInfo(sessionProvider.getOverrideId(), cls, htmlUrl, activityPerformanceMetrics, fragmentsPerformanceMetrics);
                processEvent(EventType.PageUnload, info, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.Debug, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent event) {
                getLogger().log('d', "On Debug event");
                String className = (String) event.getProperty("message");
                String view = (String) event.getProperty("errorMessage");
                // The timestamp and id are unboxed to primitives, so the notification must carry
                // both as Long and Integer. The message, errorMessage and prev properties may be
                // absent.
                long timeStamp = (long) event.getProperty("timestamp");
                int debugID = (int) event.getProperty("id");
                Collection previousModules = (Collection) event.getProperty("prev");
                EventInfo info = new EventInfo(sessionProvider.getOverrideId(), debugID, className, timeStamp, view, previousModules);
                processEvent(EventType.Debug, info, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.Background, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent event) {
                getLogger().log('d', "On AppBackground event");
                EventInfo info = new EventInfo(sessionProvider.getOverrideId(), ActionType.Background, appStateProvider.getCurrentActivityName());
                // Background notifications become AppBackground events processed inline.
                processEvent(EventType.AppBackground, info, false);
            }
        });

        eventManager.subscribe(EventManager.EventType.DomBlob, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                getLogger().log('d', "On dom blob event");
                EventInfo event = new EventInfo(sessionProvider.getOverrideId(),
                        (BlobPayload)viewEvent2.getProperty("dom"), appStateProvider.getCurrentActivityName());
                // Unlike the other subscriptions, blob events go through dispatchEvent, so they
                // are queued unless a popup-type window is showing.
                dispatchEvent(EventType.View, event);
            }
        });

        eventManager.subscribe(EventManager.EventType.Stats, new EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent viewEvent2) {
                EventInfo event = new EventInfo(sessionProvider.getOverrideId(), MetricType.deviceStats, appStateProvider.getCurrentActivityName());
                event.setPayload(StatsPayload.deviceStats);
                applyCommonFields(event);
                applyViewHierarchy(event);
                // Stats events are typed Metrics and run inline through the middle layer with
                // publishing on.
                new EventProcessor(EventType.Metrics, event).processWithFlag(true);
            }
        });
    }

    @Override
    public void onTouch(Object object, EventCoordinates eventCoordinates, ActionType actionType, View view) {
        // Null coordinates and coordinates equal to the last dispatched ones are dropped.
        // lastTouchTarget changes only after a dispatch, so a dropped event never updates it.
        if (eventCoordinates == null || eventCoordinates.equals(lastTouchTarget)) {
            logger.log('w', "drop event after repeat it %s", lastTouchTarget);
        } else {
            final EventInfo event = new EventInfo(sessionProvider.getOverrideId(), eventCoordinates, actionType, view, appStateProvider.getCurrentActivityName());
            dispatchEvent(EventType.Touch, event);
            lastTouchTarget = eventCoordinates;
        }
    }

    @Override
    public void onGesture(Object listener, EventCoordinates coords, EventCoordinates coords2, ActionType actionType, View view) {
        // Shares lastTouchTarget with onTouch and compares only the start coordinates, so a
        // gesture starting where the last touch was recorded is dropped.
        if (coords == null || coords.equals(lastTouchTarget)) {
            logger.log('w', "drop event after repeat it %s", lastTouchTarget);
        } else {
            final EventInfo event = new EventInfo(sessionProvider.getOverrideId(), coords, coords2, actionType, view, appStateProvider.getCurrentActivityName());
            dispatchEvent(EventType.Touch, event);
            lastTouchTarget = coords;
        }
    }

    @Override
    public void onObjectEvent(Object o, int screenOrientationType) {
        logger.log('d', "On Orientation changed");
        // Orientation changes are sent only while the app is in the foreground and the view stack
        // has elements.
        if (!appStateProvider.isInBackground() && appStateProvider.hasElements()) {
            EventInfo event = new EventInfo(sessionProvider.getOverrideId(), screenOrientationType, appStateProvider.getCurrentActivityName());
            // the next activity event is marked as triggered by this tilt
            appStateProvider.setTransitionFlag(true);

            // Queued unless a popup-type window is showing. Its transition flag is consumed by the
            // next onActivity call.
            dispatchEvent(EventType.Tilt, event);
        } else {
            logger.log('d', "Detected application orientation change while application is background. not sending tilt event");
        }
    }

    @Override
    public void onObjectStarted(Object o) {
        logger.log('d', "On Menu Key clicked");
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // A missing key yields the 700 ms default. The new value affects only tasks scheduled
        // after this call.
        screenRenderDelayMs = config.getOrDefault("screenRenderTimeDelayMs", 700L);
    }
}
