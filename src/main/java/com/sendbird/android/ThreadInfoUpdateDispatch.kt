/*
 * Runnable that notifies every channel handler that thread info changed in the channel. The update
 * event itself is not forwarded.
 */
package com.sendbird.android

internal class ThreadInfoUpdateDispatch(
    private val controller: EventController,
    private val channel: BaseChannel,
    event: ThreadInfoUpdateEvent
) : Runnable {

    override fun run() {
        for (channelHandler in controller.getChannelHandlers()) {
            channelHandler.onThreadInfoUpdated(channel)
        }
    }
}
