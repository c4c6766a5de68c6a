/*
 * Registers and unregisters one shared AndroidX fragment lifecycle listener on an activity's
 * support fragment manager. Both methods are synchronized on the class and share listenerRef, a
 * weak reference to that listener. Registration reuses the cached listener while it is alive and
 * otherwise builds a new one from the given coordinator. Unregistration removes whatever listener
 * is still cached. Each method returns true only when the fragment manager call was reached; every
 * failure is logged and becomes false.
 */
package com.soltefen.mobile.hooks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.AndroidXFragmentLifecycleCallbacks;
import com.soltefen.mobile.masking.FragmentListenerRegistry;

import java.lang.ref.WeakReference;

public class AndroidXFragmentHook {

    public final static Logger logger = LogFactory.getLogger(AndroidXFragmentHook.class);

    /**
     * Held weakly, so once the listener is collected the next registration creates a new one and
     * unregistration finds nothing to remove.
     */
    public static WeakReference<Object> listenerRef = new WeakReference<Object>(null);

    static {
        if (Boolean.FALSE){
            // Never runs; only references the entry points below.
            registerAndroidXCallbacks(new Activity(), new FragmentListenerRegistry());
            unregisterAndroidXCallbacks(new Activity());
        }
    }

    public synchronized static boolean unregisterAndroidXCallbacks(Activity activity) {
        if (activity == null) {
            logger.log('d', "Failed to Unregister androidx fragment life cycle callbacks ,activity == null ");
            return false;
        }
        logger.log('d', "trying to Unregister androidx fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
        boolean unregistered = false;
        try {
            Object listener = listenerRef.get();
            if (listener != null) {
                AndroidXFragmentLifecycleCallbacks callbacks = (AndroidXFragmentLifecycleCallbacks) listener;
                // An activity that is not a FragmentActivity fails this cast, and the catch below
                // turns that into false.
                FragmentManager sfm = ((FragmentActivity)activity).getSupportFragmentManager();
                if (sfm != null) {
                    logger.log('i', "Unregistering androidX fragment lifecycle listener %s from activity %s", callbacks, activity.getLocalClassName());
                    sfm.unregisterFragmentLifecycleCallbacks(callbacks);
                    unregistered = true;
                }
            }
            logger.log('d',"Activity %s does not have fragment listener, not unregistering", activity.getLocalClassName());
        } catch (Throwable th) {
            logger.log('i', "Could not unregister androidx fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
        }
        return unregistered;
    }

    public synchronized static boolean registerAndroidXCallbacks(Activity activity,FragmentListenerRegistry coordinator) {
        if (activity == null) {
            logger.log('d', "Failed to register androidx fragment life cycle callbacks , activity == null");
            return false;
        }

        if (coordinator == null) {
            logger.log('w', "Can't hook activity as fragment coordinator is null");
            return false;
        }

        logger.log('d', "trying to register androidx fragment life cycle callbacks, activity: %s", activity.getLocalClassName());
        boolean registered = false;
        try {
            Object listener = listenerRef.get();
            AndroidXFragmentLifecycleCallbacks callbacks = null;
            // While the cached listener is alive, the coordinator argument goes unused and the
            // first coordinator stays in effect.
            if (listener != null) {
                callbacks = (AndroidXFragmentLifecycleCallbacks) listener;
            } else {
                callbacks = new AndroidXFragmentLifecycleCallbacks(coordinator);
                listenerRef = new WeakReference<Object>(callbacks);
            }
            FragmentManager sfm = ((FragmentActivity)activity).getSupportFragmentManager();
            if(sfm != null){
                // The true flag also delivers callbacks for nested child fragments.
                sfm.registerFragmentLifecycleCallbacks(callbacks,true);
                logger.log('i',"registered androidx fragment life cycle callbacks!! ,activity: %s" , activity.getLocalClassName());
                registered = true;
            }
            logger.log('i', "Fragment activity %s wasn't hooked as fragment manager is null", activity.getLocalClassName());
        } catch (Throwable th) {
            // Any error, including a failed cast, is swallowed here and reported as false.
            logger.log('i', "Could not register androidx fragment life cycle callbacks ..,activity: %s", activity.getLocalClassName());
        }
        return registered;
    }
}
