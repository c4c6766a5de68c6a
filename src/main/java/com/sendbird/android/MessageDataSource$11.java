/*
 * Captures a long given as createdAt when constructed, and when run against the MessageDao returns
 * the Integer that c gives for it.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$11 implements BaseDataSource.DBJob<MessageDao, Integer> {
    public final long a;

    public MessageDataSource$11(long createdAt) {
        this.a = createdAt;
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.c(this.a);
    }
}
