/*
 * Adapts the platform android.app fragment lifecycle callbacks to the same
 * FragmentListenerRegistry notifications as the androidx variant, with one addition: fragments
 * that are instances of an optional excluded type are dropped before any notification. Each
 * callback checks for null first, then for exclusion, then either forwards the display name
 * (created, started) or builds a ViewEvent and forwards it (paused, resumed). System components
 * here are classes in android.* packages, not a prefix computed when the class loads.
 */
package com.soltefen.mobile.masking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import com.soltefen.mobile.GlassboxFullscreenFlutterView;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.util.ClassLookup;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Reflection;

/**
 * FragmentLifecycleCallbacks used for the platform Android Fragments (android.app.Fragment).
 */

@SuppressLint("NewApi")
public class PlainFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final FragmentListenerRegistry sink;
    /**
     * Instances of this class, including instances of its subclasses, are skipped by every
     * callback; null turns exclusion off.
     */
    public Class<?> excludedType;

    /**
     * When excludeInternalFragments is false, no lookup is attempted. When it is true, any
     * Throwable raised by the reflective lookup or the cast leaves exclusion off instead of
     * failing construction.
     */
    public PlainFragmentLifecycleCallbacks(FragmentListenerRegistry sink, boolean excludeInternalFragments) {
        this.sink = sink;
        try {
            excludedType = excludeInternalFragments ? (Class<?>) Reflection.invokeStatic(ClassLookup.class) : null;
        } catch (Throwable ignored) {
            // if we couldn't load the class no fragment is excluded
            excludedType = null;
        }
    }

    /**
     * Takes the excluded class directly, so passing null captures every fragment.
     */
    @Exposed
    public PlainFragmentLifecycleCallbacks(FragmentListenerRegistry sink, Class dontCapture) {
        this.sink = sink;
        excludedType = dontCapture;
    }


    /**
     * Builds the same event shape as the androidx builder. A null fragment gives null, and a
     * fragment with no activity gives null activity fields.
     */
    public static ViewEvent buildFragmentEvent(android.app.Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        Activity activity = fragment.getActivity() != null ? fragment.getActivity() : null;
        Class activityClass = activity != null ? activity.getClass() : null;
        View topDecorView = null;
        View fragmentView = fragment.getView();
        if (fragment.getActivity() != null && fragment.getActivity().getWindow() != null) {
            topDecorView = fragment.getActivity().getWindow().getDecorView();
        }
        // Flutter view id, or -1 when the fragment is not a full screen Flutter view
        int flutterViewId = -1;
        if (fragment instanceof GlassboxFullscreenFlutterView) {
            GlassboxFullscreenFlutterView flutterFragment = (GlassboxFullscreenFlutterView) fragment;
            if (flutterFragment.flutterViewId() > 0) {
                flutterViewId = flutterFragment.flutterViewId();
            }
        }
        ViewEvent viewEvent = new ViewEvent(activityClass, DisplayNames.displayName(fragment), DisplayNames.displayName((Object) activity),
                topDecorView, fragmentView);
        viewEvent.putProperty("flutterViewId", Integer.valueOf(flutterViewId));
        // a fragment is a system component when its class is in an android.* package
        boolean isSystemComponent = fragment.getClass().getName().startsWith("android.");
        viewEvent.putProperty("isSystemComponent", isSystemComponent);
        return viewEvent;
    }

    /**
     * Returns false when no type is set or when isInstance throws, so an unusable exclusion type
     * never suppresses events.
     */
    public final boolean isExcludedFragment(Fragment f) {
        try {
            return excludedType != null ? excludedType.isInstance(f) : false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public void onFragmentCreated(android.app.FragmentManager fm, android.app.Fragment f, Bundle savedInstanceState) {
        if (f == null) {
            return;
        }
        if (isExcludedFragment(f)) {
            return;
        }
        sink.notifyCreated(DisplayNames.displayName(f));
    }

    @Override
    public void onFragmentPaused(android.app.FragmentManager fm, android.app.Fragment f) {
        if (f == null) {
            return;
        }
        if (isExcludedFragment(f)) {
            return;
        }
        // Unlike created and started, paused sends the display name together with the full event.
        ViewEvent viewEvent = buildFragmentEvent(f);
        if (viewEvent != null) {
            sink.notifyPaused(DisplayNames.displayName(f), viewEvent);
        }
    }

    @Override
    public void onFragmentResumed(android.app.FragmentManager fm, android.app.Fragment f) {
        if (f == null) {
            return;
        }
        if (isExcludedFragment(f)) {
            return;
        }
        ViewEvent viewEvent = buildFragmentEvent(f);
        if (viewEvent != null) {
            sink.notifyResumed(viewEvent);
        }
    }

    @Override
    public void onFragmentStarted(android.app.FragmentManager fm, android.app.Fragment f) {
        if (f == null) {
            return;
        }
        if (isExcludedFragment(f)) {
            return;
        }
        sink.notifyStarted(DisplayNames.displayName(f));
    }

    @Override
    public String toString() {
        return "Acme Plain Fragment Lifecycle Callbacks";
    }
}
