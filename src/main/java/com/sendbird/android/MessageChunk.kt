/*
 * Tracks a span of messages by creation time, with a flag for whether syncing before it has
 * finished. fromMessages builds a chunk from a list's endpoints. merge widens a chunk to cover an
 * overlapping one and takes the flag from the chunk that starts earlier.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

internal class MessageChunk(var start: Long, var end: Long, var prevSyncDone: Boolean) {

    /**
     * Only the first and last createdAt are read, in either order: times [30, 10, 20] give range
     * [20-30], ignoring 10.
     */
    companion object {
        /**
         * @return null if [list] is empty
         */
        fun fromMessages(list: ArrayList<BaseMessage>, syncPending: Boolean): MessageChunk? =
            if (list.isEmpty()) null else MessageChunk(
                start = list.first().createdAt.coerceAtMost(list.last().createdAt),
                end = list.first().createdAt.coerceAtLeast(list.last().createdAt),
                prevSyncDone = !syncPending
            )
    }

    fun formatRange(): String = "[$start-$end]"

    /**
     * @return True on changed
     */
    infix fun merge(target: MessageChunk): Boolean {
        Logger.log(
            Tag.MESSAGE_SYNC,
            3,
            "merge $this with target $target, intersects : ${if (start <= target.start) end >= target.start else start <= target.end}"
        )

        // Touching ends count as overlap: [10-20] merges with [20-30], while [10-20] and [21-30]
        // return false and leave this chunk unchanged.
        return if (if (start <= target.start) end >= target.start else start <= target.end) {
            // The flag follows the earlier start, and on equal starts either true flag wins. For
            // example, [10-20] false merged with [5-12] true gives [5-20] true.
            if (target.start < start) prevSyncDone = target.prevSyncDone
            else if (target.start > start) { /* keep own prevSyncDone */
            } else prevSyncDone = prevSyncDone or target.prevSyncDone
            start = start.coerceAtMost(target.start)
            end = end.coerceAtLeast(target.end)
            true
        } else false
    }

    override fun toString(): String = "MessageChunk(range=${formatRange()}, prevSyncDone=$prevSyncDone)"
}
