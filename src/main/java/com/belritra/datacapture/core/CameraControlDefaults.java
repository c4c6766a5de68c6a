/*
 * Models control defaults whose four image values are fixed at 0, so all instances behave
 * identically.
 */
package com.belritra.datacapture.core;

public final class CameraControlDefaults {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraControlDefaults)) return false;

        // Every image default is 0, so all instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Folding four zeros with the 31 multiplier gives 0 at every step, so hashCode always
        // returns 0, consistent with equals treating all instances as equal.
        int result = Integer.hashCode(0);
        result = 31 * result + Integer.hashCode(0);
        result = 31 * result + Integer.hashCode(0);
        result = 31 * result + Integer.hashCode(0);
        return result;
    }

    @Override
    public String toString() {
        return "CameraControlDefaults(" +
                "primaryImage=" + 0 +
                ", primaryPressedImage=" + 0 +
                ", secondaryImage=" + 0 +
                ", secondaryPressedImage=" + 0 +
                ')';
    }
}
