package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.screenBounds

/**
 * A function that returns current screen width when invoked.
 */
internal object ScreenWidthSupplier : Function0<Int> {
    /**
     * Read on every call, so it tracks the screen's current width.
     */
    override fun invoke(): Int {
        return screenBounds().width()
    }
}
