/*
 * A Runnable that upserts the given message into the shared message cache.
 */
package com.sendbird.android

private class PendingCreatedTask(private val message: BaseMessage) : Runnable {
    override fun run() {
        MessageDataSource.MessageCacheHolder.INSTANCE.upsertMessage(message)
    }
}
