/*
 * Runnable that tells every channel handler about meta counter changes on one channel. It chooses
 * the callbacks by which keys the JSON payload has. The item maps and the key list are not handed
 * to the handlers.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ChannelLifecycleDispatchTwo(
    private val controller: EventController,
    private val payload: JsonObject,
    private val channel: BaseChannel,
    private val createdItems: Map<*, *>,
    private val updatedItems: Map<*, *>,
    private val deletedKeys: List<*>
) : Runnable {

    override fun run() {
        // Only the presence of each key is tested, not its value, and the three checks are
        // independent. A payload holding all three keys gives every handler created, then updated,
        // then deleted, finishing each kind for all handlers before the next.
        if (payload.has("created")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaCountersCreated(channel)
            }
        }
        if (payload.has("updated")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaCountersUpdated(channel)
            }
        }
        if (payload.has("deleted")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaCountersDeleted(channel)
            }
        }
    }
}
