/*
 * Builds item attributes either from the current start tag of an XmlPullParser or from values
 * passed in directly. Parsing from a tag needs a non-empty source-id and a source that
 * ItemSource.get accepts, reads an optional global id and target anchor, and gathers every
 * payload-prefixed attribute. The payload map stays mutable, so later parsing can add entries
 * through insertValueIntoPayload.
 */
package com.fenrolor.sfml

import org.xmlpull.v1.XmlPullParser

/**
 *    Item Attributes intended for SFML usage.
 */
@Mockable
open class ItemAttributesV2 : ItemAttributes {
    final override val itemGlobalId: String?
    final override val itemId: String
    final override val itemSource: ItemSource
    final override val payload: MutableMap<String, String>
    /**
     * Held as Int and exposed as Long through targetAnchorId; it stays null when no anchor is
     * given.
     */
    private var targetAnchor: Int? = null

    override val targetAnchorId: Long?
        get() = targetAnchor?.toLong()

    override val itemIdAsLong: Long
        get() {
            // Falls back to -1 when itemId does not parse as a Long, so "42" gives 42 but
            // "advertisement" gives -1.
            return try {
                itemId.toLong()
            } catch (ignored: Exception) {
                ItemAttributes.INVALID_TARGET_ANCHOR
            }
        }

    constructor(parser: XmlPullParser) {
        itemId = parseSourceId(parser)
        itemSource = parseSource(parser)
        itemGlobalId = parseGlobalId(parser)

        // Parsed only when present, so an absent attribute leaves the anchor null while a present
        // non-integer value throws.
        if (parser.getAttributeValue(null, ItemAttributes.ATTR_TARGET_ANCHOR_ID) != null) {
            targetAnchor = parseTargetAnchorId(parser)
        }

        payload = parsePayload(parser)
    }

    /**
     * Identity comes from the arguments, but payload-prefixed attributes are still read from the
     * parser's current tag.
     */
    constructor(
        parser: XmlPullParser,
        sourceId: String,
        source: ItemSource,
        targetAnchorId: Int?,
        globalId: String? = null
    ) {
        itemId = sourceId
        itemSource = source
        targetAnchor = targetAnchorId
        itemGlobalId = globalId

        payload = parsePayload(parser)
    }

    constructor(
        sourceId: String,
        source: ItemSource,
        targetAnchorId: Int?,
        payload: MutableMap<String, String>?,
        globalId: String? = null
    ) {
        itemId = sourceId
        itemSource = source
        targetAnchor = targetAnchorId
        itemGlobalId = globalId

        // A null map becomes a new empty mutable map, so payload is never null.
        this.payload = payload ?: mutableMapOf()
    }

    private fun parseGlobalId(parser: XmlPullParser): String? {
        return parser.getAttributeValue(null, ItemAttributes.ATTR_ITEM_GLOBAL_ID)
    }

    /**
     * Intended to pull any attribute prefixed with `payload-`.
     */
    private fun parsePayload(parser: XmlPullParser): MutableMap<String, String> {
        val payload = mutableMapOf<String, String>()

        for (i in 0 until parser.attributeCount) {
            val name = parser.getAttributeName(i)
            // The prefix match ignores case, so "PAYLOAD-sku" and "payload-sku" both give key
            // "sku", and the later one overwrites the earlier.
            if (name.startsWith(ItemAttributes.ATTR_PAYLOAD_PREFIX, ignoreCase = true)) {
                val key = name.substring(ItemAttributes.ATTR_PAYLOAD_PREFIX.length)
                val value = parser.getAttributeValue(i)

                payload[key] = value
            }
        }
        return payload
    }

    private fun parseSource(parser: XmlPullParser): ItemSource {
        val source = parser.getAttributeValue(null, ItemAttributes.ATTR_SOURCE) ?: ""
        // The ?: "" fallback makes a missing attribute empty, so missing and empty both throw
        // IllegalArgumentException here.
        require(!source.isNullOrEmpty()) { "source is empty" }
        // Throws IllegalArgumentException when ItemSource.get returns null for the value.
        return requireNotNull(ItemSource.get(source)) { "Invalid source: $source" }
    }

    private fun parseSourceId(parser: XmlPullParser): String {
        val sourceId = parser.getAttributeValue(null, ItemAttributes.ATTR_SOURCE_ID) ?: ""
        require(sourceId.isNotEmpty()) { "source-id is empty" }
        return sourceId
    }

    private fun parseTargetAnchorId(parser: XmlPullParser): Int {
        val value = parser.getAttributeValue(null, ItemAttributes.ATTR_TARGET_ANCHOR_ID)
        // A missing value and a non-integer such as "1.5" both fail here with
        // IllegalArgumentException.
        return requireNotNull(value?.toIntOrNull()) { "target-anchor-id is invalid" }
    }

    override fun getPayloadValue(key: String): String? {
        return payload[key]
    }

    override fun insertValueIntoPayload(key: String, value: String) {
        payload[key] = value
    }
}
