// Stand-in for the chat SDK's group channel (com.sendbird.android.GroupChannel, not served):
// channels are kept in memory by URL; a channel is opened the first time its URL is asked for.
package com.sendbird.android

import java.util.concurrent.ConcurrentHashMap

class GroupChannel private constructor(url: String) : BaseChannel(url) {
    interface GroupChannelGetHandler {
        fun onResult(groupChannel: GroupChannel?, e: SendBirdException?)
    }

    /** Messages from other users. */
    val unreadMessageCount: Int
        get() = messages.count { it.sender?.userId != SendBird.currentUser?.userId }

    companion object {
        private val channels = ConcurrentHashMap<String, GroupChannel>()

        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelGetHandler) {
            val channel = if (SendBird.currentUser != null) channels.getOrPut(channelUrl) { GroupChannel(channelUrl) } else null
            val e = if (channel == null) SendBird.connectionRequired() else null
            SendBird.runOnUIThread { handler.onResult(channel, e) }
        }
    }
}
