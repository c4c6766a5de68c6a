/*
 * Abstract completion handler for message sends: subclasses implement onFinished, and finish
 * always posts that call to the UI thread through SendBird.runOnUIThread. onFailed first does
 * cache bookkeeping for the failed message on a shared background executor. In group channels with
 * caching on, a FAILED message that allows auto-resend may have its pending counterpart queued in
 * MessageAutoResender; any other FAILED group-channel message is upserted into the cache. A
 * CANCELED message is cancelled in the cache. Only after this work does onFailed call finish, so
 * the caller's callback runs after the cache has been updated.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.ExecutorService

/**
 * Represent the internal handler when the sending message is finished.
 *
 */
internal abstract class InternalHandler<T : BaseMessage>(val channelType: BaseChannel.ChannelType) {
    companion object {
        /**
         * A single executor shared by all handler instances, used only for the onFailed
         * bookkeeping.
         */
        @JvmField
        val executor: ExecutorService = NamedExecutors.create("i-h")
    }

    abstract fun onFinished(message: T?, e: SendBirdException?)

    fun onFailed(pendingMessage: T?, failedMessage: T?, e: SendBirdException) {
        Logger.log("pendingMessage: ${pendingMessage?.getRequestId()}, failedMessage: ${failedMessage?.getRequestId()}")
        // With no failed message there is nothing to cache, so finish is called at once on the
        // calling thread, skipping the executor.
        if (failedMessage == null) {
            finish(failedMessage, e)
            return
        }
        Logger.log("failedMessage status: ${failedMessage.sendingStatus}")
        executor.submit(Runnable {
            when (failedMessage.sendingStatus) {
                BaseMessage.SendingStatus.FAILED -> {
                    Logger.log("useCaching: ${SendBird.useCaching()}, channelType: $channelType, isAutoResendable: ${failedMessage.isAutoResendable()}")
                    if (SendBird.useCaching() && channelType == BaseChannel.ChannelType.GROUP && failedMessage.isAutoResendable()) {
                        // A message that is already registered for auto-resend is not registered
                        // again, and execution goes straight to finish.
                        if (!failedMessage.isAutoResendRegistered) {
                            if (pendingMessage != null) {
                                // Only pending messages are queued for auto-resend; duplicates by request id are skipped
                                var autoResendRegistered = false
                                // Only a pending message that is still PENDING gets queued.
                                // autoResendRegistered becomes true even when an entry with the
                                // same request id was already queued and nothing new was added.
                                if (pendingMessage.sendingStatus == BaseMessage.SendingStatus.PENDING) {
                                    val queue = MessageAutoResender.messageQueue
                                    if (queue.none { it.getRequestId() == pendingMessage.getRequestId() }) {
                                        pendingMessage.isAutoResendRegistered = true
                                        pendingMessage.sendingStatus = BaseMessage.SendingStatus.PENDING
                                        MessageAutoResender.messageDataSource.upsertMessage(pendingMessage)
                                        Logger.logWithTag(Tag.AUTO_RESENDER, 3, "register new message")
                                        queue.add(pendingMessage)
                                        // Resending starts here only while the resender reports
                                        // that it is online; otherwise the message waits in the
                                        // queue.
                                        if (MessageAutoResender.online.get()) {
                                            MessageAutoResender.startResending()
                                        }
                                    }
                                    autoResendRegistered = true
                                }
                                Logger.log("autoResendRegistered: $autoResendRegistered")
                            }
                        }
                    } else {
                        // Clears the flag before caching so that the stored copy is not marked for
                        // auto-resend.
                        failedMessage.isAutoResendRegistered = false
                        if (channelType == BaseChannel.ChannelType.GROUP) {
                            MessageDataSource.MessageCacheHolder.INSTANCE.upsertMessage(failedMessage)
                        }
                    }
                }
                BaseMessage.SendingStatus.CANCELED -> {
                    MessageDataSource.MessageCacheHolder.INSTANCE.cancelMessage(failedMessage, true)
                }
                else -> {
                }
            }
            // Called for every sending status, including statuses that need no cache work.
            finish(failedMessage, e)
        })
    }

    internal fun finish(message: T?, e: SendBirdException?) {
        SendBird.runOnUIThread {
            onFinished(message, e)
        }
    }
}
