package com.radiusnetworks.flybuy.sdk.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import timber.log.Timber

/**
 * Runs [BaseLocationService] as a foreground service.
 */
class LocationService : BaseLocationService() {

    /**
     * Every start posts the same notification under ID 1, so repeated starts replace it instead of
     * stacking.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Starting in foreground")

        val applicationContext = this.applicationContext
        val targetSdk = applicationContext.applicationInfo.targetSdkVersion

        // The three-argument overload exists only on API 29+, so it is used only when both target
        // and device are at least Q.
        if (targetSdk < Build.VERSION_CODES.Q) {
            // okay to start service without specifying service type
            startForeground(1, notification)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // the service type can only be passed on Android 10 and later
            startForeground(1, notification)
        } else {
            // As of Android 10
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }

        // don't restart the service if it is killed
        return START_NOT_STICKY
    }
}
