/*
 * A frame layout that always sizes itself to its foreground drawable's intrinsic dimensions, with
 * a shared default size that is created lazily.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.utils.dp

internal class AnimatedFocusFrame protected constructor(context: Context) : FrameLayout(context), Animatable {
    internal class Builder internal constructor()

    /**
     * Default frame size is 140 passed through dp(), computed once on first access of defaultSize.
     */
    internal object DefaultSizeProvider : kotlin.jvm.functions.Function0<kotlin.Int> {

        override fun invoke(): Int {
            return 140.dp()
        }
    }

    internal companion object {
        /**
         * Kotlin's lazy delegate caches the provider's result, so every later read returns the
         * same Int without calling dp() again.
         */
        val defaultSize by lazy { DefaultSizeProvider() }
    }

    override fun isRunning(): Boolean {
        throw NullPointerException()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are discarded and both dimensions are forced to EXACTLY the
        // foreground's intrinsic size, so a 120 by 80 drawable gives a 120 by 80 frame whatever
        // the parent offers. A foreground drawable must be set before measuring.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(foreground.intrinsicWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(foreground.intrinsicHeight, View.MeasureSpec.EXACTLY))
    }

    override fun start() {
        throw NullPointerException()
    }

    override fun stop() {
        throw NullPointerException()
    }

}
