package com.welvozo.squishedpea.listing.data.datasource.local

import android.content.SharedPreferences

/**
 * The caller supplies the preferences instance, and this class keeps it private.
 */
class ProductBarcodeScannerLocalDataSource(private val sharedPreferences : SharedPreferences) {

    // How often the camera permission was denied; 0 when none was saved
    fun getCameraPermissionDenialCount(): Int = sharedPreferences.getInt("CameraPermissionDenialCount", 0)

    fun setCameraPermissionDenialCount(count: Int) {
        sharedPreferences.edit().putInt("CameraPermissionDenialCount", count).apply()
    }
}
