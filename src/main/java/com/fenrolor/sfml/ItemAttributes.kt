/*
 * Defines an item's identity, source, optional target anchor and a mutable string payload, along
 * with the attribute names and -1 sentinels shared by implementations. Payload entries are read by
 * key and added through insertValueIntoPayload.
 */
package com.fenrolor.sfml

abstract class ItemAttributes {
    abstract val targetAnchorId: Long?

    abstract val payload: Map<String, String>

    abstract val itemId: String

    abstract val itemSource: ItemSource

    abstract val itemGlobalId: String?

    abstract fun getPayloadValue(key: String): String?

    abstract val itemIdAsLong: Long

    abstract fun insertValueIntoPayload(key: String, value: String)

    companion object {
        const val ATTR_SOURCE_ID = "source-id"
        const val ATTR_SOURCE = "source"
        const val ATTR_TARGET_ANCHOR_ID = "target-anchor-id"
        const val ATTR_ITEM_ID = "item-id"
        const val ATTR_ITEM_SOURCE = "item-source"
        const val ATTR_ITEM_GLOBAL_ID = "global-id"
        // Attributes whose names begin with this prefix become payload entries, keyed by the rest
        // of the name.
        const val ATTR_PAYLOAD_PREFIX = "payload-"
        const val INVALID_ITEM_ID = -1
        const val INVALID_TARGET_ANCHOR = -1L
        const val INVALID_SOURCE_ID = "-1"
    }
}
