/*
 * Holds two query filters, a super-channel filter and an optional list of channel custom types,
 * and gives the holder value semantics: equals, hashCode and toString are built only from those
 * two fields.
 */
package com.sendbird.android

public class GroupChannelTotalUnreadChannelCountParams {
    /**
     * Filters for the channels.
     */
    public val superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL

    /**
     * Filters for the custom type of channels.
     */
    public val channelCustomTypes: List<String>? = null

    /**
     * Enumeration class that indicates the type of channel to query.
     */
    public enum class SuperChannelFilter constructor(val value: String) {
        ALL("all"),
        SUPER_CHANNEL_ONLY("super"),
        NONSUPER_CHANNEL_ONLY("nonsuper")
    }

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is GroupChannelTotalUnreadChannelCountParams
                && this.superChannelFilter == other.superChannelFilter
                && this.channelCustomTypes == other.channelCustomTypes
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 times the filter hash plus the list hash, with a null
        // list counting as 0, so equal objects get equal hashes.
        return 31 * this.superChannelFilter.hashCode() + (channelCustomTypes?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GroupChannelTotalUnreadChannelCountParams(" +
            "superChannelFilter=" + this.superChannelFilter + ", " +
            "channelCustomTypes=" + this.channelCustomTypes + ")"
    }
}
