/*
 * Sends an AppBackground view event through the EventManager for every object-created callback
 * that arrives before the first activity resume. onActivityResumed clears enabled and nothing here
 * sets it back, so once an activity has resumed no more background events are sent; the other
 * callbacks do nothing.
 */
package com.soltefen.mobile.screen;

import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;

public class AppBackgroundListener implements Listeners.ObjectListener,
                                              Listeners.ActivityListener {

    public EventManager eventManager;
    public boolean enabled = true;

    public AppBackgroundListener(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void onActivityPaused() {
    }

    @Override
    public void onActivityResumed() {
        enabled = false;
    }

    @Override
    public void onObjectCreated(Object obj) {
        if (enabled) {
            ViewEvent viewEvent = new ViewEvent("AppBackground");
            eventManager.dispatch(EventManager.EventType.Background, viewEvent);
        }
    }

    @Override
    public void onObjectDestroyed(Object obj) {

    }

    @Override
    public void onActivityCreated(ServiceLocator serviceLocator) {

    }
}
