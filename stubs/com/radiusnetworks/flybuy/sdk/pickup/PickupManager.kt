// Stand-in for the curbside SDK's pickup tracker (com.radiusnetworks.flybuy.sdk.pickup.PickupManager, not served): it
// tracks only the app's location permission, as FlyBuy.lastLocationPermissionState; no location is read.
package com.radiusnetworks.flybuy.sdk.pickup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState

class PickupManager private constructor() {
    private var context: Context? = null

    fun configure(context: Context) {
        this.context = context.applicationContext
        onPermissionChanged()
    }

    fun onPermissionChanged() {
        val context = context ?: return
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        FlyBuy.lastLocationPermissionState = when {
            !granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> LocationPermissionState.DENIED
            granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> LocationPermissionState.AUTHORIZED_ALWAYS
            else -> LocationPermissionState.AUTHORIZED_WHEN_IN_USE
        }
    }

    companion object {
        private val instance = PickupManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
