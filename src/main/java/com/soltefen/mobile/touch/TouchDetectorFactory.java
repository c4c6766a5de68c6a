/*
 * Creates GestureTouchDetector instances and registers on each one the listeners given once to the
 * constructor. The HashSet drops duplicate listeners, so each one is added once per detector, in
 * no fixed order.
 */
package com.soltefen.mobile.touch;

import android.content.Context;

import com.soltefen.mobile.hooks.ViewDescriptor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public  class TouchDetectorFactory {

    /**
     * Null when the constructor got a null array; a null entry can stay in the set, and
     * addListener then skips it.
     */
    private Set<TouchEventDetector.TouchEventListener> listeners;

    public TouchEventDetector createDetector(Context context, ViewDescriptor viewProvider) {
        TouchEventDetector detector =  new GestureTouchDetector(context, viewProvider);
        attachListeners(detector);
        return detector;
    }

    private void attachListeners(TouchEventDetector touchEventDetector) {
        if(listeners != null) {
            for(TouchEventDetector.TouchEventListener listener : listeners) {
                touchEventDetector.addListener(listener);
            }
        }
    }

    public TouchDetectorFactory(TouchEventDetector.TouchEventListener... listeners) {
        if(listeners != null) {
            this.listeners = new HashSet<>(Arrays.asList(listeners));
        }
    }
}
