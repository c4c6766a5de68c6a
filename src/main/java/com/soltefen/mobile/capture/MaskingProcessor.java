/*
 * Decides, for each screen event, whether to walk the view tree and what to gather from it:
 * visible text within length limits, regions of text and image views, and interactive views for
 * screen depth. Configuration updates set the capture level and the limits, and process compares
 * that level with a priority taken from the event's gesture or screen type. While the walker
 * drives the inner visitor, the visitor reads the processor's limits, settings and services and
 * passes each accepted text to applyGestureRules. After the walk its results are copied onto the
 * event. Feature flags switch each kind of collection on or off independently.
 */
package com.soltefen.mobile.capture;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event.MaskingInfo;
import com.soltefen.mobile.event.ScreenEvent.EventType;
import com.soltefen.mobile.event.TextInfo;
import com.soltefen.mobile.event2.Offset;
import com.soltefen.mobile.event2.ScreenDepthTracker;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.EventRepository;
import com.soltefen.mobile.events.EventRule;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MaskingProcessor extends EventProcessor implements ConfigListener {

    public static final String SEGMENTS_KEY = "segments";
    public static final String MOTION_GESTURES_KEY = "motionGestures";
    @Exposed
    public static final String SCREENS_KEY = "screens";
    public static final String GESTURES_KEY = "gestures";

    /**
     * Capture levels are ordered: an event is captured when captureOn is at least its priority, so
     * a higher level captures everything a lower one does and more. DEFAULT_TYPE is the priority
     * of unmapped events and is above every level parseCaptureType returns, so such events never
     * pass.
     */
    public static final int SCREENS_TYPE = 1;
    public static final int SEGMENTS_TYPE = 2;
    public static final int GESTURES_TYPE = 3;
    public static final int MOTION_GESTURES_TYPE = 4;
    public static final int DEFAULT_TYPE = 5;

    /**
     * With level SEGMENTS_TYPE (2), Activity, Dialog and Fragment events qualify, while Key events
     * (3) and all listed gestures (3 or 4) do not.
     */
    public static final Map<EventType, Integer> VIEW_TYPE_PRIORITIES = new HashMap<>(4);
    public static final Map<ActionType,Integer> GESTURE_PRIORITIES = new HashMap<>(4);

    static {
        VIEW_TYPE_PRIORITIES.put(EventType.Activity, 1);
        VIEW_TYPE_PRIORITIES.put(EventType.Dialog, 1);
        VIEW_TYPE_PRIORITIES.put(EventType.Fragment, 2);
        VIEW_TYPE_PRIORITIES.put(EventType.Key, 3);

        GESTURE_PRIORITIES.put(ActionType.Tap, 3);
        GESTURE_PRIORITIES.put(ActionType.LongPress, 3);
        GESTURE_PRIORITIES.put(ActionType.Swipe, 4);
        GESTURE_PRIORITIES.put(ActionType.Scroll, 4);
    }

    public final ViewTraversal viewWalker;
    public final ViewMaskingService screenMasker;
    public final FeatureFlags featureFlags;
    public final ScreenDepthTracker sensitiveProvider;
    public Collection<EventRule> gestureRules;
    public final EventRepository gestureHandler;
    /**
     * Upper bound on the total text length collected in one walk; maxElementLength caps a single
     * text.
     */
    public int maxViewLength = 10000;

    public int maxElementLength = 1000;
    public EventInfo screenState;
    public Integer captureOn = SEGMENTS_TYPE;
    public AttributeFilterConfig settings;

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }


    /**
     * Matching ignores case, and null or any unknown string falls back to SEGMENTS_TYPE, the same
     * as "segments" itself.
     */
    public static int parseCaptureType(String captureOn) {
        int capturedScreenVal;
        if (MaskingProcessor.SCREENS_KEY.equalsIgnoreCase(captureOn)) {
            capturedScreenVal = MaskingProcessor.SCREENS_TYPE;
        } else if (MaskingProcessor.SEGMENTS_KEY.equalsIgnoreCase(captureOn)) {
            capturedScreenVal = MaskingProcessor.SEGMENTS_TYPE;
        } else if (MaskingProcessor.GESTURES_KEY.equalsIgnoreCase(captureOn)) {
            capturedScreenVal = MaskingProcessor.GESTURES_TYPE;
        } else if (MaskingProcessor.MOTION_GESTURES_KEY.equalsIgnoreCase(captureOn)) {
            capturedScreenVal = MaskingProcessor.MOTION_GESTURES_TYPE;
        } else {
            capturedScreenVal = MaskingProcessor.SEGMENTS_TYPE;
        }
        return capturedScreenVal;
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // The defaults passed here are the same as the field initialisers: segments, 10000 and
        // 1000.
        AgentConfig content = config.getSection("contentCapture");
        String captured = content.getOrDefault("captureOn", SEGMENTS_KEY);
        captureOn = parseCaptureType(captured);
        maxViewLength = content.getOrDefault("maxViewLength", 10000);
        maxElementLength = content.getOrDefault("maxElementLength", 1000);
        settings = AttributeFilterConfig.create(config);
    }

    @Override
    public ProcessResult process(EventInfo eventInfo, EventType type) {
        // Nothing is collected unless content capture or masking info is enabled, and events whose
        // page index equals DEFAULT_TYPE are skipped too; both cases still report Processed.
        if (!(featureFlags.isEnabled(FeatureRollout.contentCapture) || featureFlags.isEnabled(FeatureRollout.maskingInfo))
                || eventInfo.getPageIndex() == DEFAULT_TYPE) {
            return ProcessResult.Processed;
        }

        View activityView = eventInfo.getActivityView();

        // The three flags select independent outputs: depth needs a consumed event, text needs the
        // capture level check, and regions need only the masking-info flag. The walk runs if any
        // of them is set.
        boolean calcDepth = eventInfo.isConsumed() && featureFlags.isEnabled(FeatureRollout.screenDepth);
        boolean calcMask = shouldCapture(eventInfo, type) && featureFlags.isEnabled(FeatureRollout.contentCapture);

        boolean isBlockNeed = featureFlags.isEnabled(FeatureRollout.maskingInfo);
        if (activityView != null && (calcDepth || calcMask || isBlockNeed)) {
            DisplayMetrics displayMetrics = activityView.getResources().getDisplayMetrics();
            // Visibility is judged against the whole display, with its origin at 0,0.
            Rect bounds = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
            // The label falls back to the activity name when the page title is empty; the visitor
            // passes it along with each recorded interactive view.
            ViewVisitor visitor = new ViewVisitor(bounds, calcDepth, calcMask,isBlockNeed,
                    TextUtils.isEmpty(eventInfo.getPageTitle()) ? eventInfo.getActivityName() : eventInfo.getPageTitle());

            viewWalker.walk(eventInfo.getActivityView(), visitor);
            Collection<TextInfo> textInfos = visitor.getMaskedTexts();
            eventInfo.addEventTags(textInfos);
            if (isBlockNeed){
                eventInfo.setAttributeList(visitor.getMaskedRegions());
            }
            // The event is marked sent only when at least one text was collected.
            if (!CollectionUtils.isCollectionEmpty(textInfos)) {
                eventInfo.markSent();
            }
        }


        // Once past the early return, every background event gets its lifecycle set, whether or
        // not a walk ran.
        if (type == EventType.AppBackground) {
            eventInfo.setLifecycle(sensitiveProvider);
        }

        return ProcessResult.Processed;
    }



    /**
     * Example: a Tap on a Fragment screen with captureOn 2 gets priority 3 from the gesture, so 2
     * >= 3 fails, even though the Fragment alone would pass.
     */
    public final boolean shouldCapture(EventInfo eventInfo, EventType type) {
        Integer eventTypePriority = null;
        ActionType actionType = eventInfo.getInteractionType();
        int priorityTypeValue = DEFAULT_TYPE;
        // A known gesture decides the priority before the screen type does
        if (actionType != null && GESTURE_PRIORITIES.containsKey(actionType)) {
            eventTypePriority = GESTURE_PRIORITIES.get(actionType);
        } else if (VIEW_TYPE_PRIORITIES.containsKey(type)) {
            eventTypePriority = VIEW_TYPE_PRIORITIES.get(type);
        }

        if (eventTypePriority != null) {
            priorityTypeValue = eventTypePriority;
        }

        return captureOn >= priorityTypeValue;
    }

    /**
     * Only rules not yet completed are checked. Rule id 1 means the text contains the rule value
     * and id 2 means it starts with it, both case-sensitive, and any other id never matches. Every
     * matching rule is reported with the current screenState, so one text can trigger several
     * rules. Nothing happens while gestureRules or screenState is null.
     */
    public final void applyGestureRules(String text) {
        if (!TextUtils.isEmpty(text) && gestureRules != null && screenState != null) {
            for (EventRule eventRule : gestureRules) {
                if (!eventRule.isCompleted()) {
                    String ruleValue = eventRule.getRuleValue();
                    final int ruleId = eventRule.getRuleId();
                    boolean containsValue = false;
                    switch (ruleId) {
                        case 1: /* contains */
                            containsValue = text.contains(ruleValue);
                            break;
                        case 2: /* starts with */
                            containsValue = text.startsWith(ruleValue);
                            break;
                        default:
                    }
                    if (containsValue) {
                        gestureHandler.onRuleMatched(eventRule, screenState, text);
                    }
                }
            }
        }
    }

    /**
     * Visits the views of the screen.
     * Sensitive views and their children are skipped; visible text within the length limits
     * is collected, and visible text and image views are recorded as masking regions.
     */

    public class ViewVisitor implements ViewTraversal.ViewVisitor {

        public final Rect bounds;
        public final ViewTraversal.TraversalFlags walkerOptions;
        public final boolean maskText;
        public final boolean maskImages;
        public final String label;
        public final Set<TextInfo> maskedTexts = new LinkedHashSet<>();
        public final List<MaskingInfo> maskedRegions = new ArrayList<>();

        public int textLength = 0;

        /**
         * Depth and masking info become traversal flags, while calcMask only controls text
         * collection inside the visitor.
         */
        public ViewVisitor(Rect bounds, boolean calcDepth, boolean calcMask,boolean isBlockNeed,String label) {
            this.bounds = bounds;
            ViewTraversal.TraversalFlags.TraversalFlagsBuilder builder = ViewTraversal.TraversalFlags.TraversalFlagsBuilder.newBuilder();
            if (calcDepth) {
                builder.withScreenDepth();
            }
            if (isBlockNeed) {
                builder.withMaskingInfo();
            }
            walkerOptions = builder.build();
            maskText = calcMask;
            this.maskImages = isBlockNeed;
            this.label = label;
        }

        @Override
        public AttributeFilterConfig getFilter(){
            // Reads the processor's field at call time, so a config update made after the visitor
            // was built is seen.
            return settings;
        }

        @Override
        public ViewTraversal.TraversalFlags getOptions() {
            return walkerOptions;
        }

        @Override
        public ViewTraversal.VisitResult onVisit(String className, String resId, View view, Offset offset) {
            // An invisible view hides its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return ViewTraversal.VisitResult.IgnoreChildren;
            }
            boolean isOverlapping = ViewUtils.isVisibleIn(view, bounds);

            // The region is recorded before the sensitivity check, so a sensitive text or image
            // view still yields a region even though its text and children are skipped.
            if (maskImages && isTextOrImage(view) && isOverlapping) {
                maskedRegions.add(new MaskingInfo(view, className, resId));
            }

            if (screenMasker.resolveFlags(view, className, true).isSensitive()) {
                return ViewTraversal.VisitResult.IgnoreChildren;
            }

            if (view instanceof TextView) {
                // A text view lying outside the bounds is skipped along with its children, and no
                // position is recorded for it.
                if (!isOverlapping) {
                    return ViewTraversal.VisitResult.IgnoreChildren;
                }
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                if (maskText) {
                    if (!TextUtils.isEmpty(text) && fitsLimits(text)) {
                        String stringText = text.toString();
                        // Length is added only when the set accepts the text as new, so a repeated
                        // string counts once; gesture rules still run on every visit.
                        if (maskedTexts.add(new TextInfo(stringText))) {
                            textLength += text.length();
                        }
                        applyGestureRules(stringText);
                    }
                    // Example: with maxViewLength 10000 and 9990 characters collected, a
                    // 20-character text fails fitsLimits and is skipped, but the walk goes on.
                    // Because fitsLimits keeps the total at or below the limit, the walk stops
                    // once the total lands exactly on it.
                    if (textLength >= maxViewLength) {
                        return ViewTraversal.VisitResult.Stop;
                    }
                }
            }

            // Interactive views are recorded with the screen label when the traversal flags report
            // position; views that are not text views always continue on to their children.
            if (walkerOptions.isPosition() && ViewUtils.isInteractive(view)) {
                sensitiveProvider.recordView(view, offset, label);
            }

            return ViewTraversal.VisitResult.Continue;
        }

        public final boolean isTextOrImage(View view) {
            return view instanceof TextView || view instanceof ImageView;
        }

        /**
         * Both limits are inclusive: a text of exactly maxElementLength characters is accepted if
         * the total stays within maxViewLength.
         */
        public final boolean fitsLimits(CharSequence text) {
            return text.length() <= maxElementLength &&
                    (textLength + text.length() <= maxViewLength);
        }

        public final Collection<TextInfo> getMaskedTexts() {
            return maskedTexts;
        }

        public List<MaskingInfo> getMaskedRegions() {
            return maskedRegions;
        }
    }

    @Exposed
    public int getCaptureOn() {
        return captureOn;
    }

    public MaskingProcessor(ViewTraversal walker, ServiceLocator locator,
                            ScreenDepthTracker sensitiveProvider) {
        viewWalker = walker;
        // Services are looked up by numeric id and cast, so a locator that returns another type
        // fails here with a ClassCastException.
        screenMasker = (ViewMaskingService) locator.getService(7);
        featureFlags = (FeatureFlags) locator.getService(12);
        gestureHandler = (EventRepository) locator.getService(24);
        this.sensitiveProvider = sensitiveProvider;
    }
}
