/*
 * Holds process-wide device and app details in mutable fields, and provides package lookups. The
 * lookups choose the flags-object API on TIRAMISU and later, and the deprecated int overload
 * before that.
 */
package com.welvozo.squishedpea.capabilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

@SuppressLint("HardwareIds")
object DeviceInfo {
    /**
     * These fields start empty, and any caller can change them.
     */
    var serialNumber = ""
    var deviceId = ""
    var telephonyManager: TelephonyManager? = null
    var appName = ""
    var appVersionName = ""

    /**
     * A package that is not installed throws PackageManager.NameNotFoundException. context is not
     * used.
     */
    fun getApplicationInfoCompat(
        context: Context,
        packageManager: PackageManager,
        packageName: String
    ): ApplicationInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                packageName, PackageManager.ApplicationInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, 0)
        }
    }

    /**
     * The PackageInfo is thrown away, so a missing package shows up only as the
     * NameNotFoundException thrown by getPackageInfo.
     */
    fun checkPackageInstalled(
        packageManager: PackageManager,
        context: Context,
        packageName: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            // Before TIRAMISU the deprecated int flags overload is used.
            context.packageManager?.getPackageInfo(packageName, 0)
        }
    }
}
