/*
 * A DAO job that passes null to the MessageDao's e method and returns its Integer result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

class MessageDataSource$10 implements BaseDataSource.DBJob<MessageDao, Integer> {
    MessageDataSource$10() {
    }

    @Override
    public final Integer a(MessageDao dao) {
        return dao.e(null);
    }
}
