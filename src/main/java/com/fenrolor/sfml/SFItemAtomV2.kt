package com.fenrolor.sfml

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.helpers.StylesHelper
import com.fenrolor.sfml.styles.SFStyle
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Left open so tests can substitute it.
 */
@Mockable
open class SFItemAtomV2 @Throws(IOException::class, XmlPullParserException::class)
constructor(parser: XmlPullParser) : SFItemAtom(parser) {

    var imagePosition: ImagePosition? = null

    /**
     * Gets the style-id of the element
     * @return the style id string of the element. Null if none was set
     */
    var styleId: String? = null

    /**
     * Gets the height of the inner image if available
     * @return image height, null if not set
     */
    var imageHeight: Float? = null

    /**
     * Gets the width of the inner image if available
     * @return image width, null if not set
     */
    var imageWidth: Float? = null

    /**
     * Gets the url of the inner image if available
     * @return the url, null if not set
     */
    var imageUrl: String? = null

    /**
     * Gets the text children tags of this item atom
     * @return list of text elements, null if none were parsed
     */
    var textChildren: MutableList<SFTextV2>? = null

    /**
     * Gets the badges belonging to this item atom
     * @return badges belonging to item atom, null if none were parsed.
     */
    var badges: MutableList<SFBadge>? = null
        private set

    enum class ImagePosition {
        IMAGE_TOP,
        IMAGE_LEFT,
        IMAGE_RIGHT
    }

    private fun parseImageAttributes(parser: XmlPullParser) {
        // toFloat throws NumberFormatException on non-numeric text; an absent attribute leaves the
        // field null.
        parseAttribute(parser, ATTR_IMAGE_HEIGHT)?.let {
            imageHeight = it.toFloat()
        }

        parseAttribute(parser, ATTR_IMAGE_WIDTH)?.let {
            imageWidth = it.toFloat()
        }

        parseAttribute(parser, ATTR_IMAGE_URL)?.let {
            imageUrl = it
        }
    }

    private fun parseImagePosition(parser: XmlPullParser) {
        val imagePosition = parseAttribute(parser, ATTR_IMAGE_POSITON)
        // A missing or unrecognised position defaults to IMAGE_TOP, so imagePosition is non-null
        // after parsing.
        this.imagePosition = when (imagePosition) {
            ATTR_IMAGE_POSITION_IMAGE_TOP -> ImagePosition.IMAGE_TOP
            ATTR_IMAGE_POSITION_IMAGE_LEFT -> ImagePosition.IMAGE_LEFT
            ATTR_IMAGE_POSITION_IMAGE_RIGHT -> ImagePosition.IMAGE_RIGHT
            else -> ImagePosition.IMAGE_TOP
        }
    }

    /**
     * Parses the style-id of the element
     */
    private fun parseStyleId(parser: XmlPullParser) {
        styleId = parseAttribute(parser, ATTR_STYLE_ID)
    }

    override fun buildItemAttributes(parser: XmlPullParser): ItemAttributes {
        return ItemAttributesV2(parser)
    }

    val source: ItemSource
        get() = itemAttributes.itemSource

    val sourceId: String
        get() = itemAttributes.itemId

    /**
     * Gets the margin/padding which is overridden by style if defined
     *
     * @see [SFElement]
     */
    override fun getMargin(): RectF? {
        styleId?.let {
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

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseImagePosition(parser)
        parseStyleId(parser)
        parseImageAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseVersionSpecificChildrenIfAvailable(parser: XmlPullParser): Boolean {
        // Both lists are created on the first child visited, so they are empty rather than null
        // once any child tag exists.
        if (textChildren == null) {
            textChildren = ArrayList<SFTextV2>()
        }

        if (badges == null) {
            badges = ArrayList<SFBadge>()
        }

        // A text tag is parsed into textChildren and reported as handled, so the caller does not
        // skip it.
        if (parser.name == "text") {
            textChildren?.add(SFTextV2(parser))
            return true
        }

        if (parser.name == SFBadge.TAG) {
            badges?.add(SFBadge(parser))
            return true
        }

        // Beacon metadata is not kept as a child; only item-id, sku and price are copied into the
        // item attributes payload, and the other beacon fields are dropped.
        if (parser.name == SFBeaconMeta.TAG) {

            // itemAttributes is already set because parseAttributes runs before children are
            // parsed.
            val attributes: ItemAttributes = itemAttributes
            val meta = SFBeaconMeta(parser)
            val itemId: String? = meta.itemId
            val sku: String? = meta.sku
            val price: String? = meta.price

            // Absent values are not inserted, leaving any existing payload entry for that key
            // untouched.
            if (itemId != null) {
                attributes.insertValueIntoPayload("item-id", itemId)
            }

            if (sku != null) {
                attributes.insertValueIntoPayload("sku", sku)
            }

            if (price != null) {
                attributes.insertValueIntoPayload("price", price)
            }
            return true
        }

        return false
    }

    companion object {
        const val ATTR_STYLE_ID = "style-id"

        const val ATTR_IMAGE_HEIGHT = "image-height"
        const val ATTR_IMAGE_WIDTH = "image-width"
        const val ATTR_IMAGE_URL = "image-url"
        const val ATTR_IMAGE_POSITON = "image-position"

        const val ATTR_IMAGE_POSITION_IMAGE_TOP = "image-top"
        const val ATTR_IMAGE_POSITION_IMAGE_LEFT = "image-left"
        const val ATTR_IMAGE_POSITION_IMAGE_RIGHT = "image-right"
    }
}
