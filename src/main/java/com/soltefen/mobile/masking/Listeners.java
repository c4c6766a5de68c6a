/*
 * Groups the callback interfaces that the masking code notifies. Each nested type describes one
 * kind of event: activity-bound objects, object lifecycles, fragments, pages, screen rendering and
 * view filtering.
 */
package com.soltefen.mobile.masking;

import android.app.Activity;
import android.view.View;

import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.permission.ServiceLocator;

public interface Listeners {
    interface ActivityObjectListener {
        void onBound(Object o, Activity activity, String position);

        void onFocused(Object o, Activity activity, String position);

        void onUnfocused(Object o, Activity activity, String position);
    }

    interface ObjectLifecycleListener {
        void onCreate(Object o);

        void onResume(Object o);

        void onPause(Object o);
    }

    interface ObjectEventListener {
        void onObjectStarted(Object o);

        void onObjectStopped(Object o);
    }

    interface ObjectListener {
        void onObjectCreated(Object o);

        void onObjectDestroyed(Object o);
    }

    interface ActivityListener {
        void onActivityCreated(ServiceLocator locator);

        void onActivityPaused();

        void onActivityResumed();
    }

    interface StringListener {
        void onStringEvent(String activity);
    }

    interface ObjectIntListener {
        void onObjectEvent(Object o, int state);
    }


    interface PageListener {

        void onPageStart(String pageName);

        void onPageResume(String pageName);

        void onPagePause(String pageName);
    }

    /**
     * Render callbacks receive the tracked object, its activity and a screen name, with separate
     * calls for start, change, end and abort.
     */
    interface ScreenRenderListener {

        /**
         * Key and default for the render delay; the default is 700 ms, held as a long.
         */
        String SCREEN_RENDER_DELAY_KEY = "screenRenderTimeDelayMs";
        long DEFAULT_RENDER_DELAY_MS = 700L;

        void onRenderStart(Object object, Activity activity, String screenName);

        void onRenderChange(Object object, Activity activity, String screenName);

        void onRenderEnd(Object object, Activity activity, String screenName);

        void onRenderAbort(Object object, Activity activity, String screenName);
    }

    /**
     * Implementations decide for each view whether it is accepted, and may throw the declared
     * recording exception instead of returning.
     */
    interface ViewFilter {
        boolean accepts(View targetView) throws GlassboxRecordingException;
    }

    /**
     * Created and started carry only the fragment name, while paused, stopped and resumed also
     * carry the ViewEvent built for that fragment.
     */
    interface FragmentListener {
        void onFragmentCreated(String fragmentName);

        void onFragmentPaused(String fragmentName, ViewEvent event);

        void onFragmentStopped(String fragmentName, ViewEvent event);

        void onFragmentStarted(String fragmentName);

        void onFragmentResumed(String fragmentName, ViewEvent event);
    }
}
