/*
 * Singleton implementing BarcodeFindViewLayout that holds size values built with dp() and two
 * generated view ids, each computed lazily on first read and then reused for the life of the
 * process.
 */
package com.belritra.datacapture.barcode

import android.view.View
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.core.internal.sdk.utils.dp

object BarcodeFindViewDefaults : BarcodeFindViewLayout {

    /**
     * Lazy, so dp() runs only when the value is first read, not when the object initializes.
     */
    private val threeHundredFiftyPixels by lazy {
        350.dp()
    }

    private val sixtyFourPixels by lazy {
        64.dp()
    }

    private val thirtyTwoPixels by lazy {
        32.dp()
    }

    private val sixteenPixels by lazy {
        16.dp()
    }

    private val eightPixels by lazy {
        8.dp()
    }

    // View ids are generated once, on first use.
    private val viewId by lazy {
        View.generateViewId()
    }

    /**
     * A separate generateViewId call, so this id differs from viewId.
     */
    private val altViewId by lazy {
        View.generateViewId()
    }

    class EmptyHolder {
    }
}
