/*
 * Runnable that snapshots the user event handlers. For each one, it reads the controller's total
 * unread count and a copy of the per-channel counts, without calling the handler.
 */
package com.sendbird.android

internal class UnReadMessageCountResetDispatch(
    private val controller: EventController
) : Runnable {

    override fun run() {
        val arrayList = ArrayList(SendBird.getInstance().userEventHandlers.values)
        for (handler in arrayList) {
            val unReadMessageCount = controller.unreadMessageCount
            val unreadCount = unReadMessageCount.unreadCount
            val countsByChannel = unReadMessageCount.countsByChannel.toMap()
        }
    }
}
