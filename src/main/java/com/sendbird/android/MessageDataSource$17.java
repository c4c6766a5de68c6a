/*
 * A DAO job that calls v with 0L and returns the BaseMessage it gives back.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$17 implements BaseDataSource.DBJob<MessageDao, BaseMessage> {
    MessageDataSource$17() {
    }

    @Override
    public final BaseMessage a(MessageDao dao) {
        return dao.v(0L);
    }
}
