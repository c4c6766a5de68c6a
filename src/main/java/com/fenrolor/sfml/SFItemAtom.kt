package com.fenrolor.sfml

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the [item-atom] element of the xml
 */
abstract class SFItemAtom @Throws(IOException::class, XmlPullParserException::class)
constructor(parser: XmlPullParser) : SFElement(parser, TAG) {

    lateinit var itemAttributes: ItemAttributes

    /**
     * Gets the sources
     * @see [SFSource]
     */
    var sources: MutableList<SFSource>? = null

    /**
     * Extracts the attributes from ALL handled elements
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        // itemAttributes is lateinit; it is assigned here, so reading it before parseAttributes
        // has run throws.
        itemAttributes = buildItemAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // Replaced on every parse, so sources is non-null and possibly empty afterwards.
        sources = ArrayList<SFSource>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            // flyer-source is handled for every version; other tags go to the subclass first and
            // are skipped only if it declines them.
            when (parser.name) {
                "flyer-source" -> sources!!.add(SFFlyerSource(parser))
                else -> if (!parseVersionSpecificChildrenIfAvailable(parser)) {
                    skipTag(parser) // didn't match any of the known tags -> skip it
                }
            }
        }
    }

    /**
     * Builds the ItemAttributes object appropriate for this version
     * @param parser the parser to use
     * @return the [ItemAttributes] for this version
     */
    abstract fun buildItemAttributes(parser: XmlPullParser): ItemAttributes

    /**
     * Parses children that are specific to this version if available
     * @param parser the parser to use
     * @return true if it was parsed, false otherwise
     */
    @Throws(IOException::class, XmlPullParserException::class)
    abstract fun parseVersionSpecificChildrenIfAvailable(parser: XmlPullParser): Boolean

    companion object {
        const val TAG = "item-atom"
    }
}
