/*
 * Fans recognized gestures out to every registered TouchEventListener, passing this dispatcher as
 * the source. Subclasses recognize gestures in onTouchEvent2, then call dispatchGesture for
 * one-event gestures or dispatchDualGesture for start-and-end pairs.
 */
package com.soltefen.mobile.touch;

import android.view.View;

import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTouchEventDispatcher implements TouchEventDetector {

    private static final Logger logger = LogFactory.getLogger(AbstractTouchEventDispatcher.class);

    /**
     * Keeps insertion order and allows duplicates, so a listener added twice gets each gesture
     * twice.
     */
    private List<TouchEventListener> listeners = new ArrayList<>();

    protected void dispatchGesture(EventCoordinates eventCoordinates, ActionType actionType, View view) {
        for(TouchEventListener gestureDetector :  listeners){
            gestureDetector.onGesture(this, eventCoordinates, actionType, view);
        }
    }

    protected void dispatchDualGesture(EventCoordinates from, EventCoordinates to, ActionType actionType, View view) {
        for(TouchEventListener gestureDetector :  listeners){
            gestureDetector.onDualGesture(this, from, to,  actionType, view);
        }
    }

    @Override
    public void addListener(TouchEventListener listener) {
        if(listener == null) {
            return;
        }

        logger.log('i', "New Event listener %s added", listener);
        listeners.add(listener);
        // Called after the add, so the listener is already registered when it is notified.
        listener.onAttached(this);
    }
}
