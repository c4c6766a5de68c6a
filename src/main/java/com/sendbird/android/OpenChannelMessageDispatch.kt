/*
 * Runnable that reports a sent open channel message to each message lifecycle handler only.
 * Channel handlers get no callback here.
 */
package com.sendbird.android

internal class OpenChannelMessageDispatch(
    private val controller: EventController,
    private val channel: OpenChannel,
	private val message: BaseMessage
) : Runnable {

    override fun run() {
        for (messageLifeCycleEventHandler in controller.messageLifecycleHandlers.values) {
            messageLifeCycleEventHandler.onMessageSent(channel, message)
        }
    }
}
