/*
 * Holds spacing values converted from dp to pixels, each computed lazily on first read, along with
 * a holder that exposes the small spacing as a default pixel size.
 */
package com.belritra.datacapture.barcode

import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.utils.dp

internal class BarcodeDimensionsLayout protected constructor() : RelativeLayout(null) {

    internal companion object {

        /**
         * Each spacing is a Lazy, so the dp conversion runs once, on the first .value read, not
         * when the class loads; callers must read .value to get the Int.
         */
        val largeSpacing = lazy { 36.dp() }
        val mediumSpacing = lazy { 12.dp() }
        val smallSpacing = lazy { 8.dp() }
    }

    class NoOpTimeoutListener : CardListLayout.Listener

    internal class FloatPlaceholderAction protected constructor() : (Float) -> Unit {
        override fun invoke(value: Float) {
            throw NullPointerException()
        }
    }

    internal class PendingProvider protected constructor() : () -> Any {
        override fun invoke(): Any {
            throw NullPointerException()
        }
    }

    internal class PendingSupplier protected constructor() : () -> Any? {
        override fun invoke(): Any? {
            throw NullPointerException()
        }
    }

    internal class PendingIntAction protected constructor() : (Int) -> Any? {
        override fun invoke(value: Int): Any? {
            throw NullPointerException()
        }
    }

    internal class PendingAction protected constructor() : () -> Any? {
        override fun invoke(): Any? {
            throw NullPointerException()
        }
    }

    object DefaultDimensionHolder {
        /**
         * The getter reads smallSpacing.value on every access, so each call returns the same
         * cached 8 dp conversion.
         */
        val defaultPixelSize: Int
            get() = smallSpacing.value
    }
}
