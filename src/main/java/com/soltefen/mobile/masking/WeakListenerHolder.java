package com.soltefen.mobile.masking;

import java.lang.ref.WeakReference;

public class WeakListenerHolder {

    /**
     * A weak reference, so the holder does not keep the listener alive; once it is collected,
     * notifications are silently skipped.
     */
    public WeakReference<Listeners.PageListener> listenerRef;

    public void setListener(Listeners.PageListener listener) {
        // A null listener is ignored, so the previous listener stays registered.
        if (listener != null) {
            this.listenerRef = new WeakReference<Listeners.PageListener>(listener);
        }
    }

    public void notifyScreenEvent(String screenName) {
        // get() is called twice, and the referent can be collected in between.
        if (listenerRef != null && listenerRef.get() != null)
            listenerRef.get().onPageResume(screenName);
    }

    public void notifyPageEvent(String pageName) {
        if (listenerRef != null && listenerRef.get() != null)
            listenerRef.get().onPageStart(pageName);
    }

    public void notifyFinishEvent(String pageName) {
        // Page finish maps to onPagePause.
        if (listenerRef != null && listenerRef.get() != null)
            listenerRef.get().onPagePause(pageName);
    }
}
