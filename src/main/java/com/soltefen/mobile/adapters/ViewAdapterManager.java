/*
 * Keeps an ordered list of view adapters and routes views to them: adapt and onUnfocused pick the
 * first adapter whose supports accepts the view's class, while a tree scan lets every supporting
 * adapter adapt each visited view. Scanning runs from onRenderAbort over the activity window's
 * root. onUnfocused restores the focused view so an EditText proxy can report its focus period. A
 * configuration that excludes SetText actions removes the EditText adapter, and the fallback
 * adapter sits last and is what adaptView calls directly.
 */
package com.soltefen.mobile.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.scheduling.UiExecutor;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewTraversals;
import com.soltefen.mobile.viewtree.ViewUtils;
import com.soltefen.mobile.webevents.DomEventDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * manages adaptation of views.
 * adds proxy focus listeners to editText and adapts webViews by adding a js bridge.
 */
public class ViewAdapterManager implements ViewFilter, Listeners.ScreenRenderListener, 
        Listeners.ActivityObjectListener, ViewChangeListener, ConfigListener
{
    public static final Logger logger = LogFactory.getLogger(ViewAdapterManager.class);
    /**
     * Order matters: findAdapter returns the first match, and the fallback is at the end.
     */
    public Collection<ViewAdapter> adapters;
    public ViewAdapter fallbackAdapter;

    /**
     * The given collection is used and mutated directly, so it must be modifiable; the fallback is
     * appended to it.
     */
    public ViewAdapterManager(Collection<ViewAdapter> adapters, ViewAdapter fallbackAdapter)
    {
        this.adapters = new ArrayList<>();
        this.adapters = adapters;
        this.adapters.add(fallbackAdapter);
        this.fallbackAdapter = fallbackAdapter;
    }

    public ViewAdapterManager(EventManager dispatcher,
                              UiExecutor uiExecutor, DomEventDispatcher domEventDispatcher,
                              ViewStackTracker tracker)
    {
        adapters = new ArrayList<>();
        adapters.add(new EditTextAdapter(dispatcher, tracker));
        adapters.add(new WebViewAdapter(domEventDispatcher, uiExecutor));
        fallbackAdapter = new HashViewAdapter();
        adapters.add(fallbackAdapter);
    }

    /**
     * Linear search in list order; returns null when no adapter accepts the class.
     */
    public final ViewAdapter findAdapter(Class<?> clazz)
    {
        for (ViewAdapter adapter : adapters)
        {
            if (adapter.supports(clazz))
            {
                return adapter;
            }
        }
        return null;
    }

    @Override
    public boolean isAdapted(View view) {
        // A view counts as adapted if any adapter, including the fallback hash set, claims it.
        for (ViewAdapter adapter : adapters) {
            if (adapter.isAdapted(view))
                return true;
        }
        return false;
    }

    @Override
    public void onConfigUpdated(AgentConfig configuration) {
        // An absent key yields an empty set, so nothing is removed.
        if (configuration.getOrDefault("excludedActions", Collections.emptySet()).contains(ActionType.SetText))
        {
            // The iterator's remove is used because removing through the collection during a
            // for-each loop would throw ConcurrentModificationException on an ArrayList.
            Iterator<ViewAdapter> iterator = adapters.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof EditTextAdapter) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public boolean adapt(View view)
    {
        boolean adapted=false;
        // Only the first supporting adapter is tried; if it returns false, for example for an
        // already adapted WebView, no other adapter gets the view.
        final ViewAdapter adapter = findAdapter(view.getClass());
        if (adapter!=null && adapter.adapt(view))
        {
            adapted = true;
            logger.log('i', "view adapted type:%s hash:%d", view.getClass().getSimpleName(), view.hashCode());
        }
        return adapted;
    }

    @Override
    public void onRenderStart(Object renderObject, Activity activity, String renderName)
    {
    }

    @Override
    public void onRenderEnd(Object renderObject, Activity activity, String renderName)
    {
        logger.log('d', "onActivityAppear");
    }

    @Override
    public void onRenderAbort(Object renderObject, Activity activity, String renderName)
    {
        // Only a ViewGroup root is scanned; a leaf or null root is skipped.
        View root = ViewUtils.getRootView(activity.getWindow());
        if (root instanceof ViewGroup)
        {
            logger.log('i', "begin views scanning started at %d", System.currentTimeMillis());
            scanViews(root);
            logger.log('i', "view scanning ended at %d", System.currentTimeMillis());
        }
    }

    @Override
    public void onRenderChange(Object renderObject, Activity activity, String renderName)
    {
    }

    @Override
    public void onBound(Object activityObject, Activity activity, String activityName)
    {
    }

    @Override
    public void onFocused(Object activityObject, Activity activity, String activityName)
    {
    }

    @Override
    public void onUnfocused(Object activityObject, Activity activity, String activityName)
    {
        // When there is no focused view there is nothing to restore.
        View view = activity.getCurrentFocus();
        if(view==null){
            return;
        }

        ViewAdapter adapter = findAdapter(view.getClass());
        if(adapter!=null){
            adapter.restore(view);
        }
    }

    @Override
    public Collection<Integer> getSupportedVersions()
    {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    @Override
    public void adaptView(View view) {
        fallbackAdapter.adapt(view);
    }

    /**
     * Traverses the views under root.
     */
    public final void scanViews(View root)
    {
        ViewTraversals.getInstance().newChildWalker().walk(root, treeVisitor);
    }


    public class ViewTreeVisitor extends ViewTraversal.VisitorAdapter
    {
        @Override
        public ViewTraversal.VisitResult visit(View view)
        {
            // Unlike adapt, every adapter in the list is tried for each view, so one view can be
            // adapted by more than one adapter.
            for (ViewAdapter adapter : adapters)
            {
                if (adapter.supports(view.getClass()) && adapter.adapt(view))
                {
                    logger.log('i', "View adapted type:%s hash:%d", view.getClass().getSimpleName(), view.hashCode());
                }
            }
            // Continue keeps the walk going through the rest of the tree regardless of the
            // outcome.
            return ViewTraversal.VisitResult.Continue;
        }
    }

    public ViewTreeVisitor treeVisitor = new ViewTreeVisitor();
}
