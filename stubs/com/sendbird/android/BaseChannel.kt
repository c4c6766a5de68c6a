// Stand-in for the chat SDK's channel (com.sendbird.android.BaseChannel, not served): keeps the
// channel's messages in memory on this device, sends and lists them and calls the handlers back on
// the main thread. No chat server is reached.
package com.sendbird.android

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

abstract class BaseChannel(@JvmField val url: String) {
    interface SendUserMessageHandler {
        fun onSent(message: BaseMessage?, e: SendBirdException?)
    }

    interface GetMessagesHandler {
        fun onResult(messages: List<BaseMessage>?, e: SendBirdException?)
    }

    internal val messages = CopyOnWriteArrayList<BaseMessage>()

    fun sendUserMessage(text: String, handler: SendUserMessageHandler?) {
        val sender = SendBird.currentUser
        val message = sender?.let {
            BaseMessage(nextMessageId.incrementAndGet(), url, it, text, System.currentTimeMillis()).also { m -> messages.add(m) }
        }
        val e = if (sender == null) SendBird.connectionRequired() else null
        SendBird.runOnUIThread { handler?.onSent(message, e) }
    }

    /**
     * Lists up to previousResultSize messages older than ts and nextResultSize newer ones, oldest
     * first; the message at exactly ts is included when both sizes are set.
     */
    fun getMessagesByTimestamp(ts: Long, params: MessageListParams, handler: GetMessagesHandler) {
        val sorted = messages.sortedBy { it.createdAt }
        val result = sorted.filter { it.createdAt < ts }.takeLast(params.previousResultSize) +
            (if (params.previousResultSize > 0 && params.nextResultSize > 0) sorted.filter { it.createdAt == ts } else emptyList()) +
            sorted.filter { it.createdAt > ts }.take(params.nextResultSize)
        SendBird.runOnUIThread { handler.onResult(result, null) }
    }

    private companion object {
        val nextMessageId = AtomicLong()
    }
}
