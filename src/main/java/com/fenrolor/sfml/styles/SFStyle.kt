/*
 * Parses one style element into optional padding, margin, background, text and border parts taken
 * from its attributes, while any nested elements are skipped. Each part's constructor reads its
 * own attributes from the same parser, so they must run while the parser is still on the style's
 * start tag.
 */
package com.fenrolor.sfml.styles

import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.SFMeta
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

@Mockable
open class SFStyle @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : SFMeta(parser, TAG) {
    /**
     * Stays null when the id attribute is missing or empty.
     */
    var id: String? = null
        private set
    var paddingStyle: PaddingStyle? = null
        private set
    var marginStyle: MarginStyle? = null
        private set
    var backgroundStyle: BackgroundStyle? = null
        private set
    var textStyle: TextStyle? = null
        private set
    var borderStyle: BorderStyle? = null
        private set

    private fun parseId(parser: XmlPullParser) {
        parseAttribute(parser, ATTR_ID)?.let {
            if (it.isNotEmpty()) {
                id = it
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class, IllegalArgumentException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        parseId(parser)

        // Presence alone decides; an empty value still reaches the PaddingStyle constructor, which
        // throws if Utils.parseRect returns null.
        if (parser.getAttributeValue(null, PaddingStyle.ATTR_PADDING) != null) {
            paddingStyle = PaddingStyle(parser)
        }

        if (parser.getAttributeValue(null, MarginStyle.ATTR_MARGIN) != null) {
            marginStyle = MarginStyle(parser)
        }

        var containsBackgroundStyle = false
        var containsTextStyle = false

        // Prefix matching means any attribute such as "background-color" or "font-size" marks its
        // part; the loop stops once both are found.
        for (i in 0 until parser.attributeCount) {
            val attribute = parser.getAttributeName(i)
            if (attribute.startsWith(ATTR_BACKGROUND)) {
                containsBackgroundStyle = true
            }

            if (attribute.startsWith(ATTR_FONT)) {
                containsTextStyle = true
            }

            if (containsBackgroundStyle && containsTextStyle) {
                break
            }
        }

        // Constructor validation errors propagate out of parseAttributes.
        if (containsBackgroundStyle) {
            this.backgroundStyle = BackgroundStyle(parser)
        }

        if (containsTextStyle) {
            this.textStyle = TextStyle(parser)
        }
        borderStyle = StyleParser.parseBorderStyles(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)

        var next: Int
        // Reads events until an END_TAG; start tags of nested elements go to skipTag, which must
        // consume each through its own end so the END_TAG seen is this style's.
        while (true) {
            next = parser.next()
            if (next == XmlPullParser.END_TAG) {
                break
            }

            if (parser.eventType == XmlPullParser.START_TAG) {
                skipTag(parser)
            }
        }
    }

    companion object {
        const val TAG = "style"

        const val ATTR_ID = "id"
        const val ATTR_FONT = "font"
        const val ATTR_PADDING = "padding"
        const val ATTR_MARGIN = "margin"
        const val ATTR_BACKGROUND = "background"
    }
}
