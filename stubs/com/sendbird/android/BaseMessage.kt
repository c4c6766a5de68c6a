// Stand-in for the chat SDK's message (com.sendbird.android.BaseMessage, not served): one text message of a channel, kept in memory.
package com.sendbird.android

class BaseMessage(
    @JvmField val messageId: Long,
    @JvmField val channelUrl: String,
    @JvmField val sender: User?,
    @JvmField val message: String,
    @JvmField val createdAt: Long
)
