/*
 * Declares what a per-device camera profile provides: model name, enabled flag, quirk settings,
 * camera API, feature checks, legacy parameter tweaks and picking a range for a target.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;
import android.util.Range;

import com.belritra.datacapture.core.internal.module.source.NativeCameraApi;

public interface CameraCapabilities {
    boolean isEnabledFlag();

    String getModelName();

    CameraSettingsState getSettings();

    NativeCameraApi getApi();

    boolean isApi2Supported();

    boolean hasFeature(String feature);

    void applyParameters(Camera.Parameters parameters);

    Range findBestRangeForTarget(Range[] ranges, float target);

    Range findBestRange(Range[] ranges, float target);

    final class CameraCapabilitiesConstants {}

}
