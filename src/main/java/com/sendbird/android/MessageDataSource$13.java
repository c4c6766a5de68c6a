/*
 * A DAO job that calls n with 0L and two nulls and returns the resulting list of messages.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

class MessageDataSource$13 implements BaseDataSource.DBJob<MessageDao, List<BaseMessage>> {
    MessageDataSource$13() {
    }

    @Override
    public final List<BaseMessage> a(MessageDao dao) {
        return dao.n(0L, null, null);
    }
}
