/*
 * Mutable settings holder; count defaults to 1, all other fields zero or false.
 */
package com.belritra.datacapture.core;

public final class CameraSettingsValues {
    public boolean enabled;
    public int count = 1;
    public int mode;
    public float minZoom;
    public float maxZoom;
    public int priority;
}
