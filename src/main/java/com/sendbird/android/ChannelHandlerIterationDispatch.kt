package com.sendbird.android

/**
 * The channel argument is accepted but not stored.
 */
internal class ChannelHandlerIterationDispatch(
    private val controller: EventController,
    channel: GroupChannel
) : Runnable {

    /**
     * The loop walks the handlers without calling anything.
     */
    override fun run() {
        // No channel handler callback is invoked for this event.
        for (channelHandler in controller.getChannelHandlers()) {
        }
    }
}
