/*
 * Holds a channel URL and a message id, then calls the DAO's d method with them in reversed order:
 * the id first, then the URL.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$12 implements BaseDataSource.DBJob<MessageDao, Integer> {
    public final String a;
    public final long b;

    public MessageDataSource$12(String channelUrl, long messageId) {
        this.a = channelUrl;
        this.b = messageId;
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.d(this.b, this.a);
    }
}
