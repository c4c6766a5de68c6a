/*
 * Keeps one GroupChannel and, when the job runs, returns the Integer the MessageDao's o method
 * gives for that channel.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$23 implements BaseDataSource.DBJob<MessageDao, Integer> {
    public final GroupChannel a;

    public MessageDataSource$23(GroupChannel channel) {
        this.a = channel;
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.o(this.a);
    }
}
