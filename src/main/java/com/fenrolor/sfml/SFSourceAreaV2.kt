/*
 * Parses a source area built from ItemAttributesV2, keeping its required rect exactly as parsed
 * and exposing the item id as a string.
 */
package com.fenrolor.sfml

import android.graphics.RectF
import org.xmlpull.v1.XmlPullParser

@Mockable
open class SFSourceAreaV2(parser: XmlPullParser) : SFArea(parser) {
    lateinit var mItemAttributes: ItemAttributes

    public override fun buildItemAttributes(parser: XmlPullParser): ItemAttributes {
        return ItemAttributesV2(parser)
    }

    override fun getRectAttributes(parser: XmlPullParser): RectF {
        return parseRect(parser, "rect", true)
    }

    val sourceId: String
        get() = mItemAttributes.itemId

    /**
     * The base attributes are parsed first; sourceId throws until this assignment runs.
     */
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        mItemAttributes = buildItemAttributes(parser)
    }
}
