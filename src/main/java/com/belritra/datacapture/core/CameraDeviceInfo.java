/*
 * A read-only view of a camera's numeric id, name, sensor orientation and front-facing flag.
 */
package com.belritra.datacapture.core;

public interface CameraDeviceInfo {
    int getCameraId();

    String getDeviceName();

    int getSensorOrientation();

    boolean isFrontFacing();
}
