/*
 * A read-only view of a camera's string id, aspect ratio, sensor orientation and lens facing.
 */
package com.belritra.datacapture.core;

import android.util.Rational;

public interface CameraCharacteristicsInfo2 {
    String getId();

    Rational getAspectRatio();

    int getSensorOrientation();

    int getLensFacing();
}
