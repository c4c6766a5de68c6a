package com.soltefen.mobile.permission;

/**
 * Provides permission access for passed in activity.
 */
public interface PermissionChecker {

    /**
     * Returns whether a request could be issued or the permission is held. This does not mean it
     * was granted.
     */
    boolean requestPermission(String permission);

    boolean hasPermission(String permission);
}
