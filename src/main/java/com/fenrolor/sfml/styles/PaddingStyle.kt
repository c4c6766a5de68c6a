/*
 * Padding rectangle for a view, read from the padding attribute or taken as given.
 */
package com.fenrolor.sfml.styles

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.Utils
import com.fenrolor.sfml.helpers.StylesHelper
import org.xmlpull.v1.XmlPullParser

@Mockable
open class PaddingStyle {
    var padding: RectF
        private set

    @Throws(IllegalArgumentException::class)
    constructor(parser: XmlPullParser) {
        // A null parse result is turned into IllegalArgumentException.
        val paddingParse = Utils.parseRect(parser, ATTR_PADDING, true)
                ?: throw IllegalArgumentException("padding is empty")
        // Markup values are in dp; StylesHelper converts them to pixels before storing.
        this.padding = HelperManager.getService(StylesHelper::class.java).convertRectfToPixelsFromDp(paddingParse)
    }

    /**
     * Stores the rectangle as is, with no dp conversion.
     */
    constructor(padding: RectF) {
        this.padding = padding
    }

    companion object {
        const val ATTR_PADDING = "padding"
        const val TAG = "paddingStyle"
    }
}
