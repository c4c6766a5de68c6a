/*
 * Registers and unregisters one shared lifecycle listener on an activity's framework android.app
 * FragmentManager. Both synchronized static methods share listenerRef, a weak reference to the
 * current PlainFragmentLifecycleCallbacks. Registration reuses that listener while it is alive and
 * otherwise builds one from the coordinator and the enabled flag. Unregistration removes the
 * cached listener if one exists. Each returns true only when the fragment manager call was made;
 * errors are logged and yield false.
 */
package com.soltefen.mobile.hooks;

import android.app.Activity;
import android.app.FragmentManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FragmentListenerRegistry;
import com.soltefen.mobile.masking.PlainFragmentLifecycleCallbacks;

import java.lang.ref.WeakReference;

public class PlainFragmentHook{
    public final static Logger logger = LogFactory.getLogger(PlainFragmentHook.class);

    /**
     * Kept apart from the AndroidX hook's reference, so each fragment API has its own listener.
     * Once this listener is collected, the next registration builds a new one.
     */
    public static WeakReference<Object> listenerRef = new WeakReference<Object>(null);

    static {
        if (Boolean.FALSE){
            // Never runs; only references the entry points below.
            registerPlainCallbacks(new Activity(), new FragmentListenerRegistry(), false);
            unregisterPlainCallbacks(new Activity());
        }
    }

    public synchronized static boolean unregisterPlainCallbacks(Activity activity) {
        if (activity == null) {
            logger.log('d', "Failed to Unregister plain fragment life cycle callbacks ,activity == null ");
            return false;
        }
        boolean unregistered = false;
        try {
            Object listener = listenerRef.get();
            // With nothing cached there is nothing to remove, and the method returns false.
            if (listener != null) {
                PlainFragmentLifecycleCallbacks callbacks = (PlainFragmentLifecycleCallbacks) listener;
                logger.log('d', "trying to Unregister plain fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
                FragmentManager fm = activity.getFragmentManager();
                if (fm != null) {
                    fm.unregisterFragmentLifecycleCallbacks(callbacks);
                    unregistered = true;
                }
            }
        }catch (Throwable th){
            logger.log('i', "Could not unregister V4 fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
        }
        return unregistered;
    }

    public synchronized static boolean registerPlainCallbacks(Activity activity, FragmentListenerRegistry coordinator, boolean enabled) {
        if (activity == null) {
            logger.log('d', "Failed to register plain fragment life cycle callbacks , activity == null");
            return false;
        }

        if (coordinator == null) {
            logger.log('w', "Can't hook activity as fragment coordinator is null");
            return false;
        }

        logger.log('d', "trying to register androidx fragment life cycle callbacks, activity: %s", activity.getLocalClassName());
        boolean registered = false;
        try {
            logger.log('d', "trying to register plain fragment life cycle callbacks, activity: %s", activity.getLocalClassName());
            Object listener = listenerRef.get();
            PlainFragmentLifecycleCallbacks callbacks = null;
            // While the cached listener is alive, the coordinator and enabled values from later
            // calls are ignored.
            if (listener != null) {
                callbacks = (PlainFragmentLifecycleCallbacks) listener;
            } else {
                callbacks = new PlainFragmentLifecycleCallbacks(coordinator,enabled);
                listenerRef = new WeakReference<Object>(callbacks);
            }
            FragmentManager fm = activity.getFragmentManager();
            if(fm != null){
                // Passing true also delivers callbacks for child fragments.
                fm.registerFragmentLifecycleCallbacks(callbacks,true);
                registered = true;
            }
        } catch (Throwable th) {
            logger.log('i', "Could not register plain fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
        }
        return registered;
    }
}
