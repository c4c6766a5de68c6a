/*
 * SQLite access for cached group channels kept in sendbird_channel_table. toContentValues flattens
 * a channel into indexed columns plus a masked Base64 JSON blob, and fromCursor turns the blob and
 * the synced-range columns back into a GroupChannel. Writes go to the writer database and reads to
 * the reader database, each wrapped in a transaction. The batch methods open one transaction and
 * call the single-row methods inside it, so a batch commits together. The delete and update paths
 * match rows by channel_url.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.sendbird.android.db.GroupChannelDao
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.shadow.com.google.gson.JsonParser
import java.io.UnsupportedEncodingException

class GroupChannelDaoImpl(
    writer: SQLiteDatabase, reader: SQLiteDatabase
) : ContentProvider<GroupChannel>(writer, reader), GroupChannelDao {
    /**
     * Deletes the rows whose channel_url matches channelUrl and returns the count that delete
     * reports.
     */
    override operator fun get(channelUrl: String): Int {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::delete(), channelUrl=$channelUrl")
        return delete(arrayOf<String>(channelUrl), "sendbird_channel_table", "channel_url = ?")
    }

    /**
     * Deletes every listed URL inside one writer transaction by calling get for each one and
     * summing the counts. An empty list returns 0 without opening a transaction.
     */
    override fun insertOrUpdate(channelUrls: List<String>): Int {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        if (channelUrls.isEmpty()) return 0
        var affectedCount = 0
        try {
            writer.beginTransaction()
            channelUrls.forEach {
                affectedCount += get(it)
            }
            // This is reached only if every delete returned. If one throws, endTransaction runs
            // without this mark and the whole batch is rolled back.
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }
        return affectedCount
    }

    /**
     * Calls delete on the channel table with no where clause and no arguments.
     */
    override fun clear() {
        Logger.log(Tag.DB, 3, ">> clear")
        delete(null, "sendbird_channel_table", null)
    }

    /**
     * Reads each row's synced-range and serialized_data columns and converts the row with
     * fromCursor. Rows that yield null, such as those holding a non-group channel, are dropped.
     */
    override fun fetchAll(): List<GroupChannel> {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::fetchAll()")
        val channels = ArrayList<GroupChannel>()
        try {
            reader.beginTransaction()
            val cursor = reader.query(
                "sendbird_channel_table", columns, null, null, null, null, null
            )
            // A null or empty cursor returns an empty list. This return still passes through
            // finally, which ends the read transaction without marking it successful.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return emptyList()
            }
            // use closes the cursor after the loop, even if fromCursor throws.
            cursor?.use { cursorResult ->
                cursorResult.moveToFirst()
                while (!cursorResult.isAfterLast) {
                    fromCursor(cursorResult)?.let { channels.add(it) }
                    cursorResult.moveToNext()
                }
            }
            reader.setTransactionSuccessful()
        } finally {
            reader.endTransaction()
        }
        return channels
    }

    /**
     * Returns false for an empty list and true otherwise. The result does not depend on the row
     * ids that upsert returns. All upserts share one writer transaction.
     */
    override fun upsertAll(channels: List<GroupChannel>): Boolean {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        if (channels.isEmpty()) return false
        writer.beginTransaction()
        try {
            channels.filterNotNull().forEach {
                upsert(it)
            }
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }
        return true
    }

    /**
     * Inserts with CONFLICT_REPLACE, so a row that clashes on a unique constraint is removed and
     * this one is written. The result is the new row id, or -1 on failure, as SQLiteDatabase
     * reports it.
     */
    override fun upsert(channel: GroupChannel): Long {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::upsert() [${channel.url}]")
        val values = toContentValues(channel)
        return writer.insertWithOnConflict("sendbird_channel_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Rewrites the row matching channel.url using CONFLICT_IGNORE and returns the number of rows
     * changed as a Long. A result of 0 means no row had that URL or the conflict rule skipped the
     * update.
     */
    override fun update(channel: GroupChannel): Long {
        Logger.log(Tag.DB, 3, ">> GroupChannelDaoImpl::update() [${channel.url}]")
       val values = toContentValues(channel)
        val whereArgs = arrayOf<String>(channel.url)
       return writer.updateWithOnConflict(
           "sendbird_channel_table", values,
           "channel_url = ?", whereArgs, SQLiteDatabase.CONFLICT_IGNORE
       ).toLong()
    }

    companion object {
        /**
         * Rebuilds a channel from a row. serialized_data holds Base64 channel JSON whose bytes
         * are XOR-masked with their index; the synced range columns restore the message chunk.
         */
        fun fromCursor(cursor: Cursor): GroupChannel? {
            val serializedChannel = cursor.getBlob(cursor.getColumnIndex("serialized_data"))
            // A null blob leaves baseChannel null. The method then still reads the range columns
            // but returns null.
            val baseChannel = serializedChannel?.let {
                // Undoes the mask: byte i is XORed with i and 0xff, so byte 256 uses 0 and byte
                // 257 uses 1. XOR is its own inverse, so the same step masks in toContentValues
                // and unmasks here.
                val fromBlob = it.mapIndexed { i, e ->
                    val code = i and 0xff
                    ((e.toInt()) xor code).toByte()
                }.toByteArray()
                try {
                    val jsonObject = JsonParser.parseString(
                        String(
                            android.util.Base64.decode(
                                fromBlob, Base64.DEFAULT
                            ), Charsets.UTF_8
                        )
                    ).asJsonObject
                    val channelType = jsonObject.get("channel_type").asString
                    val cacheHolder = ChannelDataSource.ChannelCacheHolder.instance
                    // The rebuilt channel goes through the shared ChannelCacheHolder and is then
                    // cached there, so loading from the database also fills the in-memory cache.
                    cacheHolder.createOrUpdateChannel(
                        BaseChannel.ChannelType.fromValue(channelType),
                        jsonObject, true
                    ).also {
                        cacheHolder.cacheChannel(it)
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
            }
            // A row whose channel_type builds some other BaseChannel subtype becomes null here.
            val groupChannel = baseChannel as? GroupChannel
            val syncedRangeOldest = cursor.getLong(cursor.getColumnIndex("synced_range_oldest"))
            // A value of 0 or below means no chunk is restored. For example, oldest 1000, latest
            // 2000 and prev_done 1 give MessageChunk(1000, 2000, true).
            if (syncedRangeOldest > 0L) {
                val syncedRangeLatest = cursor.getLong(cursor.getColumnIndex("synced_range_latest"))
                val syncedRangePrevDone = cursor.getInt(cursor.getColumnIndex("synced_range_prev_done")) == 1
                groupChannel?.setMessageChunk(MessageChunk(syncedRangeOldest, syncedRangeLatest, syncedRangePrevDone))
            }
            groupChannel?.isFromCache = true
            return groupChannel
        }

        /**
         * [serialized_data] = channel JSON with a `version` entry, Base64 encoded and XOR-masked with the byte index
         *  [synced_range_oldest] = MessageChunk.oldest
         *  [synced_range_latest] = MessageChunk.latest
         *  [synced_range_prev_done] = MessageChunk.prevDone
         */
        fun toContentValues(channel: GroupChannel): ContentValues {
            val values = ContentValues()
            values.put("channel_url", channel.url)
            values.put("created_at", channel.createdAt)
            val lastMessage = channel.lastMessage
            // Flags are stored as the integers 1 or 0, matching fromCursor's == 1 test on
            // prev_done.
            values.put("has_last_message", if (lastMessage != null) 1 else 0)
            values.put("is_frozen", if (channel.isFrozen) 1 else 0)
            values.put("is_super", if (channel.isSuper) 1 else 0)
            values.put("is_broadcast", if (channel.isBroadcast) 1 else 0)
            values.put("is_public", if (channel.isPublic) 1 else 0)
            values.put("custom_type", channel.customType)
            values.put("member_count", channel.memberCount)
            values.put("member_state", channel.myMemberState.value)
            values.put("channel_name", channel.name)
            // A channel with no last message sorts by its creation time; for example, created 500
            // with no message gives last_message_ts 500.
            values.put("last_message_ts", lastMessage?.createdAt ?: channel.createdAt)
            values.put("serialized_data",
                channel.toJson().asJsonObject.apply {
                    // The version entry is added inside the JSON before encoding, so it lives in
                    // the blob and not in a column of its own.
                    addProperty("version", "3.1.23")
                }.let {
                    try {
                        // Base64-encodes the JSON string's UTF-8 bytes, then masks each byte with
                        // its index as fromCursor expects. If the catch runs, serialized_data is
                        // stored as null.
                        android.util.Base64.encode(it.toString().toByteArray(), Base64.DEFAULT).mapIndexed { i, e ->
                            val code = i and 0xff
                            ((e.toInt()) xor code).toByte()
                        }.toByteArray()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                }
            )
            // Without a chunk, all three range columns get 0, which fromCursor reads as no chunk.
            val messageChunk = channel.messageChunk
            values.put("synced_range_oldest", messageChunk?.oldest ?: 0L)
            values.put("synced_range_latest", messageChunk?.latest ?: 0L)
            values.put("synced_range_prev_done", if (messageChunk?.prevDone == true) 1 else 0)
            return values
        }
    }
}
