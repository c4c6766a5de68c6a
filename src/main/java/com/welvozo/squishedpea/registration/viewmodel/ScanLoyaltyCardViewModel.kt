/*
 * Adds camera-permission handling to the barcode-scanning workflow it inherits. The current
 * permission state is posted to cameraDenials, and a running count of denials is kept in shared
 * preferences under one key that the read, increment and reset methods share.
 */
package com.welvozo.squishedpea.registration.viewmodel

import android.Manifest
import android.app.Application
import androidx.core.content.ContextCompat

import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences

class ScanLoyaltyCardViewModel(
    private val liveSharedPreferences: LiveSharedPreferences,
    repository: LoyaltyCardRepository,
    barcodeScanner: BarcodeScanner,
    application: Application
) : BarcodeWorkflowViewModel(
    barcodeScanner,
    application
) {

    private val mutableCameraDenials = MutableLiveData<Int>()
    val cameraDenials = mutableCameraDenials

    /**
     * Returns the stored count, or 0 when no count has been saved yet.
     */
    fun cameraPermissionDenialCount(): Int =
        liveSharedPreferences.preferences.getInt("CameraPermissionDenialCount", 0)

    /**
     * Posts the camera permission state (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
     */
    fun onPermissionResult() {
        mutableCameraDenials.value =
            ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA)
    }

    /**
     * Increments by reading and then writing, so a stored 2 becomes 3. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    fun handleCameraPermissionDenial() {
        liveSharedPreferences.preferences.edit()
            .putInt("CameraPermissionDenialCount", cameraPermissionDenialCount() + 1).apply()
    }

    /**
     * Overwrites the shared count with 0, so the next denial is counted as the first.
     */
    fun resetCameraPermissionDenial() {
        liveSharedPreferences.preferences.edit().putInt("CameraPermissionDenialCount", 0).apply()
    }

    companion object

}
