/*
 * Decides for each incoming event whether a screen snapshot is taken, then draws the tracked
 * window stack onto a canvas painter on the UI thread and overlays rectangles over sensitive
 * regions. process() runs the gating checks in order: handled trigger type, restricted page or
 * fragment, null root, background, swipe on a masked activity, and throttling. It then locks the
 * painter, begins a capture sized to the root view, and dispatches to the SnapshotTaker registered
 * for the trigger type. Each taker calls capture(), which posts a PainterTask to the UI thread
 * with a short timeout and copies its regions, duration and messages into shared fields. The
 * finally block in process() reads and clears those fields and releases the lock, so capture only
 * runs while the lock is held.
 */
package com.soltefen.mobile.capture;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.Marker;
import com.soltefen.mobile.config2.PixelStoragePolicy;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.TextInfo;
import com.soltefen.mobile.errors.TaskInterruptedException;
import com.soltefen.mobile.exceptions.UiActionException;
import com.soltefen.mobile.scheduling.UiExecutor;
import com.soltefen.mobile.hooks.HookTarget;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskingLevel;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.EnumUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.utils.Predicate;
import com.soltefen.mobile.util.Transformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SnapshotProcessor extends EventProcessor implements ConfigListener {

    /**
     * The two timeouts are chosen by getLockTimeout: 20 ms when the caller is on the UI thread,
     * 500 ms otherwise.
     */
    public static final int LOCK_TIMEOUT_SHORT_MS = 20;
    public static final int LOCK_TIMEOUT_MS = 500;
    /**
     * Seconds value that onConfigUpdated multiplies by 1000, so the default 0.5 gives the same 500
     * ms that delayBetweenSnapshotsMs starts with.
     */
    public static final float DEFAULT_SECONDS_BETWEEN_SNAPSHOTS = 0.5f;
    /**
     * Timeout handed to runOnUiThreadWithTimeout in capture; if the task has not finished within
     * it, capture reports no bitmap.
     */
    public static final int PAINTER_WAIT_MS = 10;
    public static final Logger LOG = LogFactory.getLogger(SnapshotProcessor.class);
    /**
     * Mode 0 keeps the bounds of regions that need no encryption, and mode 1 keeps none of those;
     * both keep the bounds of any region whose text is empty.
     */
    public static final RectFilter PLAIN_RECT_FILTER = new RectFilter(0);
    public static final RectFilter ENCRYPTED_RECT_FILTER = new RectFilter(1);
    /**
     * Keeps only the bounds of regions whose mask type requires encryption; addRects uses it to
     * outline them in mode 0.
     */
    public static final EncryptedRectMapper ENCRYPTED_RECT_MAPPER = new EncryptedRectMapper();
    /**
     * Accepts only regions that carry text info.
     */
    public static final Predicate<MaskedRegion> HAS_BOUNDS_PREDICATE = new Predicate<MaskedRegion>() {
        @Override
        public boolean accept(MaskedRegion maskedRegion) {
            return maskedRegion.getTextInfo() != null;
        }
    };
    public final ViewStackTracker appState = (ViewStackTracker) serviceLocator.getService(1);
    public final ViewMaskingService viewMaskingService = (ViewMaskingService) serviceLocator.getService(7);
    public final ScreenshotRenderer painter;
    public final PixelStoragePolicy bitmapFactory;
    public final MaskingCollector hierarchyBuilder;
    public final PerformanceMonitor cpuMonitor;
    public final UiExecutor executor = (UiExecutor) serviceLocator.getService(9);
    public final UiExecutor.ThreadChecker deviceSpec;
    /**
     * Device performance level, passed with the event type to resolveProfile to choose the capture
     * profile.
     */
    public final int scaleFactor = ((DeviceInfo) serviceLocator.getService(13)).getPerformanceLevel();
    /**
     * Minimum gap in milliseconds between Touch or Web snapshots, enforced by shouldTakeSnapshot.
     */
    public float delayBetweenSnapshotsMs = 500f;
    /**
     * When false, shouldTakeSnapshot returns false for every event type.
     */
    public boolean takeSnapshot = true;
    public boolean enableFlutterRendering = true;
    /**
     * Filled by capture from the task's draw messages, written to the event's "root_views"
     * attribute, and cleared in process's finally block.
     */
    public Collection<String> rootViewNames;
    /**
     * All lets every Touch event through isModeEnabled; Load only lets through the first one after
     * appState reports a screen change.
     */
    public SnapshotMode snapshotMode = SnapshotMode.All;
    /**
     * When true, PainterTask draws masks window by window during the UI-thread run if any element
     * is both visible and enabled.
     */
    public boolean maskOnUiThread = true;
    /**
     * UI-thread duration in milliseconds of the last capture. process compares it with the CPU
     * threshold, copies it onto the event, and resets it to 0.
     */
    public long cpuProcessTime = 0;
    public boolean maskedOnUiThread = false;
    /**
     * Wall-clock time in milliseconds of the last Touch or Web snapshot that passed throttling; 0
     * lets the first one through.
     */
    public long lastSnapshotTime = 0L;
    /**
     * Its keys also act as the set of trigger types process handles: Touch, Activity, Fragment,
     * StartScreenName and Dialog. Any other type returns early.
     */
    public final Map<ActivityEventListener.EventType, SnapshotTaker> painters =
            new HashMap<ActivityEventListener.EventType, SnapshotTaker>();
    // Guarantees that only one thread is accessing the painter at a time.
    public final Lock painterLock = new ReentrantLock();

    /**
     * Turns each collected region into its text info for the event's attribute list in capture.
     */
    public final Transformer<MaskedRegion, TextInfo> rectMapper = new Transformer<MaskedRegion, TextInfo>() {
        @Override
        public TextInfo transform(MaskedRegion input) {
            return input.getTextInfo();
        }
    };

    /**
     * Registers the takers. The Touch taker is gated by snapshot mode and by the event having a
     * view; the other four types share one taker that always attempts a capture.
     */
    public SnapshotProcessor(ScreenshotRenderer painter, PixelStoragePolicy bitmapFactory,
                             ServiceLocator serviceLocator,
                             MaskingCollector hierarchyBuilder,
                             UiExecutor.ThreadChecker deviceSpec) {
        super(serviceLocator);
        this.painter = painter;
        this.bitmapFactory = bitmapFactory;
        this.hierarchyBuilder = hierarchyBuilder;
        cpuMonitor = (PerformanceMonitor) this.serviceLocator.getService(25);
        this.deviceSpec = deviceSpec;
        painters.put(ActivityEventListener.EventType.Touch, new SnapshotTaker() {
            @Override
            public SnapshotResult take(EventInfo event, ScreenshotRenderer.CanvasPainter callback) throws TaskInterruptedException {
                // In Load mode this consumes the screen-changed flag, so repeated touches on an
                // unchanged screen are skipped.
                if (!isModeEnabled()) {
                    LOG.log('d', "Touch event should be ignored");
                    return SnapshotResult.BitmapNotTaken;
                } else if (event.getView() == null) {
                    // Returning Failure makes process answer Discard rather than Processed.
                    LOG.log('w', "No view associated with latest user action, snapshot skipped");
                    return SnapshotResult.Failure;
                } else {
                    return capture(callback, event) ? SnapshotResult.BitmapTaken : SnapshotResult.BitmapNotTaken;
                }

            }
        });
        SnapshotTaker snapshotTaker = new SnapshotTaker() {
            @Override
            public SnapshotResult take(EventInfo event, ScreenshotRenderer.CanvasPainter callback) throws TaskInterruptedException {
                return capture(callback, event) ? SnapshotResult.BitmapTaken : SnapshotResult.BitmapNotTaken;
            }
        };
        painters.put(ActivityEventListener.EventType.Activity, snapshotTaker);
        painters.put(ActivityEventListener.EventType.Fragment, snapshotTaker);
        painters.put(ActivityEventListener.EventType.StartScreenName, snapshotTaker);
        painters.put(ActivityEventListener.EventType.Dialog, snapshotTaker);

    }

    @Exposed
    public long getCpuProcessTime() {
        return cpuProcessTime;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public final int getLockTimeout() {
        if (deviceSpec.isOnUiThread()) {
            return LOCK_TIMEOUT_SHORT_MS;
        }
        return LOCK_TIMEOUT_MS;
    }

    /**
     * Looks up a mask id by the event's referrer first, then by its activity name, and falls back
     * to 0. In rectsForMode 0 selects the plain filter and any other value the encrypted one;
     * PainterTask also treats 1 as a request to collect flags for each window.
     */
    public final int maskModeFor(EventInfo event) {
        Integer mask = viewMaskingService.getMaskId(event.getReferrer());
        if (mask != null) {
            return mask;
        }
        mask = viewMaskingService.getMaskId(event.getActivityName());
        if (mask != null) {
            return mask;
        }
        return 0;
    }

    /**
     * Load consumes the screen-changed flag, All always allows, and any other value, including
     * null, yields false.
     */
    public final Boolean isModeEnabled() {
        Boolean snapshotAllowed = true;
        if (SnapshotMode.Load == snapshotMode) {
            snapshotAllowed = appState.consumeScreenChanged();
        } else if (SnapshotMode.All == snapshotMode) {
            return true;
        } else {
            snapshotAllowed = Boolean.FALSE;
        }
        return snapshotAllowed;
    }

    /*
    * Takes a snapshot for the event unless masking rules, session settings or the painter state forbid it.
    */
    @Override
    public ProcessResult process(EventInfo event, ActivityEventListener.EventType eventTriggerType) {
        // Trigger types without a registered taker are acknowledged without a snapshot and without
        // cancelling the event.
        if (!painters.containsKey(eventTriggerType)) {
            LOG.log('d', "Event due to trigger method %s should not be handled by the snapshot processor", eventTriggerType);
            return ProcessResult.Processed;
        }
        // A restricted page index cancels the event, so it carries no snapshot.
        if (MaskingLevel.isRestrictedLevel(event.getPageIndex())) {
            LOG.log('d', "Sensitive Activity should not be handled by the snapshot processor");
            event.markCancelled();
            return ProcessResult.Processed;
        }

        // Each tracked fragment tag is checked. A restricted mask count, or a swipe while that tag
        // is masked, cancels the event.
        for (Pair fragment : appState.getFragmentData()) {
            String maskTag = (String) fragment.first;
            int fragmentMaskCount = viewMaskingService.getMaskCount(maskTag);
            if ((ActionType.Swipe == event.getInteractionType() && viewMaskingService.isMasked(maskTag)) ||
                    MaskingLevel.isRestrictedLevel(fragmentMaskCount)) {
                LOG.log('d', "Excluding snapshot on fragment %s as sensitive screen configuration forbid it", event.getReferrer());
                event.markCancelled();
                return ProcessResult.Processed;
            }
        }

        // A null root is only skipped (Processed), but an event arriving while the app is in the
        // background is rejected with Discard.
        View root = appState.getCurrentView();
        if (root == null) {
            LOG.log('w', "Current application root view is null, can't take screenshot");
            return ProcessResult.Processed;
        } else if (appState.isInBackground()) {
            LOG.log('w', "Taking snapshot when application is in the background is not allowed. event %s is rejected", eventTriggerType);
            return ProcessResult.Discard;
        } else if (ActionType.Swipe == event.getInteractionType()) {
            Activity activity = appState.getCurrentActivity();
            // Uses the live activity's display name when one is tracked, otherwise the name
            // recorded on the event.
            String index = activity != null ? DisplayNames.activityName(activity) : event.getActivityName();
            if (viewMaskingService.isMasked(index)) {
                LOG.log('d', "Excluding snapshot on activity %s as sensitive screen configuration forbid it", index);
                event.markCancelled();
                return ProcessResult.Processed;
            }
        }

        // Throttling runs after the masking checks, so cancelled events never advance
        // lastSnapshotTime.
        if (!shouldTakeSnapshot(eventTriggerType)) {
            LOG.log('d', "Snapshot should not be taken for this session");
            return ProcessResult.Processed;
        }

        // The profile is stored on the event before locking, so events whose capture later fails
        // still carry it.
        Marker profile = bitmapFactory.resolveProfile(scaleFactor, event.getEventType());
        event.setProfile(profile);
        boolean locked = false;
        ScreenshotRenderer.CanvasPainter lastSnapshot = null;
        try {
            try {
                // The wait is bounded. On timeout, locked stays false, and the finally block skips
                // unlock.
                locked = painterLock.tryLock(getLockTimeout(), TimeUnit.MILLISECONDS);
                if (!locked) {
                    LOG.log('e', "could not acquire lock for painter");
                    event.putAttribute("snapshotPainter", "Could not acquire lock for painter");
                    return ProcessResult.Processed;
                }
                // An IllegalStateException from beginCapture is treated as the painter being busy
                // with another capture.
                lastSnapshot = painter.beginCapture(root.getWidth(), root.getHeight(),
                        bitmapFactory.getBitmapConfig(), profile.getScaleFactor());
            } catch (IllegalStateException ise) {
                LOG.log('e', "painter is already in process, Snapshot should not be taken for this event");
                event.putAttribute("snapshotPainter", "painter is already in process, Snapshot is not taken for this event");
                return ProcessResult.Processed;
            } catch (InterruptedException e) {
                LOG.log('e', "could not acquire lock for painter", e);
                event.putAttribute("snapshotPainter", "could not acquire lock for painter, error = " + e.getMessage());
                return ProcessResult.Processed;
            }
            if (LOG.isDebugEnabled()) {
                logScreenSize(root.getWidth(), root.getHeight(), profile.getScaleFactor());
            }
            SnapshotResult canvasResult;
            try {
                // The taker runs while the lock is held; its root view names are recorded even
                // when no bitmap results.
                canvasResult = painters.get(eventTriggerType).take(event, lastSnapshot);
                if (!CollectionUtils.isEmpty(rootViewNames)) {
                    event.putAttribute("root_views", rootViewNames.toString());
                }
            } catch (TaskInterruptedException tie) {
                LOG.log('e', "Snapshot was aborted, this event won't have a snapshot", tie);
                return ProcessResult.Processed;
            } catch (UiActionException cre) {
                LOG.log('e', "Failed to run action on UI thread, this event won't have a snapshot", cre);
                return ProcessResult.Processed;
            } catch (Exception e) {
                LOG.log('e', "Failed taking snapshot", e);
                LOG.log('i', "Recycling painter object");
                painter.reset();
                return ProcessResult.Discard;
            }
            // Failure maps to Discard, and BitmapNotTaken or an archived event maps to Processed
            // with no bitmap. Otherwise the bitmap is taken at the profile's quality and the event
            // is marked consumed.
            if (canvasResult == SnapshotResult.Failure) {
                LOG.log('w', "Failed to take a snapshot !!");
                return ProcessResult.Discard;
            } else if (canvasResult == SnapshotResult.BitmapNotTaken || event.isArchived()) {
                LOG.log('d', "Snapshot should not be taken for this event");
                return ProcessResult.Processed;
            } else {
                event.setSnapshot(lastSnapshot.consumeBitmap(profile.getQuality()));
                event.markConsumed();
                // Slow UI-thread runs are logged with the current stack description and whether
                // masking happened on the UI thread.
                if (cpuProcessTime > cpuMonitor.getCpuThreshold()) {
                    String stack = appState.describeStack();
                    LOG.log('s', "cpu process time for event %s took %d which exceed threshold of %d. " +
                                    "Screen Hierarchy: %s. maskOnUiThread: %b",
                            event.describe(), cpuProcessTime, cpuMonitor.getCpuThreshold(), stack, maskedOnUiThread);
                }
                return ProcessResult.Processed;
            }
        } finally {
            // This block runs on every exit, including the early lock failure, so the start time
            // gets 0 whenever capture never ran.
            event.setStartTimeNanos(cpuProcessTime);
            if (lastSnapshot != null) {
                try {
                    // The canvas is restored even when no bitmap was consumed; if that throws, the
                    // painter is reset instead.
                    lastSnapshot.restoreCanvas();
                } catch (Exception e) {
                    LOG.log('e', "Exception when trying to recycle painter object", e);
                    LOG.log('i', "Recycling painter object");
                    painter.reset();
                }
            }
            // Clearing the shared capture results keeps the next event from reading stale values.
            cpuProcessTime = 0;
            maskedOnUiThread = false;
            rootViewNames = null;
            if (locked) {
                painterLock.unlock();
            }
        }

    }

    /**
     * Integer division is used: a 1080x2400 root with factor 2 logs height 1200, width 540, and a
     * factor of 0 would throw ArithmeticException.
     */
    public final void logScreenSize(int width, int height, int scaleFactor) {
        LOG.log('d', "Scale factor %d", scaleFactor);
        LOG.log('d', "Current Screen size (width : %d, height : %d)", width, height);
        LOG.log('d', "after scale factor Height : %d, Width : %d", height / scaleFactor, width / scaleFactor);
    }

    public final Collection<Rect> rectsForMode(int mode, Collection<MaskedRegion> regions) {
        RectFilter rectFilter = mode == 0 ? PLAIN_RECT_FILTER : ENCRYPTED_RECT_FILTER;
        return CollectionUtils.mapNotNull(regions, rectFilter);
    }

    /**
     * Fills the rectangles chosen by rectsForMode. In mode 0 it also outlines encrypted regions,
     * so a plain region with text is filled while an encrypted one with text is stroked. In mode 1
     * only regions with empty text are filled.
     */
    public final void addRects(ScreenshotRenderer.CanvasPainter painter, int mode, Collection<MaskedRegion> maskedRegions) {
        painter.drawFillRects(rectsForMode(mode, maskedRegions));
        if (mode == 0) {
            painter.drawStrokeRects(CollectionUtils.mapNotNull(maskedRegions, ENCRYPTED_RECT_MAPPER));
        }
    }

    /**
     * Only Touch and Web are throttled. With a 500 ms delay and the last snapshot at 10000, a call
     * at 10300 gives delta 300 and returns false without updating the time. A call at 10600 passes
     * and stores 10600.
     */
    public final boolean shouldTakeSnapshot(ActivityEventListener.EventType eventType) {
        if (takeSnapshot && (ActivityEventListener.EventType.Touch == eventType || ActivityEventListener.EventType.Web == eventType)) {
            long currentTime = System.currentTimeMillis();
            float delta = (currentTime - lastSnapshotTime);
            if (delta < delayBetweenSnapshotsMs) {
                LOG.log('d', "Snapshot should not be taken as the last 1 occurred less then %f milliseconds ago ago", delayBetweenSnapshotsMs);
                return false;
            }
            lastSnapshotTime = currentTime;
        }
        return takeSnapshot;
    }

    /**
     * A fresh task is built for each call. If it has not finished within PAINTER_WAIT_MS, nothing
     * is copied back and the taker reports BitmapNotTaken.
     */
    public final boolean capture(ScreenshotRenderer.CanvasPainter painter, EventInfo event) throws TaskInterruptedException {
        PainterTask cmd = new PainterTask(painter, event);
        executor.runOnUiThreadWithTimeout(cmd, PAINTER_WAIT_MS);
        if (!cmd.isDone()) {
            return false;
        }
        if (!cmd.hasFloatWindow()) {
            // When the task did not draw masks window by window, all collected regions are masked
            // here at once, on top of the finished drawing.
            addRects(painter, maskModeFor(event), cmd.collectedRects);
        } // else masking is done in the command itself
        event.setAttributeList(CollectionUtils.mapNotNull(cmd.collectedRects, rectMapper));
        // These results stay in shared fields until process reads them and its finally block
        // clears them.
        cpuProcessTime = cmd.getDuration();
        maskedOnUiThread = cmd.hasFloatingWindow;
        rootViewNames = cmd.messages;
        return cmd.isDone();
    }

    /**
     * Blocks drawing only when the element's type name is exactly "FlutterActivity" and Flutter
     * rendering is disabled by configuration.
     */
    public boolean isFlutterBlocked(HookTarget viewElement) {
        return "FlutterActivity".equals(viewElement.getTypeName()) && !enableFlutterRendering;
    }

    @Override
    public void onConfigUpdated(AgentConfig cfg) {
        // Converts seconds to milliseconds: 0.5 becomes 500 and 2 becomes 2000.
        delayBetweenSnapshotsMs = cfg.getOrDefault("minimumSecondsDelayBetweenSnapshot", DEFAULT_SECONDS_BETWEEN_SNAPSHOTS) * 1000;
        takeSnapshot = cfg.getOrDefault("takeSnapshot", Boolean.TRUE);
        enableFlutterRendering = cfg.getOrDefault("enableFlutterRendering", Boolean.TRUE);
        maskOnUiThread = cfg.getOrDefault("maskOnUIThread", Boolean.TRUE);
        // The mode is read by name with "All" as the default.
        snapshotMode = EnumUtils.enumByName(SnapshotMode.class, (cfg.getOrDefault("snapshotMode", SnapshotMode.All.name())));
    }

    /**
     * Maps a region to its bounds, or to null when the mode excludes it; the mode is fixed at
     * construction as 0 or 1.
     */
    public static class RectFilter implements Transformer<MaskedRegion, Rect> {

        public final int mode;

        public RectFilter(int mode) {
            this.mode = mode;
        }

        @Override
        public Rect transform(MaskedRegion input) {
            if ((mode == 0 && !input.getMaskType().shouldEncrypt()) || TextUtils.isEmpty(input.getText())) {
                return input.getBounds();
            }
            return null;
        }
    }

    public static class EncryptedRectMapper implements Transformer<MaskedRegion, Rect> {
        @Override
        public Rect transform(MaskedRegion input) {
            if (input.getMaskType().shouldEncrypt()) {
                return input.getBounds();
            }
            return null;
        }
    }

    /**
     * process maps Failure to Discard and both other results to Processed; only BitmapTaken
     * attaches a bitmap.
     */
    public enum SnapshotResult {
        BitmapTaken, BitmapNotTaken, Failure
    }

    /**
     * Draws the event's screen into the painter handed over by process, which holds the painter
     * lock during the call.
     */
    public interface SnapshotTaker {
        SnapshotResult take(EventInfo event, ScreenshotRenderer.CanvasPainter callback) throws TaskInterruptedException;

    }

    /**
     * Selects whether Touch snapshots need a screen change (Load) or are always allowed (All).
     */
    public enum SnapshotMode {
        Load, All
    }


    /**
     * Runs on the UI thread and reads the outer processor's appState, hierarchyBuilder and
     * maskOnUiThread. done and durationMs are volatile because capture reads them from the calling
     * thread after the timeout. The HashSet merges duplicate regions collected from several
     * windows.
     */
    public class PainterTask implements UiExecutor.UiAction {
        public final ScreenshotRenderer.CanvasPainter callback;
        public final EventInfo event;
        public final Collection<MaskedRegion> collectedRects;
        public boolean hasFloatingWindow;
        public volatile boolean done = false;
        public volatile long durationMs = 0;
        public final Collection<String> messages = new ArrayList<String>();

        public PainterTask(ScreenshotRenderer.CanvasPainter callback, EventInfo event) {

            this.callback = callback;
            this.event = event;
            collectedRects = new HashSet<MaskedRegion>();
        }

        @Exposed
        public boolean hasFloatWindow() {
            return hasFloatingWindow;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // Measured right after startTime, so it only covers the setup before any window is
            // scanned.
            long maskTime = System.currentTimeMillis() - startTime;
            Collection<HookTarget> viewElements = appState.getStackSnapshot();
            int maskLevel = maskModeFor(event);

            // Any element that is both visible and enabled sets the flag, which switches masking
            // from after the run to during it.
            if (maskOnUiThread) {
                for (HookTarget viewElement : viewElements) {
                    if (viewElement.isVisible() && viewElement.isEnabled()) {
                        LOG.log('i', "About to mask on UI thread as window hierarchy contains at least 1 float window. hierarchy" +
                                " depth: %d. float window %s", viewElements.size(), viewElement);
                        hasFloatingWindow = true;
                        break;
                    }
                }
            }
            for (HookTarget viewElement : viewElements) {
                String vtoStr;
                try {
                    // A failing toString must not abort the draw loop, so a fallback description
                    // built from the type name is used.
                    vtoStr = viewElement.toString();
                } catch (Exception e) {
                    LOG.log('e', "Exception when trying to run toString on drawable view element of type %s", viewElement.getTypeName());
                    vtoStr = String.format("toString Drawable view element of type %s", viewElement.getTypeName());
                }
                // Disabled elements are not drawn or collected; they are only listed as "Did not
                // draw".
                if (viewElement.isEnabled()) {
                    Activity activityContext = viewElement.getActivity();
                    String pageTitle = event.getPageTitle();
                    String fragmentName = event.getReferrer();
                    String index = activityContext != null ? DisplayNames.activityName(activityContext) : event.getActivityName();
                    // At mask level 1, regions are collected before drawing and passed to the
                    // painter's flags map, then collected again after attach.
                    if (maskLevel == 1) {
                        Collection<MaskedRegion> regions = hierarchyBuilder.collectForScreenFiltered(pageTitle, index, fragmentName,
                                viewElement.getRootView(), viewElement.isVisible(), viewElement.hashCode());
                        callback.updateFlagsMap(regions);
                    }

                    // some hooks choose not to be drawn
                    if (isFlutterBlocked(viewElement)) {
                        // Skipped windows contribute no regions, but their flags at mask level 1
                        // have already been sent.
                        continue;
                    }

                    viewElement.attach(callback, event);

                    Collection<MaskedRegion> regions = hierarchyBuilder.collectForScreenFiltered(pageTitle, index, fragmentName,
                            viewElement.getRootView(), viewElement.isVisible(), viewElement.hashCode());
                    if (hasFloatingWindow) {
                        // draw masking on the fly if a float window is on top
                        addRects(callback, maskLevel, regions);
                    }
                    collectedRects.addAll(regions);
                    messages.add("Successfully draw " + vtoStr);
                } else {
                    messages.add("Did not draw " + vtoStr);
                    LOG.log('s', "ViewElement not visible %s", vtoStr);
                }
            }
            // done is set before durationMs, and capture reads both after the timeout wait.
            done = true;
            durationMs = System.currentTimeMillis() - startTime;
            LOG.log('d', "total run on UI thread %d mls, only mask %d mls", durationMs, maskTime);
        }

        public boolean isDone() {
            return done;
        }

        public long getDuration() {
            return durationMs;
        }

    }

    @Override
    public String toString() {
        // Returns a fixed "p" rather than any state.
        return "p";
    }

}
