/*
 * Contract for the local message store. It writes messages singly or in bulk, looks them up by id,
 * by channel or by pending, failed or canceled state, loads a channel's messages according to
 * MessageListParams, and deletes them by id, by channel or as a list. The raw List and ArrayList
 * types leave element types to the implementations.
 */
package com.sendbird.android.db;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.MessageListParams;

import java.util.ArrayList;
import java.util.List;

public interface MessageDao {
    long insert(BaseMessage message);

    int upsertAll2(List messages);

    int count2();

    BaseMessage getMessageById(long messageId);

    ArrayList loadMessages2(long channelId, BaseChannel channel, MessageListParams params);

    boolean updateAll(List messages);

    int deleteByMessageId(long messageId, String type);

    int deleteMessages(List messages);

    int deleteByChannelId(long channelId);

    int deleteByChannel(GroupChannel channel);

    ArrayList getPendingMessages();

    ArrayList getFailedMessages();

    ArrayList getCanceledMessages();

    ArrayList getMessagesByIds(List messageIds);

    ArrayList getMessagesExcluding(BaseChannel channel, List targetIds);

    BaseMessage getLastMessage();

    int countByChannelUrl(String channelUrl);

    void clear();

    boolean hasMessages(BaseChannel targetChannel);
}
