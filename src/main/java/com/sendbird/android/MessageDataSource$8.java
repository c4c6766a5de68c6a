/*
 * Keeps a channel URL and returns the Integer the MessageDao's h method gives for it. deleteAll
 * runs it after clearing the caches.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$8 implements BaseDataSource.DBJob<MessageDao, Integer> {
    public final String a;

    public MessageDataSource$8(String channelUrl) {
        this.a = channelUrl;
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.h(this.a);
    }
}
