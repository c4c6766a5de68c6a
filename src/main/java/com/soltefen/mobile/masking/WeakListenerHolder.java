/*
 * Holds one page listener through a weak reference and relays page events to it. Nothing happens
 * if the listener was never set or has been collected. notifyScreenEvent maps to onPageResume,
 * notifyPageEvent to onPageStart and notifyFinishEvent to onPagePause.
 */
package com.soltefen.mobile.masking;

import java.lang.ref.WeakReference;

public class WeakListenerHolder {

    public WeakReference<Listeners.PageListener> listenerRef;

    /**
     * A null argument keeps the previous listener instead of clearing it.
     */
    public void setListener(Listeners.PageListener listener) {
        if (listener != null) {
            this.listenerRef = new WeakReference<Listeners.PageListener>(listener);
        }
    }

    public void notifyScreenEvent(String screenName) {
        // get() is read once into a local, so the referent stays reachable until the call.
        Listeners.PageListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null)
            listener.onPageResume(screenName);
    }

    public void notifyPageEvent(String pageName) {
        Listeners.PageListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null)
            listener.onPageStart(pageName);
    }

    public void notifyFinishEvent(String pageName) {
        Listeners.PageListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null)
            listener.onPagePause(pageName);
    }
}
