/*
 * Retries queued failed messages one at a time on a single background thread, always working on
 * the head of resendQueue. Each pass fetches the head's channel, resends the message as a user or
 * file message, blocks until the callback reports, and sorts the outcome into an AutoResendResult.
 * A success or a non-retryable failure drops the head and schedules the next pass. A deleted or
 * unreachable channel deletes that channel through ChannelDataSource and drops all of its queued
 * messages. A retryable failure leaves the head in place and ends the chain; passes also do
 * nothing while resending is false.
 */
package com.sendbird.android

import com.sendbird.android.MessageAutoResender.AutoResendResult.AutoResendableFailed
import com.sendbird.android.MessageAutoResender.AutoResendResult.ChannelDeleted
import com.sendbird.android.MessageAutoResender.AutoResendResult.NonAutoResendableFailed
import com.sendbird.android.MessageAutoResender.AutoResendResult.Succeeded
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

internal object MessageAutoResender {
    interface AutoResendHook
    val messageDataSource: MessageDataSource = MessageDataSource.getInstance()
    /**
     * FIFO of messages waiting to be resent; only the head is worked on, and it stays queued until
     * its outcome is known.
     */
    val resendQueue = LinkedBlockingQueue<BaseMessage>()
    /**
     * The Future of each submitted pass is appended here while holding a lock on the list itself.
     */
    val resendFutures = ArrayList<Future<*>>()
    /**
     * Gate checked at the start of each pass; while it is false, a pass returns without touching
     * the queue.
     */
    val resending = AtomicReference(false)
    /**
     * One thread runs the passes in order, and each pass blocks until its resend reports, so this
     * object has at most one resend in flight.
     */
    val executor = NamedExecutors.newSingleThreadExecutor("at-res")

    sealed class AutoResendResult {
        class Succeeded(val message: BaseMessage) : AutoResendResult() {
            override fun toString(): String = "Succeeded(message=${message.toSummaryString()})"
        }

        class NonAutoResendableFailed(
            val message: BaseMessage?,
            val e: SendBirdException,
        ) : AutoResendResult() {
            override fun toString(): String =
                "NonAutoResendableFailed(message=${message?.toSummaryString()}, e=$e)"
        }

        class AutoResendableFailed(
            val message: BaseMessage,
            val e: SendBirdException,
        ) : AutoResendResult() {
            override fun toString(): String =
                "AutoResendableFailed(message=${message.toSummaryString()}, e=$e)"
        }

        // This can happen when the channel is deleted or cannot be fetched
        data class ChannelDeleted(val failOnGetChannel: Boolean) : AutoResendResult()
    }

    /**
     * Submits one pass and returns at once; each finished pass submits the next, so the queue
     * drains as a chain of tasks rather than a loop.
     */
    fun resendHeadAndRepeat() {
        Logger.log(Tag.AUTO_RESENDER, 3, "resendHeadAndRepeat called [queue : ${resendQueue.size}]")
        val future = executor.submit(Runnable {
            // Peek rather than poll, because the head is removed only once its outcome shows it
            // should leave.
            val headMessage = resendQueue.peek() ?: return@Runnable
            if (resending.get().not()) return@Runnable

            // Any exception while fetching the channel is treated like a missing channel and
            // yields ChannelDeleted(failOnGetChannel = true).
            val channel = try {
                BaseChannel.getChannelBlocking(headMessage.channelType, headMessage.channelUrl)
            } catch (e: Exception) {
                null
            }

            val autoResendResult = if (channel != null) {
                // The resend APIs report through a callback; the latch turns this into a blocking
                // wait on the executor thread.
                val latch = CountDownLatch(1)
                var resultRef: Pair<BaseMessage?, SendBirdException?>? = null
                when (headMessage) {
                    is UserMessage -> {
                        val resultHandler = object : BaseChannel.ResendUserMessageHandler {
                            override fun onSent(message: UserMessage?, e: SendBirdException?) {
                                resultRef = message to e
                                latch.countDown()
                            }
                        }
                        channel.resendUserMessage(headMessage, resultHandler)
                    }

                    is FileMessage -> {
                        val resultHandler = object : BaseChannel.ResendFileMessageHandler {
                            override fun onSent(message: FileMessage?, e: SendBirdException?) {
                                resultRef = message to e
                                latch.countDown()
                            }
                        }
                        channel.resendFileMessage(headMessage, resultHandler)
                    }
                }

                latch.await()
                // onSent stores the message and error pair before releasing the latch, so the pair
                // is set when await returns.
                val (message, e) = resultRef!!
                Logger.log(Tag.AUTO_RESENDER, 3, "resend result status:${message?.sendingStatus}, e:$e")

                // Checks run in order: no message means non-retryable; no error means success; a
                // channel-deleted code comes before the retry check. For example, error code
                // 900020 gives ChannelDeleted(false) even for a resendable message.
                if (message == null) {
                    NonAutoResendableFailed(null, e!!)
                } else if (e == null) {
                    Succeeded(message)
                } else if (channelDeletedErrorCodes.contains(message.errorCode)) {
                    ChannelDeleted(failOnGetChannel = false)
                } else {
                    if (message.isAutoResendable()) {
                        AutoResendableFailed(message, e)
                    } else {
                        NonAutoResendableFailed(message, e)
                    }
                }
            } else {
                ChannelDeleted(failOnGetChannel = true)
            }

            Logger.log(Tag.AUTO_RESENDER, 3, "auto resend result : $autoResendResult")

            // AutoResendableFailed neither polls nor reschedules, so the head stays queued and the
            // chain stops until resendHeadAndRepeat is called again.
            when (autoResendResult) {
                is ChannelDeleted -> {
                    ChannelDataSource.getInstance().deleteChannel(headMessage.channelUrl, false)
                    // Removes every queued message for that channel URL, not just the head.
                    resendQueue.removeAll { it.channelUrl == headMessage.channelUrl }
                    resendHeadAndRepeat()
                }
                is Succeeded -> {
                    resendQueue.poll()
                    resendHeadAndRepeat()
                }
                is NonAutoResendableFailed -> {
                    resendQueue.poll()
                    resendHeadAndRepeat()
                }
                is AutoResendableFailed -> { }
            }
        })
        synchronized(resendFutures) { resendFutures.add(future) }
    }
}
