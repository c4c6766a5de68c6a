/*
 * Keeps chat messages in a local SQLite table and reads them back. Each row holds the whole
 * message as JSON, Base64-encoded and XOR-masked byte by byte, plus a few fields copied into
 * columns so queries can filter by channel, status, time, type, sender and reply thread. Rows are
 * written from toContentValues and rebuilt with readMessage, which undoes the same steps in
 * reverse order. Query builders add WHERE conditions one at a time before queryMessages runs them.
 * Batch methods wrap their per-item work in one transaction, and insert opens a nested transaction
 * of its own.
 */
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Base64;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Data access for the message table on top of the inherited query and delete helpers. Several
 * public methods delete rows rather than read them, so check each body before reusing one.
 */
final class MessageDaoImpl extends ContentProvider<BaseMessage> implements MessageDao {
    /**
     * Every stored column, in table order; deleteByChannel selects all of them, although only the
     * row count is used there.
     */
    public static final String[] columns = new String[]{
        "channel_url",
        "message_id",
        "request_id",
        "created_at",
        "updated_at",
        "sending_status",
        "custom_type",
        "sender_user_id",
        "message_type",
        "parent_message_id",
        "is_reply_to_channel",
        "auto_resend_registered",
        "poll_id",
        "serialized_data"
    };

    /**
     * Both handles go to the superclass; methods here read through readableDb and write through
     * writableDb.
     */
    public MessageDaoImpl(SQLiteDatabase liteWrite, SQLiteDatabase liteRead) {
        super(liteWrite, liteRead);
    }

    /**
     * Rebuilds one message from the cursor's current row, so the cursor must already be positioned
     * on a row that includes the serialized_data column. Returns null when that blob is null. A
     * JSON parse failure is not caught here and reaches the caller.
     */
    public static BaseMessage readMessage(Cursor cursor) {
        BaseMessage message = null;

        byte[] datas = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
        if (datas != null) {
            // undo the per-byte XOR applied when the message was stored
            byte[] newDatas = new byte[datas.length];
            // XOR with the same key twice restores the byte. For example, a byte 0x41 at index 3
            // is stored as 0x42, and 0x42 ^ 3 gives 0x41 back; past index 255 the key wraps, so
            // index 300 uses 44.
            for (int i = 0; i < datas.length; i++) {
                byte b = (byte) (i & 0xFF);
                newDatas[i] = (byte) (datas[i] ^ b);
            }

            try {
                // Java always supports UTF-8, so the catch below does not run in practice. The
                // channel URL and channel type used to rebuild the message are taken from the
                // parsed JSON, not from the row's columns.
                final String messageString = new String(Base64.decode(newDatas, Base64.DEFAULT), "UTF-8");
                JsonObject messageObj = JsonParser.parseString(messageString).getAsJsonObject();
                message = BaseMessage.fromJson(messageObj, messageObj.H("channel_url").getAsString(), BaseChannel.ChannelType.fromValue(messageObj.H("channel_type").getAsString()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return message;
    }

    /**
     * Does nothing and returns false unless the message is SUCCEEDED. Otherwise it deletes every
     * row with the same request id whose status is anything else, and returns true when at least
     * one row went. For example, a message first stored as PENDING and later saved as SUCCEEDED
     * loses its PENDING row here. insert calls this before writing, inside its transaction.
     */
    public final boolean hasUnsucceededRequest(BaseMessage message) {
        // once a message has succeeded, its stored copies with the same request id
        // that are not in the succeeded state are deleted.
        boolean result = false;
        if (message.getSendingStatus() == BaseMessage.SendingStatus.SUCCEEDED) {
            final String reqIdEquals = "request_id=?";
            final String sendingStatusNotEquals = "NOT sending_status=?";
            final String where = String.format("%s AND %s", reqIdEquals, sendingStatusNotEquals);

            final String[] selectionArgs = new String[]{
                    message.getRequestId(),
                    BaseMessage.SendingStatus.SUCCEEDED.getValue()
            };

            // The inherited delete helper's result is treated as a row count; any value of 1 or
            // more means a stale copy was removed.
            if (delete(selectionArgs, "sendbird_message_table", where) >= 1) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Starts a query on the message table limited to one sending status. appendWhereEscapeString
     * quotes the status value. A null channel leaves the channel unrestricted, so the query covers
     * every channel.
     */
    public static SQLiteQueryBuilder createStatusQueryBuilder(BaseChannel channel, BaseMessage.SendingStatus status) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("sendbird_message_table");
        builder.appendWhere("sending_status = ");
        builder.appendWhereEscapeString(status.getValue());
        if (channel != null) {
            builder.appendWhere(" AND ");
            builder.appendWhere("channel_url = ");
            builder.appendWhereEscapeString(channel.url);
        }
        return builder;
    }

    /**
     * Runs the builder, selecting only serialized_data, and decodes each row in cursor order. A
     * negative limit passes no LIMIT, so every match is returned. Rows whose blob is null are
     * skipped, so the list can be shorter than the row count. No rows gives an empty list, never
     * null. The cursor is closed in the finally block even when decoding throws.
     */
    public final ArrayList queryMessages(SQLiteQueryBuilder builder, String order, int limit) {
        Logger.debugWithTag(Tag.DB, "loadMessage(), query builder: %s, order: %s, limit: %s", builder.toString(), order, limit);
        Cursor cursor = null;
        ArrayList<BaseMessage> messagesToRead = new ArrayList<>();

        try {
            cursor = builder.query(readableDb, new String[]{"serialized_data"},
                    null, null, null,
                    null, order, limit >= 0 ? String.valueOf(limit) : null);

            if (cursor != null && cursor.getCount() != 0) {
                BaseMessage message;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    message = readMessage(cursor);
                    if (message != null) {
                        messagesToRead.add(message);
                    }
                    cursor.moveToNext();
                }

                Logger.debugWithTag(Tag.DB, "++ total fetched message size=%s", messagesToRead.size());
                Logger.debugWithTag(Tag.DB, "loadMessage(). size: %s", messagesToRead.size());
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return messagesToRead;
    }

    /**
     * Deletes every row of the given channel URL and returns the delete helper's result; it counts
     * nothing. upsertAll2 calls it once per URL.
     */
    @Override
    public final int countByChannelUrl(String channelUrl) {
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=%s", channelUrl);
        return delete(new String[]{channelUrl}, "sendbird_message_table", "channel_url = ?");
    }

    /**
     * Sorts by created_at ascending with a limit of 1, so the row returned is the earliest created
     * one. Returns null when the table is empty.
     */
    @Override
    public final BaseMessage getLastMessage() {
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::getOldestMessage()");
        Cursor cursor = null;

        try {
            // The two nulls are the selection arguments and WHERE clause, so no row is filtered
            // out.
            cursor = query(new String[]{"serialized_data"}, "sendbird_message_table",
                    null, null, "created_at ASC", String.valueOf(1));
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                return readMessage(cursor);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Loads FAILED messages from all channels, oldest first, with no limit.
     */
    @Override
    public final ArrayList getPendingMessages() {
        Logger.logWithLevel(Tag.DB, 3, "loadAllFailedMessages");
        SQLiteQueryBuilder builder = createStatusQueryBuilder(null, BaseMessage.SendingStatus.FAILED);
        return queryMessages(builder, "created_at ASC", -1);
    }

    /**
     * Loads PENDING rows from all channels whose auto-resend flag column equals 1, oldest first.
     * The flag is written from a boolean in toContentValues.
     */
    @Override
    public final ArrayList getCanceledMessages() {
        Logger.logWithLevel(Tag.DB, 3, "loadAutoResendRegisteredMessages");
        SQLiteQueryBuilder builder = createStatusQueryBuilder(null, BaseMessage.SendingStatus.PENDING);
        builder.appendWhere(" AND ");
        builder.appendWhere("auto_resend_registered = ");
        builder.appendWhere("1");
        return queryMessages(builder, "created_at ASC", -1);
    }

    /**
     * Deletes the row or rows whose message_id equals the argument and returns the helper's
     * result.
     */
    @Override
    public final int deleteByChannelId(long messageId) {
        Logger.debugWithTag(Tag.DB, "delete messageId: %s", messageId);
        String whereClauses = "message_id = ?";
        String[] whereArgs = new String[]{String.valueOf(messageId)};
        return delete(whereArgs, "sendbird_message_table", whereClauses);
    }

    /**
     * Passes no WHERE clause and no arguments, so every row in the table qualifies for deletion.
     */
    @Override
    public final void clear() {
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::clear()");
        delete(null, "sendbird_message_table", null);
    }

    @Override
    public final ArrayList loadMessages2(long ts, BaseChannel channel, MessageListParams params) {
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::loadMessages(), ts=%s, channel: %s, params: %s", ts, channel.url, params.toString());

        ArrayList<BaseMessage> messagesToRead = new ArrayList<>();
        int nextResultSize = params.nextResultSize;
        if (nextResultSize > 0) {
            SQLiteQueryBuilder nextBuilder = createFilteredQueryBuilder(channel, params);
            nextBuilder.appendWhere(" AND ");
            // A strict greater-than keeps rows at exactly ts out of this part; they come only from
            // the equal query below.
            nextBuilder.appendWhere("created_at > " + ts);
            ArrayList nextMessages = queryMessages(nextBuilder, "created_at ASC", nextResultSize);
            Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: %s, listSize: %s", nextResultSize, nextMessages.size());
            messagesToRead.addAll(nextMessages);
        }

        // Rows at exactly ts are included when both directions are requested or when
        // params.inclusive is set, and they have no limit. They are placed at index 0, ahead of
        // the newer rows already in the list.
        boolean shouldLoadEquals = (params.previousResultSize > 0 && params.nextResultSize > 0) || params.inclusive;
        if (shouldLoadEquals) {
            SQLiteQueryBuilder equalsBuilder = createFilteredQueryBuilder(channel, params);
            equalsBuilder.appendWhere(" AND ");
            equalsBuilder.appendWhere("created_at = " + ts);
            ArrayList equalMessages = queryMessages(equalsBuilder, "created_at ASC", -1);
            Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: %s", equalMessages.size());
            messagesToRead.addAll(0, equalMessages);
        }

        int prevCnt = params.previousResultSize;
        if (prevCnt > 0) {
            SQLiteQueryBuilder prevBuilder = createFilteredQueryBuilder(channel, params);
            prevBuilder.appendWhere(" AND ");
            // The older rows are sorted descending with the limit so the ones nearest ts are kept.
            // Reversing them afterwards puts them back in ascending order before they go to the
            // front of the list.
            prevBuilder.appendWhere("created_at < " + ts);

            if (channel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) channel;
                long entryTime = groupChannel.entryTime;
                // For a group channel with a positive entryTime, rows created at or before that
                // time are also excluded.
                if (entryTime > 0) {
                    prevBuilder.appendWhere(" AND ");
                    prevBuilder.appendWhere("created_at >" + entryTime);
                }
            }

            ArrayList prevMessages = queryMessages(prevBuilder, "created_at DESC", prevCnt);
            Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: %s, listSize: %s", prevCnt, prevMessages.size());
            Collections.reverse(prevMessages);
            messagesToRead.addAll(0, prevMessages);
        }

        if (params.reverse) {
            Collections.reverse(messagesToRead);
        }

        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::loadMessages(). total size: %s", messagesToRead.size());
        return messagesToRead;
    }

    @Override
    public final int deleteByMessageId(long messageId, String channelUrl) {
        Logger.debugWithTag(Tag.DB, "deleteAllBefore() in channel: %s, ts: %s", channelUrl, messageId);
        String whereClauses = "channel_url =? AND created_at <= ?";

        String[] whereArgs = new String[]{
                channelUrl,
                String.valueOf(messageId)
        };

        int affectedRows = delete(whereArgs, "sendbird_message_table", whereClauses);
        Logger.debugWithTag(Tag.DB, "deleteAllBefore(). affectedRows: %s", affectedRows);

        return affectedRows;
    }

    @Override
    public final int upsertAll2(List list) {
        int affectedRows = 0;
        
        SQLiteDatabase db = this.writableDb;
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=%s", list.size());

        try {
            db.beginTransaction();

            for (String channelUrl : (List<String>) list) {
                affectedRows += countByChannelUrl(channelUrl);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return affectedRows;
    }

    @Override
    public final ArrayList getMessagesByIds(List messages) {
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::deleteLocalMessages()");
        SQLiteDatabase db = this.writableDb;
        db.beginTransaction();
        ArrayList<Boolean> result;
        try {
            result = new ArrayList<>();
            for (BaseMessage message : (List<BaseMessage>) messages) {
                result.add(hasUnsucceededRequest(message));
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public final BaseMessage getMessageById(long messageId) {
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::getMessage()");
        Cursor cursor = null;
        String whereClause = "message_id = ?";
        String[] whereArgs = new String[]{String.valueOf(messageId)};

        try {
            cursor = readableDb.query("sendbird_message_table", new String[]{"serialized_data"},
                    whereClause, whereArgs, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                return readMessage(cursor);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    @Override
    public final int deleteByChannel(GroupChannel channel) {
        Cursor cursor = null;
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(%s). chunk=%s", channel.url, channel.messageChunk);
        MessageChunk chunk = channel.messageChunk;
        if (chunk == null) return 0;

        String whereClauses = "channel_url = ? AND created_at >= ? AND created_at <= ?";
        String[] whereArgs = new String[]{channel.url, String.valueOf(chunk.startTime), String.valueOf(chunk.endTime)};

        try {
            // This helper takes the selection arguments before the WHERE clause, which is the
            // reverse of the order used in the where strings above.
            cursor = query(MessageDaoImpl.columns, "sendbird_message_table", whereArgs, whereClauses, null, null);
            if (cursor == null) {
                return 0;
            }

            int count = cursor.getCount();
            Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(). count: %s", count);
            return count;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Refreshes the copy of the parent stored inside each child row that points at this parent. It
     * is called from insert within that method's transaction. The stored parent is replaced unless
     * it has a later updatedAt than the incoming one. Each child row is then written back whether
     * or not its parent changed.
     */
    public final void updateChildMessages(final BaseMessage parentMessage) {
        Cursor cursor = null;
        final long parentMessageId = parentMessage.messageId;
        Logger.debugWithTag(Tag.DB, "updateParentMessageInChildMessage, parent messageId: %s", parentMessageId);

        try {
            String[] columns = new String[]{"serialized_data"};
            String whereClause = "parent_message_id = ?";
            String[] whereArgs = new String[]{String.valueOf(parentMessageId)};

            cursor = this.readableDb.query("sendbird_message_table", columns, whereClause, whereArgs, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                BaseMessage message;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    message = readMessage(cursor);
                    if (message != null) {
                        Logger.debug("BaseMessage::applyParentMessage(). parentMessageId: %s", parentMessageId);
                        // The query matched on the parent_message_id column; this checks the
                        // decoded message's own field as well, and on a mismatch the parent is
                        // left unchanged.
                        if (message.parentMessageId != parentMessageId) {
                            Logger.log("parent is not applied : parentMessageId doesn't match");
                        } else {
                            BaseMessage currentParent = message.parentMessage;
                            if (currentParent != null && currentParent.updatedAt > parentMessage.updatedAt) {
                                Logger.log("parent is not applied : parentMessage is older than current parent message");
                            } else {
                                message.parentMessage = parentMessage;
                            }
                        }
                        ContentValues values = toContentValues(message);
                        // The write happens only when the stored updated_at is not newer than the
                        // child's decoded updatedAt. CONFLICT_IGNORE turns a constraint clash into
                        // a skipped row instead of an exception.
                        whereClause = "updated_at <= ? AND message_id = ?";
                        whereArgs = new String[]{String.valueOf(message.updatedAt), String.valueOf(message.messageId)};
                        writableDb.updateWithOnConflict("sendbird_message_table", values, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE);
                    }

                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final boolean updateAll(List messages) {
        if (messages.isEmpty()) {
            return false;
        }
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::upsertAll()");
        SQLiteDatabase db = this.writableDb;
        db.beginTransaction();
        try {
            for (BaseMessage message : (List<BaseMessage>) messages) {
                insert(message);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return true;
    }

    @Override
    public final int count2() {
        Logger.logWithLevel(Tag.DB, 3, ">> MessageDaoImpl::count()");
        Cursor cursor = null;
        String[] columns = new String[]{
            "channel_url",
            "message_id",
            "request_id",
            "created_at",
            "updated_at",
            "sending_status",
            "custom_type",
            "sender_user_id",
            "message_type",
            "parent_message_id",
            "is_reply_to_channel",
            "auto_resend_registered",
            "poll_id",
            "serialized_data"
        };

        try {
            String whereClause = null;
            String[] whereArgs = null;
            cursor = query(columns, "sendbird_message_table", whereArgs, whereClause, null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::count(). count: %s", count);
                return count;
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return 0;
    }

    @Override
    public final boolean hasMessages(BaseChannel channel) {
        final String channelUrl = channel.url;
        Logger.debugWithTag(Tag.DB, "deleteAllFailedMessages in channel: %s", channelUrl);
        final String channelUrlEquals = "channel_url=?";
        final String sendingStatusEquals = "sending_status=?";
        final String where = String.format("%s AND %s", channelUrlEquals, sendingStatusEquals);

        final String[] selectionArgs = new String[]{
            channelUrl,
            BaseMessage.SendingStatus.FAILED.getValue()
        };

        int affectedRows = delete(selectionArgs, "sendbird_message_table", where);
        return affectedRows >= 1;
    }

    @Override
    public final int deleteMessages(List messages) {
        SQLiteDatabase db = this.writableDb;
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::deleteAllByIds(), size=%s", messages.size());

        if (messages.isEmpty()) {
            return 0;
        }
        int count = 0;
        try {
            db.beginTransaction();

            for (Object id : messages) {
                long messageId = (long) id;
                int affectedRows = delete(null, "sendbird_message_table", "message_id=" + messageId);
                Logger.debugWithTag(Tag.DB, "deleteAllByIds(). [%s] affectedRows : %s", messageId, affectedRows);
                count += affectedRows;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return count;
    }

    @Override
    public final ArrayList getMessagesExcluding(BaseChannel channel, List requestIds) {
        Logger.debugWithTag(Tag.DB, "deleteFailedMessages in channel: %s, messages: %s", channel.url, requestIds.size());

        final ArrayList<String> requestIdsToBeDeleted = new ArrayList<>();
        final String channelUrlEquals = "channel_url=?";
        final String requestIdEquals = "request_id=?";
        final String sendingStatusEquals = "sending_status=?";
        final String where = String.format("%s AND %s AND %s", channelUrlEquals, requestIdEquals, sendingStatusEquals);
        final List list = requestIds;

        for (Object entry : list) {
            BaseMessage message = (BaseMessage) entry;
            Logger.debugWithTag(Tag.DB, "deleteFailedMessage in channel: %s, messageId: %s, requestId: %s", channel.url, message.messageId, message.getRequestId());

            boolean shouldDelete = message.getSendingStatus() == BaseMessage.SendingStatus.FAILED;
            if (shouldDelete) {
                final String[] whereArgs = new String[]{
                    channel.url,
                    message.getRequestId(),
                    BaseMessage.SendingStatus.FAILED.getValue()
                };
                final int affectedRows = delete(whereArgs, "sendbird_message_table", where);
                shouldDelete = affectedRows >= 1;
            }

            if (shouldDelete) {
                requestIdsToBeDeleted.add(message.getRequestId());
            }
        }
        return requestIdsToBeDeleted;
    }

    @Override
    public final ArrayList getFailedMessages() {
        Logger.logWithLevel(Tag.DB, 3, "deleteInvalidAndLoadAllPendingMessages");
        SQLiteDatabase db = this.writableDb;
        db.beginTransaction();

        ArrayList<BaseMessage> result;
        try {
            Logger.logWithLevel(Tag.DB, 3, "loadAllPendingMessages");
            SQLiteQueryBuilder builder = createStatusQueryBuilder(null, BaseMessage.SendingStatus.PENDING);
            ArrayList pendingMessages = queryMessages(builder, "created_at ASC", -1);
            // three days ago
            long referenceTimeInMillis = System.currentTimeMillis() - 259200000L;
            Iterator iterator = pendingMessages.iterator();

            while (iterator.hasNext()) {
                BaseMessage message = (BaseMessage) iterator.next();
                BaseMessage newMessage;
                if (!message.autoResendRegistered) {
                    // The status change is made on a copy and written through insert, which is
                    // expected to update the existing row and not add a second one.
                    newMessage = BaseMessage.copy(message);
                    newMessage.sendingStatus = BaseMessage.SendingStatus.FAILED;
                    newMessage.errorCode = 800180;
                    insert(newMessage);
                } else if (message.createdAt < referenceTimeInMillis) {
                    newMessage = BaseMessage.copy(message);
                    newMessage.sendingStatus = BaseMessage.SendingStatus.FAILED;
                    newMessage.autoResendRegistered = false;
                    insert(newMessage);
                }
            }

            Logger.logWithLevel(Tag.DB, 3, "loadAllPendingMessages");
            SQLiteQueryBuilder pendingBuilder = createStatusQueryBuilder(null, BaseMessage.SendingStatus.PENDING);
            // The second query sees the rows written above because it runs on the same
            // transaction, so the rows just marked FAILED are no longer returned.
            result = queryMessages(pendingBuilder, "created_at ASC", -1);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return result;
    }

    @Override
    public final long insert(BaseMessage baseMessage) {
        long rowId = -1;
        Logger.debugWithTag(Tag.DB, ">> MessageDaoImpl::upsert() messageId:[%s], requestId: [%s]", baseMessage.messageId, baseMessage.getRequestId());

        ContentValues values = toContentValues(baseMessage);
        SQLiteDatabase db = this.writableDb;
        db.beginTransaction();

        try {
            hasUnsucceededRequest(baseMessage);
            try {
                rowId = db.insertOrThrow("sendbird_message_table", null, values);
            } catch (SQLiteConstraintException e) {
                // On this path rowId holds the number of rows updated, not a row id. It is 0 when
                // the stored copy was newer or the conflict was ignored.
                rowId = this.writableDb.updateWithOnConflict("sendbird_message_table", values,
                        "updated_at <= ? AND message_id = ?",
                        new String[]{String.valueOf(baseMessage.updatedAt), String.valueOf(baseMessage.messageId)},
                        SQLiteDatabase.CONFLICT_IGNORE);
            }

            // Child rows are refreshed whenever rowId is not -1, and that includes the case where
            // the update above changed 0 rows.
            if (rowId != -1 && baseMessage.hasChildMessages()) {
                updateChildMessages(baseMessage);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return rowId;
    }

    /**
     * Turns a message into column values: the indexed fields, the serialized blob and the
     * auto-resend flag. A null sender is stored as an empty sender_user_id. Any message that is
     * neither a UserMessage nor a FileMessage is stored with the ADMIN type value. If encoding
     * fails, the blob is null, and readMessage returns null for that row.
     */
    public static ContentValues toContentValues(BaseMessage message) {
        ContentValues values = new ContentValues();
        values.put("channel_url", message.channelUrl);
        values.put("message_id", message.messageId);
        values.put("request_id", message.getRequestId());
        values.put("created_at", message.createdAt);
        values.put("updated_at", message.updatedAt);
        values.put("sending_status", message.sendingStatus.getValue());
        values.put("custom_type", message.customType);
        values.put("sender_user_id", message.getSender() != null ? message.getSender().userId : "");
        values.put("message_type",
                message instanceof UserMessage ? BaseChannel.MessageTypeFilter.USER.value() :
                        message instanceof FileMessage ? BaseChannel.MessageTypeFilter.FILE.value() :
                                BaseChannel.MessageTypeFilter.ADMIN.value());
        values.put("parent_message_id", message.parentMessageId);
        values.put("is_reply_to_channel", message.replyToChannel);

        JsonObject messageAsJsonObject = message.toJson().getAsJsonObject();
        SendBird sendBird = SendBird.instance;
        // A version property is added to the JSON before encoding, so every stored blob carries
        // it.
        messageAsJsonObject.addProperty("version", "3.1.23");

        byte[] data = null;
        try {
            // Flag 0 is Base64.DEFAULT, the same flag readMessage decodes with. The XOR below must
            // use the same index key that readMessage applies.
            data = Base64.encode(messageAsJsonObject.toString().getBytes("UTF-8"), 0);
            // XOR each byte with its index before storing
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ (i & 0xFF));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        values.put("serialized_data", data);
        values.put("auto_resend_registered", message.autoResendRegistered);
        return values;
    }

    /**
     * Extends the SUCCEEDED status query with the list filters; loadMessages2 then appends its
     * time condition. The custom-type filter is skipped when the list is null or empty, or when it
     * contains "*". The sender filter applies whenever the sender list is non-null. The
     * message-type filter is skipped for null or ALL. params.replyTypeFilter must not be null,
     * because switching on a null enum throws NullPointerException.
     */
    public static SQLiteQueryBuilder createFilteredQueryBuilder(BaseChannel channel, MessageListParams messageListParams) {
        SQLiteQueryBuilder builder = createStatusQueryBuilder(channel, BaseMessage.SendingStatus.SUCCEEDED);
        Collection<String> list_customType = messageListParams.customTypes != null ? Collections.unmodifiableCollection(messageListParams.customTypes) : Collections.emptyList();
        if (!list_customType.isEmpty() && !list_customType.contains("*")) {
            builder.appendWhere(" AND ");
            builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + toInClause(new ArrayList<>(list_customType)));
        }

        ArrayList list_senderId = messageListParams.senderUserIds;
        if (list_senderId != null) {
            builder.appendWhere(" AND ");
            builder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + toInClause(list_senderId));
        }

        BaseChannel.MessageTypeFilter messageTypeFilter = messageListParams.messageTypeFilter;
        if (messageTypeFilter != null && messageTypeFilter != BaseChannel.MessageTypeFilter.ALL) {
            builder.appendWhere(" AND ");
            builder.appendWhere("message_type = ");
            builder.appendWhereEscapeString(messageTypeFilter.value());
        }

        ReplyTypeFilter replyFilter = messageListParams.replyTypeFilter;
        // NONE keeps only rows with no parent. ONLY_REPLY_TO_CHANNEL also keeps replies flagged as
        // sent to the channel, and the parentheses keep that OR from escaping the earlier AND
        // conditions. Any other value adds no condition, so all replies are included.
        switch (replyFilter) {
            case NONE:
                builder.appendWhere(" AND ");
                builder.appendWhere("parent_message_id <= 0");
                break;
            case ONLY_REPLY_TO_CHANNEL:
                builder.appendWhere(" AND ");
                builder.appendWhere("(");
                builder.appendWhere("parent_message_id <= 0");
                builder.appendWhere(" OR ");
                builder.appendWhere("is_reply_to_channel = 1");
                builder.appendWhere(")");
                break;
            default:
                break;
        }

        return builder;
    }

}
