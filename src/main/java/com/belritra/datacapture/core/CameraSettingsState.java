/*
 * Holds seven immutable camera quirk settings as a value type, with equality, hashing and text
 * built from all seven fields. withOverrides derives a new state from a parent, choosing per field
 * between the parent's value and a caller value by a bit mask.
 */
package com.belritra.datacapture.core;

public final class CameraSettingsState {
    public final boolean disableTorch;
    public final boolean disableContinuous;
    public final boolean disableMacro;
    public final float minExposureTargetBias;
    public final boolean disableCustomMeteringAndFocusArea;
    public final boolean hasBrokenFullCropZoom;
    public final int defaultSharpnessStrength;

    /**
     * Arguments are stored as given; no range or consistency checks are made, so any float, NaN
     * included, is accepted.
     */
    public CameraSettingsState(
            boolean disableTorch,
            boolean disableContinuous,
            boolean disableMacro,
            float minExposureTargetBias,
            boolean disableCustomMeteringAndFocusArea,
            boolean hasBrokenFullCropZoom,
            int defaultSharpnessStrength
    ) {

        this.disableTorch = disableTorch;
        this.disableContinuous = disableContinuous;
        this.disableMacro = disableMacro;
        this.minExposureTargetBias = minExposureTargetBias;
        this.disableCustomMeteringAndFocusArea = disableCustomMeteringAndFocusArea;
        this.hasBrokenFullCropZoom = hasBrokenFullCropZoom;
        this.defaultSharpnessStrength = defaultSharpnessStrength;
    }

    // Each set bit in flags keeps the parent's value instead of the given one.
    public static CameraSettingsState withOverrides(
            CameraSettingsState parent,
            boolean disableTorch,
            float minExposureTargetBias,
            boolean disableCustomMeteringAndFocusArea,
            boolean hasBrokenFullCropZoom,
            int defaultSharpnessStrength,
            int flags) {
        // Bit values in order are 1 torch, 2 continuous, 4 macro, 8 bias, 16 metering area, 32
        // crop zoom, 64 sharpness; bits above 64 are ignored. The parent is read only when one of
        // these bits is set, so flags 0 never touches it, while 127 copies the parent whole.
        if ((flags & 1) != 0) disableTorch = parent.disableTorch;
        // No parameter exists for this field or disableMacro, so when its bit is clear the result
        // is false, never a caller's value.
        boolean disableContinuous = false;
        if ((flags & 2) != 0) disableContinuous = parent.disableContinuous;
        boolean disableMacro = false;
        if ((flags & 4) != 0) disableMacro = parent.disableMacro;
        if ((flags & 8) != 0) minExposureTargetBias = parent.minExposureTargetBias;
        if ((flags & 16) != 0)
            disableCustomMeteringAndFocusArea = parent.disableCustomMeteringAndFocusArea;
        if ((flags & 32) != 0) hasBrokenFullCropZoom = parent.hasBrokenFullCropZoom;
        if ((flags & 64) != 0) defaultSharpnessStrength = parent.defaultSharpnessStrength;

        // A fresh instance is always returned, even when every bit is set and the result equals
        // the parent.
        return new CameraSettingsState(disableTorch, disableContinuous, disableMacro, minExposureTargetBias, disableCustomMeteringAndFocusArea, hasBrokenFullCropZoom, defaultSharpnessStrength);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraSettingsState)) return false;

        CameraSettingsState settings = (CameraSettingsState) o;

        if (disableTorch != settings.disableTorch) return false;
        if (disableContinuous != settings.disableContinuous) return false;
        if (disableMacro != settings.disableMacro) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as differing from -0.0, matching
        // floatToIntBits in hashCode so equal states always hash alike.
        if (Float.compare(minExposureTargetBias, settings.minExposureTargetBias) != 0) return false;
        if (disableCustomMeteringAndFocusArea != settings.disableCustomMeteringAndFocusArea)
            return false;
        if (hasBrokenFullCropZoom != settings.hasBrokenFullCropZoom) return false;
        return defaultSharpnessStrength == settings.defaultSharpnessStrength;
    }

    @Override
    public int hashCode() {
        // Fields fold in equals order with multiplier 31; for example only disableTorch true with
        // every other field zero or false gives 31^6 = 887503681.
        int result = (disableTorch ? 1 : 0);
        result = 31 * result + (disableContinuous ? 1 : 0);
        result = 31 * result + (disableMacro ? 1 : 0);
        result = 31 * result + Float.floatToIntBits(minExposureTargetBias);
        result = 31 * result + (disableCustomMeteringAndFocusArea ? 1 : 0);
        result = 31 * result + (hasBrokenFullCropZoom ? 1 : 0);
        result = 31 * result + Integer.hashCode(defaultSharpnessStrength);
        return result;
    }

    @Override
    public String toString() {
        return "Settings(" +
                "disableTorch=" + this.disableTorch +
                ", disableContinuous=" + this.disableContinuous +
                ", disableMacro=" + this.disableMacro +
                ", minExposureTargetBias=" + this.minExposureTargetBias +
                ", disableCustomMeteringAndFocusArea=" + this.disableCustomMeteringAndFocusArea +
                ", hasBrokenFullCropZoom=" + this.hasBrokenFullCropZoom +
                ", defaultSharpnessStrength=" + this.defaultSharpnessStrength +
                ')';
    }
}
