/*
 * Runnable that passes an updated group message to each channel handler. For each handler it then
 * calls onChannelChanged and onMentionReceived when the matching flags hold. The mention comes
 * from the passed AtomicBoolean, not from message.isMentioned, and both flags are read at run
 * time.
 */
package com.sendbird.android

import java.util.concurrent.atomic.AtomicBoolean

internal class GroupChannelMessageUpdateDispatch(
    private val controller: EventController,
	private val channel: GroupChannel,
	private val message: BaseMessage,
	private val callChannelChanged: AtomicBoolean,
	private val mentioned: AtomicBoolean
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            channelHandler.onMessageUpdated(channel, message)
            if (callChannelChanged.get()) {
                channelHandler.onChannelChanged(channel)
            }
            if (mentioned.get()) {
                channelHandler.onMentionReceived(channel)
            }
        }
    }
}
