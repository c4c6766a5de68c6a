/*
 * Value type for four float animation targets, with field-by-field equality, hashing and a
 * readable string form.
 */
package com.belritra.datacapture.barcode;

public final class AnimationSpec {
    public final float alpha;
    public final float elevation;
    public final float scale;
    public final float translationY;

    public AnimationSpec(
            final float alpha,
            final float elevation,
            final float scale,
            final float translationY
    ) {
        super();
        this.alpha = alpha;
        this.elevation = elevation;
        this.scale = scale;
        this.translationY = translationY;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimationSpec)) return false;

        AnimationSpec spec = (AnimationSpec) other;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f count as different. This keeps equals consistent with Float.hashCode.
        return Float.compare(this.alpha, spec.alpha) != 0 ? false : (Float.compare(this.elevation, spec.elevation) != 0 ? false : (Float.compare(this.scale, spec.scale) != 0 ? false : Float.compare(this.translationY, spec.translationY) == 0));
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order: ((alpha*31 + elevation)*31 + scale)*31 +
        // translationY, using int overflow arithmetic.
        return Float.hashCode(this.translationY) + (Float.hashCode(this.scale) + (Float.hashCode(this.elevation) + Float.hashCode(this.alpha) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("AnimationSpec(alpha=").append(this.alpha).append(", elevation=").append(this.elevation).append(", scale=").append(this.scale).append(", translationY=").append(this.translationY).append(')').toString();
    }

    public static final class Placeholder {
    }
}
