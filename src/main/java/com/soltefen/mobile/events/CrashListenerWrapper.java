/*
 * Wraps an event listener so that a fatal-exception event first pauses the UI executor, schedules
 * Event, Activity and Popup work after a delay of 1, and then resumes the executor before the
 * wrapped listener sees the event. Other events pass straight through.
 */
package com.soltefen.mobile.events;

import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.scheduling.UiExecutor;

public class CrashListenerWrapper {


    public final TaskScheduler sessionTracker;
    public final UiExecutor dataStore;

    public CrashListenerWrapper(UiExecutor dataStore,
                                TaskScheduler sessionTracker){
        this.dataStore = dataStore;
        this.sessionTracker = sessionTracker;

    }


    public com.soltefen.mobile.events.EventManager.EventListener wrap(final com.soltefen.mobile.events.EventManager.EventListener delegate) {
        return new com.soltefen.mobile.events.EventManager.EventListener() {
            @Override
            public void onEvent(ViewEvent event) {
                // Only a Boolean true value counts; a missing key, false or a non-Boolean value
                // skips the scheduling step.
                if (Boolean.TRUE.equals(event.getProperty(EventKeys.IS_FATAL_EXCEPTION))) {
                    try {
                        dataStore.pause();
                        sessionTracker.scheduleAfter(1L,
                                TaskScheduler.EventType.Event,
                                TaskScheduler.EventType.Activity,
                                TaskScheduler.EventType.Popup);
                    } finally {
                        dataStore.resume();
                    }
                }
                delegate.onEvent(event);
            }
        };
    }


}
