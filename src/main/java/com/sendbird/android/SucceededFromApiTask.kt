/*
 * Caches a non-null message, then calls the handler's finish with that message and no error, even
 * when the message is null.
 */
package com.sendbird.android

private class SucceededFromApiTask<T : BaseMessage>(
    private val handler: InternalHandler<T>,
    private val message: T?
) : Runnable {
    override fun run() {
        if (message != null) {
            MessageDataSource.MessageCacheHolder.INSTANCE.upsertMessage(message)
        }
        handler.finish( /* message = */message, null)
    }
}
