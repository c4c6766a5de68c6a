/*
 * Resolves which on-screen view a recorded touch event refers to, by walking the activity's view
 * tree with a visitor picked by the interaction type. Taps, long presses and zooms use a
 * point-based search; swipes and scrolls use a search based on the start and end points. Both
 * visitors write their candidate into one shared TargetState, and later records overwrite earlier
 * ones. The walk must be followed by a drain, which hands back the last view and its properties
 * and clears the state for the next event. The resolved view and attributes are then attached to
 * the event, and the event is discarded when it hits a sensitive hybrid WebView.
 */
package com.soltefen.mobile.capture;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.errors.RecordingCheckedException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.session.HybridViewChecker;
import com.soltefen.mobile.touch.EventCoordinates;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewTraversal.VisitResult;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Event processor and configuration listener. configure supplies the pixel radius and the
 * textual-search flag that later process calls pass into each new visitor.
 */
public class ClickTargetResolver extends EventProcessor implements ConfigListener {

    /**
     * These strings become the "event" and "viewSet" attribute values on resolved events, so the
     * event records which visitor matched and by which rule.
     */
    public static final String viewGroupOverlayKey = "viewGroupOverlay";
    public static final String viewTagKey = "viewTag";
    public static final String uniqueViewGroupKey = "uniqueViewGroup";
    public static final String nonScrollableViewKey = "nonScrollableView";
    public static final String pixelRadiusConfigKey = "pixelRadiusSettingConfig";
    /**
     * Used as the click radius whenever the configuration has no pixelRadiusSettingConfig entry.
     */
    public static final int defaultPixelRadius = 100;
    public static final String searchTextualConfigKey = "searchTextualValueOnClick";
    /**
     * Deepest nesting level below a functional ViewGroup's direct children that findTextualView
     * still descends from. With 4, TextViews down to depth 5 can still be returned.
     */
    public static final int maxTextualSearchDepth = 4;
    public static final String coordinateViewKey = "coordinateView";
    public static final String scrollableViewKey = "scrollableView";
    public static final String tapViewSetKey = "tapViewSet";
    public static final String setTextualSiblingViewKey = "setTextualSiblingView";
    public static final String childViewIntersectsKey = "childViewIntersects";
    public static final String viewWebViewKey = "viewWebView";
    public static final String viewFunctionalKey = "viewFunctional";
    private static final Logger logger = LogFactory.getLogger(ClickTargetResolver.class);
    /**
     * Returned by toString as this processor's name.
     */
    public static final String className = "n0";
    private final HybridViewChecker hybridViewChecker;
    /**
     * Shared by both visitor types and by collectTarget. It holds the latest candidate of the
     * current walk until drain resets it.
     */
    private final TargetState result = new TargetState();
    private final ViewTraversal viewTreeWalker;
    /**
     * Overwritten by configure and passed as the radius to every CoordinateTargetFinder created
     * afterwards.
     */
    private int pixelRadius = defaultPixelRadius;
    private final CustomViewTagger customViewTagger;
    /**
     * Compares exact runtime classes, so a subclass of FrameLayout, LinearLayout or RelativeLayout
     * is not treated as one of those plain layouts.
     */
    ViewMatcher viewClassMatcher;
    /**
     * False until configure sets it. When true, a functional ViewGroup that is hit is replaced by
     * the first visible TextView found inside it.
     */
    private boolean searchTextualOnClick;
    private final ViewMaskingService viewMaskingRules;

    /**
     * Accumulates the current candidate during one traversal. depth counts how many times record
     * was called since the last drain, not how deep the view sits in the tree.
     */
    private static class TargetState {
        private View view;
        private Map<String, Object> properties;
        private int depth = 0;


        public int getDepth() {
            return depth;
        }

        /**
         * Captures the counter value at the time of the call, so the stored "depth" is the number
         * of records so far, including this one.
         */
        private Map<String, Object> buildProperties(String tag, String cursor, int depth, View onTarget) {
            Map<String, Object> properties = new HashMap<>(2);
            properties.put("event", tag);
            properties.put("viewSet", cursor);
            properties.put("depth", depth);
            properties.put("viewClass", onTarget.getClass().getSimpleName());
            return properties;
        }

        /**
         * Each call replaces the view and the properties, so the last record in a walk wins. For
         * example, three records in one walk leave depth 3 in the attributes.
         */
        public void record(String tag, String cursor, View onTarget) {
            ++depth;
            view = onTarget;
            properties = buildProperties(tag, cursor, depth, onTarget);
        }

        public boolean isEmpty() {
            return view == null;
        }

        public View getView() {
            return view;
        }

        /**
         * Returns the view and properties and resets everything, so the next walk starts empty.
         * After a walk that recorded nothing, both parts of the pair are null.
         */
        public Pair<View, Map<String, Object>> drain() {
            View capturedView = view;
            Map<String, Object> capturedProperties = properties;
            depth = 0;
            view = null;
            properties = null;
            return new Pair<>(capturedView, capturedProperties);
        }
    }

    public ClickTargetResolver(HybridViewChecker hybridViewChecker, ViewTraversal viewTreeWalker, CustomViewTagger customViewTagger, ViewMaskingService viewMaskingService) {
        this.hybridViewChecker = hybridViewChecker;
        this.viewTreeWalker = viewTreeWalker;
        this.customViewTagger = customViewTagger;
        // Default matcher. It is stored in a field so the class comparison used by
        // ScrollableTargetFinder can be swapped.
        this.viewClassMatcher = new ViewMatcher() {
            @Override
            public boolean matches(View view, Class<? extends ViewGroup> c) {
                return c == view.getClass();
            }
        };
        this.viewMaskingRules = viewMaskingService;
    }

    private interface ViewMatcher {
        boolean matches(View view, Class<? extends ViewGroup> clazz);
    }

    @NonNull
    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * The walk fills the shared result through the visitor's record calls, and drain then returns
     * it and clears it. A later call must not read result without draining first.
     */
    @NonNull
    private Pair<View, Map<String, Object>> collectTarget(View rootView, ViewTraversal.ViewVisitor visitor) {
        viewTreeWalker.walk(rootView, visitor);
        return result.drain();
    }

    /**
     * Swipe and scroll visitor. It prefers the last ViewGroup visited under the start point that
     * is not a plain Frame, Linear or Relative layout, or that ViewUtils.isAppView accepts. It
     * stops at a WebView under that point.
     */
    private class ScrollableTargetFinder extends ViewTraversal.VisitorAdapter {

        private final float startX;
        private final float startY;
        private final float endX;
        private final float endY;

        ScrollableTargetFinder(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }


        @Override
        public VisitResult visit(View view) {
            // A null view ends the whole walk, not only this branch.
            if (view == null) {
                return VisitResult.Stop;
            }
            if (view.getVisibility() != View.VISIBLE) {
                return VisitResult.IgnoreChildren;
            }
            Rect bounds = ViewUtils.getBoundsOnScreen(view);
            // Only the start point decides whether a subtree is descended. The end point is
            // checked only for leaf views.
            if (bounds.contains((int)startX, (int)startY)) {
                if (!(view instanceof WebView)) {

                    // By Java precedence this reads (ViewGroup and not a plain Frame, Linear or
                    // Relative layout) or isAppView. For example, a custom subclass of
                    // LinearLayout passes the first part, because matching is by exact class.
                    if (view instanceof ViewGroup &&
                            !viewClassMatcher.matches(view, FrameLayout.class) &&
                            !viewClassMatcher.matches(view, LinearLayout.class) &&
                            !viewClassMatcher.matches(view, RelativeLayout.class) ||
                            ViewUtils.isAppView(view)) {
                        result.record(scrollableViewKey, uniqueViewGroupKey, view);
                        return VisitResult.Continue;
                    } else {
                        // A leaf is used only when no ViewGroup or earlier leaf has been recorded,
                        // so a matching ViewGroup takes precedence over leaves met after it.
                        if (result.isEmpty() && !(view instanceof ViewGroup)) {
                            if (bounds.contains((int)endX, (int)endY)) {
                                // result set to this view, since has visibility and has screenRect contain start AND end points
                                result.record(scrollableViewKey, nonScrollableViewKey, view);
                                return VisitResult.Continue;
                            }
                            // start contained but end not, so nothing is recorded for this view
                            return VisitResult.Continue;
                        } else {
                            return VisitResult.Continue;
                        }
                    }
                } else {
                    // A WebView under the start point always wins and ends the walk, even if a
                    // ViewGroup was recorded before it.
                    result.record(scrollableViewKey, viewWebViewKey, view);
                    return VisitResult.Stop;
                }
            } else {
                // since can't contain result, kill traversal over this sub-tree by ignoring children
                return VisitResult.IgnoreChildren;
            }
        }
    }

    /**
     * Tap, long-press and zoom visitor. It records the tagged view, WebView, functional ViewGroup,
     * close-enough single child or leaf under (x, y), and continues or stops so that deeper hits
     * can replace shallower ones.
     */
    private class CoordinateTargetFinder extends ViewTraversal.VisitorAdapter {

        /**
         * Remembers only the first scrollable ViewGroup containing the point. process hands this
         * reference to the event whether or not it was set.
         */
        private WeakReference<View> lastScrollable;
        private final float x;
        private final float y;
        /**
         * Screen bounds of the root view, kept as the size reference for the half-width and
         * half-height check on leaf views.
         */
        private final Rect bounds;
        private final int radius;
        private boolean searchTextual;

        CoordinateTargetFinder(float x, float y, View rootView, int radius, boolean searchTextual) {
            this.x = x;
            this.y = y;
            // Computed once at construction, so the root size used by intersects is the size at
            // the time the event is processed.
            this.bounds = ViewUtils.getBoundsOnScreen(rootView);
            this.radius = radius;
            this.searchTextual = searchTextual;
        }

        protected boolean isFunctional(View view) {
            return ViewUtils.isInteractive(view);
        }

        protected boolean isVisible(View view) {
            return view.getVisibility() == View.VISIBLE;
        }

        @Override
        public VisitResult visit(View view) {
            if (view == null) {
                return VisitResult.Stop;
            }

            boolean visible = isVisible(view);

            Rect bounds = ViewUtils.getBoundsOnScreen(view);
            // if has visibility and contains the click point
            if (visible && bounds.contains((int)x, (int)y)) {

                // if scrollable, record as last scrollable parent (or parent in set of parents)
                if (lastScrollable == null && view instanceof ViewGroup &&
                        (view instanceof ScrollView || ViewUtils.isListLike((ViewGroup) view))) {
                    // A weak reference, so the event does not keep the view alive after the layout
                    // changes.
                    lastScrollable = new WeakReference<>(view);
                }

                // A custom tag takes priority over every other rule and ends the walk immediately.
                if (customViewTagger.hasTag(view)) {
                    // if has tag, record result and stop processing
                    result.record(coordinateViewKey, viewTagKey, view);
                    return VisitResult.Stop;
                } else {
                    // if is view group
                    if (view instanceof ViewGroup) {
                        // if is known web, record and stop that traversal
                        if (view instanceof WebView) {
                            result.record(coordinateViewKey, viewWebViewKey, view);
                            return VisitResult.Stop;
                        } else {
                            // if is functional ViewGroup, ie: button in relative layout
                            if (isFunctional((ViewGroup)view)) {
                                // The TextView is recorded in place of the ViewGroup itself, and
                                // the walk continues, so a deeper hit can still overwrite it.
                                if(searchTextual){
                                    View searchValue = findTextualValue((ViewGroup) view);
                                    if(searchValue != null){
                                        result.record(coordinateViewKey,  setTextualSiblingViewKey, searchValue);
                                        return VisitResult.Continue;
                                    }
                                }
                                // The walk continues after this record, so a functional child
                                // under the point can replace its functional parent.
                                result.record(coordinateViewKey, viewFunctionalKey, view);
                                return VisitResult.Continue;
                            } else {
                                // non-functional ViewGroup with a single non-ViewGroup child:
                                // use the child if it is visible and within the click radius
                                if (((ViewGroup) view).getChildCount() > 0 && hasSingleNonGroupChild((ViewGroup) view)) {
                                    // The caller has already checked that there is exactly one
                                    // child, so getChildAt(0) is that child. The child need not
                                    // contain the point; it only has to lie within the radius.
                                    View childView = findIntersectingChild((ViewGroup) view);
                                    logger.log('d' ,"current View: %s contain single none ViewGroup childView: %s attempting to fetch if intersects with the click coordinates" ,
                                            ViewUtils.getLabel(view) , ViewUtils.getLabel(childView));
                                    if (childView != null ) {
                                        logger.log('d' ,"childView: %s intersects with the click on the parent, applying to targetView and continue the iteration." , ViewUtils.getLabel(childView));
                                        result.record(coordinateViewKey, childViewIntersectsKey, childView);
                                        return VisitResult.Continue;
                                    }
                                }
                                // continue traversal of the current view group
                                return VisitResult.Continue;
                            }
                        }
                    } else {
                        // if already have a result, stop when the size check against the root
                        // bounds passes or the view is not a TextView
                        if (result.view != null &&
                                (intersects(this.bounds, bounds) || !(view instanceof TextView))) {
                            // Stops without recording. An earlier result is kept when this leaf is
                            // large relative to the root, or when it is not a TextView.
                            return VisitResult.Stop;
                        }
                        // if view is on a target point, add as candidate
                        result.record(coordinateViewKey, tapViewSetKey, view);
                        // A large leaf is recorded and the walk continues, so a later sibling can
                        // still be considered. A small leaf ends the walk. For example, with a
                        // 1000x2000 root, a 300x80 button fails the size check, so it is recorded
                        // and the walk stops.
                        if (intersects(this.bounds, bounds)) {
                            return VisitResult.Continue;
                        }
                        // otherwise stop processing
                        return VisitResult.Stop;
                    }
                }
            } else {
                // given point NOT contained in current views screenRect, so ignore children
                return VisitResult.IgnoreChildren;
            }
        }

        /**
         * first is the root and second is the candidate. The halves use integer division, so a
         * root 1001 pixels tall is compared against 500.
         */
        private boolean intersects(Rect first, Rect second) {
            // Passes only when the view is taller than half the root and wider than half the
            // root's width. With root 0..1000 wide, a view spanning 400..600 is 200 wide, which
            // is not more than 500, so it fails.
            return (first.bottom - first.top) / 2 < second.bottom - second.top &&
                (first.right - first.left) / 2 < second.right - second.left;
        }
        /**
         * @param viewGroup
         * @return the first child if it is visible and within the click radius, null otherwise.
         */
        private View findIntersectingChild(ViewGroup viewGroup) {
            // Only the first child is examined.
            View childView = viewGroup.getChildAt(0); //Should be valid
            if(isVisible(childView) && isWithinRadius(childView))
            {
                return childView;
            }
            return null;
        }

        /**
         * True for exactly one child that is not a ViewGroup. A ViewGroup with a single nested
         * group fails.
         */
        private boolean hasSingleNonGroupChild(ViewGroup viewGroup) {
            return viewGroup.getChildCount() == 1 && !(viewGroup.getChildAt(0) instanceof ViewGroup);
        }

        /**
         * Searches the children of the target view group, down to a limited depth,
         * for the first TextView that is visible to the user.
         * @param viewGroup target view
         * @return the first displayable TextView child, null otherwise
         */
        private View findTextualValue(ViewGroup viewGroup){
            View childTextualValue;

            // Returns the first hit in child order, searching each child's subtree depth-first
            // before moving on to the next child.
            childTextualValue = findTextualChild(viewGroup);
            if(childTextualValue != null){
                logger.log('s', "Textual value found: %s", ViewUtils.getLabel(childTextualValue));
                return childTextualValue;
            }
            logger.log('s', "Textual value NOT found in view: %s", ViewUtils.getLabel(viewGroup));
            return null;
        }

        private View findTextualChild(ViewGroup viewGroup){
            // Each direct child starts at depth 0, so the depth limit applies per branch below the
            // ViewGroup.
            for(int i = 0 , childCount = viewGroup.getChildCount(); i < childCount; i++){
                View child = viewGroup.getChildAt(i);
                View textualValue = findTextualView(child, 0);
                if(textualValue != null){
                    return textualValue;
                }
            }
            return null;
        }

        /**
         * Checks are ordered so that an invisible view prunes its whole subtree, and a TextView is
         * returned before the depth limit is applied.
         */
        private View findTextualView(View child, int depth) {

            if(ViewUtils.isVisibleToUser(child)){
                if(child instanceof TextView){
                    logger.log('d' , "Textual View found on depth: %s", depth);
                    return child;
                }
                // The depth is increased before recursing, so children of a view at depth 4 are
                // searched at depth 5.
                if(depth <= maxTextualSearchDepth) {
                    logger.log('d', "No textual sibling on depth: %s", depth);
                    depth++;
                    if (child instanceof ViewGroup) {
                        ViewGroup childGroup = (ViewGroup) child;
                        for (int j = 0, childGroupC = childGroup.getChildCount(); j < childGroupC; j++) {
                            View innerChild = findTextualView(childGroup.getChildAt(j), depth);
                            if (innerChild != null) {
                                return innerChild;
                            }
                        }
                    }
                }else{
                    // Reached for a visible non-TextView at depth 5. Its children are never
                    // searched.
                    logger.log('d' , "Searching for sibling Textual View reached max depth limit: %s on View: %s", depth, child);
                    return null;
                }
            } else {
                return null;
            }
            logger.log('d' , "Current View on depth: %s Not a ViewGroup returning NULL", depth);
            return null;
        }

        /**
         * Checks whether the click point (x, y) lies within the configured pixel radius
         * of the child view's screen bounds.
         *
         * @param childView to find bounds within the radius
         * @return true if within radius
         */
        private boolean isWithinRadius(View childView) {
            boolean contained;
            // Clamps the click point to the child's rectangle to get the nearest point on it. The
            // point's own coordinate is kept on any axis where it lies inside the rectangle.
            Rect bounds = ViewUtils.getBoundsOnScreen(childView);


            int tmp;
            float mX;
            if (x < bounds.left) {
                mX = bounds.left;
            } else if (x > bounds.right) {
                mX = bounds.right;
            } else {
                mX = x;
            }

            float mY;
            if (y < bounds.top) {
                mY = bounds.top;
            } else if (y > bounds.bottom) {
                mY = bounds.bottom;
            } else {
                mY = y;
            }
            // Squared distances are compared, so no square root is taken. For example, with
            // bounds.left 100, x 50, y inside the bounds and radius 100, the result is 2500 <=
            // 10000, which is true.
            tmp = radius * radius;
            contained = ((mX - x) * (mX - x) + (mY - y) * (mY - y)) <= tmp;
            return contained;

        }
    }

    @Nullable
    private ViewTraversal.ViewVisitor createVisitor(EventInfo eventInfo, View root) {
        ViewTraversal.ViewVisitor visitor = null;
        ActionType actionType = eventInfo.getInteractionType();
        EventCoordinates target = eventInfo.getTarget();
        EventCoordinates secondaryTarget = eventInfo.getSecondaryTarget();
        switch (actionType) {
            case Tap:
            case ZoomIn:
            case ZoomOut:
            case LongPress:
                // Raw screen coordinates are used because the bounds from
                // ViewUtils.getBoundsOnScreen are in screen space.
                visitor = new CoordinateTargetFinder(target.getRawX(), target.getRawY(), root, pixelRadius, searchTextualOnClick);
                break;
            case Swipe:
            case Scroll:
                // The start and end points come from the primary and secondary targets
                // respectively.
                visitor = new ScrollableTargetFinder(target.getRawX(), target.getRawY(), secondaryTarget.getRawX(), secondaryTarget.getRawY());
                break;
        }
        return visitor;
    }

    @Override
    public @NonNull
    ProcessResult process(EventInfo eventInfo, ActivityEventListener.EventType triggerMethod) throws RecordingCheckedException {
        // only touch events are resolved here
        if (ActivityEventListener.EventType.Touch != triggerMethod) {
            // Events of other types are passed through as Processed without setting a view.
            logger.log('d', "Event does not have view skipping");
            return ProcessResult.Processed;
        }
        // calculate and set the view based on the traversal result
        View root = eventInfo.getActivityView();
        // A new visitor is created for each event, so per-walk fields such as lastScrollable never
        // carry over from one event to the next.
        ViewTraversal.ViewVisitor visitor = createVisitor(eventInfo, root);
        // collectTarget both returns the result and clears it, so the shared state is empty again
        // before the null check can throw.
        Pair<View, Map<String, Object>> target = collectTarget(root, visitor);

        // A walk that recorded nothing fails the event with a checked exception instead of
        // returning a result.
        if (target.first == null) {
            throw new RecordingCheckedException(String.format("No view associated with last event %s", eventInfo));
        }
        if (logger.isDebugEnabled()) {
            logger.log('i', "User clicked on  %s", target.first.getClass().getSimpleName());
        }
        // The view is set before the hybrid check, so a discarded event has still been updated
        // with the view and attributes.
        eventInfo.setView(target.first);

        // Adds the event, viewSet, depth and viewClass entries built by TargetState.
        eventInfo.putAllAttributes(target.second);

        // Only point-based resolution tracks a scrollable ancestor. Swipes and scrolls leave the
        // event's view reference unchanged.
        if (visitor instanceof CoordinateTargetFinder) {
            eventInfo.setViewRef(((CoordinateTargetFinder) visitor).lastScrollable);
        }
        // In hybrid mode, a click on web content inside a sensitive WebView is discarded.
        if (hybridViewChecker.isHybridWebView(target.first)) {
            // Only the sensitivity flag decides here. An unmasked hybrid WebView keeps the event,
            // which is processed as normal.
            if (viewMaskingRules.getViewFlags(target.first).isSensitive()) {
                logger.log('i', "Discard event in hybrid mode for sensitive WebView event=%s triggerMethod=%s", eventInfo, triggerMethod);
                return ProcessResult.Discard;
            } else {
                logger.log('d', "View is unmasked, handling it from native side as well as hybrid");
            }
        }
        return ProcessResult.Processed;
    }

    @Override
    public void configure(@NonNull AgentConfig conf) {
        // A missing key keeps the default of 100 pixels. The new values apply only to visitors
        // created after this call.
        pixelRadius = conf.getOrDefault(pixelRadiusConfigKey, defaultPixelRadius);
        searchTextualOnClick = conf.getOrDefault(searchTextualConfigKey, false);
    }

    @Override
    public String toString() {
        // The fixed className constant, not a description of the current state.
        return className;
    }

}
