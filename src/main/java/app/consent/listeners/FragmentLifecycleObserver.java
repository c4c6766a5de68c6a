/*
 * Lifecycle observer for a preference-center fragment that acts only on ON_RESUME and ignores
 * every other event. The mode picks the action: 0 clears focus from three of the host's views, 1
 * refreshes purposeRefresher, and any other value refreshes vendorRefresher. Each mode reads its
 * views or refreshers from the host at event time, so they must be set before the fragment
 * resumes.
 */
package app.consent.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.onetrust.tv.PreferenceCenterFragment2;

public final class FragmentLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final PreferenceCenterFragment2 host;

    public FragmentLifecycleObserver(PreferenceCenterFragment2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int mode = this.mode;
        PreferenceCenterFragment2 host = this.host;
        switch (mode) {
            case 0: {
                int fragmentId = PreferenceCenterFragment2.FRAGMENT_ID;
                host.getClass();
                // compareTo returns 0 only for the same enum constant, so this is an equality test
                // against ON_RESUME.
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    // All three views lose focus together, so none of them keeps focus carried
                    // over from before the resume.
                    host.firstFocusView.clearFocus();
                    host.secondFocusView.clearFocus();
                    host.thirdFocusView.clearFocus();
                }
                return;
            }
            case 1: {
                int fragmentId = PreferenceCenterFragment2.FRAGMENT_ID;
                host.getClass();
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    host.purposeRefresher.refresh();
                }
                return;
            }
            default: {
                int fragmentId = PreferenceCenterFragment2.FRAGMENT_ID;
                host.getClass();
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    host.vendorRefresher.refresh();
                }
            }
        }
    }
}
