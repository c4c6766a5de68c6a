/*
 * Maps each channel list order to the prefs key holding its change-log sync token; orders other
 * than last-message and alphabetical share the chronological key.
 */
package com.sendbird.android

internal fun GroupChannelListQuery.Order.getChangeLogsSyncTokenKey(): String =
    when (this) {
        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> ChannelSyncManager.KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE
        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> ChannelSyncManager.KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL
        else -> ChannelSyncManager.KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL
    }
