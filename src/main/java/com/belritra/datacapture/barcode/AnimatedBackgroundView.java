/*
 * View that grows into place with a scale animation. show() shrinks it to about two thirds of its
 * size and animates it back to full scale. hide() clears the animation and resets the shown flag,
 * so a later show() plays the grow animation again. The background drawable is chosen once, in the
 * constructor.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.view.View;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.core.internal.sdk.ui.interpolators.EaseInOutSineInterpolator;

import kotlin.NoWhenBranchMatchedException;

public final class AnimatedBackgroundView extends View {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Guards show(): while this is true, repeated show() calls do not restart the grow animation.
     * hide() is what sets it back to false.
     */
    public boolean shown;

    public AnimatedBackgroundView(final Context context) {
        super(context);

        int backgroundRes;
        // The switch is on the constant DEFAULT scheme, so the DEFAULT branch is taken and the
        // first drawable is set.
        switch (NativeBarcodeCountBasicOverlayColorScheme.DEFAULT) {
            case DEFAULT:
                backgroundRes = com.welvozo.squishedpea.R.drawable.ic_barcode_unscanned_background;
                break;
            case ACCESSIBLE:
                backgroundRes = com.welvozo.squishedpea.R.drawable.ic_barcode_unscanned_background_alt;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.setBackgroundResource(backgroundRes);
    } // init

    public final void animateIn() {
        // Animates from the current scale to 1.0 on both axes over 1000 ms with an ease-in-out
        // sine curve, then runs the end action.
        this.animate().setInterpolator(new EaseInOutSineInterpolator()).setDuration(1000L).scaleX(1.0f).scaleY(1.0f).withEndAction(new RedrawRunnable(3, this)).start();
    }

    public final void hide() {
        this.onDetachedFromWindow();
        this.clearAnimation();
        this.shown = false;
    }

    public final void show() {
        this.onAttachedToWindow();
        if (!this.shown) {
            this.shown = true;
            this.setScaleX(0.667f);
            this.setScaleY(0.667f);
            this.animateIn();
        }

    }
}
