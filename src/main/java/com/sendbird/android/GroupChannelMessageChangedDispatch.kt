/*
 * Runnable that reports a received group channel message. For each channel handler it calls
 * onMessageReceived and logs the flag. It then calls onChannelChanged if callChannelChanged is set
 * and onMentionReceived if the message is mentioned. The flag is read at run time for each
 * handler, so a change made after construction is seen.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import java.util.concurrent.atomic.AtomicBoolean

internal class GroupChannelMessageChangedDispatch(
    private val controller: EventController,
    private val channel: GroupChannel,
	private val message: BaseMessage,
	private val callChannelChanged: AtomicBoolean
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            channelHandler.onMessageReceived(channel)
            Logger.debug("__ callChannelChanged = %s", java.lang.Boolean.valueOf(callChannelChanged.get()))
            if (callChannelChanged.get()) {
                channelHandler.onChannelChanged(channel)
            }
            if (message.isMentioned()) {
                channelHandler.onMentionReceived(channel)
            }
        }
    }
}
