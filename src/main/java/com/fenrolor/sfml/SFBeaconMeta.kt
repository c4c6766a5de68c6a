/*
 * Reads the attributes of a beacon-meta tag into string fields and discards any nested tags.
 * Values are kept as raw strings with no parsing or checks, so numeric ones such as price stay
 * text. SFItemAtomV2 builds one of these for each beacon-meta child and copies only item-id, sku
 * and price into its item payload.
 */
package com.fenrolor.sfml

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class SFBeaconMeta @Throws(IOException::class, XmlPullParserException::class)
constructor(parser: XmlPullParser) : SFElement(parser, TAG) {

    var itemId: String? = null
        private set

    var sku: String? = null
        private set

    var adUnitId: String? = null
        private set

    var adIndex: String? = null
        private set

    var pageIndex: String? = null
        private set

    var maxPages: String? = null
        private set

    var price: String? = null
        private set

    /**
     * Each field simply holds whatever parseAttribute returns for its attribute name; no attribute
     * is required or validated.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser?) {
        super.parseAttributes(parser)

        itemId = parseAttribute(parser, ATTR_ITEM_ID)
        sku = parseAttribute(parser, ATTR_SKU)
        adUnitId = parseAttribute(parser, ATTR_AD_UNIT_ID)
        adIndex = parseAttribute(parser, ATTR_AD_INDEX)
        pageIndex = parseAttribute(parser, ATTR_PAGE_INDEX)
        maxPages = parseAttribute(parser, ATTR_MAX_PAGES)
        price = parseAttribute(parser, ATTR_PRICE)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // Nested tags carry no data here: every start tag is passed to skipTag, and the loop ends
        // at the next END_TAG event.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            skipTag(parser)
        }
    }

    companion object {
        const val TAG = "beacon-meta"
        const val ATTR_ITEM_ID = "item-id"
        const val ATTR_SKU = "sku"
        const val ATTR_AD_UNIT_ID = "ad-unit-id"
        const val ATTR_AD_INDEX = "ad-index"
        const val ATTR_PAGE_INDEX = "page-index"
        const val ATTR_MAX_PAGES = "max-pages"
        const val ATTR_PRICE = "price"
    }
}
