package com.fenrolor.sfml

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.helpers.StylesHelper
import com.fenrolor.sfml.styles.SFStyle
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Implementation of [SFImage] for version 2 of [SFML]
 */
class SFImageV2 @Throws(IOException::class, XmlPullParserException::class)
constructor(parser: XmlPullParser) : SFImage(parser) {

    /**
     * Gets the style-id of the element
     * @return the style id string of the element. Null if none was set
     */
    var styleId: String? = null
        private set

    /**
     * Gets the margin/padding which is overridden by style if defined
     *
     * @see [SFElement]
     */
    override fun getMargin(): RectF? {
        // A style with a margin overrides the element's own margin; a missing style or a style
        // without margin falls back to the parsed value.
        styleId?.let {
            // The style is looked up on each call, so a style registered after parsing is still
            // picked up.
            val stylesHelper: StylesHelper = HelperManager.getService(StylesHelper::class.java)
            val style: SFStyle? = stylesHelper.getStyle(it)
            if (style?.marginStyle != null) {
                return style.marginStyle?.margin
            }
        }
        return super.getMargin()
    }

    override fun getPadding(): RectF? {
        styleId?.let {
            val stylesHelper: StylesHelper = HelperManager.getService(StylesHelper::class.java)
            val style: SFStyle? = stylesHelper.getStyle(it)
            if (style?.paddingStyle != null) {
                return style.paddingStyle?.padding
            }
        }
        return super.getPadding()
    }

    var badges: MutableList<SFBadge>? = null
        private set

    /**
     * Parses the style-id of the element
     */
    private fun parseStyleId(parser: XmlPullParser) {
        styleId = parseAttribute(parser, ATTR_STYLE_ID)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseStyleId(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseVersionSpecificChildrenIfAvailable(parser: XmlPullParser): Boolean {
        // Created on the first child seen, so badges is an empty list rather than null once any
        // child tag has been visited.
        if (badges == null) {
            badges = ArrayList()
        }

        // Returning false for other tags lets the caller skip them.
        if (parser.name == SFBadge.TAG) {
            badges?.add(SFBadge(parser))
            return true
        }
        return false
    }

    companion object {
        const val ATTR_STYLE_ID = "style-id"
    }
}
