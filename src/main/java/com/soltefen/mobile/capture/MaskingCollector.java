/*
 * Finds the views in a view tree that must be masked and keeps a cache of them for each
 * nestedFragment value, holding each view through a WeakReference. collectMaskedViews first
 * reports the cached views that are still alive and visible. It then walks the tree with a fresh
 * MaskingVisitor that writes into the same per-fragment map. The visitor resolves each view's
 * VisibilityFlags from the ScreenRules, lets children inherit the flags of a sensitive parent,
 * records sensitive views, and evicts views that are no longer sensitive. The visitor is released
 * after the walk.
 */
package com.soltefen.mobile.capture;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.VisibilityFlagsBuilder;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskViewProperty;
import com.soltefen.mobile.masking.ScreenRuleMerger;
import com.soltefen.mobile.masking.ScreenRules;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewUtils;
import com.soltefen.mobile.visitor.VisitContext;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Collect all Masked views.
 */
public class MaskingCollector {

    public static final String viewLogFormat = "view=%s";
    public static final Logger logger = LogFactory.getLogger(MaskingCollector.class);

    /**
     * Not final: it is read at call time and handed to each new visitor, so a reassignment only
     * affects later collections.
     */
    public ViewMaskingService config;

    public final ScreenRuleMerger registry;
    public final ViewTraversal traverser;

    /**
     * Masked views, keyed by nestedFragment and then by view hash.
     */
    public final Map<Integer, Map<Integer, Pair<WeakReference<View>, VisibilityFlags>>> collectedViews;

    /**
     * Starts with an empty per-fragment cache.
     */
    public MaskingCollector(ViewTraversal traverser, ViewMaskingService configuration) {
        this(traverser, configuration, new HashMap<>());
    }

    /**
     * The given map is stored as the cache itself, so the caller and this collector share the same
     * entries.
     */
    @Exposed
    public MaskingCollector(ViewTraversal traverser, ViewMaskingService configuration,
                            Map<Integer, Map<Integer, Pair<WeakReference<View>, VisibilityFlags>>> collectedViews) {
        this.traverser = traverser;
        config = configuration;
        this.collectedViews = collectedViews;
        registry = new ScreenRuleMerger();
    }


    /**
     * The result combines the still-visible cached views from earlier walks with the views this
     * walk records. Cache entries that the walk finds no longer sensitive are removed from the
     * shared map.
     */
    public final Collection<MaskedRegion> collectMaskedViews(View root, boolean isMainThread, int nestedFragment, ScreenRules rules) {
        Collection<MaskedRegion> results = collectVisibleViews(isMainThread, nestedFragment);
        // The visitor receives this same inner map object, so its puts and removes land directly
        // in the cache.
        if (!collectedViews.containsKey(nestedFragment)) {
            collectedViews.put(nestedFragment, new HashMap<>());
        }
        MaskingVisitor visitor = new MaskingVisitor(config, rules, collectedViews.get(nestedFragment), isMainThread);
        traverser.walk(root, visitor);
        results.addAll(visitor.getResults());
        // Nulls the visitor's parent-flag map, so the visitor cannot be visited again afterwards.
        visitor.release();

        return results;
    }

    @Exposed
    public Collection<MaskedRegion> collectForScreen(String screenName, View root, boolean isMainThread, int nestedFragment) {
        // The screen name goes in the first argument and the other two are null.
        return collectMaskedViews(root, isMainThread, nestedFragment, config.buildMaskProperty(screenName, null, null));
    }

    public Collection<MaskedRegion> collectForScreenFiltered(String screenName, String category,
                                                             String subCategory, View root, boolean isMainThread, int nestedFragment) {
        // Here category is the first argument and screenName the third.
        return collectMaskedViews(root, isMainThread, nestedFragment, config.buildMaskProperty(category, subCategory, screenName));
    }

    /**
     * Returns a new empty set when nothing has been cached for this fragment yet.
     */
    public final Collection<MaskedRegion> collectVisibleViews(boolean isMainThread, int nestedFragment) {
        Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> viewMap = collectedViews.get(nestedFragment);
        if (viewMap == null) {
            return new HashSet<>();
        }
        Set<MaskedRegion> maskedViews = new HashSet<>();
        // An explicit iterator is used so that entries can be removed while iterating; removing
        // through the map inside a for-each loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<Integer, Pair<WeakReference<View>, VisibilityFlags>>> it = viewMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Pair<WeakReference<View>, VisibilityFlags>> entry = it.next();
            View hierarchy = entry.getValue().first.get();
            if (hierarchy != null) {
                // A view that is alive but currently hidden stays cached and is simply left out of
                // this result.
                if (ViewUtils.isVisibleToUser(hierarchy)) {
                    maskedViews.add(MaskedRegion.create(hierarchy, entry.getValue().second, isMainThread, config.isMaskingEnabled()));
                }
            } else {
                // The view has been garbage-collected, so its entry is dropped for good.
                it.remove();
            }
        }
        return maskedViews;
    }

    /**
     * Visits views and records those that must be masked.
     */
    public static class MaskingVisitor implements ViewTraversal.ViewVisitor {
        /**
         * Fallback flags for a view whose parent has no recorded flags.
         */
        public static final VisibilityFlags DEFAULT_FLAGS = VisibilityFlagsBuilder.create(false).build();

        public final Set<MaskedRegion> results;
        public final ViewMaskingService config;
        public final ScreenRules viewFilter;
        /**
         * The per-fragment cache map owned by the collector, keyed by view hashCode.
         */
        public final Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> cachedViews;
        public final boolean isMainThread;
        /**
         * Holds the flags of the views that were found sensitive in this walk, so that their
         * children can inherit them. Only sensitive flags are ever put here.
         */
        public Map<View, VisibilityFlags> flagsByView;
        public final ViewTraversal.TraversalFlags traversalOptions;
        public final MaskViewProperty propertyCollector;

        public MaskingVisitor(ViewMaskingService engine, ScreenRules filter,
                              Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> cachedViews, boolean isMainThread) {
            this.viewFilter = filter;
            this.config = engine;
            this.results = Collections.synchronizedSet(new HashSet<>());
            this.flagsByView = new HashMap<>();
            this.cachedViews = cachedViews;
            this.isMainThread = isMainThread;
            this.propertyCollector = new MaskViewProperty();
            ViewTraversal.TraversalFlags.TraversalFlagsBuilder builder = ViewTraversal.TraversalFlags.TraversalFlagsBuilder.builder();
            // View visiting is enabled in the traversal options only when the rules include text
            // or attribute rules.
            if (filter.isTextRulesPresent() || filter.isAttributeRulesPresent()) {
                builder.enableViews();
            }
            traversalOptions = builder.build();
        }

        @Override
        public ViewTraversal.TraversalFlags getOptions() {
            return traversalOptions;
        }

        /**
         * Resolves the visibility flags of the view and records it when it must be masked.
         */
        @Override
        public ViewTraversal.VisitResult onVisit(String currentPath, String parentName, final View currentRoot,
                                                 VisitContext context) {
            logger.log('d', viewLogFormat, ViewUtils.getLabel(currentRoot));
            // Views that are null, not VISIBLE or fully transparent are skipped together with
            // their whole subtree.
            if (currentRoot == null || (currentRoot.getVisibility() != View.VISIBLE || currentRoot.getAlpha() == 0f)) {
                return ViewTraversal.VisitResult.IgnoreChildren;
            }
            // A view explicitly marked unmasked by the service shields its whole subtree from
            // masking.
            if (config.getViewFlags(currentRoot).isUnmasked()) {
                return ViewTraversal.VisitResult.IgnoreChildren;
            }
            // Without rules, nothing is recorded, but the traversal still goes on into the
            // children.
            if (viewFilter == null) {
                return ViewTraversal.VisitResult.Continue;
            }
            VisibilityFlags flags;

            try {
                // A single MaskViewProperty is reused for every view. The hint is passed through
                // setTag, the tooltip through setUri and the input type name through
                // setResourceName.
                propertyCollector.setHash(currentRoot.hashCode());
                propertyCollector.setAccLabel(currentRoot.getContentDescription());
                propertyCollector.setId(currentRoot.getId());
                propertyCollector.setSelector(currentPath);
                propertyCollector.setClassName(currentRoot.getClass().getSimpleName());
                propertyCollector.setUri(ViewUtils.toStringOrNull(currentRoot.getTooltipText()));
                if (currentRoot instanceof TextView) {
                    TextView textView = (TextView) currentRoot;
                    propertyCollector.setTag(ViewUtils.toStringOrNull(textView.getHint()));
                    // The text of an EditText is never passed as the placeholder; only the text of
                    // other TextViews is.
                    if (!(currentRoot instanceof EditText)) {
                        propertyCollector.setPlaceholder(ViewUtils.toStringOrNull(textView.getText()));
                    }
                    propertyCollector.setResourceName(ViewUtils.inputTypeName(textView.getInputType()));
                }
                flags = viewFilter.resolveFlags(propertyCollector, currentRoot.getClass());
            } finally {
                // Reset in finally so that values from this view cannot leak into the next one,
                // even if resolveFlags throws.
                propertyCollector.reset();
            }

            // Non-sensitive and sensitive-by-default views take the flags of their parent, if it has any.
            if (!flags.isSensitive()) {
                // Because flagsByView holds only sensitive flags, a child of a recorded view
                // becomes sensitive with its parent's flags. This works only if the parent was
                // visited first; otherwise the child gets DEFAULT_FLAGS.
                View parent = ViewUtils.getParentView(currentRoot);
                flags = parent != null ? flagsByView.get(parent) : null;
                flags = flags == null ? DEFAULT_FLAGS: flags;
            } else if (flags.isSensitiveByDefault()) {
                // A view that is sensitive by default gives way to its parent's flags when the
                // parent has any. Otherwise it keeps its own flags.
                View parent = ViewUtils.getParentView(currentRoot);
                VisibilityFlags parentFlags = parent != null ? flagsByView.get(parent) : null;
                flags = parentFlags == null ? flags : parentFlags;
            }
            if (flags.isSensitive()) {
                // When not encrypting, the whole view is recorded and its children are skipped.
                // When encrypting, the view is recorded only if MaskedRegion.shouldMask agrees,
                // and its children are still visited.
                boolean visitChildren = flags.shouldEncrypt();
                if (!visitChildren || MaskedRegion.shouldMask(flags, currentRoot)) {
                    recordMaskedView(currentRoot, flags);
                }
                flagsByView.put(currentRoot, flags);
                return visitChildren ? ViewTraversal.VisitResult.Continue: ViewTraversal.VisitResult.IgnoreChildren;
            } else {
                // A view that was cached by an earlier walk but is no longer sensitive is evicted,
                // so collectVisibleViews stops reporting it.
                cachedViews.remove(currentRoot.hashCode());
            }

            return ViewTraversal.VisitResult.Continue;
        }

        public final void recordMaskedView(View view, VisibilityFlags flags) {
            results.add(MaskedRegion.create(view, flags, isMainThread, config.isMaskingEnabled()));
            // The weak reference keeps the cache from holding views alive. Entries are keyed by
            // hashCode, so a later view with the same hash replaces the earlier entry.
            cachedViews.put(view.hashCode(), new Pair<>(new WeakReference<>(view), flags));
        }

        @Override
        public AttributeFilterConfig getFilter() {
            return null;
        }

        public void release() {
            // The walk must be finished before this is called, since onVisit reads flagsByView.
            flagsByView.clear();
            flagsByView = null;
        }

        public Set<MaskedRegion> getResults() {
            return results;
        }
    }
}
