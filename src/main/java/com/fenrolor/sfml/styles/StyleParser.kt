/*
 * Reads border attributes from the current element of an XML pull parser and builds a BorderStyle
 * from them, or returns null when no side is switched on. Each attribute is read with no
 * namespace. Bad values fall back to defaults instead of throwing: an unknown style becomes the
 * default style type, a missing or non-hex color becomes black, and an unparsable width becomes
 * zero.
 */
package com.fenrolor.sfml.styles

import android.util.Log
import org.xmlpull.v1.XmlPullParser
import java.util.Locale

class StyleParser {
  companion object {
    const val ATTR_BORDER_STYLE = "border-style"
    const val ATTR_BORDER_LEFT_SHOW = "border-left-show"
    const val ATTR_BORDER_RIGHT_SHOW = "border-right-show"
    const val ATTR_BORDER_TOP_SHOW = "border-top-show"
    const val ATTR_BORDER_BOTTOM_SHOW = "border-bottom-show"
    const val ATTR_BORDER_COLOR = "border-color"
    const val ATTR_BORDER_WIDTH = "border-width"
    const val ATTR_BORDER_BACKGROUND_COLOR = "background-color"
    const val ATTR_PADDING = "padding"
    const val ATTR_MARGIN = "margin"
    /**
     * The whole value must match, so "#1234567" and "x#abcdef" are both treated as unsupported.
     */
    private val HEX_COLOR_PATTERN = Regex("#[\\dA-Fa-f]{6}")

    /**
     * Only a value equal to "true" ignoring case counts, so "TRUE" shows the side, while "yes",
     * "1" or a missing attribute hide it.
     */
    private fun isTrueAttribute(parser: XmlPullParser, borderPositionAttribute: String): Boolean {
      val attributeValue = parser.getAttributeValue(null, borderPositionAttribute)
      return !attributeValue.isNullOrEmpty() && attributeValue.equals("true", ignoreCase = true)
    }

    fun parseBorderStyles(parser: XmlPullParser): BorderStyle? {
      val styleValue = parser.getAttributeValue(null, ATTR_BORDER_STYLE)
      var borderStyleType = BorderStyle.defaultBorderStyleType

      try {
        if (!styleValue.isNullOrEmpty()) {
          // The value is upper-cased before the enum lookup, so any casing of a constant's name
          // matches. A name with no matching constant throws, and the catch below handles it.
          borderStyleType = BorderStyleType.valueOf(styleValue.uppercase(Locale.getDefault()))
        }
      } catch (ie: IllegalArgumentException) {
        Log.e(ie.localizedMessage, "Could not parse border style string. Using default border")
        borderStyleType = BorderStyle.defaultBorderStyleType
      }

      val borderLeft = isTrueAttribute(parser, ATTR_BORDER_LEFT_SHOW)
      val borderTop = isTrueAttribute(parser, ATTR_BORDER_TOP_SHOW)
      val borderRight = isTrueAttribute(parser, ATTR_BORDER_RIGHT_SHOW)
      val borderBottom = isTrueAttribute(parser, ATTR_BORDER_BOTTOM_SHOW)
      var color = parser.getAttributeValue(null, ATTR_BORDER_COLOR)
      if (!color.isNullOrEmpty()) {
        if (!HEX_COLOR_PATTERN.matches(color)) {
          Log.e("StyleParser", "border-color unsupported. Only valid colors in hex format are supported")
          color = "#000000"
        }
      } else {
        color = "#000000"
      }

      val borderWidthValue = parser.getAttributeValue(null, ATTR_BORDER_WIDTH)
      var borderWidth = 0f

      if (!borderWidthValue.isNullOrEmpty()) {
        // For example "2.5" gives 2.5f, while "thin" gives null from toFloatOrNull and keeps 0f.
        borderWidth = borderWidthValue.toFloatOrNull() ?: borderWidth
      }

      // If any style is true we assume that they want a border to be drawn
      return if (borderLeft || borderTop || borderRight || borderBottom) {
        BorderStyle(borderStyleType, borderLeft, borderTop, borderRight, borderBottom, color, borderWidth)
      } else null
    }
  }
}
