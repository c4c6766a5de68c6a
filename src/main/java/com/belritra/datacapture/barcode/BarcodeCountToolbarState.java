/*
 * Immutable snapshot of four toolbar toggles, with value equality, hashing and a string form that
 * all use the same field order.
 */
package com.belritra.datacapture.barcode;

public final class BarcodeCountToolbarState {
    public final boolean audioFeedback;
    public final boolean colorFilter;
    public final boolean hapticFeedback;
    public final boolean strapMode;

    /**
     * The parameter order (audio, haptic, strap, color) differs from the field declaration order.
     * Callers must pass colorFilter last.
     */
    public BarcodeCountToolbarState(
            final boolean audioFeedback,
            final boolean hapticFeedback,
            final boolean strapMode,
            final boolean colorFilter
    ) {
        super();
        this.audioFeedback = audioFeedback;
        this.hapticFeedback = hapticFeedback;
        this.strapMode = strapMode;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BarcodeCountToolbarState)) return false;

        BarcodeCountToolbarState state = (BarcodeCountToolbarState) other;
        // Compares the fields in constructor order and returns false at the first mismatch.
        return this.audioFeedback != state.audioFeedback ? false : (this.hapticFeedback != state.hapticFeedback ? false : (this.strapMode != state.strapMode ? false : this.colorFilter == state.colorFilter));
    }

    @Override
    public final int hashCode() {
        // Folds the toggles as 0 or 1 with multiplier 31. Example with all four true: 1*31 = 31,
        // (31+1)*31 = 992, (992+1)*31 = 30783, and adding 1 gives 30784. With all four false the
        // result is 0.
        int audio = this.audioFeedback ? 1 : 0;
        int hash = audio * 31;
        int haptic = this.hapticFeedback ? 1 : 0;
        hash = (hash + haptic) * 31;
        int strap = this.strapMode ? 1 : 0;
        hash = (hash + strap) * 31;
        int color = this.colorFilter ? 1 : 0;
        return hash + color;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("BarcodeCountToolbarState(audioFeedback=").append(this.audioFeedback).append(", hapticFeedback=").append(this.hapticFeedback).append(", strapMode=").append(this.strapMode).append(", colorFilter=").append(this.colorFilter).append(')').toString();
    }
}
