/*
 * Margin rectangle for a view, read from the margin attribute and converted from dp to pixels, or
 * taken as given.
 */
package com.fenrolor.sfml.styles

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.Utils
import com.fenrolor.sfml.helpers.StylesHelper
import org.xmlpull.v1.XmlPullParser

@Mockable
open class MarginStyle {
    var margin: RectF
        private set

    @Throws(IllegalArgumentException::class)
    constructor(parser: XmlPullParser) {
        // A null parse result is turned into IllegalArgumentException.
        val marginParse = Utils.parseRect(parser, ATTR_MARGIN, true)
                ?: throw IllegalArgumentException("margin is empty")
        // use DP metrics
        this.margin = HelperManager.getService(StylesHelper::class.java).convertRectfToPixelsFromDp(marginParse)
    }

    /**
     * Stores the rectangle as is, with no dp conversion.
     */
    constructor(margin: RectF) {
        this.margin = margin
    }

    companion object {
        const val ATTR_MARGIN = "margin"
        const val TAG = "marginStyle"
    }
}
