/*
 * Parses a styles element, building an SFStyle from each style child and skipping other tags, then
 * replaces the styles held by StylesHelper with the new list.
 */
package com.fenrolor.sfml.styles

import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.SFMeta
import com.fenrolor.sfml.helpers.StylesHelper
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class SFStyles @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : SFMeta(parser, TAG) {
    private var styleList: MutableList<SFStyle>? = null

    /**
     * Null until parseChildren has run.
     */
    val styles: List<SFStyle>?
        get() = styleList

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        styleList = ArrayList()

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "style") {
                styleList?.add(SFStyle(parser))
                continue
            }
            skipTag(parser)
        }

        // Registration happens after the loop, so a parse error leaves the previously registered
        // styles in place; clearing first drops styles absent from this document.
        styleList?.let {
            val stylesHelper = HelperManager.getService(StylesHelper::class.java)
            stylesHelper.clearStyles()
            for (style in it) {
                stylesHelper.addStyle(style)
            }
        }
    }

    companion object {
        const val TAG = "styles"
    }
}
