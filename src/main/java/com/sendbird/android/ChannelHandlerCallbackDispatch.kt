/*
 * Runnable that notifies every channel handler returned by the controller that a message was
 * deleted in the given channel. The constructor's message id is not passed on to the handlers.
 */
package com.sendbird.android

internal class ChannelHandlerCallbackDispatch(
    private val controller: EventController,
    private val channel: BaseChannel,
    messageId: Long
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            channelHandler.onMessageDeleted(channel)
        }
    }
}
