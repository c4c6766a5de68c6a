/*
 * Turns androidx fragment lifecycle callbacks into notifications on a shared
 * FragmentListenerRegistry. Created and started events pass only the fragment's display name.
 * Paused and resumed events first build a ViewEvent through buildFragmentEvent, which records the
 * host activity, its window decor view, the fragment's view, a Flutter view id and a
 * system-component flag. The static initializer must run before isSystemComponent can report true,
 * because it sets the package prefix that check compares against.
 */
package com.soltefen.mobile.masking;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.soltefen.mobile.GlassboxFullscreenFlutterView;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.util.DisplayNames;

/**
 * AndroidXFragmentLifecycleCallbacks take care of Fragment Events of androidx Fragments.
 */

public class AndroidXFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final FragmentListenerRegistry listeners;
    /**
     * First segment of the Fragment class's package name, or null when the package is unavailable.
     * A null value makes isSystemComponent return false for every class.
     */
    public static String basePackage;

    static {
        // root package of the fragment library, used to tell system fragments apart
        Package pkg = Fragment.class.getPackage();
        if (pkg != null) {
            // For a package named androidx.fragment.app the split gives three parts, and the
            // prefix becomes androidx.
            String[] parts = pkg.getName().split("\\.");
            if (parts.length > 0) {
                basePackage = parts[0];
            }
        }
    }

    /**
     * Returns null only for a null fragment. A fragment with no activity still yields an event,
     * but its activity class, activity name and decor view are null.
     */
    public static ViewEvent buildFragmentEvent(@SuppressWarnings("SameParameterValue") Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        FragmentActivity activity = fragment.getActivity() != null ? fragment.getActivity() : null;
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
            // Ids of zero or below leave the -1 default in place, so a Flutter fragment reporting
            // 0 is recorded as -1.
            if (flutterFragment.flutterViewId() > 0) {
                flutterViewId = flutterFragment.flutterViewId();
            }
        }
        ViewEvent viewEvent = new ViewEvent(activityClass, DisplayNames.displayName(fragment), DisplayNames.displayName((Object) activity),
                topDecorView, fragmentView);
        viewEvent.putProperty("flutterViewId", Integer.valueOf(flutterViewId));
        // a fragment is a system component when its package starts with the fragment library's root package
        boolean isSystemComponent = isSystemComponent(fragment.getClass());
        viewEvent.putProperty("isSystemComponent", isSystemComponent);
        return viewEvent;
    }

    /**
     * A plain prefix test on the full class name. For example,
     * androidx.navigation.fragment.NavHostFragment starts with androidx and counts as a system
     * component, while com.example.HomeFragment does not.
     */
    public static boolean isSystemComponent(Class<? extends Fragment> fragment) {
        String name = fragment.getName();
        return basePackage !=null ? name.startsWith(basePackage) : false;
    }


    public AndroidXFragmentLifecycleCallbacks(FragmentListenerRegistry listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f == null) {
            return;
        }
        listeners.notifyCreated(DisplayNames.displayName(f));
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        if (f == null) {
            return;
        }
        ViewEvent viewEvent = buildFragmentEvent(f);
        if (viewEvent != null) {
            listeners.notifyPaused(DisplayNames.displayName(f), viewEvent);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f == null) {
            return;
        }
        ViewEvent viewEvent = buildFragmentEvent(f);
        if (viewEvent != null) {
            listeners.notifyResumed(viewEvent);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        if (f == null) {
            return;
        }
        listeners.notifyStarted(DisplayNames.displayName(f));
    }

    @Override
    public String toString() {
        return "Acme androidX Fragment Lifecycle Callbacks";
    }
}
