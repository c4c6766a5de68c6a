/*
 * A DAO job that returns the Integer from the MessageDao's s method and takes no inputs.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$22 implements BaseDataSource.DBJob<MessageDao, Integer> {
    MessageDataSource$22() {
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.s();
    }
}
