/*
 * Parses a source area whose item attributes come from ItemAttributesV1. It exposes the item id as
 * a Long and runs its required rect through the SFMLHelper fetched from HelperManager before
 * returning it.
 */
package com.fenrolor.sfml

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.helpers.SFMLHelper
import org.xmlpull.v1.XmlPullParser

@Mockable
open class SFSourceAreaV1(parser: XmlPullParser) : SFArea(parser) {
    lateinit var mItemAttributes: ItemAttributes

    public override fun buildItemAttributes(parser: XmlPullParser): ItemAttributes {
        return ItemAttributesV1(parser)
    }

    /**
     * Throws NumberFormatException when the id text is not a whole number, and
     * UninitializedPropertyAccessException if read before parseAttributes assigns mItemAttributes.
     */
    val itemId: Long
        get() = mItemAttributes.itemId.toLong()

    override fun getRectAttributes(parser: XmlPullParser): RectF {
        val helper = HelperManager.getService(SFMLHelper::class.java)
        return helper.convertFlyerRect(parseRect(parser, "rect", true))
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        mItemAttributes = buildItemAttributes(parser)
    }
}
