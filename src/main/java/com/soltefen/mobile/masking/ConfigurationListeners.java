/*
 * Combines seven listener and filter interfaces from Listeners into one type, so one
 * implementation can be passed wherever all of them are needed.
 */
package com.soltefen.mobile.masking;

public interface ConfigurationListeners extends Listeners.ScreenRenderListener,
        Listeners.ActivityObjectListener,
        Listeners.FragmentListener,
        Listeners.ObjectLifecycleListener,
        Listeners.ActivityListener,
        Listeners.StringListener,
        Listeners.ViewFilter {
}
