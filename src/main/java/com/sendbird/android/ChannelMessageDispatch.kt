/*
 * For each channel handler, reports the message as received only while the channel's URL is
 * present in the entered open channel map. Separately, it reports a mention whenever the message
 * is mentioned, whether or not the channel is entered.
 */
package com.sendbird.android

internal class ChannelMessageDispatch(
    private val controller: EventController,
	private val channel: BaseChannel,
	private val message: BaseMessage
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            if (OpenChannel.enteredChannels.get(channel.url) != null) {
                channelHandler.onMessageReceived(channel)
            }
            if (message.isMentioned()) {
                channelHandler.onMentionReceived(channel)
            }
        }
    }
}
