/*
 * Runnable fired with lists of group and open channels. A non-empty group list gives each channel
 * handler exactly one member-count callback, however many channels the list holds. The open
 * channel branch calls nothing.
 */
package com.sendbird.android

internal class ChannelListsDispatch(
    private val controller: EventController,
    private val groupChannels: List<*>,
    private val openChannels: List<*>
) : Runnable {

    override fun run() {
        if (!groupChannels.isEmpty()) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onChannelMemberCountChanged()
            }
        }
        if (!openChannels.isEmpty()) {
            // No channel handler callback is invoked for these channels.
            for (channelHandler in controller.getChannelHandlers()) {
            }
        }
    }
}
