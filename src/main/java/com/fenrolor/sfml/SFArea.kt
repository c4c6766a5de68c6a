/*
 * Parses an area tag into a required click url, an optional label, a rectangle and item
 * attributes, while subclasses decide how the rectangle and the attributes are built. Child
 * parsing then keeps an action child and copies beacon-meta fields into the item attributes'
 * payload. itemAttributes has to be set by parseAttributes before a beacon-meta child is handled,
 * because those values are written into its payload.
 */
package com.fenrolor.sfml

import android.graphics.RectF
import android.text.TextUtils
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Mockable
abstract class SFArea(parser: XmlPullParser) :
    SFMeta(parser, TAG) {

    /**
     * Assigned in parseHref; reading href before parseAttributes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHref: String
    var label: String? = null
        private set
    /**
     * areaHeight, areaWith and rectF all read this field, so they throw until getRectAttributes
     * has run.
     */
    private lateinit var mRect: RectF
    var sources: MutableList<SFSource>? = null
    var actionAttributes: SFAction? = null
        private set
    lateinit var itemAttributes: ItemAttributes
        private set

    val href: String
        get() = mHref

    private fun parseLabel(parser: XmlPullParser) {
        label = parseAttribute(parser, ATTR_LABEL)
    }

    // Required for Area, cannot be blank
    private fun parseHref(parser: XmlPullParser) {
        val href = parseAttribute(parser, ATTR_HREF)
        // TextUtils.isEmpty treats null and "" alike, so both fail here with
        // IllegalArgumentException.
        require(!TextUtils.isEmpty(href)) { "Image source area has no click url [$href]" }
        this.mHref = href
    }

    abstract fun buildItemAttributes(parser: XmlPullParser): ItemAttributes

    abstract fun getRectAttributes(parser: XmlPullParser): RectF

    val areaHeight: Float
        get() = mRect.height()

    val areaWith: Float
        get() = mRect.width()

    val rectF: RectF
        get() = mRect

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseHref(parser)
        parseLabel(parser)
        mRect = getRectAttributes(parser)
        // Set during attribute parsing so the beacon-meta branch of parseChildren has a payload to
        // write into.
        itemAttributes = buildItemAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // Stops at this area's END_TAG; unknown child tags are skipped.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            when (name) {
                SFAction.TAG -> {
                    // Each action child replaces the previous one, so only the last one is kept.
                    actionAttributes = SFAction(parser)
                    skipTag(parser)
                }
                "beacon-meta" -> {
                    // Each non-null beacon field is copied into the payload, and item-id there
                    // overwrites a value the area tag supplied as payload-item-id.
                    val spotMeta = SFBeaconMeta(parser)
                    spotMeta.itemId?.let { itemId ->
                        itemAttributes.insertValueIntoPayload(ItemAttributes.ATTR_ITEM_ID, itemId)
                    }
                    spotMeta.sku?.let { sku ->
                        itemAttributes.insertValueIntoPayload("sku", sku)
                    }
                    spotMeta.adUnitId?.let { adUnit ->
                        itemAttributes.insertValueIntoPayload("ad-unit-id", adUnit)
                    }
                    spotMeta.adIndex?.let { adIndex ->
                        itemAttributes.insertValueIntoPayload("ad-index", adIndex)
                    }
                    spotMeta.maxPages?.let { maxPages ->
                        itemAttributes.insertValueIntoPayload("max-pages", maxPages)
                    }
                    spotMeta.pageIndex?.let { pageIndex ->
                        itemAttributes.insertValueIntoPayload("page-index", pageIndex)
                    }
                }
                else -> skipTag(parser)
            }
        }
    }

    companion object {
        const val TAG = "area"

        const val ATTR_HREF = "href"
        const val ATTR_LABEL = "label"
        const val ATTR_RECT = "rect"
    }
}
