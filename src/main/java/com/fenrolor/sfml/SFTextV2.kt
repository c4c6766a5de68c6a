/*
 * Reads a text element's value, style id and optional line limit from its attributes.
 */
package com.fenrolor.sfml

import org.xmlpull.v1.XmlPullParser

class SFTextV2(parser: XmlPullParser) : SFElement(parser, TAG) {
    var styleId: String? = null
        private set
    var value: String? = null
        private set
    /**
     * Stays null when the max-lines attribute is missing, so the maxLines getter can tell an
     * absent limit from a parsed one.
     */
    private var maxLinesValue: Int? = null

    private fun parseStyleId(parser: XmlPullParser) {
        styleId = parseAttribute(parser, ATTR_STYLE_ID)
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        value = parseAttribute(parser, ATTR_TEXT_VALUE)
        // A max-lines value that is not an integer falls back to 1: max-lines="3" gives 3, and
        // max-lines="abc" gives 1.
        if (parser.getAttributeValue(null, ATTR_TEXT_MAX_LINES) != null) {
            val maxLines = parseAttribute(parser, ATTR_TEXT_MAX_LINES).toIntOrNull()
            maxLinesValue = maxLines ?: 1
        }
        parseStyleId(parser)
    }

    val maxLines: Int
        get() = maxLinesValue?: 1

    companion object {
        const val ATTR_STYLE_ID = "style-id"
        const val ATTR_TEXT_VALUE = "value"
        const val ATTR_TEXT_MAX_LINES = "max-lines"
        const val TAG = "text"
    }
}
