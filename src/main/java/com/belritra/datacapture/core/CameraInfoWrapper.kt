/*
 * Adapts a legacy Camera.CameraInfo to CameraDeviceInfo under a string camera id. Facing,
 * orientation and shutter-sound support are copied as primitive values at construction, so later
 * changes to the CameraInfo object are not seen.
 */
package com.belritra.datacapture.core

import android.hardware.Camera

@Suppress("DEPRECATION")
internal class CameraInfoWrapper(private val cameraId: String, info: Camera.CameraInfo) :
    CameraDeviceInfo {
    private val facing = info.facing
    private val orientation = info.orientation
    private val canDisableShutterSound = info.canDisableShutterSound

    override val deviceName: String
        get() = cameraId

    override fun getLensFacing(): Int {
        return facing
    }

    override fun getSensorOrientation(): Int {
        return orientation
    }

    override fun isShutterSoundDisableSupported(): Boolean {
        return canDisableShutterSound
    }
}
