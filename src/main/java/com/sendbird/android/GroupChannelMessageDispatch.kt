/*
 * Runnable for a sent group message. Every message lifecycle handler first gets onMessageSent.
 * Then, if callChannelChanged is set at run time, every channel handler gets onChannelChanged. All
 * sent callbacks finish before any channel-changed callback starts.
 */
package com.sendbird.android

import java.util.concurrent.atomic.AtomicBoolean

internal class GroupChannelMessageDispatch(
    private val controller: EventController,
    private val channel: GroupChannel,
    private val message: BaseMessage,
    private val callChannelChanged: AtomicBoolean
) : Runnable {

    override fun run() {
        for (messageLifeCycleEventHandler in controller.messageLifecycleHandlers.values) {
            messageLifeCycleEventHandler.onMessageSent(channel, message)
        }
        for (channelHandler in controller.getChannelHandlers()) {
            if (callChannelChanged.get()) {
                channelHandler.onChannelChanged(channel)
            }
        }
    }
}
