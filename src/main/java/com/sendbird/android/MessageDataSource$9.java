/*
 * Holds a list of messages and returns the Integer the MessageDao's b method gives for the whole
 * list in a single call.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;
import java.util.List;

class MessageDataSource$9 implements BaseDataSource.DBJob<MessageDao, Integer> {
    public final List a;

    public MessageDataSource$9(ArrayList messages) {
        this.a = messages;
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.b(this.a);
    }
}
