package com.fenrolor.sfml.helpers;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import com.fenrolor.sfml.views.WayfinderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.ItemAttributes;
import com.fenrolor.sfml.ItemSource;
import com.fenrolor.sfml.SFArea;
import com.fenrolor.sfml.Wayfinder;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.StorefrontItemAtomV2ViewHolder;
import com.fenrolor.sfml.views.StorefrontItemAtomViewHolder;
import com.fenrolor.sfml.views.ZoomScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class that reports storefront open, engagement and impression analytics events for a
 * <a>ZoomScrollView</a>.
 */
public class StorefrontAnalyticsManager implements  Handler.Callback, View.OnLayoutChangeListener,
        WayfinderView.WayfinderListener, ZoomScrollView.OnZoomListener,
        StorefrontItemAtomViewHolder.ItemAtomClickListener,
        StorefrontItemAtomV2ViewHolder.ItemAtomClickListener,
        StorefrontImageView.OnAreaClickListener {

    public static final long DEFAULT_IMPRESSION_DELAY = 500;
    public static final long DEFAULT_ENGAGEMENT_DELAY = 6000;
    public static final long DEFAULT_VIEWABLE_IMPRESSION_DELAY = 1000;

    private static final int MSG_ENGAGEMENT = 1;
    private static final int MSG_IMPRESSION = 2;
    private static final int MSG_STOREFRONT_OPEN = 3;
    private static final int MSG_WAYFINDER_VISIBILITY_CHANGE = 4;
    private static final int MSG_WAYFINDER_CATEGORY_SELECTED = 5;
    private static final int MSG_VIEWABLE_IMPRESSION = 6;
    private static final String TAG = "StorefrontAnalyticsManager";

    @NonNull
    private WeakReference<AnalyticsEventsListener> analyticsListener;
    @NonNull
    private WeakReference<WayfinderView> wayfinderView;
    @NonNull
    private WeakReference<ZoomScrollView> storefrontView;

    /**
     * Every event is delivered through this main-looper handler, so listener callbacks always run
     * on the main thread.
     */
    private Handler handler;

    private long impressionDelay = DEFAULT_IMPRESSION_DELAY;
    /**
     * delay in milliseconds to fire the engagement event after a storefront becomes visible
     */
    private long engagementDelay = DEFAULT_ENGAGEMENT_DELAY;
    private long viewableImpressionDelay = DEFAULT_VIEWABLE_IMPRESSION_DELAY;
    private boolean storefrontLaidOut = false;
    private boolean engagementPending = false;
    private boolean openFired = false;
    /**
     * Events are only scheduled while the storefront is visible.
     */
    private boolean storefrontVisible = false;
    private RectF visibleRect;
    // Item bounds (or covering sets of them) of the storefront layout.
    private Bounds locationMap;

    public StorefrontAnalyticsManager() {
        analyticsListener = new WeakReference<>(null);
        wayfinderView = new WeakReference<>(null);
        storefrontView = new WeakReference<>(null);
        // Message ids double as pending-event markers: hasMessages decides whether an event is
        // already scheduled.
        handler = new Handler(Looper.getMainLooper(), this);
        visibleRect = new RectF();
    }

    private void detachLayoutListener() {
        ZoomScrollView storefront = storefrontView.get();
        if (storefront == null) {
            return;
        }
        storefront.removeOnLayoutChangeListener(this);
        storefront.removeOnZoomListener(this);
    }

    /**
     * Adds the item attributes of the bounds to the list if the bounds are sufficiently displayed
     * in the visible rectangle and are associated with the itemSourceToMatch. If the bounds is
     * an instance of CoveringSet, then it will recurse into each child and try again.
     *
     * @param bounds bounds representing area of interest - either an ItemBounds or a CoveringSet
     * @param views list to collect the ItemAttributes associated with the ItemBounds
     * @param visibleRect rectangle representing the area to associate bounds with
     * @param visibleRectArea precalculated area of visible rectangle
     * @param itemSourceToMatch the ItemSource to accept ItemBounds for.
     *                          Set to null to accept all.
     */
    private void collectImpressions(@NonNull Bounds bounds, @NonNull List<ItemAttributes> views,
                                    @NonNull RectF visibleRect, float visibleRectArea, ItemSource itemSourceToMatch) {
        RectF rect = new RectF(
                bounds.getLeft(),
                bounds.getTop(),
                bounds.getRight(),
                bounds.getBottom());
        // intersect() replaces rect with the overlap, so the area test below measures only the
        // visible part.
        if (!rect.intersect(visibleRect)) {
            return;
        }

        if (bounds instanceof ItemBounds) {
            ItemBounds itemBounds = (ItemBounds) bounds;
            if (itemSourceToMatch != null) {
                ItemAttributes itemAttributes = itemBounds.getItemAttributes();
                if (itemAttributes != null) {
                    ItemSource itemSource = itemAttributes.getItemSource();
                    if (itemSource != itemSourceToMatch) {
                        return;
                    }
                } else {
                    // Item bounds do not yet have attributes bound to them.
                    return;
                }
            }

            // An item counts when more than half of it is visible, or when it fills more than
            // half of the visible area. `rect` now holds the intersection.
            float intersectionArea = rect.width() * rect.height();
            float itemArea = itemBounds.getWidth() * itemBounds.getHeight();
            // An item 100x100 with 60x100 visible gives 0.6 and counts; a zero-area item divides
            // to NaN or infinity, and NaN fails both tests.
            if (intersectionArea / itemArea > 0.5 || intersectionArea / visibleRectArea > 0.5) {
                views.add(itemBounds.getItemAttributes());
            }
        } else if (bounds instanceof CoveringSet) {
            // Children are tested on their own; the covering set's bounds only serve to skip whole
            // subtrees that miss the visible rect.
            List<Bounds> coveringSets = ((CoveringSet) bounds).getChildren();
            for(Bounds anyBounds: coveringSets) {
                collectImpressions(anyBounds, views, visibleRect, visibleRectArea, itemSourceToMatch);
            }
        }
    }

    private void collectImpressions(@NonNull Bounds bounds, @NonNull List<ItemAttributes> views,
                                    @NonNull RectF visibleRect, float visibleRectArea) {
        collectImpressions(bounds, views, visibleRect, visibleRectArea, null);
    }

    private void detachFromWayfinder() {
        WayfinderView wayfinderView = this.wayfinderView.get();
        if (wayfinderView == null) {
            return;
        }
        wayfinderView.listeners.remove(this);
    }

    private void fireEngagementIfPending() {
        // Drops the delayed engagement and delivers it right away, so it still fires only once per
        // schedule.
        if (handler.hasMessages(MSG_ENGAGEMENT) && engagementPending) {
            handler.removeMessages(MSG_ENGAGEMENT);
            engagementPending = false;
            handler.sendEmptyMessage(MSG_ENGAGEMENT);
        }
    }

    private void scheduleStorefrontOpen() {
        if (!storefrontVisible) {
            return;
        }
        if (!storefrontLaidOut) {
            return;
        }
        if (openFired) {
            return;
        }
        // Set before sending so repeated layouts or visibility calls send open once until
        // visibility drops.
        openFired = true;
        handler.sendEmptyMessage(MSG_STOREFRONT_OPEN);
    }

    private void scheduleEngagement() {
        if (!storefrontVisible) {
            return;
        }
        if (!storefrontLaidOut) {
            return;
        }
        // Keeps the original delay running instead of restarting the timer on each layout or
        // visibility call.
        if (handler.hasMessages(MSG_ENGAGEMENT) && engagementPending) {
            return;
        }
        engagementPending = true;
        handler.sendEmptyMessageDelayed(MSG_ENGAGEMENT, engagementDelay);
    }

    private void scheduleImpressions() {
        if (!storefrontVisible) {
            return;
        }
        if (!storefrontLaidOut) {
            return;
        }
        // Impressions are throttled: a pending message absorbs further pans until it fires at the
        // visible rect of that moment.
        if (!handler.hasMessages(MSG_IMPRESSION)) {
            handler.sendEmptyMessageDelayed(MSG_IMPRESSION, impressionDelay);
        }
        if (!handler.hasMessages(MSG_VIEWABLE_IMPRESSION)) {
            handler.sendEmptyMessageDelayed(MSG_VIEWABLE_IMPRESSION, viewableImpressionDelay);
        }
    }

    private void cancelEngagement() {
        // engagementPending stays true here, so a cancelled engagement is scheduled afresh when
        // the storefront is visible again.
        if (engagementPending){
            handler.removeMessages(MSG_ENGAGEMENT);
        }
    }

    private void cancelImpressions() {
        handler.removeMessages(MSG_IMPRESSION);
        handler.removeMessages(MSG_VIEWABLE_IMPRESSION);
    }

    /**
     * Fires the pending engagement event immediately, if there is one.
     */
    public void fireEngagmentFromUserIfPossible() {
        fireEngagementIfPending();
    }

    /**
     * Fires the pending engagement event immediately, if there is one.
     */
    public void forceFireEngagementFromUser() {
        fireEngagementIfPending();
    }

    @Override
    public void forceRemeasure() {
        // do nothing
    }

    @Override
    public boolean handleMessage(Message msg) {
        AnalyticsEventsListener listener = analyticsListener.get();
        if (listener == null) {
            // With no listener the message is consumed and the event is lost, not retried.
            return true;
        }
        switch (msg.what) {
            case MSG_ENGAGEMENT:
                listener.onEngagedVisit();
                break;
            case MSG_IMPRESSION: {
                List<ItemAttributes> items = new ArrayList<>();
                if (locationMap != null) {
                    // visibleRect is read at delivery time, so the latest pan position decides the
                    // items; an empty rect yields an empty list.
                    final float visibleRectArea = visibleRect.width() * visibleRect.height();
                    collectImpressions(locationMap, items, visibleRect, visibleRectArea);
                }
                listener.onItemImpression(items);
                }
                break;
            case MSG_STOREFRONT_OPEN:
                listener.onStorefrontOpen();
                break;
            case MSG_WAYFINDER_VISIBILITY_CHANGE:
                listener.onWayfinderCategoriesVisibilityChange(msg.arg1 == 1,
                        (Wayfinder.WayfinderCategory) msg.obj);
                break;
            case MSG_WAYFINDER_CATEGORY_SELECTED:
                listener.onWayfinderCategorySelected((Wayfinder.WayfinderCategory) msg.obj);
                break;
            case MSG_VIEWABLE_IMPRESSION:
                // Plain listeners still get the scheduled message but nothing is delivered to
                // them.
                if (listener instanceof AnalyticsEventsWithViewableImpressionListener) {
                    AnalyticsEventsWithViewableImpressionListener viewableListener =
                            (AnalyticsEventsWithViewableImpressionListener) listener;

                    List<ItemAttributes> items = new ArrayList<>();
                    if (locationMap != null) {
                        final float visibleRectArea = visibleRect.width() * visibleRect.height();
                        collectImpressions(locationMap, items, visibleRect, visibleRectArea,
                                ItemSource.ADVERTISEMENT);
                    }
                    viewableListener.onViewableImpression(items);
                }
                break;
            default:
                Log.e(TAG, "unknown message detected. ignoring it " + msg);
        }
        return true;
    }

    @Override
    public void onAreaClicked(View v, SFArea area) {
        fireEngagementIfPending();
    }

    @Override
    public void onAreaLongPressed(View v, SFArea area) {
        fireEngagementIfPending();
    }

    @Override
    public void onItemAtomClick(@NotNull StorefrontItemAtomV2ViewHolder itemAtomViewHolder) {
        fireEngagementIfPending();
    }

    @Override
    public boolean onItemAtomLongClick(@NotNull StorefrontItemAtomV2ViewHolder itemAtomViewHolder) {
        fireEngagementIfPending();
        return true;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Open and engagement wait for the first layout; later layouts only refresh impressions
        // and the map.
        if (!storefrontLaidOut) {
            storefrontLaidOut = true;
            scheduleEngagement();
            scheduleStorefrontOpen();
        }
        scheduleImpressions();

        ZoomScrollView storefrontView = this.storefrontView.get();
        if (storefrontView != null) {
            // Called on each layout; duplicate registration depends on
            // ZoomScrollView.addOnZoomListener.
            storefrontView.addOnZoomListener(this);
            int[] locationInPage = {0, 0};
            SFMLHelper sfmlHelper = HelperManager.getService(SFMLHelper.class);
            sfmlHelper.getLocationInLayout(storefrontView, locationInPage);
            // The map is rebuilt after scheduling, which is fine since impressions read it only
            // when the delayed message runs.
            locationMap = sfmlHelper.buildItemLocationMap(storefrontView, locationInPage[0], locationInPage[1]);
        }
    }

    @Override
    public void onItemAtomClick(StorefrontItemAtomViewHolder itemAtomViewHolder) {
        fireEngagementIfPending();
    }

    @Override
    public boolean onItemAtomLongClick(StorefrontItemAtomViewHolder itemAtomViewHolder) {
        fireEngagementIfPending();
        return true;
    }

    @Override
    public void onPanChange(boolean zoomedIn, boolean userInitiated, float left, float top,
                            float right, float bottom) {
        visibleRect.set(left, top, right, bottom);

        // Impressions are counted only while zoomedIn is true; otherwise pending ones are dropped.
        if (zoomedIn) {
            if (userInitiated) {
                // Only user pans shorten the engagement wait; programmatic pans do not.
                fireEngagementIfPending();
            }
            scheduleImpressions();
        } else {
            cancelImpressions();
        }
    }

    @Override
    public void onWayfinderCategoriesVisibilityChange(boolean show, Wayfinder.WayfinderCategory category) {
        // show is packed into arg1 as 1 or 0 and decoded in handleMessage.
        Message msg = handler.obtainMessage(MSG_WAYFINDER_VISIBILITY_CHANGE, show ? 1 : 0, 0, category);
        handler.sendMessage(msg);
    }

    @Override
    public void onWayfinderCategorySelected(@Nullable Wayfinder.WayfinderCategory category) {
        Message msg = handler.obtainMessage(MSG_WAYFINDER_CATEGORY_SELECTED, category);
        handler.sendMessage(msg);
    }

    @Override
    public void onZoomChange(float newZoom) {
        // do nothing
    }

    /**
     * the listener to get analytics callback, can be null.
     */
    public void setAnalyticsEventListener(@Nullable AnalyticsEventsListener listener) {
        // Held weakly, so the caller must keep its own reference or events silently stop.
        analyticsListener = new WeakReference<>(listener);
    }

    /**
     * delay in the number of millis to fire the engagement event, can't be less than 0.
     */
    public void setEngagedVisitDelay(long millis) {
        // Zero is accepted and fires on the next handler pass; the new delay affects only later
        // schedules.
        if (millis < 0) {
            throw new IllegalArgumentException("delay must be a positive value");
        }
        this.engagementDelay = millis;
    }

    /**
     * delay in the number of millis to fire the impression event after the initialization or
     * interaction with the storefront, can't be less than 0.
     */
    public void setImpressionDelay(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("delay must be a positive value");
        }
        this.impressionDelay = millis;
    }

    public void setStorefrontView(@Nullable ZoomScrollView storefrontView) {
        detachLayoutListener();
        // A new view must lay out again before open, engagement or impressions are scheduled.
        storefrontLaidOut = false;
        this.storefrontView = new WeakReference<>(storefrontView);
        if (storefrontView != null) {
            storefrontView.addOnLayoutChangeListener(this);
        }
    }

    /**
     * manages visibility of the storefront. Events will not fire when the view is not visible.
     * When the storefront becomes visible again, a new open event will be scheduled.
     */
    public void setStorefrontVisibility(boolean newVisibility) {
        if (newVisibility == storefrontVisible) {
            return;
        }

        storefrontVisible = newVisibility;
        if (newVisibility) {
            scheduleEngagement();
            scheduleImpressions();
            // Open is scheduled last; if not yet laid out, all three wait for onLayoutChange.
            scheduleStorefrontOpen();
        } else {
            // Resetting lets the next show fire another open event.
            openFired = false;
            cancelEngagement();
            cancelImpressions();
        }
    }

    /**
     * delay in the number of millis to fire the viewable impression event, can't be less than 0.
     */
    public void setViewableImpressionDelay(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("delay must be a positive value");
        }
        viewableImpressionDelay = millis;
    }

    public void setWayfinderView(WayfinderView wayfinderView) {
        detachFromWayfinder();
        this.wayfinderView = new WeakReference<>(wayfinderView);
        if (wayfinderView != null) {
            // Registers through the view's listeners collection; detachFromWayfinder removes from the
            // same collection.
            wayfinderView.listeners.add(this);
        }
    }

    public interface AnalyticsEventsListener {
        /**
         * Represents an engaged visit to the storefront. Fired after the engagement delay, or
         * earlier when the user interacts with the storefront while it is pending.
         */
        void onEngagedVisit();
        /**
         * represents an impression of the items currently visible in the storefront.
         * @param items list of the ItemAttributes of the visible items.
         */
        void onItemImpression(List<ItemAttributes> items);

        /**
         * signals that the storefront was opened. Fired once each time the laid out storefront
         * becomes visible.
         */
        void onStorefrontOpen();

        void onWayfinderCategoriesVisibilityChange(boolean inProgress, @Nullable Wayfinder.WayfinderCategory category);

        void onWayfinderCategorySelected(@Nullable Wayfinder.WayfinderCategory category);
    }

    /**
     * Listener that additionally receives viewable impressions: advertisement items of which
     * more than half is visible, or which fill more than half of the visible area.
     */
    public interface AnalyticsEventsWithViewableImpressionListener
        extends AnalyticsEventsListener {
        /**
         * Indicates which advertisement items are viewable.
         *
         * @param items list of ItemAttributes of the viewable advertisement items
         */
        void onViewableImpression(List<ItemAttributes> items);
    }
}
