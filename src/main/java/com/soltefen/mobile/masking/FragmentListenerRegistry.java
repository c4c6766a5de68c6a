/*
 * Keeps fragment listeners in a concurrent copy-on-write list and sends each lifecycle
 * notification to all of them in registration order. Every listener call is wrapped so that a
 * Throwable from one listener is logged and the loop moves on to the next. One failing listener
 * therefore does not stop the others from being notified.
 */
package com.soltefen.mobile.masking;

import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentListenerRegistry {

    public static final Logger LOG = LogFactory.getLogger(FragmentListenerRegistry.class);
    /**
     * A copy-on-write list guards add and remove, and the notify loops iterate over a snapshot,
     * so adding or removing a listener during a notification does not make that loop fail.
     */
    public final Collection<Listeners.FragmentListener> listeners = new CopyOnWriteArrayList<Listeners.FragmentListener>();

    /**
     * Null is ignored. If a listener was added twice, it stays registered once after one removal,
     * since remove drops only the first match.
     */
    public void removeListener(Listeners.FragmentListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Null is ignored, but duplicates are not checked, so adding the same listener twice makes it
     * receive every notification twice.
     */
    public void addListener(Listeners.FragmentListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The fragment name handed to listeners is read from the event itself, unlike notifyPaused,
     * which takes the name as a separate argument.
     */
    public void notifyResumed(ViewEvent f2) {
        for (Listeners.FragmentListener listener : listeners) {
            try {
                listener.onFragmentResumed(f2.getFragmentName(), f2);
            } catch (Throwable e) {
                LOG.log('e', "Exception when notifying listener %s on Fragment: %s resumed event", e, listener, f2.getFragmentName());
            }
        }
    }

    public void notifyStarted(String fragmentName) {
        for (Listeners.FragmentListener listener : listeners) {
            try {
                listener.onFragmentStarted(fragmentName);
            } catch (Throwable e) {
                LOG.log('e', "Exception when notifying listener %s on Fragment: %s started event", e, listener, fragmentName);
            }
        }
    }

    public void notifyCreated(String fragmentName) {
        for (Listeners.FragmentListener listener : listeners) {
            try {
                listener.onFragmentCreated(fragmentName);
            } catch (Throwable e) {
                LOG.log('e', "Exception when notifying listener %s on Fragment: %s created event", e, listener, fragmentName);
            }
        }
    }

    public void notifyPaused(String fragmentName, ViewEvent f2) {
        for (Listeners.FragmentListener listener : listeners) {
            try {
                listener.onFragmentPaused(fragmentName, f2);
            } catch (Throwable e) {
                LOG.log('e', "Exception when notifying listener %s on Fragment: %s paused event", e, listener, f2.getFragmentName());
            }
        }
    }

}
