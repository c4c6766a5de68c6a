/*
 * Sends fragment callback registration and removal to the AndroidX and plain fragment hooks
 * through Reflection.invokeStatic, so neither hook class is called directly. Both methods are
 * synchronized on the class. The AndroidX hook is tried only when enabled is true. The plain hook
 * is always tried, and its result decides the return value.
 */
package com.soltefen.mobile.hooks;

import android.app.Activity;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FragmentListenerRegistry;
import com.soltefen.mobile.util.Reflection;

public class FragmentHookDispatcher{
    public final static Logger logger = LogFactory.getLogger(FragmentHookDispatcher.class);

    static {
        if (Boolean.FALSE){
            // Never runs; only references the entry points below.
            registerFragmentCallbacks(new Activity(), new FragmentListenerRegistry(), true);
            unregisterFragmentCallbacks(new Activity(), true);
        }
    }
    public synchronized static boolean registerFragmentCallbacks(Activity activity, FragmentListenerRegistry coordinator, boolean enabled) {
        if (activity == null) {
            logger.log('d', "Failed to register androidx fragment life cycle callbacks , activity == null");
            return false;
        }

        if (coordinator == null) {
            logger.log('w', "Can't hook activity as fragment coordinator is null");
            return false;
        }

        logger.log('d', "trying to register androidx fragment life cycle callbacks, activity: %s", activity.getLocalClassName());
        boolean registeredV4 = false;
        boolean registeredPlain = false;
        Object res = null;
        if(enabled) {
            // Passes the activity and coordinator; a non-null result is unboxed as the AndroidX
            // outcome.
            res = Reflection.invokeStatic(AndroidXFragmentHook.class, activity, coordinator);
            if (res != null) {
                registeredV4 = (boolean) res;
            }
        }

        res = Reflection.invokeStatic(PlainFragmentHook.class, activity, coordinator, enabled);
        if (res != null) {
            registeredPlain = (boolean) res;
        }
        else{
            // The AndroidX outcome is used only when the plain call yields null. For example, with
            // enabled true and AndroidX giving true, a null plain result returns true. A plain
            // result of false returns false even though AndroidX succeeded.
            registeredPlain = registeredV4;
        }
        return registeredPlain;
    }

    public synchronized static boolean unregisterFragmentCallbacks(Activity activity, boolean enabled) {
        if (activity == null) {
            logger.log('d', "Failed to Unregister androidx fragment life cycle callbacks ,activity == null ");
            return false;
        }
        boolean unregisteredV4 = false;
        boolean unregisteredPlain = false;
        Object res=null;

        if(enabled) {
            res = Reflection.invokeStatic(AndroidXFragmentHook.class, activity);
            if (res != null) {
                unregisteredV4 = (boolean) res;
            }
        }

        // Uses the same fallback as registration: the plain outcome wins unless its call yields
        // null.
        res = Reflection.invokeStatic(PlainFragmentHook.class, activity);
        if (res != null) {
            unregisteredPlain = (boolean) res;
        }
        else{
            unregisteredPlain = unregisteredV4;
        }
        return unregisteredPlain;
    }
}
