/*
 * Parses a url-source element. Its attributes must carry a non-empty url, child area elements
 * become SFSourceAreaV2 objects and all other children are skipped.
 */
package com.fenrolor.sfml

import android.text.TextUtils
import org.xmlpull.v1.XmlPullParser

@Mockable
open class SFUrlSourceV2 : SFUrlSource {
    private var urlValue: String? = null
    val itemAttributes: ItemAttributesV2?
    lateinit var areas: MutableList<SFArea>
        private set

    constructor(parser: XmlPullParser, itemAttributes: ItemAttributesV2?) : super(parser) {
        // A null argument is replaced with placeholder attributes whose id is "-1", so
        // itemAttributes itself is never null.
        this.itemAttributes = itemAttributes?: ItemAttributesV2("-1", ItemSource.FLYER, -1, null)

    }

    /**
     * Throws NullPointerException if read before validateUrl has stored a value.
     */
    override val url: String
        get() = urlValue!!

    private fun validateUrl(parser: XmlPullParser) {
        urlValue = parseAttribute(parser, ATTR_URL)
        // Both a missing url attribute and an empty one reject the whole element.
        if (TextUtils.isEmpty(urlValue)) {
            throw IllegalArgumentException("url-source must have a url")
        }
    }

    public override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        validateUrl(parser)
    }

    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        areas = ArrayList()
        // Ends at the first END_TAG read, so each child must be consumed through its end tag by
        // the area constructor or skipTag; non-start events are ignored.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "area") {
                val area = SFSourceAreaV2(parser)
                areas.add(area)
            } else {
                skipTag(parser)
            }
        }
    }

    companion object {
        const val ATTR_URL = "url"
        private const val SOURCE_TAG = "url-source"
        fun getTAG(): String {
            return SOURCE_TAG
        }
    }
}
