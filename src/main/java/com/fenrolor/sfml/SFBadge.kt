package com.fenrolor.sfml

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the [&lt;badge&gt;] tag
 */
class SFBadge @Throws(IOException::class, XmlPullParserException::class)
constructor(parser: XmlPullParser) : SFElement(parser, TAG) {
    /**
     * Gets the url that the image is located at
     * @return the url. null if this element was not parsed before
     */
    var url: String? = null
        private set

    /**
     * Get what the badge should be applied to
     * @return [BadgeApplication], null if this element was not parsed or an invalid argument was passed
     */
    var badgeApplication: BadgeApplication? = null
        private set

    /**
     * Gets the horizontal position
     * @return the value that should be treated as a percentage. null if not parsed before
     */
    var hPos: Double? = null
        private set

    /**
     * Gets the vertical position
     * @return the value that should be treated as a percentage. null if not parsed before
     */
    var vPos: Double? = null
        private set

    /**
     * Gets the X-axis anchor position
     * @return the anchore position
     */
    var x: AnchorPosition? = null
        private set

    /**
     * Gets the Y-axis anchor position
     * @return the anchore position
     */
    var y: AnchorPosition? = null
        private set

    /**
     * An absent or unrecognised badge-application value leaves badgeApplication null rather than
     * failing the parse.
     */
    private fun parseBadgeApplication(parser: XmlPullParser) {
        val badgePosition: String? = parseAttribute(parser, ATTR_BADGE_APPLICATION)

        // ensures we only receive valid badge positions
        badgeApplication = when (badgePosition) {
            // Matching is case-sensitive here, unlike the anchor parsing below, so "Image" would
            // map to null.
            BadgeApplication.IMAGE.value -> BadgeApplication.IMAGE
            BadgeApplication.TEXT.value -> BadgeApplication.TEXT
            else -> null
        }
    }

    /**
     * Gets the horizontal position as a percentage
     */
    private fun parseHPos(parser: XmlPullParser) {
        val hPos: String? = parseAttribute(parser, ATTR_H_POS)
        if (hPos.isNullOrEmpty()) {
            throw IllegalArgumentException("hPos for a badge cannot be empty")
        }

        this.hPos = hPos.toDouble()
    }

    /**
     * Gets the url that the image will display.
     */
    private fun parseUrl(parser: XmlPullParser) {
        val url: String? = parseAttribute(parser, ATTR_URL)

        // ensures that url is not empty
        if (url.isNullOrEmpty()) {
            throw IllegalArgumentException("url for a badge cannot be empty")
        }

        this.url = url
    }

    /**
     * Gets the vertical position as a percentage
     */
    private fun parseVPos(parser: XmlPullParser) {
        val vPos = parseAttribute(parser, ATTR_V_POS)
        if (vPos.isNullOrEmpty()) {
            throw IllegalArgumentException("vPos for a badge cannot be empty")
        }

        // Same as hPos: a non-numeric value throws NumberFormatException instead of yielding null.
        this.vPos = vPos.toDouble()
    }

    /**
     * Gets the anchor position on the x axis
     *
     */
    private fun parseX(parser: XmlPullParser) {
        val x: String? = parseAttribute(parser, ATTR_X)
        // Case-insensitive match; a missing or unknown value falls back to START, so x is never
        // null after parsing.
        this.x = when {
            AnchorPosition.CENTER.value.equals(x, true) -> AnchorPosition.CENTER
            AnchorPosition.END.value.equals(x, true) -> AnchorPosition.END
            else -> AnchorPosition.START
        }
    }

    /**
     * Gets the anchor position on the y axis
     */
    private fun parseY(parser: XmlPullParser) {
        val y: String? = parseAttribute(parser, ATTR_Y)
        // Mirrors parseX: anything other than CENTER or END, including a missing attribute,
        // becomes START.
        this.y = when {
            AnchorPosition.CENTER.value.equals(y, true) -> AnchorPosition.CENTER
            AnchorPosition.END.value.equals(y, true) -> AnchorPosition.END
            else -> AnchorPosition.START
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        // Order matters for failure: a missing url throws before hPos or vPos are checked, so only
        // the first missing required attribute is reported.
        parseUrl(parser)
        parseHPos(parser)
        parseVPos(parser)
        parseX(parser)
        parseY(parser)
        parseBadgeApplication(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // A badge has no meaningful children; every nested start tag is skipped until this
        // element's end tag is reached.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            skipTag(parser)
        }
    }

    companion object {
        const val TAG = "badge"
        const val ATTR_URL = "url"
        const val ATTR_H_POS = "h-pos"
        const val ATTR_V_POS = "v-pos"
        const val ATTR_X = "x"
        const val ATTR_Y = "y"
        const val ATTR_BADGE_APPLICATION = "badge-application"
    }
}
