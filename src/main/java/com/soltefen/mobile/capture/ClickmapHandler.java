/*
 * Decides when to capture a clickmap, the set of clickable views on screen, and turns the
 * triggering event into a clickMap event that carries them. process filters for screen changes,
 * taps and tilts. shouldCapture first rejects screens or scroll regions already covered, then
 * applies the forced flag, the per-session cap and a random capture chance. collectClickables
 * walks the view tree. Each capture records a vertical pixel range under a screen key in
 * regionsByScreen, which later calls consult, so the same screen or scrolled-to area is not
 * captured twice. No capture happens until onConfigUpdated has enabled the feature.
 */
package com.soltefen.mobile.capture;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.ClickableView;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ClickmapHandler extends EventProcessor implements ConfigListener {
    public static final String MAX_NUM_OF_ITEMS = "maxNumOfItems";
    public static final String CLICKMAP_KEY = "clickmap";
    public static final String FORCE_CLICKMAP_KEY = "forceClickmap";
    public static final String CLICKMAPS_PER_SESSION_KEY = "clickmapsPerSession";
    public static final String CLICKMAP_CAPTURE_CHANCE_KEY = "clickmapCaptureChance";
    public static final String SCROLL_VIEW_KEY = "scrollView";
    public static final String MIN_SCREEN_RATIO_KEY = "minScreenRatio";
    public static final Logger LOGGER = LogFactory.getLogger(ClickmapHandler.class);
    public final FeatureFlags configs;
    public final ViewMaskingService screenInfo;
    public boolean clickmapEnabled;
    public boolean forceClickmap;
    public int clickmapsPerSession;
    public float clickmapCaptureChance;
    /**
     * Counts only captures won by the random draw in shouldCapture; forced captures never raise
     * it.
     */
    public int clickmapsTaken;
    public float minScreenRatio;
    public int maxNumOfItems;
    public AttributeFilterConfig clickmapConfig;
    /**
     * Wall-clock duration of the last view-tree walk, also attached to the captured event as an
     * attribute.
     */
    public long traverseTimeMillis;

    /**
     * Maps a screen key, with null folded to empty by orEmpty, to its captured startY and endY
     * ranges. A key whose set is empty still marks a screen-change event as seen, while taps on
     * that screen count as new.
     */
    public Map<String, Set<Pair<Integer, Integer>>> regionsByScreen = new ConcurrentHashMap<>();
    public ViewTraversal viewVisitor;

    public ClickmapHandler(ServiceLocator screenWatcherController, ViewTraversal vt) {
        viewVisitor = vt;
        serviceLocator = screenWatcherController;
        // Both services are fetched from the locator by index and cast; screenInfo is later handed
        // to every ClickableViewCollector.
        configs = (FeatureFlags) screenWatcherController.getService(12);
        screenInfo = (ViewMaskingService) screenWatcherController.getService(7);
    }

    @Override
    public ProcessResult process(EventInfo eventInfo, ActivityEventListener.EventType eventType) {
        // Only screen changes, taps and tilts go on, and events with page index 5 are skipped as
        // well. Every path returns Processed, so this handler never drops an event.
        if ((eventType !=  ActivityEventListener.EventType.Activity && eventType !=  ActivityEventListener.EventType.Fragment &&
                eventType !=  ActivityEventListener.EventType.StartScreenName &&
                eventType !=  ActivityEventListener.EventType.Dialog && !ActionType.isTapAction(eventInfo.getInteractionType()) &&
                eventInfo.getInteractionType() != ActionType.Tilt) || eventInfo.getPageIndex() == 5) {
            return ProcessResult.Processed;
        }
        // A tilt empties every region set but keeps the keys. Afterwards, screen-change events for
        // known keys still skip capture, while any tap on them counts as a new region.
        if(eventInfo.getInteractionType() == ActionType.Tilt){
            for (Set<Pair<Integer, Integer>> items : regionsByScreen.values()) {
                items.clear();
            }
            return ProcessResult.Processed;
        }

        final boolean shouldCaptureClickmap = shouldCapture(eventInfo, eventType);

        if (shouldCaptureClickmap) {

            long timeStartMillis = System.currentTimeMillis();

            Collection<ClickableView> clickableViewSummaries = collectClickables(eventInfo.getActivityView());

            long timeEndMillis = System.currentTimeMillis();
            traverseTimeMillis = timeEndMillis - timeStartMillis;

            // Only a non-empty result turns the event into a clickMap event and records a region;
            // otherwise the event passes on unchanged.
            if (!CollectionUtils.isCollectionEmpty(clickableViewSummaries)) {

                eventInfo.setSummaries(clickableViewSummaries);
                eventInfo.setEventType(EventType.clickMap);
                // The event is repurposed as a clickMap event, so it gets a fresh random id.
                eventInfo.setEventId(UUID.randomUUID());
                eventInfo.putAttribute("ClickableViewsTotalTraverseTimeMillis", traverseTimeMillis);
                int screenHeight = eventInfo.getActivityView().getResources().getDisplayMetrics().heightPixels;

                // Screen changes record the first screenful, 0 to the display height, under the
                // same key the matching check in shouldCapture looks up.
                if (eventType == ActivityEventListener.EventType.Activity) {
                    recordRegion(eventInfo.getActivityName(), 0, screenHeight);
                }
                if (eventType == ActivityEventListener.EventType.Fragment) {
                    recordRegion(eventInfo.getReferrer(), 0, screenHeight);
                }
                if (eventType == ActivityEventListener.EventType.StartScreenName) {
                    recordRegion(eventInfo.getPageTitle(), 0, screenHeight);
                }
                if (eventType == ActivityEventListener.EventType.Dialog) {
                    recordRegion(dialogKey(eventInfo), 0, screenHeight);
                }
                // Taps record the visible window shifted by the scroll offset. For example, offset
                // 2400 on a 1920-pixel display gives 2400 to 4320. With no qualifying scroll view
                // the offset is -1, giving -1 to 1919.
                if (ActionType.isTapAction(eventInfo.getInteractionType())) {
                    final int offset = scrollOffset(eventInfo);
                    recordRegion(getScreenKey(eventInfo), offset, screenHeight + offset);
                }
            }

        }
        return ProcessResult.Processed;
    }

    /**
     * Key used for taps: the dialog key for alerts, otherwise the referrer when it is non-empty,
     * otherwise the activity name.
     */
    public final String getScreenKey(EventInfo eventInfo) {
        if(eventInfo.getInteractionType() == ActionType.Alert){
            return dialogKey(eventInfo);
        }
        if(!TextUtils.isEmpty(eventInfo.getReferrer())){
            return eventInfo.getReferrer();
        }
        return eventInfo.getActivityName();
    }

    /**
     * Every map read and write goes through here, so null and empty keys share one entry, since
     * ConcurrentHashMap rejects null keys.
     */
    public final String orEmpty(String input) {
        if(TextUtils.isEmpty(input)){
            return "";
        }
        return input;
    }

    /**
     * Synchronized on the handler, so walks do not overlap on viewVisitor. Returns null when the
     * root has no resources. Otherwise a fresh ClickableViewCollector gathers clickables during
     * the walk, using the current filter config.
     */
    public final synchronized Collection<ClickableView> collectClickables(View rootView) {
        if (rootView.getResources() == null) {
            return null;
        }
        ClickableViewCollector ca = new ClickableViewCollector(screenInfo, rootView.getResources().getDisplayMetrics(), clickmapConfig);
        viewVisitor.walk(rootView, ca);

        Collection<ClickableView> rootClickableViewSummaries = ca.getClickables();

        return rootClickableViewSummaries;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    @Override
    public void onConfigUpdated(AgentConfig agentConfig) {

        // Re-read on every update. When disabled, the other fields keep their last values, but
        // shouldCapture stops at its first check.
        clickmapEnabled = configs.isEnabled(FeatureRollout.clickmap);

        AgentConfig clickmapConfig = agentConfig.getSection(CLICKMAP_KEY);
        if (clickmapEnabled) {
            // Defaults when keys are missing: not forced, one capture per session and a 0.1
            // chance.
            forceClickmap = clickmapConfig.getOrDefault(FORCE_CLICKMAP_KEY, Boolean.FALSE);
            clickmapsPerSession = clickmapConfig.getOrDefault(CLICKMAPS_PER_SESSION_KEY, 1);
            clickmapCaptureChance = clickmapConfig.getNumber(CLICKMAP_CAPTURE_CHANCE_KEY, 0.1f);

            AgentConfig scrollViewConfig = clickmapConfig.getSection(SCROLL_VIEW_KEY);
            // Limits read by scrollOffset, with defaults of 0.8 of the display height and 50
            // items.
            minScreenRatio = scrollViewConfig.getNumber(MIN_SCREEN_RATIO_KEY, 0.8f);
            maxNumOfItems = scrollViewConfig.getNumber(MAX_NUM_OF_ITEMS, 50);

            // The field is built from the whole agentConfig, not from the clickmap section held in
            // the local variable of the same name.
            this.clickmapConfig = AttributeFilterConfig.fromConfig(agentConfig);
        }
    }

    /**
     * Adds one pair to the key's set, creating the set first if needed; the HashSet collapses
     * identical pairs.
     */
    public final void recordRegion(String key, int startY, int endY) {
        if (!regionsByScreen.containsKey(orEmpty(key))) {
            regionsByScreen.put(orEmpty(key), new HashSet<Pair<Integer, Integer>>());
        }
        regionsByScreen.get(orEmpty(key)).add(new Pair<>(startY, endY));
    }

    public final boolean shouldCapture(EventInfo eventInfo, ActivityEventListener.EventType eventType) {
        if(!clickmapEnabled) {
            return false;
        }
        // A screen-change event whose key already has an entry is never captured again, even after
        // a tilt has emptied its set.
        if (eventType == ActivityEventListener.EventType.Fragment && regionsByScreen.containsKey(orEmpty(eventInfo.getReferrer()))) {
            return false;
        }
        if (eventType ==  ActivityEventListener.EventType.Activity && regionsByScreen.containsKey(orEmpty(eventInfo.getActivityName()))) {
            return false;
        }
        if (eventType ==  ActivityEventListener.EventType.StartScreenName && regionsByScreen.containsKey(orEmpty(eventInfo.getPageTitle()))) {
            return false;
        }
        if (eventType ==  ActivityEventListener.EventType.Dialog && regionsByScreen.containsKey(orEmpty(dialogKey(eventInfo)))) {
            return false;
        }
        // A tap needs a region that is not yet covered; see isNewRegion.
        if (ActionType.isTapAction(eventInfo.getInteractionType()) && !isNewRegion(eventInfo)) {
            return false;
        }

        // Forcing is checked after the duplicate checks, so it lifts only the per-session cap and
        // the random draw.
        if (forceClickmap){
            return true;
        }

        if (clickmapsTaken >= clickmapsPerSession) {
            return false;
        }

        // For example, a chance of 0.1 gives 10. Math.random()*100 lies in [0, 100), so about 10%
        // of draws succeed, and a chance of 1 or more always does. The zero check stops a draw of
        // exactly 0 from passing.
        float captureChancePercent = clickmapCaptureChance * 100f;
        if (captureChancePercent == 0f) {
            return false;
        }

        Double randomProbability = Math.random() * 100.0;
        boolean shouldCaptureClickmap = captureChancePercent >= randomProbability;

        if (shouldCaptureClickmap) {clickmapsTaken++;}

        return shouldCaptureClickmap;
    }

    public final String dialogKey(EventInfo eventInfo) {
        // The root view's string form is part of the key, which tells apart dialogs over the same
        // activity.
        return eventInfo.getActivityName() + ">Dialog>" + eventInfo.getActivityView();
    }

    // Scroll position of a qualifying scroll view, or -1 when there is none.
    public final int scrollOffset(EventInfo eventInfo) {
        // Only the tapped view itself is examined. A cleared reference, or a view that is not a
        // ScrollView, yields -1.
        View v = (eventInfo.getViewRef() != null) ? (View)eventInfo.getViewRef().get() : null;
        ScrollView scrollView = null;
        if (v != null && v instanceof ScrollView) {
            scrollView = (ScrollView) v;
        }
        if (scrollView != null) {
            int childrenCount = 0;
            // Content size is 1 for a plain child or the child count of a ViewGroup child. An
            // empty ScrollView counts 0 and never qualifies.
            if (scrollView.getChildCount() >= 1) {
                View child = scrollView.getChildAt(0);
                childrenCount = 1;
                if (child instanceof ViewGroup) {
                    childrenCount = ((ViewGroup)child).getChildCount();
                }
            }
            final int height = eventInfo.getActivityView().getResources().getDisplayMetrics().heightPixels;
            // For example, a 2000-pixel display with ratio 0.8 needs a ScrollView at least 1600
            // pixels tall holding 1 to 50 items.
            if (childrenCount > 0 && scrollView.getHeight() >= height * minScreenRatio && childrenCount <= maxNumOfItems) {
                return scrollView.getScrollY();
            }
        }

        return -1;
    }

    public final boolean isNewRegion(EventInfo eventInfo) {
        final String key = getScreenKey(eventInfo);
        final Set<Pair<Integer, Integer>> items = regionsByScreen.get(orEmpty(key));
        // A key with no ranges, including one emptied by a tilt, is always new.
        if (CollectionUtils.isCollectionEmpty(items)) {
            return true;
        }

        Rect bounds = ViewUtils.getBounds(eventInfo.getView(), true);
        int offset = scrollOffset(eventInfo);
        // Without a qualifying scroll view, a screen that already has ranges never counts as new.
        if (offset == -1) {
            return false;
        }

        // The view's top plus the scroll offset is tested against inclusive ranges. For example,
        // with range 0 to 1920 and top 500, offset 0 gives 500, which is covered, while offset
        // 2400 gives 2900, which is new.
        int y = bounds.top + offset;
        for (Pair<Integer,Integer> item : items) {
            if (y >= item.first && y <= item.second) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "d";
    }
}
