/*
 * Builds a small status badge as a FrameLayout that stacks a fixed-size, centered base icon under
 * a status icon that fills the layout. The status icon starts fully transparent and scaled to
 * zero. animateStatus posts work to the view's message queue only after an earlier call has set
 * the shown flag, so the call at the end of init only arms it. The nested b wraps a D2 as a
 * no-argument function that always asks for a fitted, animated update.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.utils.b
import com.welvozo.squishedpea.R

internal class D2(
    context: Context
) : FrameLayout(context, null, 0) {

    private lateinit var baseIcon: ImageView
    private lateinit var statusIcon: ImageView

    private var statusShown = false

    init {
        baseIcon = ImageView(context)
        baseIcon.setImageResource(R.drawable.ic_status_none)
        baseIcon.adjustViewBounds = true
        addView(
            baseIcon,
            LayoutParams(iconSize, iconSize)
                .apply { gravity = Gravity.CENTER }
        )

        statusIcon = ImageView(context)
        statusIcon.setImageResource(R.drawable.ic_status_none)
        statusIcon.adjustViewBounds = true
        // Fully transparent and at zero scale, the status icon is hidden until posted work changes
        // these values.
        statusIcon.alpha = 0f
        statusIcon.scaleX = 0f
        statusIcon.scaleY = 0f
        addView(
            statusIcon,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER }
        )

        // Force the initial state of the views
        post(c3(this, false, false, E2, 1))
        animateStatus(false, false)
    }

    fun animateStatus(fitIcons: Boolean, animated: Boolean) {
        // The first call posts nothing. Every later call posts two c3 tasks on the status icon,
        // one with E2 and 1 and one with F2 and 0.
        if (statusShown) {
            post(c3(statusIcon, fitIcons, animated, E2, 1))
            post(c3(statusIcon, fitIcons, animated, F2, 0))
        }
        statusShown = true
    }

    companion object {
        private val iconSize = b(16)
    }

    class b(private val owner: D2) : () -> Unit {
        private val animated = true
        override fun invoke() {
            owner.animateStatus(true, animated)
        }
    }
}
