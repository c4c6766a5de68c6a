/*
 * Holds a legacy Camera reference and a started flag, initially false, that can be shared across
 * threads. Reading the parameters turns a missing camera, or any exception from the camera, into a
 * null result.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraHolder {

    public Camera camera;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public Camera.Parameters getParameters() {
        try {
            // Reads the field once, so a reassignment between the null check and the call cannot
            // change which camera is used.
            Camera camera = this.camera;
            if (camera != null) {
                return camera.getParameters();
            }
            return null;
        } catch (Exception e) {
            CameraLogger.log("Failed to get camera parameters");
            return null;
        }
    }
}
