/*
 * Holds text styling values, taken either from an XML element's attributes or passed in directly.
 * The parser constructor rejects bad values by throwing IllegalArgumentException, so callers must
 * expect that while reading a style tag. Attributes that are absent leave their property null.
 */
package com.fenrolor.sfml.styles

import android.net.ParseException
import android.net.Uri
import com.fenrolor.sfml.FontWeight
import org.xmlpull.v1.XmlPullParser

class TextStyle {

    var fontFamily: Uri? = null
        private set
    var fontWeight: FontWeight? = null
        private set
    var fontColor: String? = null
        private set
    var fontSize: Int? = null
        private set

    private val hexColorPattern = Regex("#[\\dA-Fa-f]{6}")

    /**
     * Attributes are read with no namespace from the parser's current element, so the parser must
     * already be positioned on the start tag.
     */
    constructor(parser: XmlPullParser) {
        if (parser.getAttributeValue(null, ATTR_FONT_FAMILY) != null) {
            val fontFamilyUri = Uri.parse(parser.getAttributeValue(null, ATTR_FONT_FAMILY))
            // A non-hierarchical Uri, such as an opaque "mailto:x" value, leaves fontFamily null
            // without an error.
            if (fontFamilyUri.isHierarchical) {
                fontFamily = try {
                    fontFamilyUri.normalizeScheme()
                } catch (ex: ParseException) {
                    throw IllegalArgumentException("$ATTR_FONT_FAMILY unsupported. Only valid Uris are supported")
                }
            }
        }
        parser.getAttributeValue(null, ATTR_FONT_WEIGHT)?.takeIf { it.isNotEmpty() }?.let {
            // Matching is exact and case-sensitive: "bold" and "normal" are accepted, while "Bold"
            // throws.
            fontWeight = when (it) {
                FONT_WEIGHT_BOLD -> FontWeight.BOLD
                FONT_WEIGHT_NORMAL -> FontWeight.NORMAL
                else -> throw IllegalArgumentException("$ATTR_FONT_WEIGHT unsupported. Only $FONT_WEIGHT_BOLD and $FONT_WEIGHT_NORMAL are supported weight types")
            }
        }
        // The raw value is stored before it is checked, so an empty attribute leaves fontColor as
        // an empty string rather than null.
        fontColor = parser.getAttributeValue(null, ATTR_FONT_COLOR)
        fontColor?.takeIf { it.isNotEmpty() }?.let {
            // The whole value must match, so extra characters around a valid hex color are
            // rejected.
            if (!hexColorPattern.matches(it)) {
                throw IllegalArgumentException("$ATTR_FONT_COLOR unsupported. Only valid colors in hex format are supported")
            }
        }
        parser.getAttributeValue(null, ATTR_FONT_SIZE)?.takeIf { it.isNotEmpty() }?.let {
            // "14" gives 14, but "14.5" or "14px" yield null from toIntOrNull and throw.
            with(it.toIntOrNull()) {
              fontSize = this ?: throw IllegalArgumentException("$ATTR_FONT_SIZE unsupported. Only valid integers are supported")
            }
        }
    }

    constructor(fontFamily: Uri? = null, fontWeight: FontWeight? = null, fontColor: String? = null, fontSize: Int? = null) {
        this.fontFamily = fontFamily
        this.fontWeight = fontWeight
        this.fontColor = fontColor
        this.fontSize = fontSize
    }

    companion object {
        const val TAG = "textStyle"
        const val ATTR_FONT_FAMILY = "font-family"
        const val ATTR_FONT_WEIGHT = "font-weight"
        const val FONT_WEIGHT_BOLD = "bold"
        const val FONT_WEIGHT_NORMAL = "normal"
        const val ATTR_FONT_COLOR = "font-color"
        const val ATTR_FONT_SIZE = "font-size"
    }
}
