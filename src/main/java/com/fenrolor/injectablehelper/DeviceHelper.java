/*
 * Reads package and device facts through the context held by ContextHelper, which most methods
 * look up via HelperManager. Each public query falls back to -1, null, 0 or false instead of
 * throwing when no context is registered or a lookup fails. Package details come from
 * PackageManager.getPackageInfo with flags 0, and install state is inferred by comparing
 * firstInstallTime with lastUpdateTime. Only the version name is cached in a field; it is filled
 * lazily and cleared by onTrimMemory.
 */
package com.fenrolor.injectablehelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceHelper extends InjectableHelper {
    /**
     * Null or empty means not fetched yet, or that the last fetch found nothing, so
     * getPackageVersionName fetches again.
     */
    private String packageVersionName;

    /**
     * Version code of the app's own package; without a context getPackageName returns null, and
     * the overload then yields -1.
     */
    public int getPackageVersionCode() {
        String pkgName = getPackageName();
        return getPackageVersionCode(pkgName);
    }

    /**
     * Returns -1 if there is no context, the name is null or empty, there is no PackageManager, or
     * the package is unknown; for an unknown name NameNotFoundException is swallowed and -1 stays.
     */
    public int getPackageVersionCode(final String packageName) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        // Check...
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }

        final PackageManager packageManager = context.getPackageManager();

        int versionCode = -1;
        if (packageManager != null) {
            final PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;
            } catch (final PackageManager.NameNotFoundException e) {
                // NOP
            }
        }
        
        return versionCode;
    }

    /**
     * Same lookup as getPackageVersionCode, but it yields versionName and uses null as the failure
     * value; only getPackageVersionName calls it.
     */
    private String fetchPackageVersionName(final String packageName) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return null;
        }

        // Check...
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        final PackageManager packageManager = context.getPackageManager();

        String versionName = null;
        if (packageManager != null) {
            final PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
            } catch (final PackageManager.NameNotFoundException e) {
                // NOP
            }
        }

        return versionName;
    }

    /**
     * Install time of this app in epoch milliseconds, or 0 without a context or when the lookup
     * fails.
     */
    public long getFirstInstallTime() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return 0;
        }

        final String packageName = context.getPackageName();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public String getPackageName() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return null;
        }
        return context.getPackageName();
    }

    /**
     * An empty or null cache triggers a fetch, so a package whose versionName is null is looked up
     * again on every call.
     */
    public String getPackageVersionName() {
        if (TextUtils.isEmpty(packageVersionName)) {
            final String pkgName = getPackageName();
            packageVersionName = fetchPackageVersionName(pkgName);
        }

        return packageVersionName;
    }

    public boolean isFirstInstall() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return false;
        }

        final String packageName = context.getPackageName();

        return getFirstInstallStatus(context, packageName);
    }

    /**
     * Counts as a fresh install when firstInstallTime equals lastUpdateTime, meaning no update
     * since install; any lookup failure yields false.
     */
    private boolean getFirstInstallStatus(final Context context, final String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * When the lookup succeeds this is the exact negation of isFirstInstall, but both return false
     * without a context or on failure, so false from one does not imply true from the other.
     */
    public boolean isInstallFromUpdate() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return false;
        }

        final String packageName = context.getPackageName();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime != info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    @SuppressLint("MissingPermission")
    public boolean isInternetAvailable() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return false;
        }

        final String permission = "android.permission.ACCESS_NETWORK_STATE";

        int res;
        NetworkInfo info = null;
        res = context.checkCallingOrSelfPermission(permission);
        final ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network info is read only when the permission is granted; otherwise info stays null and
        // the method returns false.
        if (res == PackageManager.PERMISSION_GRANTED) {
            info = connManager.getActiveNetworkInfo();
        }

        return info != null && info.isConnected();
    }

    public boolean isTelephonyEnabled() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return false;
        }

        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // True only if a TelephonyManager exists and the SIM is in the ready state; an absent,
        // locked or not-yet-ready SIM yields false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Drops the cached version name at any trim level; the next getPackageVersionName call fetches
     * it again.
     */
    @Override
    public void onTrimMemory(int level) {
        packageVersionName = null;
    }
}
