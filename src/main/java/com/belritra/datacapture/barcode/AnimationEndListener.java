/*
 * Animator listener that overrides only the end-of-animation callback; the other callbacks keep
 * the adapter's empty defaults.
 */
package com.belritra.datacapture.barcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }
}
