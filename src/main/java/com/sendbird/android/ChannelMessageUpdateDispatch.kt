/*
 * Runnable that passes an updated message and its channel to every channel handler, in the order
 * getChannelHandlers returns them.
 */
package com.sendbird.android

internal class ChannelMessageUpdateDispatch(
    private val controller: EventController,
	private val channel: BaseChannel,
	private val message: BaseMessage
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            channelHandler.onMessageUpdated(channel, message)
        }
    }
}
