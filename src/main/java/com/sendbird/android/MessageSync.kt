/*
 * Keeps a group channel's cached message chunk in step with the server by paging older messages
 * (loadPrev) and newer messages (loadNext) in loops, each on its own executor. run loads the
 * channel's chunk first. With no chunk it only pages back from Long.MAX_VALUE. Otherwise it pages
 * forward from the chunk's nextTs and back from its prevTs, either one after the other or in
 * parallel. Each page goes through loadFrom into the message cache, is merged into the channel's
 * chunk, and the channel is saved. dispose shuts both executors down, after which loadNext and
 * loadPrev throw.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * maxLoopCount.first caps the pages loaded backward and maxLoopCount.second caps the pages loaded
 * forward, where -1 means no cap; fetchCount is the page size.
 */
internal class MessageSync(
    val channel: GroupChannel,
    val maxLoopCount: Pair<Int, Int>,
    val fetchCount: Int
) : Comparable<MessageSync> {
    // Loads previous messages.
    private val prevExecutor: ExecutorService = NamedExecutors.newExecutor("m-sy-p")

    // Loads next messages.
    private val nextExecutor: ExecutorService = NamedExecutors.newExecutor("m-sy-n")

    /**
     * Used only for ordering in compareTo. copy carries both values over to the new instance.
     */
    val priority = AtomicInteger()
    val createdAt = AtomicLong(System.currentTimeMillis())

    var isLive = true
        private set

    // Shuts down both executors; a disposed sync rejects further loads.
    fun dispose() {
        Logger.logTagged(Tag.MESSAGE_SYNC, 3, "dispose : $this")
        // A second call only logs and returns, so dispose can be called more than once.
        if (!isLive) {
            return
        }
        isLive = false
        // Under the ExecutorService contract, shutdownNow attempts to interrupt running tasks, and
        // the loop conditions see isEnabled turn false.
        prevExecutor.takeIf { it.isEnabled }?.shutdownNow()
        nextExecutor.takeIf { it.isEnabled }?.shutdownNow()
    }

    /**
     * Returns the submitted task's Future. The check rejects calls after dispose with error code
     * 800100.
     */
    fun loadNext(startTs: Long): Future<*>? {
        if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }
        return nextExecutor.submit(Runnable {
            // Evaluated again inside the task because the chunk may have changed between
            // submission and execution.
            val shouldLoadNext = shouldLoadNext()
            Logger.logTagged(
                Tag.MESSAGE_SYNC, 3,
                "loading next with ${channel.messageChunk?.describe()}, from: $startTs, shouldLoadNext: $shouldLoadNext"
            )

            if (!shouldLoadNext) {
                return@Runnable
            }

            // Shadows the property: from here on, maxLoopCount is only the forward cap.
            val maxLoopCount = maxLoopCount.second
            val nextParams = MessageListParams.create(0, fetchCount)
            var nextStartTs = startTs

            // count number of loops
            var loopCount = 0
            // capture executor at the time of task start
            val targetExecutor = this.nextExecutor

            // The loop repeats while a full page came back and the executor, the connection and
            // the channel's cacheability all still allow it.
            do {
                Logger.logTagged(Tag.MESSAGE_SYNC, 3, "loading from: $nextStartTs")
                val messages = loadFrom(channel, nextStartTs, nextParams)
                Logger.logTagged(Tag.MESSAGE_SYNC, 3, "messages : ${messages.size}")

                // Messages stamped exactly at the start timestamp don't count toward a full page.
                // For example, with fetchCount 30, a reply of 30 messages where one sits at
                // nextStartTs counts as 29, so fetchedAll is false and the loop ends after this
                // page.
                val actualFetchCount = messages.count { it.createdAt != nextStartTs }
                val fetchedAll = actualFetchCount >= nextParams.nextResultSize
                val updated = channel.updateMessageChunk(MessageChunk.create(messages, true))
                // If the channel rejects the merged chunk, paging stops without saving the
                // channel.
                if (!updated) {
                    Logger.logTagged(Tag.MESSAGE_SYNC, 3, "updateMessageChunk failed. stopping worker")
                    break
                }
                val hasNext = fetchedAll && channel.messageChunk != null
                ChannelDataSource.ChannelCacheHolder.cache.save(channel)
                // If the channel has no chunk after the merge, the loop ends here, before the
                // sleep.
                nextStartTs = channel.messageChunk?.nextTs ?: break
                Logger.logTagged(
                    Tag.MESSAGE_SYNC, 3,
                    "hasNext: $hasNext, chunk: ${channel.messageChunk}, nextStartTs: $nextStartTs"
                )

                // The pre-increment is compared with >, so a cap of 2 allows three pages:
                // loopCount 1 and 2 pass, and 3 breaks.
                if (maxLoopCount != -1 && ++loopCount > maxLoopCount) {
                    break
                }
                // Pauses between pages. It is skipped on every exit path above.
                Thread.sleep(Connection.config.delay)
            } while (hasNext && targetExecutor.isEnabled && SendBird.isConnectionEnabled() && channel.isCacheable())
            Logger.logTagged(
                Tag.MESSAGE_SYNC, 3,
                "loopCount: $loopCount, isEnabled: ${targetExecutor.isEnabled}"
            )
        })
    }

    fun loadPrev(startTs: Long): Future<*>? {
        if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }
        return prevExecutor.submit(Runnable {
            // This snapshot decides the early exits and the loop cap. Inside the loop the chunk is
            // read fresh from the channel.
            val messageChunk = channel.messageChunk
            Logger.logTagged(
                Tag.MESSAGE_SYNC, 3,
                "loading prev with chunk: ${messageChunk?.describe()}, from: $startTs, prevSyncDone: ${messageChunk?.prevSynced}"
            )
            // initial loading is not under prev sync control
            if (messageChunk?.prevSynced == true) {
                return@Runnable
            }

            // With no chunk, run loads nothing forward, so prev gets both caps combined when both
            // are finite; (3, 2) gives 5. If either cap is -1, the first cap is used as it is.
            val maxPrevLoopCount = when {
                messageChunk != null -> maxLoopCount.first
                maxLoopCount.first != -1 && maxLoopCount.second != -1 -> maxLoopCount.first + maxLoopCount.second
                else -> maxLoopCount.first
            }
            Logger.logTagged(Tag.MESSAGE_SYNC, 3, "prevLoopCount: $maxPrevLoopCount")

            var nextStartTs = startTs
            var actualFetchCount = 0
            val prevParams = MessageListParams.create(fetchCount, 0)

            // check current cache
            if (messageChunk != null) {
                val cache = MessageDataSource.MessageCacheHolder.cache
                Logger.debugFormat(
                    ">> MessageDataSource::getCount(), channelUrl=%s, chunk=%s",
                    channel.url, channel.messageChunk
                )
                // Skips loading when the cache already holds as many messages as the cap would
                // fetch. For example, fetchCount 30 and a cap of 3 gives 90, so 90 or more cached
                // messages end the task.
                val cachedCount = cache.getCount(MessageCountQuery(channel), 0)
                if (maxPrevLoopCount != -1 && cachedCount >= fetchCount * maxPrevLoopCount) {
                    Logger.logTagged(
                        Tag.MESSAGE_SYNC, 3,
                        "prev already loaded. maxPrevLoopCount: $maxPrevLoopCount, fetchCount: $fetchCount, cachedCount: $cachedCount"
                    )
                    return@Runnable
                }
            }

            // count number of loops
            var loopCount = 0
            // capture executor at the time of task start
            val targetExecutor = this.prevExecutor

            do {
                Logger.logTagged(Tag.MESSAGE_SYNC, 3, "loading from: $nextStartTs")
                val messages = loadFrom(channel, nextStartTs, prevParams)
                Logger.logTagged(Tag.MESSAGE_SYNC, 3, "messages : ${messages.size}")
                // Uses the same boundary rule as loadNext: messages at the start timestamp don't
                // count toward a full page.
                actualFetchCount = messages.count { it.createdAt != nextStartTs }
                val newMessageChunk = MessageChunk.create(messages, actualFetchCount >= prevParams.previousResultSize)
                val updated = channel.updateMessageChunk(newMessageChunk)
                if (!updated) {
                    Logger.logTagged(Tag.MESSAGE_SYNC, 3, "updateMessageChunk failed. stopping worker")
                    break
                }
                // A missing chunk counts as more to load.
                val hasPrev = channel.messageChunk?.run { !prevSynced } ?: true
                ChannelDataSource.ChannelCacheHolder.cache.save(channel)
                // With no chunk, the next page starts again from the newest end.
                nextStartTs = channel.messageChunk?.prevTs ?: Long.MAX_VALUE
                Logger.logTagged(
                    Tag.MESSAGE_SYNC, 3,
                    "hasPrev: $hasPrev, chunk: ${channel.messageChunk}, nextStartTs: $nextStartTs"
                )

                // Here the comparison is >=, so a cap of 3 loads exactly three pages.
                if (maxPrevLoopCount != -1 && ++loopCount >= maxPrevLoopCount) {
                    break
                }
                Thread.sleep(Connection.config.delay)
            } while (hasPrev && targetExecutor.isEnabled && SendBird.isConnectionEnabled() && channel.isCacheable())
            Logger.logTagged(
                Tag.MESSAGE_SYNC, 3,
                "loopCount: $loopCount, enabled: ${targetExecutor.isEnabled}"
            )
        })
    }

    /**
     * Sorts by lower priority value first, then by earlier createdAt when priorities tie.
     */
    override fun compareTo(other: MessageSync): Int {
        return priority.get().compareTo(other.priority.get()).takeIf { it != 0 }
            ?: createdAt.get().compareTo(other.createdAt.get())
    }

    /**
     * Two syncs for the same channel url are equal whatever their priority or age, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageSync

        return channel.url == other.channel.url
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(channel.url)
    }

    /**
     * Synchronized, so runs on one instance never overlap. Each get() blocks until its load
     * finishes and rethrows a task failure wrapped in ExecutionException. An apiCallCount of 1
     * loads sequentially; any other value loads in parallel.
     */
    @Synchronized
    fun run(apiCallCount: Int) {
        Logger.logTagged(
            Tag.MESSAGE_SYNC, 3,
            "run : ${channel.url}. apiCallCount: $apiCallCount"
        )
        channel.loadChunk()
        // Read right after loadChunk, so the branch below works on the chunk that call leaves on
        // the channel.
        val messageChunk = channel.messageChunk
        // Initial load is always from the bottom. Chunk representing the latest message will be loaded at first.
        if (messageChunk == null) {
            Logger.logTagged(Tag.MESSAGE_SYNC, 3, "no chunk. loading only prev from ${Long.MAX_VALUE}")
            loadPrev(Long.MAX_VALUE)?.get()
        } else {
            Logger.logTagged(Tag.MESSAGE_SYNC, 3, "starting chunk : ${messageChunk.describe()}")
            when (apiCallCount) {
                1 -> {
                    val shouldLoadNext = shouldLoadNext()
                    Logger.logTagged(
                        Tag.MESSAGE_SYNC, 3,
                        "loading both one by one. shouldLoadNext: $shouldLoadNext, prevSyncDone: ${messageChunk.prevSynced}"
                    )
                    // load next first
                    if (shouldLoadNext) {
                        // Forward runs first. prevSynced and prevTs below come from the snapshot
                        // taken before this load.
                        loadNext(messageChunk.nextTs)?.get()
                    }
                    if (!messageChunk.prevSynced) {
                        loadPrev(messageChunk.prevTs)?.get()
                    }
                }
                else -> {
                    val shouldLoadNext = shouldLoadNext()
                    Logger.logTagged(Tag.MESSAGE_SYNC, 3, "loading both simultaneously. shouldLoadNext: $shouldLoadNext")
                    // load next and prev in parallel
                    val nextFuture = if (shouldLoadNext) loadNext(messageChunk.nextTs) else null
                    Logger.logTagged(Tag.MESSAGE_SYNC, 3, "prevSyncDone : ${messageChunk.prevSynced}")
                    // Both tasks are submitted before either is awaited, so the two executors work
                    // at the same time.
                    val prevFuture = if (!messageChunk.prevSynced) loadPrev(messageChunk.prevTs) else null
                    nextFuture?.get()
                    prevFuture?.get()
                }
            }
        }
    }

    /**
     * True when there is no last message, or when the last message's createdAt differs from the
     * chunk's nextTs. A null chunk with a last message also gives true, because null never equals
     * the timestamp.
     */
    private fun shouldLoadNext(): Boolean {
        return channel.lastMessage?.let { it.createdAt != channel.messageChunk?.nextTs } ?: true
    }

    override fun toString(): String {
        return "MessageSync(channel=${channel.url}, isLive=$isLive, priority=$priority, createdAt=$createdAt)"
    }

    companion object {
        /**
         * Fetches one page around ts, drops JSON entries that fromJson maps to null, and wraps any
         * exception, including a SendBirdException, in a new SendBirdException. Cache saving
         * happens only for a cacheable channel with a non-empty result.
         */
        @Throws(SendBirdException::class)
        private fun loadFrom(
            channel: GroupChannel,
            ts: Long,
            params: MessageListParams
        ): ArrayList<BaseMessage> {
            Logger.logTagged(
                Tag.MESSAGE_SYNC, 3,
                "loadFrom $ts, limit=(${params.previousResultSize},${params.nextResultSize})"
            )
            val result = try {
                APIClient.getInstance().getMessages(
                    false,
                    channel.url,
                    ts,
                    params.previousResultSize,
                    params.nextResultSize,
                    params.reverse,
                    params.inclusive,
                    params.messageTypeFilter.takeIf { it != BaseChannel.MessageTypeFilter.ALL }?.value(),
                    params.customType,
                    params.senderUserIds?.let { LinkedHashSet(it) },
                    params.includeMetaArray,
                    params.includeReactions,
                    params.includeReplies,
                    false
                ).run {
                    asJsonObject.get("messages").asJsonArray.mapNotNull { jsonElement ->
                        BaseMessage.fromJson(jsonElement, channel.url, BaseChannel.ChannelType.GROUP)
                    }
                }
            } catch (e: Exception) {
                throw SendBirdException(e)
            }

            if (channel.isCacheable() && result.isNotEmpty()) {
                MessageDataSource.MessageCacheHolder.cache.also {
                    Logger.debugFormat(
                        ">> MessageDataSource:: messages size: %s",
                        result.size
                    )
                }.saveMessages(result, true)
            }

            return ArrayList(result)
        }

        /**
         * Builds a fresh instance with new executors and isLive set to true, keeping the channel,
         * limits, priority and createdAt.
         */
        fun copy(messageSync: MessageSync): MessageSync {
            return MessageSync(messageSync.channel, messageSync.maxLoopCount, messageSync.fetchCount).apply {
                priority.set(messageSync.priority.get())
                createdAt.set(messageSync.createdAt.get())
            }
        }
    }
}

/**
 * A pool counts as enabled only while it is neither shut down nor terminated. Every check is
 * logged.
 */
private val ExecutorService.isEnabled: Boolean
    get() {
        Logger.debug("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
        return !isShutdown && !isTerminated
    }
