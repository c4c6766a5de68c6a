/*
 * Runnable that tells every channel handler about metadata changes on one channel. It chooses the
 * callbacks by which keys the JSON payload has. The item maps and the key list are not handed to
 * the handlers.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ChannelLifecycleDispatchOne(
    private val controller: EventController,
    private val payload: JsonObject,
    private val channel: BaseChannel,
    private val createdItems: Map<*, *>,
    private val updatedItems: Map<*, *>,
    private val deletedKeys: List<*>
) : Runnable {

    override fun run() {
        // Only the presence of each key is tested, not its value, and the three checks are
        // independent. For example, a payload with created and deleted keys and two handlers fires
        // created for handler one, then handler two, then deleted for both in the same order.
        if (payload.has("created")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaDataCreated(channel)
            }
        }
        if (payload.has("updated")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaDataUpdated(channel)
            }
        }
        if (payload.has("deleted")) {
            for (channelHandler in controller.getChannelHandlers()) {
                channelHandler.onMetaDataDeleted(channel)
            }
        }
    }
}
