/*
 * Holds a single message and passes it to the DAO's t method, returning t's Long. upsert runs it
 * before updating the memory caches.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$3 implements BaseDataSource.DBJob<MessageDao, Long> {
    public final BaseMessage a;

    public MessageDataSource$3(BaseMessage message) {
        this.a = message;
    }

    @Override
    public final Long a(MessageDao dao) {
        return dao.t(this.a);
    }
}
