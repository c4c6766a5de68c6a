/*
 * A two-state image button that cross-fades between an enabled image and an active image stacked
 * in one frame. setChecked either animates both alphas over 300 ms or sets them at once, and it
 * reports the new state through onCheckedChange either way. A lock on the view drops animated
 * calls while a fade is running; the fade's end action clears the flag. setEnabled shows a
 * disabled checked button at half alpha and a disabled unchecked button with a different drawable.
 * Clicks go to a NavigationClickListener built with this view and browsingRampOff.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import com.welvozo.squishedpea.unataentrypoint.view.NavigationClickListener
import com.welvozo.squishedpea.R

class ToggleImageButton2 @JvmOverloads constructor(
    context: Context, browsingRampOff: Boolean, private val onCheckedChange: Function1<Boolean, Unit>
) : FrameLayout(context) {
    private val enabledImage: ImageView
    private val activeImage: ImageView
    private var checked = false
    /**
     * Set when an animated setChecked starts and cleared when the enabledImage fade ends. While it
     * is set, animated calls are dropped, callback included.
     */
    private var animating = false

    fun setChecked(checked: Boolean, animate: Boolean) {
        if (animate) {
            synchronized(this) {
                if (!animating) {
                    animating = true
                    this.checked = checked
                    val duration = ANIMATION_DURATION

                    enabledImage.animate()
                        .setDuration(duration)
                        .alpha(if (checked) 0f else 1f)
                        .withEndAction(Runnable {
                            // The lambda's this is the button, so this is the same lock; the end
                            // action runs later, after the outer block has exited.
                            synchronized(this) {
                                animating = false
                            }
                        })
                        .start()


                    activeImage.animate()
                        .setDuration(duration)
                        .alpha(if (checked) 1f else 0f)
                        .start()

                    // Called once for each accepted animated call, when the fade starts rather
                    // than when it ends.
                    onCheckedChange.invoke(checked)
                }
            }
        } else {
            // The immediate path does not check animating. It sets both alphas directly and always
            // invokes the callback.
            this.checked = checked
            enabledImage.alpha = if (this.checked) 0f else 1f
            activeImage.alpha = if (this.checked) 1f else 0f

            onCheckedChange.invoke(this.checked)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A checked button shows disabled as half alpha on the whole frame. An unchecked one keeps
        // its alpha and swaps the enabled image's drawable instead.
        if (checked) {
            alpha = if (enabled) 1f else 0.5f
        } else {
            enabledImage.setImageResource(
                if (enabled) R.drawable.button_status_enabled
                else R.drawable.button_status_disabled
            )
        }
    }

    init {
        enabledImage = ImageView(context).apply {
            setImageResource(R.drawable.button_status_enabled)
            adjustViewBounds = true
        }
        addView(
            enabledImage, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )

        // Added after enabledImage, so it draws on top; it starts transparent to match checked =
        // false.
        activeImage = ImageView(context).apply {
            setImageResource(R.drawable.button_status_active)
            adjustViewBounds = true
            alpha = 0f
        }
        addView(
            activeImage, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )

        contentDescription = context.getString(R.string.barcodeCount_status_mode_title)

        setOnClickListener(NavigationClickListener(this, browsingRampOff))
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
