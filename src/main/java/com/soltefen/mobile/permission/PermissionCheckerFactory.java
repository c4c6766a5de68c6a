/*
 * Chooses and implements how the app checks and asks for Android permissions.
 * createPermissionChecker picks ActivityPermissionChecker on API 23 (M) and later, where
 * permissions are granted at run time, and ContextPermissionChecker on older releases. Both
 * checkers log each hasPermission result through the one static logger reached via getLogger().
 */
package com.soltefen.mobile.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

/**
 * Creates {@link PermissionChecker} instances.
 */
public class PermissionCheckerFactory {
    public static final Logger logger = LogFactory.getLogger(PermissionCheckerFactory.class);

    /**
     * Holds a context for checks and the ViewStackTracker for requests, because a run-time request
     * has to go through a live Activity.
     */
    public static class ActivityPermissionChecker implements PermissionChecker {
        public ViewStackTracker activityHolder;
        public Context context;

        public ActivityPermissionChecker(Context context, ViewStackTracker stackTracker) {
            this.context = context;
            this.activityHolder = stackTracker;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public boolean requestPermission(final String permission) {
            Activity currentActivity = activityHolder.getCurrentActivity();
            if (currentActivity != null) {
                // The request code is always 0. True means only that the request reached a current
                // activity, not that it was granted; with no current activity nothing is asked and
                // false is returned.
                currentActivity.requestPermissions(new String[]{permission}, 0);
                return true;
            }
            return false;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public boolean hasPermission(String permission) {
            boolean isSupported = false;
            // Checks this app's own grant state with the API 23 call, which is reachable because
            // the factory builds this class only on M or later.
            if ( context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                isSupported = true;

            getLogger().log('i', "Permission %s supported %b", permission, isSupported);
            return isSupported;
        }
    }

    public static class ContextPermissionChecker implements PermissionChecker {
        public Context context;

        public ContextPermissionChecker(Context context) {
            this.context = context;
        }

        @Override
        public boolean requestPermission(String permission) {
            // Below M there is no run-time prompt, so a request only reports whether the
            // permission is already held.
            return hasPermission(permission);
        }

        @Override
        public boolean hasPermission(String permission) {
            boolean isSupported = false;
            try {
                PackageManager packageManager = context.getPackageManager();
                // The grant is checked for this app's own package name, and a null PackageManager
                // counts as not granted.
                isSupported = (packageManager != null) && (packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            } catch (NullPointerException ne) {
                // A null context ends up here and leaves the result false.
                getLogger().log('e', "exception %s when trying to check for permission %s access",ne.getMessage(),permission);
            }
            getLogger().log('i', "Permission %s supported %b", permission, isSupported);
            return isSupported;
        }
    }

    /**
     * Creates an instance of PermissionChecker based on the current platform.
     */
    public static PermissionChecker createPermissionChecker(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ActivityPermissionChecker(context, ViewStackTracker.getInstance());
        }
        return new ContextPermissionChecker(context);
    }

    public static Logger getLogger() {
        return logger;
    }
}
