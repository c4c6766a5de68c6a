/*
 * A DAO job with no inputs that returns whatever message the MessageDao's r method yields.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$16 implements BaseDataSource.DBJob<MessageDao, BaseMessage> {
    MessageDataSource$16() {
    }

    @Override
    public final BaseMessage a(MessageDao dao) {
        return dao.r();
    }
}
