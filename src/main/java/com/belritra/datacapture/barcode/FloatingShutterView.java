/*
 * Shutter button built as a FrameLayout with two children: a pulse animation view created through
 * PulseView.Factory and a centered square icon. Sizes are given in dp and converted to pixels
 * before use. setAnimating starts or stops the pulse, and setEnabled updates clickability,
 * focusability and icon opacity together. A touch listener is attached only for the FLOATING
 * style, through an attach-state listener registered in the constructor.
 */
package com.belritra.datacapture.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belritra.datacapture.core.internal.sdk.utils.PixelExtensionsKt;

/**
 * A shutter button with an animated pulse around its icon and custom touch behavior.
 */
@SuppressLint("ViewConstructor")
public final class FloatingShutterView extends FrameLayout {

    /**
     * Pulse view created by the factory with this view as parent; setAnimating starts and stops
     * it.
     */
    public final PulseView animator;
    public final Styles.ButtonStyle style;

    public final ImageView iconView;

    /**
     * Installed on this view only while it is attached and only for the FLOATING style; see
     * ShutterTouchAttachListener.
     */
    public final ShutterTouchListener touchListener;
    public static final int DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public FloatingShutterView(Context ctx,
                               int size,
                               int strokeWidthDp,
                               Styles.ButtonStyle buttonStyle) {
        super(ctx);
        style = buttonStyle;
        touchListener = new ShutterTouchListener();
        // Both the stroke width and the button size are converted from dp to pixels here, so the
        // rest of the constructor works in pixels.
        int strokeWidth = PixelExtensionsKt.dpToPx(strokeWidthDp);
        int buttonSize = PixelExtensionsKt.dpToPx(size);

        this.setClickable(true);
        this.setFocusable(true);
        // Sets an accessibility label, since the icon alone carries no text.
        this.setContentDescription(getResources().getString(com.welvozo.squishedpea.R.string.button_shutter_contentDescription));

        // animation view
        int transparent = ColorUtils.withAlpha(Color.WHITE, 0);
        // Three colors for the pulse: two fully transparent whites and one opaque white.
        int transparentWhite = ColorUtils.withAlpha(Color.WHITE, 0);
        int visibleWhite = Color.WHITE;
        animator = PulseView.Factory.create(
            this,
            strokeWidth,
            buttonSize,
            new int[]{transparent, transparentWhite, visibleWhite}
        );

        // the icon button
        ImageView shutterView = new ImageView(this.getContext());
        shutterView.setImageResource(com.welvozo.squishedpea.R.drawable.button_shutter);
        shutterView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams iconParams =
            new FrameLayout.LayoutParams(buttonSize, buttonSize);
        // Centers the icon both ways inside the frame, whatever size the frame is laid out at.
        iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.addView(shutterView, iconParams);

        iconView = shutterView;

        // The listener reads style and touchListener, so it is registered after both fields are
        // set.
        this.addOnAttachStateChangeListener(new ShutterTouchAttachListener(this));
    } // init

    public final void setAnimating(boolean animated) {
        if (animated) {
            animator.start();
        } else {
            animator.stop();
        }
    } // setAnimating

    @Override
    public final void setEnabled(boolean enabled) {
        // The constructor makes the view clickable and focusable, and passing false here turns
        // both off again. The icon is drawn at half opacity while disabled.
        super.setEnabled(enabled);

        this.setClickable(enabled);
        this.setFocusable(enabled);

        iconView.setAlpha(enabled ? 1f : 0.5f);
    } // setEnabled

    public static final class Styles {
        public enum ButtonStyle {
            FIXED,
            FLOATING
        }
    }

}
