/*
 * A DAO job that returns the message list from the MessageDao's k method, with no arguments and no
 * captured state.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

class MessageDataSource$20 implements BaseDataSource.DBJob<MessageDao, List<BaseMessage>> {
    MessageDataSource$20() {
    }

    @Override
    public final List<BaseMessage> a(MessageDao dao) {
        return dao.k();
    }
}
