/*
 * A DAO job that returns the Boolean the MessageDao's p method gives for a null argument.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$15 implements BaseDataSource.DBJob<MessageDao, Boolean> {
    MessageDataSource$15() {
    }

    @Override
    public final Boolean a(MessageDao dao) {
        return dao.p(null);
    }
}
