/*
 * Parses an advertisement element, collecting each url-source child into sources and skipping any
 * other child tag.
 */
package com.fenrolor.sfml

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal class SFAdvertisement(parentParser: XmlPullParser?) :
    SFElement(parentParser, TAG) {

    var sources: MutableList<SFSource>? = null

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // Replaced on every parse, so sources stays null until parseChildren has run.
        sources = mutableListOf()
        // Only START_TAG events are handled; text and other events are passed over until an
        // END_TAG ends the loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                SFUrlSource.TAG -> {
                    // Each url source gets attributes with "advertisement" as its id,
                    // ADVERTISEMENT as source and -1 as anchor, plus the payload-prefixed
                    // attributes of its own tag. Because -1 is passed rather than null,
                    // targetAnchorId returns -1, and itemIdAsLong also returns -1.
                    sources?.add(
                        SFUrlSourceV2(
                            parser,
                            ItemAttributesV2(
                                parser,
                                TAG,
                                ItemSource.ADVERTISEMENT,
                                ItemAttributes.INVALID_TARGET_ANCHOR.toInt()
                            )
                        )
                    )
                }
                else -> skipTag(parser)
            }
        }
    }

    companion object {
        const val TAG = "advertisement"
    }
}
