/*
 * Holds a background URL and hex color, either read from the current XML tag's attributes with
 * validation or set directly without checks.
 */
package com.fenrolor.sfml.styles

import java.net.URI
import java.net.URISyntaxException
import com.fenrolor.sfml.Mockable
import org.xmlpull.v1.XmlPullParser

@Mockable
open class BackgroundStyle {
    var backgroundUrl: String?
        private set
    var backgroundColor: String?
        private set

    /**
     * matches 6 digit hex number preceded by hash tag
     */
    private val colorValidationPattern = "#[\\dA-Fa-f]{6}".toRegex()

    /**
     * Missing attributes stay null and empty ones are kept without validation; a malformed URL or
     * color makes this constructor throw IllegalArgumentException.
     */
    constructor(parser: XmlPullParser) {
        this.backgroundUrl = parser.getAttributeValue(null, ATTR_BG_URL)
        this.backgroundUrl?.run {
            if (isNotEmpty()) {
                try {
                    // The URI is built only to check syntax and then dropped.
                    URI(this)
                } catch (e: URISyntaxException) {
                    throw IllegalArgumentException("background-url unsupported. Only valid Uris are supported")
                }
            }
        }
        this.backgroundColor = parser.getAttributeValue(null, ATTR_BG_COLOR)

        this.backgroundColor?.run {
            // matches needs the whole string to fit, so "#ff00AA" passes while "#FFF" or
            // "#FF00AA80" is rejected.
            if (isNotEmpty() && !colorValidationPattern.matches(this)) {
                throw IllegalArgumentException("background-color unsupported. Only valid colors in hex format are supported")
            }
        }
    }

    constructor(backgroundUrl: String?, backgroundColor: String?) {
        this.backgroundUrl = backgroundUrl
        this.backgroundColor = backgroundColor
    }

    companion object {
        const val ATTR_BG_URL = "background-url"
        const val ATTR_BG_COLOR = "background-color"

        const val TAG = "backgroundStyle"
    }
}
